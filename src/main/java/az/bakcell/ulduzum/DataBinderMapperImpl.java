/*
 * Turns layout resource ids and root-view tags into binding objects for the app's data-bound
 * layouts, and turns binding property ids into their names. A static table first maps an R.layout
 * id to a dense internal number from 1 to 75. getDataBinder then checks the root view's tag and
 * passes that number to one of two switch methods, which split the range at 50 and build the
 * binding class whose expected tag string matches. getLayoutId works in the other direction, from
 * a tag string back to an R.layout id, through a separate hash map, and convertBrIdToString reads
 * names from a third table. All three tables are static, filled once when their class is
 * initialized, and this class only reads them afterwards.
 */
package az.bakcell.ulduzum;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import az.bakcell.ulduzum.databinding.AllOfferItemBindingHdpiImpl;
import az.bakcell.ulduzum.databinding.AllOfferItemBindingImpl;
import az.bakcell.ulduzum.databinding.CaruselDetailBindingImpl;
import az.bakcell.ulduzum.databinding.CashbackBindingImpl;
import az.bakcell.ulduzum.databinding.CashbackItemBindingImpl;
import az.bakcell.ulduzum.databinding.CashierCashbackBindingImpl;
import az.bakcell.ulduzum.databinding.CashierDoneBindingImpl;
import az.bakcell.ulduzum.databinding.CashierGiftBindingImpl;
import az.bakcell.ulduzum.databinding.CashierGiftInfoBindingImpl;
import az.bakcell.ulduzum.databinding.CashierGiftItemBindingImpl;
import az.bakcell.ulduzum.databinding.CashierGiftRedeemDialogBindingImpl;
import az.bakcell.ulduzum.databinding.CashierMainBindingImpl;
import az.bakcell.ulduzum.databinding.CityBindingImpl;
import az.bakcell.ulduzum.databinding.CityItemBindingImpl;
import az.bakcell.ulduzum.databinding.CounterBindingImpl;
import az.bakcell.ulduzum.databinding.CountersItemBindingImpl;
import az.bakcell.ulduzum.databinding.CrossofferBindingImpl;
import az.bakcell.ulduzum.databinding.CrossoffersItemBindingImpl;
import az.bakcell.ulduzum.databinding.DiscountBindingImpl;
import az.bakcell.ulduzum.databinding.DiscountCodeDialogBindingImpl;
import az.bakcell.ulduzum.databinding.DiscountGroupCreateDialogBindingImpl;
import az.bakcell.ulduzum.databinding.DiscountGroupCreatedDialogBindingImpl;
import az.bakcell.ulduzum.databinding.DiscountInfoBindingImpl;
import az.bakcell.ulduzum.databinding.DiscountJoinDialogBindingImpl;
import az.bakcell.ulduzum.databinding.DiscountListBindingImpl;
import az.bakcell.ulduzum.databinding.DiscountSuccessDialogBindingImpl;
import az.bakcell.ulduzum.databinding.FaqBindingImpl;
import az.bakcell.ulduzum.databinding.FaqInfoBindingImpl;
import az.bakcell.ulduzum.databinding.FaqItemBindingImpl;
import az.bakcell.ulduzum.databinding.FeedbackBindingImpl;
import az.bakcell.ulduzum.databinding.GameBindingImpl;
import az.bakcell.ulduzum.databinding.GamePrizeItemBindingImpl;
import az.bakcell.ulduzum.databinding.GamePrizesBindingImpl;
import az.bakcell.ulduzum.databinding.GameSpinnerBindingImpl;
import az.bakcell.ulduzum.databinding.GameTaskBindingImpl;
import az.bakcell.ulduzum.databinding.GameTaskJoinDialogBindingImpl;
import az.bakcell.ulduzum.databinding.HomeBindingImpl;
import az.bakcell.ulduzum.databinding.HomeGetCodeDialogBindingImpl;
import az.bakcell.ulduzum.databinding.HomeSpecialBindingImpl;
import az.bakcell.ulduzum.databinding.InsideMapBindingImpl;
import az.bakcell.ulduzum.databinding.IntroForgotBindingImpl;
import az.bakcell.ulduzum.databinding.IntroLogin2BindingImpl;
import az.bakcell.ulduzum.databinding.IntroLoginLocalBindingImpl;
import az.bakcell.ulduzum.databinding.IntroLoginLocalCodeBindingImpl;
import az.bakcell.ulduzum.databinding.IntroLoginLocalOtpBindingImpl;
import az.bakcell.ulduzum.databinding.IntroRegisterBindingImpl;
import az.bakcell.ulduzum.databinding.IntroUserProvideBindingImpl;
import az.bakcell.ulduzum.databinding.InviteBindingImpl;
import az.bakcell.ulduzum.databinding.InviteItemBindingImpl;
import az.bakcell.ulduzum.databinding.LotteryBindingImpl;
import az.bakcell.ulduzum.databinding.LotteryItemBindingImpl;
import az.bakcell.ulduzum.databinding.MainBindingImpl;
import az.bakcell.ulduzum.databinding.NotificationBindingImpl;
import az.bakcell.ulduzum.databinding.NotificationDetailBindingImpl;
import az.bakcell.ulduzum.databinding.NotificationItemBindingImpl;
import az.bakcell.ulduzum.databinding.PartnerAddressBindingImpl;
import az.bakcell.ulduzum.databinding.PartnerFeedbackBindingImpl;
import az.bakcell.ulduzum.databinding.PartnerGalleryBindingImpl;
import az.bakcell.ulduzum.databinding.PartnerInfoBindingImpl;
import az.bakcell.ulduzum.databinding.PartnerPhoneBindingImpl;
import az.bakcell.ulduzum.databinding.PartnersBindingImpl;
import az.bakcell.ulduzum.databinding.PartnersItemBindingImpl;
import az.bakcell.ulduzum.databinding.PartnersMapBindingImpl;
import az.bakcell.ulduzum.databinding.PopupBindingImpl;
import az.bakcell.ulduzum.databinding.PopupDetailBindingImpl;
import az.bakcell.ulduzum.databinding.PopupItemBindingImpl;
import az.bakcell.ulduzum.databinding.ProfileBindingImpl;
import az.bakcell.ulduzum.databinding.RedemtionRateBindingImpl;
import az.bakcell.ulduzum.databinding.SettingBindingImpl;
import az.bakcell.ulduzum.databinding.ShopinRecordBindingImpl;
import az.bakcell.ulduzum.databinding.ShopinRecordItemBindingImpl;
import az.bakcell.ulduzum.databinding.SpinnerDialogBindingImpl;
import az.bakcell.ulduzum.databinding.SrRedemptionDetailBindingImpl;
import az.bakcell.ulduzum.databinding.SrSelectPeriodBindingImpl;
import az.bakcell.ulduzum.databinding.TermBindingImpl;
import az.bakcell.ulduzum.databinding.UserInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is known here under keys that must agree: its R.layout id, a LAYOUT_ constant, and
 * one or more tag strings ending in _0. Adding a layout takes four edits: a new constant, a row in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method whose range covers the constant, and a
 * row in InnerLayoutIdLookup. Leaving any one out makes that layout resolve to null, to 0, or to
 * an exception instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because getDataBinder reads 0 as "no row for this layout
   * id": SparseIntArray.get returns 0 for a missing key. The numbers run without gaps up to 75 and
   * follow the alphabetical order of the layout file names, not the order of the constant names.
   */
  private static final int LAYOUT_ALLOFFERITEM = 1;

  private static final int LAYOUT_CARUSELDETAIL = 2;

  private static final int LAYOUT_CASHBACK = 3;

  private static final int LAYOUT_CASHBACKITEM = 4;

  private static final int LAYOUT_CASHIERCASHBACK = 5;

  private static final int LAYOUT_CASHIERDONE = 6;

  private static final int LAYOUT_CASHIERGIFT = 7;

  private static final int LAYOUT_CASHIERGIFTINFO = 8;

  private static final int LAYOUT_CASHIERGIFTITEM = 9;

  private static final int LAYOUT_CASHIERGIFTREDEEMDIALOG = 10;

  private static final int LAYOUT_CASHIERMAIN = 11;

  private static final int LAYOUT_CITY = 12;

  private static final int LAYOUT_CITYITEM = 13;

  private static final int LAYOUT_COUNTER = 14;

  private static final int LAYOUT_COUNTERSITEM = 15;

  private static final int LAYOUT_CROSSOFFER = 16;

  private static final int LAYOUT_CROSSOFFERSITEM = 17;

  private static final int LAYOUT_DISCOUNT = 18;

  private static final int LAYOUT_DISCOUNTCODEDIALOG = 19;

  /**
   * Declared before LAYOUT_DISCOUNTGROUPCREATEDIALOG but numbered after it. The constants are
   * listed by name, where CREATEDDIALOG sorts before CREATEDIALOG. The values follow the file
   * names, where discount_group_create_dialog sorts before discount_group_created_dialog because
   * '_' comes before 'd'.
   */
  private static final int LAYOUT_DISCOUNTGROUPCREATEDDIALOG = 21;

  private static final int LAYOUT_DISCOUNTGROUPCREATEDIALOG = 20;

  private static final int LAYOUT_DISCOUNTINFO = 22;

  private static final int LAYOUT_DISCOUNTJOINDIALOG = 23;

  private static final int LAYOUT_DISCOUNTLIST = 24;

  private static final int LAYOUT_DISCOUNTSUCCESSDIALOG = 25;

  private static final int LAYOUT_FAQ = 26;

  private static final int LAYOUT_FAQINFO = 27;

  private static final int LAYOUT_FAQITEM = 28;

  private static final int LAYOUT_FEEDBACK = 29;

  private static final int LAYOUT_GAME = 30;

  private static final int LAYOUT_GAMEPRIZEITEM = 31;

  private static final int LAYOUT_GAMEPRIZES = 32;

  private static final int LAYOUT_GAMESPINNER = 33;

  private static final int LAYOUT_GAMETASK = 34;

  private static final int LAYOUT_GAMETASKJOINDIALOG = 35;

  private static final int LAYOUT_HOME = 36;

  private static final int LAYOUT_HOMEGETCODEDIALOG = 37;

  private static final int LAYOUT_HOMESPECIAL = 38;

  private static final int LAYOUT_INSIDEMAP = 39;

  private static final int LAYOUT_INTROFORGOT = 40;

  /**
   * The 2 belongs to the layout name itself, so this layout sorts just before intro_login_local
   * ('2' comes before '_') and takes the lower number, 41.
   */
  private static final int LAYOUT_INTROLOGIN2 = 41;

  private static final int LAYOUT_INTROLOGINLOCAL = 42;

  private static final int LAYOUT_INTROLOGINLOCALCODE = 43;

  private static final int LAYOUT_INTROLOGINLOCALOTP = 44;

  private static final int LAYOUT_INTROREGISTER = 45;

  private static final int LAYOUT_INTROUSERPROVIDE = 46;

  private static final int LAYOUT_INVITE = 47;

  private static final int LAYOUT_INVITEITEM = 48;

  private static final int LAYOUT_LOTTERY = 49;

  /**
   * Last number served by internalGetViewDataBinding0: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_LOTTERYITEM = 50;

  /**
   * First number routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_MAIN = 51;

  private static final int LAYOUT_NOTIFICATION = 52;

  private static final int LAYOUT_NOTIFICATIONDETAIL = 53;

  private static final int LAYOUT_NOTIFICATIONITEM = 54;

  private static final int LAYOUT_PARTNERADDRESS = 55;

  private static final int LAYOUT_PARTNERFEEDBACK = 56;

  private static final int LAYOUT_PARTNERGALLERY = 57;

  private static final int LAYOUT_PARTNERINFO = 58;

  private static final int LAYOUT_PARTNERPHONE = 59;

  private static final int LAYOUT_PARTNERS = 60;

  private static final int LAYOUT_PARTNERSITEM = 61;

  private static final int LAYOUT_PARTNERSMAP = 62;

  private static final int LAYOUT_POPUP = 63;

  private static final int LAYOUT_POPUPDETAIL = 64;

  private static final int LAYOUT_POPUPITEM = 65;

  private static final int LAYOUT_PROFILE = 66;

  private static final int LAYOUT_REDEMTIONRATE = 67;

  private static final int LAYOUT_SETTING = 68;

  private static final int LAYOUT_SHOPINRECORD = 69;

  private static final int LAYOUT_SHOPINRECORDITEM = 70;

  private static final int LAYOUT_SPINNERDIALOG = 71;

  private static final int LAYOUT_SRREDEMPTIONDETAIL = 72;

  private static final int LAYOUT_SRSELECTPERIOD = 73;

  private static final int LAYOUT_TERM = 74;

  /**
   * Highest internal number, matching the capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
   * getDataBinder's switch handles only blocks 0 and 1, which cover numbers up to 100. A layout
   * numbered 101 would give (101 - 1) / 50 = 2, match no case, and return null.
   */
  private static final int LAYOUT_USERINFO = 75;

  /**
   * Keyed by R.layout id, with the dense internal numbers above as values, so the switch methods
   * can use small consecutive case labels. It has exactly 75 rows, one per layout, and a lookup
   * for an id it lacks yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // all_offer_item has two tag variants but only this one row, since both variants share one
    // R.layout id. The tag, not the id, chooses between them later in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_offer_item, LAYOUT_ALLOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carusel_detail, LAYOUT_CARUSELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashback, LAYOUT_CASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashback_item, LAYOUT_CASHBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashier_cashback, LAYOUT_CASHIERCASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashier_done, LAYOUT_CASHIERDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashier_gift, LAYOUT_CASHIERGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashier_gift_info, LAYOUT_CASHIERGIFTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashier_gift_item, LAYOUT_CASHIERGIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashier_gift_redeem_dialog, LAYOUT_CASHIERGIFTREDEEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashier_main, LAYOUT_CASHIERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city, LAYOUT_CITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_item, LAYOUT_CITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counter, LAYOUT_COUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.counters_item, LAYOUT_COUNTERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crossoffer, LAYOUT_CROSSOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crossoffers_item, LAYOUT_CROSSOFFERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount, LAYOUT_DISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_code_dialog, LAYOUT_DISCOUNTCODEDIALOG);
    // Entered in value order, 20 then 21. If the two values were swapped, a create-dialog view
    // would land in the case for 21. That case expects "layout/discount_group_created_dialog_0",
    // so the view would throw IllegalArgumentException instead of binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_group_create_dialog, LAYOUT_DISCOUNTGROUPCREATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_group_created_dialog, LAYOUT_DISCOUNTGROUPCREATEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_info, LAYOUT_DISCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_join_dialog, LAYOUT_DISCOUNTJOINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_list, LAYOUT_DISCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_success_dialog, LAYOUT_DISCOUNTSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq, LAYOUT_FAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_info, LAYOUT_FAQINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_item, LAYOUT_FAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback, LAYOUT_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game, LAYOUT_GAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_prize_item, LAYOUT_GAMEPRIZEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_prizes, LAYOUT_GAMEPRIZES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_spinner, LAYOUT_GAMESPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_task, LAYOUT_GAMETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_task_join_dialog, LAYOUT_GAMETASKJOINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home, LAYOUT_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_get_code_dialog, LAYOUT_HOMEGETCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_special, LAYOUT_HOMESPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inside_map, LAYOUT_INSIDEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_forgot, LAYOUT_INTROFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_login2, LAYOUT_INTROLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_login_local, LAYOUT_INTROLOGINLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_login_local_code, LAYOUT_INTROLOGINLOCALCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_login_local_otp, LAYOUT_INTROLOGINLOCALOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_register, LAYOUT_INTROREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_user_provide, LAYOUT_INTROUSERPROVIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite, LAYOUT_INVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_item, LAYOUT_INVITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery, LAYOUT_LOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_item, LAYOUT_LOTTERYITEM);
    // main is the first row whose number, 51, sends lookups to the second switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main, LAYOUT_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification, LAYOUT_NOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_detail, LAYOUT_NOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partner_address, LAYOUT_PARTNERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partner_feedback, LAYOUT_PARTNERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partner_gallery, LAYOUT_PARTNERGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partner_info, LAYOUT_PARTNERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partner_phone, LAYOUT_PARTNERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partners, LAYOUT_PARTNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partners_item, LAYOUT_PARTNERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partners_map, LAYOUT_PARTNERSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup, LAYOUT_POPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_detail, LAYOUT_POPUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_item, LAYOUT_POPUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile, LAYOUT_PROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redemtion_rate, LAYOUT_REDEMTIONRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting, LAYOUT_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopin_record, LAYOUT_SHOPINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopin_record_item, LAYOUT_SHOPINRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_dialog, LAYOUT_SPINNERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sr_redemption_detail, LAYOUT_SRREDEMPTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sr_select_period, LAYOUT_SRSELECTPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.term, LAYOUT_TERM);
    // Last row; its value, 75, is also the table's initial capacity, so the array is filled
    // without resizing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info, LAYOUT_USERINFO);
  }

  /**
   * Handles internal numbers 1 through 50. Each case compares the view's tag with the exact tag
   * string or strings for its layout and, on a match, builds that layout's binding from the given
   * component and view. A tag that matches none throws IllegalArgumentException naming the layout
   * and the tag received. A number with no case falls out of the switch and returns null. The
   * caller has already rejected a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // The only layout with two variants. A view whose tag names the layout-hdpi directory gets
      // AllOfferItemBindingHdpiImpl, and one whose tag names the default layout directory gets
      // AllOfferItemBindingImpl.
      case  LAYOUT_ALLOFFERITEM: {
        // Calling equals on the literal rather than on tag means a tag that is not a String just
        // compares unequal and reaches the exception below, without a ClassCastException. The hdpi
        // string is tested first, but the two strings differ, so the order does not change which
        // binding is built.
        if ("layout-hdpi/all_offer_item_0".equals(tag)) {
          return new AllOfferItemBindingHdpiImpl(component, view);
        }
        if ("layout/all_offer_item_0".equals(tag)) {
          return new AllOfferItemBindingImpl(component, view);
        }
        // Reached when the tag is neither variant. One example is a tag naming any other resource
        // directory, for which this mapper has no binding class.
        throw new IllegalArgumentException("The tag for all_offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARUSELDETAIL: {
        if ("layout/carusel_detail_0".equals(tag)) {
          return new CaruselDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carusel_detail is invalid. Received: " + tag);
      }
      // Trace: a view for R.layout.cashback looks up 3, (3 - 1) / 50 = 0 selects this method, and
      // a tag of "layout/cashback_0" yields CashbackBindingImpl.
      case  LAYOUT_CASHBACK: {
        if ("layout/cashback_0".equals(tag)) {
          return new CashbackBindingImpl(component, view);
        }
        // String concatenation calls toString on the tag, so the message shows whatever object was
        // stored, not only strings.
        throw new IllegalArgumentException("The tag for cashback is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHBACKITEM: {
        if ("layout/cashback_item_0".equals(tag)) {
          return new CashbackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cashback_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHIERCASHBACK: {
        if ("layout/cashier_cashback_0".equals(tag)) {
          return new CashierCashbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cashier_cashback is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHIERDONE: {
        if ("layout/cashier_done_0".equals(tag)) {
          return new CashierDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cashier_done is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHIERGIFT: {
        if ("layout/cashier_gift_0".equals(tag)) {
          return new CashierGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cashier_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHIERGIFTINFO: {
        if ("layout/cashier_gift_info_0".equals(tag)) {
          return new CashierGiftInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cashier_gift_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHIERGIFTITEM: {
        if ("layout/cashier_gift_item_0".equals(tag)) {
          return new CashierGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cashier_gift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHIERGIFTREDEEMDIALOG: {
        if ("layout/cashier_gift_redeem_dialog_0".equals(tag)) {
          return new CashierGiftRedeemDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cashier_gift_redeem_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHIERMAIN: {
        if ("layout/cashier_main_0".equals(tag)) {
          return new CashierMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cashier_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CITY: {
        if ("layout/city_0".equals(tag)) {
          return new CityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for city is invalid. Received: " + tag);
      }
      case  LAYOUT_CITYITEM: {
        if ("layout/city_item_0".equals(tag)) {
          return new CityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for city_item is invalid. Received: " + tag);
      }
      // counter (14) and counters_item (15) are separate layouts with separate tags. The internal
      // number picks the case, so a view tagged for counters_item but resolved through counter's
      // layout id throws here.
      case  LAYOUT_COUNTER: {
        if ("layout/counter_0".equals(tag)) {
          return new CounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counter is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTERSITEM: {
        if ("layout/counters_item_0".equals(tag)) {
          return new CountersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counters_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CROSSOFFER: {
        if ("layout/crossoffer_0".equals(tag)) {
          return new CrossofferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for crossoffer is invalid. Received: " + tag);
      }
      case  LAYOUT_CROSSOFFERSITEM: {
        if ("layout/crossoffers_item_0".equals(tag)) {
          return new CrossoffersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for crossoffers_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOUNT: {
        if ("layout/discount_0".equals(tag)) {
          return new DiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOUNTCODEDIALOG: {
        if ("layout/discount_code_dialog_0".equals(tag)) {
          return new DiscountCodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_code_dialog is invalid. Received: " + tag);
      }
      // Number 20. The case order does not matter inside a switch, but this case must test the
      // create-dialog string, because number 20 is the create dialog's in the lookup table.
      case  LAYOUT_DISCOUNTGROUPCREATEDIALOG: {
        if ("layout/discount_group_create_dialog_0".equals(tag)) {
          return new DiscountGroupCreateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_group_create_dialog is invalid. Received: " + tag);
      }
      // Number 21, the created dialog. Its tag differs from the one above by a single letter, and
      // only the exact string is accepted.
      case  LAYOUT_DISCOUNTGROUPCREATEDDIALOG: {
        if ("layout/discount_group_created_dialog_0".equals(tag)) {
          return new DiscountGroupCreatedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_group_created_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOUNTINFO: {
        if ("layout/discount_info_0".equals(tag)) {
          return new DiscountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOUNTJOINDIALOG: {
        if ("layout/discount_join_dialog_0".equals(tag)) {
          return new DiscountJoinDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_join_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOUNTLIST: {
        if ("layout/discount_list_0".equals(tag)) {
          return new DiscountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCOUNTSUCCESSDIALOG: {
        if ("layout/discount_success_dialog_0".equals(tag)) {
          return new DiscountSuccessDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_success_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FAQ: {
        if ("layout/faq_0".equals(tag)) {
          return new FaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq is invalid. Received: " + tag);
      }
      case  LAYOUT_FAQINFO: {
        if ("layout/faq_info_0".equals(tag)) {
          return new FaqInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FAQITEM: {
        if ("layout/faq_item_0".equals(tag)) {
          return new FaqItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACK: {
        if ("layout/feedback_0".equals(tag)) {
          return new FeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_GAME: {
        if ("layout/game_0".equals(tag)) {
          return new GameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEPRIZEITEM: {
        if ("layout/game_prize_item_0".equals(tag)) {
          return new GamePrizeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_prize_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEPRIZES: {
        if ("layout/game_prizes_0".equals(tag)) {
          return new GamePrizesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_prizes is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMESPINNER: {
        if ("layout/game_spinner_0".equals(tag)) {
          return new GameSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMETASK: {
        if ("layout/game_task_0".equals(tag)) {
          return new GameTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_task is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMETASKJOINDIALOG: {
        if ("layout/game_task_join_dialog_0".equals(tag)) {
          return new GameTaskJoinDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_task_join_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HOME: {
        if ("layout/home_0".equals(tag)) {
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEGETCODEDIALOG: {
        if ("layout/home_get_code_dialog_0".equals(tag)) {
          return new HomeGetCodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_get_code_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESPECIAL: {
        if ("layout/home_special_0".equals(tag)) {
          return new HomeSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_special is invalid. Received: " + tag);
      }
      case  LAYOUT_INSIDEMAP: {
        if ("layout/inside_map_0".equals(tag)) {
          return new InsideMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inside_map is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROFORGOT: {
        if ("layout/intro_forgot_0".equals(tag)) {
          return new IntroForgotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_forgot is invalid. Received: " + tag);
      }
      // The tag keeps the 2 from the layout name and then adds the _0 suffix that every tag here
      // ends with, giving "layout/intro_login2_0".
      case  LAYOUT_INTROLOGIN2: {
        if ("layout/intro_login2_0".equals(tag)) {
          return new IntroLogin2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_login2 is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROLOGINLOCAL: {
        if ("layout/intro_login_local_0".equals(tag)) {
          return new IntroLoginLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_login_local is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROLOGINLOCALCODE: {
        if ("layout/intro_login_local_code_0".equals(tag)) {
          return new IntroLoginLocalCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_login_local_code is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROLOGINLOCALOTP: {
        if ("layout/intro_login_local_otp_0".equals(tag)) {
          return new IntroLoginLocalOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_login_local_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROREGISTER: {
        if ("layout/intro_register_0".equals(tag)) {
          return new IntroRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_register is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROUSERPROVIDE: {
        if ("layout/intro_user_provide_0".equals(tag)) {
          return new IntroUserProvideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_user_provide is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITE: {
        if ("layout/invite_0".equals(tag)) {
          return new InviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invite is invalid. Received: " + tag);
      }
      case  LAYOUT_INVITEITEM: {
        if ("layout/invite_item_0".equals(tag)) {
          return new InviteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invite_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOTTERY: {
        if ("layout/lottery_0".equals(tag)) {
          return new LotteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery is invalid. Received: " + tag);
      }
      // Last case of this method, number 50. Nothing above 50 is handled here, and such numbers
      // would fall through to return null.
      case  LAYOUT_LOTTERYITEM: {
        if ("layout/lottery_item_0".equals(tag)) {
          return new LotteryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_item is invalid. Received: " + tag);
      }
    }
    // With the block arithmetic in getDataBinder and the table filled as above, every number that
    // reaches this method matches a case. This line is reached only if a number in 1..50 lacks its
    // case.
    return null;
  }

  /**
   * Counterpart for internal numbers 51 through 75, using the same tag check and exception. Each
   * layout in this range has one default-directory tag, so every case accepts a single string.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Entry point for block 1. MainBindingImpl is built only when the tag equals "layout/main_0"
      // exactly.
      case  LAYOUT_MAIN: {
        if ("layout/main_0".equals(tag)) {
          return new MainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATION: {
        if ("layout/notification_0".equals(tag)) {
          return new NotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONDETAIL: {
        if ("layout/notification_detail_0".equals(tag)) {
          return new NotificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEM: {
        if ("layout/notification_item_0".equals(tag)) {
          return new NotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTNERADDRESS: {
        if ("layout/partner_address_0".equals(tag)) {
          return new PartnerAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_address is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTNERFEEDBACK: {
        if ("layout/partner_feedback_0".equals(tag)) {
          return new PartnerFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTNERGALLERY: {
        if ("layout/partner_gallery_0".equals(tag)) {
          return new PartnerGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTNERINFO: {
        if ("layout/partner_info_0".equals(tag)) {
          return new PartnerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTNERPHONE: {
        if ("layout/partner_phone_0".equals(tag)) {
          return new PartnerPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_phone is invalid. Received: " + tag);
      }
      // partners (60) is a different layout from the partner_* ones before it. Its tag starts
      // "layout/partners" with an s, so a partner_info tag cannot match it.
      case  LAYOUT_PARTNERS: {
        if ("layout/partners_0".equals(tag)) {
          return new PartnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partners is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTNERSITEM: {
        if ("layout/partners_item_0".equals(tag)) {
          return new PartnersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partners_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTNERSMAP: {
        if ("layout/partners_map_0".equals(tag)) {
          return new PartnersMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partners_map is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUP: {
        if ("layout/popup_0".equals(tag)) {
          return new PopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDETAIL: {
        if ("layout/popup_detail_0".equals(tag)) {
          return new PopupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPITEM: {
        if ("layout/popup_item_0".equals(tag)) {
          return new PopupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILE: {
        if ("layout/profile_0".equals(tag)) {
          return new ProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile is invalid. Received: " + tag);
      }
      case  LAYOUT_REDEMTIONRATE: {
        if ("layout/redemtion_rate_0".equals(tag)) {
          return new RedemtionRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for redemtion_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTING: {
        if ("layout/setting_0".equals(tag)) {
          return new SettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting is invalid. Received: " + tag);
      }
      // Trace: R.layout.shopin_record looks up 69, (69 - 1) / 50 = 1 routes it here, and the tag
      // "layout/shopin_record_0" builds ShopinRecordBindingImpl.
      case  LAYOUT_SHOPINRECORD: {
        if ("layout/shopin_record_0".equals(tag)) {
          return new ShopinRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopin_record is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPINRECORDITEM: {
        if ("layout/shopin_record_item_0".equals(tag)) {
          return new ShopinRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopin_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERDIALOG: {
        if ("layout/spinner_dialog_0".equals(tag)) {
          return new SpinnerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_dialog is invalid. Received: " + tag);
      }
      // sr_redemption_detail sorts after spinner_dialog because "sr" follows "sp", which is why it
      // holds 72 rather than a lower number.
      case  LAYOUT_SRREDEMPTIONDETAIL: {
        if ("layout/sr_redemption_detail_0".equals(tag)) {
          return new SrRedemptionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sr_redemption_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_SRSELECTPERIOD: {
        if ("layout/sr_select_period_0".equals(tag)) {
          return new SrSelectPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sr_select_period is invalid. Received: " + tag);
      }
      case  LAYOUT_TERM: {
        if ("layout/term_0".equals(tag)) {
          return new TermBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for term is invalid. Received: " + tag);
      }
      // Highest number, 75. (75 - 1) / 50 = 1 keeps it in this method.
      case  LAYOUT_USERINFO: {
        if ("layout/user_info_0".equals(tag)) {
          return new UserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_info is invalid. Received: " + tag);
      }
    }
    // Reached only if a number in 51..75 has no case here, or for a number outside that range.
    return null;
  }

  /**
   * Builds the binding for a layout with a single root view. It looks up the dense number,
   * requires a tag on the view, and dispatches on the block of 50 the number falls in. An id with
   * no row gives 0, and the method returns null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module or an unbound layout has no row, so this returns 0 and the guard
    // below skips it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout directory the view's file came from. It is the value the
      // switch cases compare against.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is fatal here, not a reason to return null. Even a known layout id fails when
        // its root view carries no tag.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts numbers into blocks of 50: 1..50 give 0 and 51..75 give 1. For
      // example, LAYOUT_TERM, 74, gives 73 / 50 = 1. Subtracting 1 first keeps 50 in block 0
      // instead of starting block 1.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids with no row, and in principle for a block number with no case. Callers get
    // null and no exception in both cases.
    return null;
  }

  /**
   * Variant for layouts with several root views. It returns null for a null or empty array and for
   * an id with no row. For a known id it only checks that the first view has a tag, and throws if
   * it does not. No path here builds a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other entries in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, through InnerLayoutIdLookup. Null and
   * unknown tags both give 0, the same value INTERNAL_LAYOUT_ID_LOOKUP uses for "absent". Both
   * all_offer_item tags return the same id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag directly, the same result an unknown tag gets from the map lookup
    // below.
    if (tag == null) {
      return 0;
    }
    // This is the first use of InnerLayoutIdLookup, so its map is filled on the first call to this
    // method, not when the mapper class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null check has to come
    // before the value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a binding id. SparseArray.get yields null for a missing
   * key, so any id outside 0..63 gives null. The id range is not checked in any other way.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like InnerLayoutIdLookup, InnerBrLookup is initialized on its first use here, not together
    // with the outer class.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one new mapper instance from the library's
   * baseAdapters package. That gives the caller another mapper to consult for ids and tags this
   * class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property names indexed by numeric id: 64 rows with ids 0 to 63 and no gaps. After "_all" at 0,
   * the names run in case-sensitive alphabetical order, so a name's id shifts whenever a property
   * that sorts before it is added.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 64 equals the number of rows, so the array does not grow while the static block
     * runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      // Id 0, "_all", stands for all properties at once rather than one named field, and it sorts
      // ahead of every letter.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "availableGiftClick");
      sKeys.put(3, "backClick");
      sKeys.put(4, "birthday");
      sKeys.put(5, "buttonCancel");
      sKeys.put(6, "buttonContinue");
      sKeys.put(7, "buttonOk");
      // canJoin (8) and canNext (9) come before cancelClick (10) because the ordering is
      // case-sensitive and uppercase J and N sort before lowercase c.
      sKeys.put(8, "canJoin");
      sKeys.put(9, "canNext");
      sKeys.put(10, "cancelClick");
      sKeys.put(11, "city");
      sKeys.put(12, "code");
      sKeys.put(13, "codeEmpty");
      // confirmClick (14) precedes confirmed (15) for the same reason: uppercase C sorts before
      // lowercase e.
      sKeys.put(14, "confirmClick");
      sKeys.put(15, "confirmed");
      sKeys.put(16, "continueClick");
      sKeys.put(17, "createListener");
      sKeys.put(18, "detail");
      sKeys.put(19, "discountCode");
      sKeys.put(20, "discountProgress");
      sKeys.put(21, "doneClick");
      sKeys.put(22, "email");
      sKeys.put(23, "fieldEmpty");
      sKeys.put(24, "fieldNonEmpty");
      sKeys.put(25, "gender");
      sKeys.put(26, "getCodeClick");
      sKeys.put(27, "giftClick");
      sKeys.put(28, "goAppClick");
      sKeys.put(29, "goToAppClick");
      sKeys.put(30, "headerClick");
      sKeys.put(31, "item");
      sKeys.put(32, "itemClick");
      sKeys.put(33, "joinGroupClick");
      sKeys.put(34, "langClick");
      sKeys.put(35, "loginClick");
      sKeys.put(36, "loginProgress");
      sKeys.put(37, "luckClick");
      sKeys.put(38, "message");
      sKeys.put(39, "mnpClick");
      sKeys.put(40, "name");
      sKeys.put(41, "nextClick");
      sKeys.put(42, "okClick");
      sKeys.put(43, "onBackClick");
      sKeys.put(44, "onCalendarClick");
      sKeys.put(45, "onDoneClick");
      sKeys.put(46, "onFeedbackClick");
      sKeys.put(47, "onItemClick");
      sKeys.put(48, "onSaveClick");
      sKeys.put(49, "otherClick");
      sKeys.put(50, "phoneEmpty");
      sKeys.put(51, "phoneNumber");
      sKeys.put(52, "progress");
      sKeys.put(53, "reedemClick");
      sKeys.put(54, "sendClick");
      sKeys.put(55, "shareClick");
      sKeys.put(56, "skipClick");
      sKeys.put(57, "specialOffer");
      // specialOffer2 directly follows specialOffer because it extends that name. A longer name
      // sorts after its own prefix.
      sKeys.put(58, "specialOffer2");
      sKeys.put(59, "surname");
      sKeys.put(60, "taskClick");
      sKeys.put(61, "title");
      sKeys.put(62, "useClick");
      // Highest id, 63. Any id above it makes convertBrIdToString return null.
      sKeys.put(63, "viewModel");
    }
  }

  /**
   * Map from tag to layout, used by getLayoutId. It has 76 entries for 75 layouts because
   * all_offer_item appears under both of its tags. It is keyed by tag, so it is the only table
   * here where the hdpi variant has its own row.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 76 up to a table of 128 slots. The resize threshold is then 96,
     * above the 76 entries added, so the map does not grow while filling.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // This key and the next map to the same R.layout id. Once a tag is converted, the id alone
      // no longer shows which directory the view came from.
      sKeys.put("layout-hdpi/all_offer_item_0", R.layout.all_offer_item);
      sKeys.put("layout/all_offer_item_0", R.layout.all_offer_item);
      sKeys.put("layout/carusel_detail_0", R.layout.carusel_detail);
      sKeys.put("layout/cashback_0", R.layout.cashback);
      sKeys.put("layout/cashback_item_0", R.layout.cashback_item);
      sKeys.put("layout/cashier_cashback_0", R.layout.cashier_cashback);
      sKeys.put("layout/cashier_done_0", R.layout.cashier_done);
      sKeys.put("layout/cashier_gift_0", R.layout.cashier_gift);
      sKeys.put("layout/cashier_gift_info_0", R.layout.cashier_gift_info);
      sKeys.put("layout/cashier_gift_item_0", R.layout.cashier_gift_item);
      sKeys.put("layout/cashier_gift_redeem_dialog_0", R.layout.cashier_gift_redeem_dialog);
      sKeys.put("layout/cashier_main_0", R.layout.cashier_main);
      sKeys.put("layout/city_0", R.layout.city);
      sKeys.put("layout/city_item_0", R.layout.city_item);
      sKeys.put("layout/counter_0", R.layout.counter);
      sKeys.put("layout/counters_item_0", R.layout.counters_item);
      sKeys.put("layout/crossoffer_0", R.layout.crossoffer);
      sKeys.put("layout/crossoffers_item_0", R.layout.crossoffers_item);
      sKeys.put("layout/discount_0", R.layout.discount);
      sKeys.put("layout/discount_code_dialog_0", R.layout.discount_code_dialog);
      // The create and created dialog tags differ by one letter. Each maps to its own layout id,
      // matching rows 20 and 21 of the internal table.
      sKeys.put("layout/discount_group_create_dialog_0", R.layout.discount_group_create_dialog);
      sKeys.put("layout/discount_group_created_dialog_0", R.layout.discount_group_created_dialog);
      sKeys.put("layout/discount_info_0", R.layout.discount_info);
      sKeys.put("layout/discount_join_dialog_0", R.layout.discount_join_dialog);
      sKeys.put("layout/discount_list_0", R.layout.discount_list);
      sKeys.put("layout/discount_success_dialog_0", R.layout.discount_success_dialog);
      sKeys.put("layout/faq_0", R.layout.faq);
      sKeys.put("layout/faq_info_0", R.layout.faq_info);
      sKeys.put("layout/faq_item_0", R.layout.faq_item);
      sKeys.put("layout/feedback_0", R.layout.feedback);
      sKeys.put("layout/game_0", R.layout.game);
      sKeys.put("layout/game_prize_item_0", R.layout.game_prize_item);
      sKeys.put("layout/game_prizes_0", R.layout.game_prizes);
      sKeys.put("layout/game_spinner_0", R.layout.game_spinner);
      sKeys.put("layout/game_task_0", R.layout.game_task);
      sKeys.put("layout/game_task_join_dialog_0", R.layout.game_task_join_dialog);
      sKeys.put("layout/home_0", R.layout.home);
      sKeys.put("layout/home_get_code_dialog_0", R.layout.home_get_code_dialog);
      sKeys.put("layout/home_special_0", R.layout.home_special);
      sKeys.put("layout/inside_map_0", R.layout.inside_map);
      sKeys.put("layout/intro_forgot_0", R.layout.intro_forgot);
      // Tag and id for intro_login2 keep the 2 from the file name, just as the switch case does.
      sKeys.put("layout/intro_login2_0", R.layout.intro_login2);
      sKeys.put("layout/intro_login_local_0", R.layout.intro_login_local);
      sKeys.put("layout/intro_login_local_code_0", R.layout.intro_login_local_code);
      sKeys.put("layout/intro_login_local_otp_0", R.layout.intro_login_local_otp);
      sKeys.put("layout/intro_register_0", R.layout.intro_register);
      sKeys.put("layout/intro_user_provide_0", R.layout.intro_user_provide);
      sKeys.put("layout/invite_0", R.layout.invite);
      sKeys.put("layout/invite_item_0", R.layout.invite_item);
      sKeys.put("layout/lottery_0", R.layout.lottery);
      sKeys.put("layout/lottery_item_0", R.layout.lottery_item);
      sKeys.put("layout/main_0", R.layout.main);
      sKeys.put("layout/notification_0", R.layout.notification);
      sKeys.put("layout/notification_detail_0", R.layout.notification_detail);
      sKeys.put("layout/notification_item_0", R.layout.notification_item);
      sKeys.put("layout/partner_address_0", R.layout.partner_address);
      sKeys.put("layout/partner_feedback_0", R.layout.partner_feedback);
      sKeys.put("layout/partner_gallery_0", R.layout.partner_gallery);
      sKeys.put("layout/partner_info_0", R.layout.partner_info);
      sKeys.put("layout/partner_phone_0", R.layout.partner_phone);
      sKeys.put("layout/partners_0", R.layout.partners);
      sKeys.put("layout/partners_item_0", R.layout.partners_item);
      sKeys.put("layout/partners_map_0", R.layout.partners_map);
      sKeys.put("layout/popup_0", R.layout.popup);
      sKeys.put("layout/popup_detail_0", R.layout.popup_detail);
      sKeys.put("layout/popup_item_0", R.layout.popup_item);
      sKeys.put("layout/profile_0", R.layout.profile);
      sKeys.put("layout/redemtion_rate_0", R.layout.redemtion_rate);
      sKeys.put("layout/setting_0", R.layout.setting);
      sKeys.put("layout/shopin_record_0", R.layout.shopin_record);
      sKeys.put("layout/shopin_record_item_0", R.layout.shopin_record_item);
      sKeys.put("layout/spinner_dialog_0", R.layout.spinner_dialog);
      sKeys.put("layout/sr_redemption_detail_0", R.layout.sr_redemption_detail);
      sKeys.put("layout/sr_select_period_0", R.layout.sr_select_period);
      sKeys.put("layout/term_0", R.layout.term);
      // Last entry. Every tag string in this map must match, character for character, the string
      // its switch case tests; otherwise getLayoutId and getDataBinder disagree about the same
      // view.
      sKeys.put("layout/user_info_0", R.layout.user_info);
    }
  }
}
