package com.norvalia.tracknext;

/**
 * View ids for the packaged resources. The values must match the resource table in the APK, so
 * change them only together with it. parentLayout and parent_layout are two distinct ids.
 */
public final class R$id {
  private R$id() {
  }

  public static final int actionbar_divider_kitkat = 0x7f0a0059;

  public static final int add_button = 0x7f0a005e;

  public static final int amountCollectedTitle = 0x7f0a006a;

  public static final int amountCollectedValue = 0x7f0a006b;

  public static final int b_Login = 0x7f0a0083;

  public static final int btChangeDataTimeRange = 0x7f0a00a9;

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
