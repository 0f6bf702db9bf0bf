package com.norvalia.tracknext;

/**
 * Fixed resource numbers of com.norvalia.fieldforce.R that some screens and views read from here.
 * res/values/public.xml pins the same numbers in the resource table.
 */
public final class R {
  private R() {
  }

/**
 * View ids for the packaged resources. The values must match the resource table in the APK, so
 * change them only together with it. parentLayout and parent_layout are two distinct ids.
 */
public static final class id {
  private id() {
  }

  public static final int actionbar_divider_kitkat = 0x7f0a0059;

  public static final int add_button = 0x7f0a005e;

  public static final int amountCollectedTitle = 0x7f0a006a;

  public static final int amountCollectedValue = 0x7f0a006b;

  public static final int b_Login = 0x7f0a0083;

  public static final int btChangeDataTimeRange = 0x7f0a00a9;

  public static final int btnScan = 0x7f0a00bb;

  public static final int button_cancel = 0x7f0a00ce;

  public static final int button_odometer_save = 0x7f0a00d0;

  public static final int calenderImageView = 0x7f0a00d3;

  public static final int cancel = 0x7f0a00d6;

  public static final int cancel_button = 0x7f0a00d8;

  public static final int cb_remember_me = 0x7f0a00e4;

  public static final int confirm_button = 0x7f0a011c;

  public static final int constraintlayout_click_order_crates = 0x7f0a0122;

  public static final int crateText = 0x7f0a0138;

  public static final int crateValue = 0x7f0a0139;

  public static final int crates_scanned = 0x7f0a013b;

  public static final int dateTextView = 0x7f0a015b;

  public static final int distanceCoveredTitle = 0x7f0a0186;

  public static final int distanceCoveredValue = 0x7f0a0187;

  public static final int edittext_odometer_reading = 0x7f0a019e;

  public static final int edt_search = 0x7f0a019f;

  public static final int et_password = 0x7f0a01c8;

  public static final int et_userName = 0x7f0a01cb;

  public static final int iconUpDown = 0x7f0a025e;

  public static final int imagebutton_odometer_close = 0x7f0a026e;

  public static final int imageview_odometer_camera = 0x7f0a0271;

  public static final int imgStaticLogo = 0x7f0a0281;

  public static final int items_scanned = 0x7f0a02a7;

  public static final int iv_order_arrow_expandable = 0x7f0a0317;

  public static final int iv_order_icon = 0x7f0a0318;

  public static final int layout_toolbar = 0x7f0a0338;

  public static final int linear_layout_odom_image_capture = 0x7f0a036a;

  public static final int llCrate = 0x7f0a0377;

  public static final int llCrateItemOrder = 0x7f0a037b;

  public static final int llOrderContainer = 0x7f0a038c;

  public static final int llUpdateOrder = 0x7f0a03a6;

  public static final int ll_btn_layout = 0x7f0a03b2;

  public static final int ll_header = 0x7f0a03c4;

  public static final int ll_header_label = 0x7f0a03c5;

  public static final int ll_item_label = 0x7f0a03c8;

  public static final int ll_manifest_label = 0x7f0a03ce;

  public static final int loadingLayout = 0x7f0a03e5;

  public static final int loadingText = 0x7f0a03e6;

  public static final int login_parent_layout = 0x7f0a03e8;

  public static final int main_container = 0x7f0a03f8;

  public static final int manifest_scanned = 0x7f0a0406;

  public static final int orderText = 0x7f0a0478;

  public static final int orderTripDetailsRecycleView = 0x7f0a0479;

  public static final int orderValue = 0x7f0a047b;

  public static final int order_details_list = 0x7f0a047e;

  public static final int orders_scanned = 0x7f0a0484;

  public static final int parentLayout = 0x7f0a048c;

  public static final int parent_layout = 0x7f0a0490;

  public static final int pbResendLink = 0x7f0a049e;

  public static final int popupTitle = 0x7f0a04af;

  public static final int recycleViewTripSummary = 0x7f0a04d0;

  public static final int rlNoOrder = 0x7f0a04ee;

  public static final int rl_crate_label = 0x7f0a050f;

  public static final int rl_item_label = 0x7f0a0518;

  public static final int rl_manifest_label = 0x7f0a051d;

  public static final int rl_order_label = 0x7f0a0525;

  public static final int rl_parent = 0x7f0a0526;

  public static final int rvOrderList = 0x7f0a053d;

  public static final int rv_crates_lineitem = 0x7f0a0545;

  public static final int scanCrate = 0x7f0a0558;

  public static final int select_all = 0x7f0a0572;

  public static final int select_all_layout = 0x7f0a0573;

  public static final int summaryCardLayout = 0x7f0a05bc;

  public static final int svCrateItem = 0x7f0a05be;

  public static final int svUpdateOrder = 0x7f0a05c3;

  public static final int textview_odometer_reading_title = 0x7f0a05fc;

  public static final int til_odo_reading = 0x7f0a061a;

  public static final int til_password = 0x7f0a061c;

  public static final int til_username = 0x7f0a061f;

  public static final int toolbarAdditionalDetails = 0x7f0a062b;

  public static final int tvAppName = 0x7f0a064d;

  public static final int tvForgotPassword = 0x7f0a067a;

  public static final int tvNoNewOrder = 0x7f0a0697;

  public static final int tvUpdateOrder = 0x7f0a06e1;

  public static final int tvUpdateOrderLabel = 0x7f0a06e2;

  public static final int tv_change_password_label = 0x7f0a0703;

  public static final int tv_change_password_value = 0x7f0a0704;

  public static final int tv_copyright = 0x7f0a070f;

  public static final int tv_language_label = 0x7f0a0751;

  public static final int tv_language_value = 0x7f0a0752;

  public static final int tv_no_items = 0x7f0a0771;

  public static final int tv_notification_label = 0x7f0a0777;

  public static final int tv_notification_value = 0x7f0a0778;

  public static final int tv_order_name = 0x7f0a077c;

  public static final int tv_policy = 0x7f0a0791;

  public static final int tv_primary_instruction = 0x7f0a0794;

  public static final int tv_scan = 0x7f0a0799;

  public static final int tv_scan_preference_label = 0x7f0a079b;

  public static final int tv_scanning_preference_value = 0x7f0a079c;

  public static final int tv_select_all = 0x7f0a079f;

  public static final int tv_terms_and_condition = 0x7f0a07aa;

  public static final int tv_title = 0x7f0a07ad;

  public static final int view_data = 0x7f0a07e5;
}

/**
 * Each array lists the attribute ids of one styleable. A position in an array is the index used to
 * read that attribute from the obtained TypedArray, so the order must be kept.
 */
public static final class styleable {
  private styleable() {
  }

  public static final int[] CalculatorEditText = { 0x7f04029b, 0x7f0402a8, 0x7f040373 };

  public static final int[] CalendarDayView = { 0x7f04011e, 0x7f040123, 0x7f040152, 0x7f040166, 0x7f04025a, 0x7f040362, 0x7f0403c9 };

  public static final int[] ExpandingItem = { 0x7f040034, 0x7f0401da, 0x7f0401db, 0x7f0401dc, 0x7f0401fe, 0x7f040333, 0x7f040343, 0x7f040344, 0x7f040369, 0x7f040377 };

  public static final int[] RippleBackground = { 0x7f04030b, 0x7f04030c, 0x7f04030d, 0x7f04030e, 0x7f04030f, 0x7f040310, 0x7f040311, 0x7f040312 };

  public static final int[] SignaturePad = { 0x7f0400b7, 0x7f0402e4, 0x7f0402e5, 0x7f0402e6, 0x7f04041b };

  public static final int[] SlideButton = { 0x7f0400ca, 0x7f0400cf, 0x7f0400d0, 0x7f0400d1, 0x7f0400d2, 0x7f0400d3, 0x7f0400da, 0x7f0400e2, 0x7f0400e6, 0x7f040185, 0x7f0401b1, 0x7f0401b2, 0x7f0401de, 0x7f040350, 0x7f040351, 0x7f040352, 0x7f040353, 0x7f040354 };

  public static final int SlideButton_colorConfirmed = 0;
  public static final int SlideButton_colorGradientConfirmed = 1;
  public static final int SlideButton_colorPending = 2;
  public static final int SlideButton_colorSlider = 3;
  public static final int SlideButton_confirmAt = 4;
  public static final int SlideButton_fillType = 5;
  public static final int SlideButton_gradientColorEnd = 6;
  public static final int SlideButton_gradientColorMiddle1 = 7;
  public static final int SlideButton_gradientColorMiddle2 = 8;
  public static final int SlideButton_gradientColorStart = 9;
  public static final int SlideButton_gradientColorWidth = 10;
  public static final int SlideButton_paddingDp = 12;
  public static final int SlideButton_preSlideText = 14;
  public static final int SlideButton_radiusDp = 15;
  public static final int SlideButton_textColor = 16;
  public static final int SlideButton_textSizeDp = 17;

  public static final int[] SwipeMenuView = { 0x7f040139, 0x7f040189, 0x7f0402a6, 0x7f0402b1 };
}

public static final class layout {
  private layout() {
  }

  public static final int activity_load_unload = 0x7f0d0040;
}
}
