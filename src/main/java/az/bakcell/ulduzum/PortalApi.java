/*
 * Retrofit service description that Ulduzum.onCreate turns into a live client. Every method sends
 * its string-to-string map as a POST body to one shared relative path and returns an unexecuted
 * Call, and Gson maps the JSON reply onto that method's model type. The path, verb and body type
 * never change, so two methods given the same map send identical requests and differ only in how
 * the reply is parsed. The caller therefore picks the operation through the map it builds. The
 * string constants live here so other classes can reach them as PortalApi fields.
 */
package az.bakcell.ulduzum;

import az.bakcell.ulduzum.models.ForgotPass;
import az.bakcell.ulduzum.models.UserToken;
import az.bakcell.ulduzum.models.carusel.Carusel;
import az.bakcell.ulduzum.models.carusel.CaruselDetailInfo;
import az.bakcell.ulduzum.models.cashback.CashbackInfo;
import az.bakcell.ulduzum.models.cashier.CashierCalcInfo;
import az.bakcell.ulduzum.models.cashier.CashierGiftConf;
import az.bakcell.ulduzum.models.cashier.CashierGiftInfo;
import az.bakcell.ulduzum.models.cashier.CashierInfo;
import az.bakcell.ulduzum.models.category.CategoryInfo;
import az.bakcell.ulduzum.models.city.CityInfo;
import az.bakcell.ulduzum.models.counter.CounterInfo;
import az.bakcell.ulduzum.models.crossoffer.CrossofferInfo;
import az.bakcell.ulduzum.models.discount.DiscountInfo;
import az.bakcell.ulduzum.models.game.GameSpinnerListInfo;
import az.bakcell.ulduzum.models.game.GameTaskListInfo;
import az.bakcell.ulduzum.models.game.spinner.GameRollInfo;
import az.bakcell.ulduzum.models.game.spinner.GameSpinnerInfoInfo;
import az.bakcell.ulduzum.models.game.task_info.GameTaskInfoInfo;
import az.bakcell.ulduzum.models.game.task_info.GameTaskJoinInfo;
import az.bakcell.ulduzum.models.group_discount.GroupDiscCreateInfo;
import az.bakcell.ulduzum.models.group_discount.GroupDiscDetailInfo;
import az.bakcell.ulduzum.models.group_discount.GroupDiscInfo;
import az.bakcell.ulduzum.models.group_discount.GroupDiscJoinInfo;
import az.bakcell.ulduzum.models.group_discount.GroupDiscMyCreateInfo;
import az.bakcell.ulduzum.models.group_discount.GroupDiscMyCreateListInfo;
import az.bakcell.ulduzum.models.group_discount.GroupDiscMyJoinInfo;
import az.bakcell.ulduzum.models.group_discount.GroupDiscMyJoinListInfo;
import az.bakcell.ulduzum.models.intro.OtpSendInfo;
import az.bakcell.ulduzum.models.intro.OtpTokenInfo;
import az.bakcell.ulduzum.models.lottery.LotteryInfo;
import az.bakcell.ulduzum.models.partner.PartnerDetailInfo;
import az.bakcell.ulduzum.models.partner.PartnerInfo;
import az.bakcell.ulduzum.models.popup.PopupDetailInfo;
import az.bakcell.ulduzum.models.popup.PopupInfo;
import az.bakcell.ulduzum.models.redemption.RedemptionInfo;
import az.bakcell.ulduzum.models.redemption.RedemptionRateInfo;
import az.bakcell.ulduzum.models.user_info.UserInfo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PortalApi {

    /**
     * Interface fields are implicitly public, static and final, so these are compile-time
     * constants copied into the classes that use them, and changing a value needs those classes
     * recompiled. From here down to CASHIER_COMPLETE, and for the two STIMUL_ fields, each value
     * spells exactly its own field name.
     */
    String BAKCELLIM_GETTOKEN = "BAKCELLIM_GETTOKEN";
    String BAKCELLIM_FORFOTPASS = "BAKCELLIM_FORFOTPASS";
    String USER_INFO = "USER_INFO";
    String USER_REDEMPTION_LIST = "USER_REDEMPTION_LIST";
    String USER_NEW_DISCOUNT_CODE = "USER_NEW_DISCOUNT_CODE";
    String USER_COUNTER_LIST = "USER_COUNTER_LIST";
    String USER_RATE_REDEMPTION = "USER_RATE_REDEMPTION";
    String USER_CROSSEFFER_LIST = "USER_CROSSEFFER_LIST";
    String OTP_SEND = "OTP_SEND";
    String OTP_GETTOKEN = "OTP_GETTOKEN";
    String USER_CASHBACK_LIST = "USER_CASHBACK_LIST";
    String USER_LOTTERY_LIST = "USER_LOTTERY_LIST";
    String GET_CITY_LIST = "GET_CITY_LIST";
    String GET_MERCHANT_LIST = "GET_MERCHANT_LIST";
    String GET_MERCHANT_DETAIL = "GET_MERCHANT_DETAIL";
    String GET_POPUP_LIST = "GET_POPUP_LIST";
    String GET_POPUP_DETAIL = "GET_POPUP_DETAIL";
    String GET_CATEGORY_LIST = "GET_CATEGORY_LIST";
    String GET_CAROUSEL_LIST = "GET_CAROUSEL_LIST";
    String GET_CAROUSEL_DETAIL = "GET_CAROUSEL_DETAIL";
    String GROUPDISC_CAMP_LIST = "GROUPDISC_CAMP_LIST";
    String GROUPDISC_CAMP_DETAIL = "GROUPDISC_CAMP_DETAIL";
    String GROUPDISC_JOIN_GROUP = "GROUPDISC_JOIN_GROUP";
    String GROUPDISC_MYGROUP_CREATE = "GROUPDISC_MYGROUP_CREATE";
    String GROUPDISC_JOINED_LIST = "GROUPDISC_JOINED_LIST";
    String GROUPDISC_JOINED_DETAIL = "GROUPDISC_JOINED_DETAIL";
    String GROUPDISC_MYGROUP_DETAIL = "GROUPDISC_MYGROUP_DETAIL";
    String GROUPDISC_MYGROUP_LIST = "GROUPDISC_MYGROUP_LIST";
    String SPINNER_CAMP_LIST = "SPINNER_CAMP_LIST";
    String SPINNER_CAMP_DETAIL = "SPINNER_CAMP_DETAIL";
    String SPINNER_ROLL = "SPINNER_ROLL";
    String COMPTSK_CAMP_LIST = "COMPTSK_CAMP_LIST";
    String COMPTSK_CAMP_DETAIL = "COMPTSK_CAMP_DETAIL";
    String COMPTSK_JOIN = "COMPTSK_JOIN";
    String CASHIER_INFO = "CASHIER_INFO";
    String CASHIER_CALCULATE = "CASHIER_CALCULATE";
    String CASHIER_COMPLETE = "CASHIER_COMPLETE";

    String STIMUL_TRADE = "STIMUL_TRADE";
    String STIMUL_GIFT_LIST = "STIMUL_GIFT_LIST";

    /**
     * These two break that pattern because the K_ prefix is not part of the value: K_TOKEN_EXPIRED
     * holds TOKEN_EXPIRED and K_MSISDN_INVALID holds MSISDN_INVALID, so text matched against them
     * must lack the prefix.
     */
    String K_TOKEN_EXPIRED = "TOKEN_EXPIRED";
    String K_MSISDN_INVALID = "MSISDN_INVALID";

    /**
     * The path has no leading slash, so Retrofit resolves it against the path of the base URL set
     * in Ulduzum.onCreate rather than the host root. The Map body passes over the scalars
     * converter, which only takes strings, primitives and their boxes, and Gson writes it as a
     * flat JSON object of string values.
     */
    @POST("apis/mobapp/v2")
    Call<UserInfo> getUserInfo(@Body Map<String, String> body);

    /**
     * Nothing is sent when this returns; the request runs only on execute() or enqueue(), and a
     * given Call can run once, so a retry needs clone(). A non-2xx reply is not parsed into
     * UserToken: body() is null and the text is in errorBody().
     */
    @POST("apis/mobapp/v2")
    Call<UserToken> getToken(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<ForgotPass> getForgotPass(@Body Map<String, String> body);

    /**
     * Gson fills the model by matching JSON names to fields. Names it does not know are skipped,
     * and fields the reply omits keep Java defaults such as null or 0, so a reply can parse
     * without error yet leave the model mostly empty.
     */
    @POST("apis/mobapp/v2")
    Call<RedemptionInfo> getProfileRedemption(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<DiscountInfo> getDiscountCode(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<CounterInfo> userCounterList(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<RedemptionRateInfo> saveRateRedemption(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<CrossofferInfo> getProfileCrossoffer(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<OtpSendInfo> otpSend(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<OtpTokenInfo> getOtpToken(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<CashbackInfo> userCashbackList(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<LotteryInfo> getProfileLottery(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<CityInfo> getCityList(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<PartnerInfo> getPartnerInfo(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<PartnerDetailInfo> getPartnerDetailInfo(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<PopupInfo> getPopupList(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<PopupDetailInfo> getPopupDetail(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<CategoryInfo> getCategoryList(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<Carusel> getCaruselList(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<CaruselDetailInfo> getCaruselDetail(@Body Map<String, String> body);

    /**
     * The group-discount calls from here through groupDiscountCreateInfo build the same request
     * for the same map, so the return type is the only thing that ties each one to the shape of
     * reply it expects.
     */
    @POST("apis/mobapp/v2")
    Call<GroupDiscInfo> groupDiscountList(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<GroupDiscDetailInfo> groupDiscountDetail(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<GroupDiscJoinInfo> groupDiscountJoin(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<GroupDiscCreateInfo> groupDiscountCreate(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<GroupDiscMyJoinListInfo> groupDiscountJoinList(@Body Map<String, String> body);


    @POST("apis/mobapp/v2")
    Call<GroupDiscMyCreateListInfo> groupDiscountCreateList(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<GroupDiscMyJoinInfo> groupDiscountJoinInfo(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<GroupDiscMyCreateInfo> groupDiscountCreateInfo(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<GameSpinnerListInfo> gameSpinnerList(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<GameSpinnerInfoInfo> gameSpinnerInfo(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<GameRollInfo> gameSpinnerRoll(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<GameTaskListInfo> gameTaskList(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<GameTaskInfoInfo> gameTaskInfo(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<GameTaskJoinInfo> gameTaskJoin(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<CashierInfo> cashierInfo(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<CashierCalcInfo> cashierCalc(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<CashierGiftInfo> cashierGift(@Body Map<String, String> body);

    @POST("apis/mobapp/v2")
    Call<CashierGiftConf> cashierGiftConf(@Body Map<String, String> body);
}
