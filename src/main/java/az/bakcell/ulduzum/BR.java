/*
 * Gives each name a fixed int key, numbered one by one from 0 to 63 in alphabetical order of the
 * names. Only the numbers are shared, so code that stores or compares a key depends on these exact
 * values.
 */
package az.bakcell.ulduzum;

public class BR {
  /**
   * _all takes 0 ahead of every other name, as the underscore sorts before the lowercase letters
   * that start the rest.
   */
  public static final int _all = 0;

  public static final int address = 1;

  public static final int availableGiftClick = 2;

  public static final int backClick = 3;

  public static final int birthday = 4;

  public static final int buttonCancel = 5;

  public static final int buttonContinue = 6;

  public static final int buttonOk = 7;

  public static final int canJoin = 8;

  public static final int canNext = 9;

  public static final int cancelClick = 10;

  public static final int city = 11;

  /**
   * code and codeEmpty are separate keys, 12 and 13, so setting one says nothing about the other.
   */
  public static final int code = 12;

  public static final int codeEmpty = 13;

  public static final int confirmClick = 14;

  public static final int confirmed = 15;

  public static final int continueClick = 16;

  public static final int createListener = 17;

  public static final int detail = 18;

  public static final int discountCode = 19;

  public static final int discountProgress = 20;

  public static final int doneClick = 21;

  public static final int email = 22;

  public static final int fieldEmpty = 23;

  public static final int fieldNonEmpty = 24;

  public static final int gender = 25;

  public static final int getCodeClick = 26;

  public static final int giftClick = 27;

  public static final int goAppClick = 28;

  /**
   * goAppClick and goToAppClick are different keys, 28 and 29, and code using one will not match
   * the other.
   */
  public static final int goToAppClick = 29;

  public static final int headerClick = 30;

  public static final int item = 31;

  public static final int itemClick = 32;

  public static final int joinGroupClick = 33;

  public static final int langClick = 34;

  public static final int loginClick = 35;

  public static final int loginProgress = 36;

  public static final int luckClick = 37;

  public static final int message = 38;

  public static final int mnpClick = 39;

  public static final int name = 40;

  public static final int nextClick = 41;

  public static final int okClick = 42;

  public static final int onBackClick = 43;

  public static final int onCalendarClick = 44;

  public static final int onDoneClick = 45;

  public static final int onFeedbackClick = 46;

  public static final int onItemClick = 47;

  public static final int onSaveClick = 48;

  public static final int otherClick = 49;

  public static final int phoneEmpty = 50;

  public static final int phoneNumber = 51;

  public static final int progress = 52;

  public static final int reedemClick = 53;

  public static final int sendClick = 54;

  public static final int shareClick = 55;

  public static final int skipClick = 56;

  public static final int specialOffer = 57;

  /**
   * specialOffer2 sorts right after specialOffer, so it gets the next number, 58.
   */
  public static final int specialOffer2 = 58;

  public static final int surname = 59;

  public static final int taskClick = 60;

  public static final int title = 61;

  public static final int useClick = 62;

  /**
   * viewModel sorts last and has the highest key, 63, so 64 keys exist in all, counting _all.
   */
  public static final int viewModel = 63;
}
