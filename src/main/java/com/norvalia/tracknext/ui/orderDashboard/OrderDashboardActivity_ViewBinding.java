/*
 * Connects the dashboard activity's view fields to views found in a layout, and later clears them.
 * The constructor looks up every view by resource id under the given root, checks its type, and
 * stores it on the activity. unbind reverses this by nulling each field and dropping the stored
 * activity. Views cover the toolbar, the trip and day toggle, a cash card with collected and
 * deposited amounts, delivery and pickup count cards with pie charts, and four image views.
 * Resource ids come from the R class of a different package than this one.
 */
package com.norvalia.tracknext.ui.orderDashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.norvalia.fieldforce.R;

public class OrderDashboardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value means unbinding has already happened.
   */
  private OrderDashboardActivity target;

  /**
   * Lookups happen under source, which may be the activity's root view. Each required lookup fails
   * with an IllegalStateException naming the field if the id is missing or the view has another
   * type, so the layout must contain every id listed here.
   */
  public OrderDashboardActivity_ViewBinding(OrderDashboardActivity target, View source) {
    this.target = target;

    // Field names do not always match ids: for example, mToolbar comes from layout_toolbar, and
    // toolbarShadow comes from actionbar_divider_kitkat.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", ScrollView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'mToolbar'", Toolbar.class);
    // Bound as a plain View with no type check, so any view class with this id is accepted.
    target.toolbarShadow = Utils.findRequiredView(source, R.id.actionbar_divider_kitkat, "field 'toolbarShadow'");
    // The trip and day toggles are LinearLayouts, so a layout change to another container type
    // would fail the type check.
    target.btnTripView = Utils.findRequiredViewAsType(source, R.id.btnTripView, "field 'btnTripView'", LinearLayout.class);
    target.btnDayView = Utils.findRequiredViewAsType(source, R.id.btnDayView, "field 'btnDayView'", LinearLayout.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    // The three cards must be CardView instances for binding to succeed.
    target.cardDeliveries = Utils.findRequiredViewAsType(source, R.id.cardDeliveries, "field 'cardDeliveries'", CardView.class);
    target.cardPickups = Utils.findRequiredViewAsType(source, R.id.cardPickups, "field 'cardPickups'", CardView.class);
    target.cardAmounts = Utils.findRequiredViewAsType(source, R.id.cardAmounts, "field 'cardAmounts'", CardView.class);
    target.lblAmount = Utils.findRequiredViewAsType(source, R.id.lblAmount, "field 'lblAmount'", TextView.class);
    target.imgCashInHand = Utils.findRequiredViewAsType(source, R.id.imgCashInHand, "field 'imgCashInHand'", ImageView.class);
    target.lblCashInHand = Utils.findRequiredViewAsType(source, R.id.lblCashInHand, "field 'lblCashInHand'", TextView.class);
    target.tvCashInHand = Utils.findRequiredViewAsType(source, R.id.tvCashInHand, "field 'tvCashInHand'", TextView.class);
    // Like toolbarShadow, the divider is untyped and takes whatever view carries vertical_divider.
    target.verticalDivider = Utils.findRequiredView(source, R.id.vertical_divider, "field 'verticalDivider'");
    target.collectedCoinLayout = Utils.findRequiredViewAsType(source, R.id.collectedCoinLayout, "field 'collectedCoinLayout'", RelativeLayout.class);
    target.lblCollected = Utils.findRequiredViewAsType(source, R.id.lblCollected, "field 'lblCollected'", TextView.class);
    target.tvCollected = Utils.findRequiredViewAsType(source, R.id.tvCollected, "field 'tvCollected'", TextView.class);
    // The collected coin images use the plain coinbase and cointop ids, while the deposited pair
    // below uses dCoinbase and dCointop.
    target.collectedCoinbase = Utils.findRequiredViewAsType(source, R.id.coinbase, "field 'collectedCoinbase'", ImageView.class);
    target.collectedCointop = Utils.findRequiredViewAsType(source, R.id.cointop, "field 'collectedCointop'", ImageView.class);
    target.depositedCoinLayout = Utils.findRequiredViewAsType(source, R.id.depositedCoinLayout, "field 'depositedCoinLayout'", RelativeLayout.class);
    target.lblDeposited = Utils.findRequiredViewAsType(source, R.id.lblDeposited, "field 'lblDeposited'", TextView.class);
    target.tvDeposited = Utils.findRequiredViewAsType(source, R.id.tvDeposited, "field 'tvDeposited'", TextView.class);
    // Despite its name, btnCashTransaction must be an ImageView in the layout.
    target.btnCashTransaction = Utils.findRequiredViewAsType(source, R.id.btnCashTransaction, "field 'btnCashTransaction'", ImageView.class);
    target.depositedCoinbase = Utils.findRequiredViewAsType(source, R.id.dCoinbase, "field 'depositedCoinbase'", ImageView.class);
    target.depositedCointop = Utils.findRequiredViewAsType(source, R.id.dCointop, "field 'depositedCointop'", ImageView.class);
    target.lblTripView = Utils.findRequiredViewAsType(source, R.id.lblTripView, "field 'lblTripView'", TextView.class);
    target.lblDayView = Utils.findRequiredViewAsType(source, R.id.lblDayView, "field 'lblDayView'", TextView.class);
    // lblDeliveries is bound from the tvDeliveries id, and lblPickups further down from tvPickups;
    // the other delivery and pickup fields share their id names.
    target.lblDeliveries = Utils.findRequiredViewAsType(source, R.id.tvDeliveries, "field 'lblDeliveries'", TextView.class);
    target.lblDeliveriesDelivered = Utils.findRequiredViewAsType(source, R.id.lblDeliveriesDelivered, "field 'lblDeliveriesDelivered'", TextView.class);
    target.tvDeliveriesDelivered = Utils.findRequiredViewAsType(source, R.id.tvDeliveriesDelivered, "field 'tvDeliveriesDelivered'", TextView.class);
    target.lblDeliveriesPending = Utils.findRequiredViewAsType(source, R.id.lblDeliveriesPending, "field 'lblDeliveriesPending'", TextView.class);
    target.tvDeliveriesPending = Utils.findRequiredViewAsType(source, R.id.tvDeliveriesPending, "field 'tvDeliveriesPending'", TextView.class);
    target.lblDeliveriesNotDelivered = Utils.findRequiredViewAsType(source, R.id.lblDeliveriesNotDelivered, "field 'lblDeliveriesNotDelivered'", TextView.class);
    target.tvDeliveriesNotDelivered = Utils.findRequiredViewAsType(source, R.id.tvDeliveriesNotDelivered, "field 'tvDeliveriesNotDelivered'", TextView.class);
    target.lblPickups = Utils.findRequiredViewAsType(source, R.id.tvPickups, "field 'lblPickups'", TextView.class);
    target.lblPickupsPickedup = Utils.findRequiredViewAsType(source, R.id.lblPickupsPickedup, "field 'lblPickupsPickedup'", TextView.class);
    target.tvPickupsPickedup = Utils.findRequiredViewAsType(source, R.id.tvPickupsPickedup, "field 'tvPickupsPickedup'", TextView.class);
    target.lblPickupsPending = Utils.findRequiredViewAsType(source, R.id.lblPickupsPending, "field 'lblPickupsPending'", TextView.class);
    target.tvPickupsPending = Utils.findRequiredViewAsType(source, R.id.tvPickupsPending, "field 'tvPickupsPending'", TextView.class);
    target.lblPickupsFailed = Utils.findRequiredViewAsType(source, R.id.lblPickupsFailed, "field 'lblPickupsFailed'", TextView.class);
    target.tvPickupsFailed = Utils.findRequiredViewAsType(source, R.id.tvPickupsFailed, "field 'tvPickupsFailed'", TextView.class);
    // Both charts must be PieChart instances from the charting library.
    target.pieChartDeliveries = Utils.findRequiredViewAsType(source, R.id.pieChartDeliveries, "field 'pieChartDeliveries'", PieChart.class);
    target.pieChartPickups = Utils.findRequiredViewAsType(source, R.id.pieChartPickups, "field 'pieChartPickups'", PieChart.class);
    // The four images are bound as ImageViews under the ids that match their field names.
    target.img_1_1 = Utils.findRequiredViewAsType(source, R.id.img_1_1, "field 'img_1_1'", ImageView.class);
    target.img_1_3 = Utils.findRequiredViewAsType(source, R.id.img_1_3, "field 'img_1_3'", ImageView.class);
    target.img_2_1 = Utils.findRequiredViewAsType(source, R.id.img_2_1, "field 'img_2_1'", ImageView.class);
    target.img_2_3 = Utils.findRequiredViewAsType(source, R.id.img_2_3, "field 'img_2_3'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local variable and clears the field before nulling views, so a
    // second unbind throws IllegalStateException rather than touching the activity again.
    OrderDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference taken in the constructor, in the same order they were bound.
    target.parentLayout = null;
    target.mToolbar = null;
    target.toolbarShadow = null;
    target.btnTripView = null;
    target.btnDayView = null;
    target.tvHeader = null;
    target.cardDeliveries = null;
    target.cardPickups = null;
    target.cardAmounts = null;
    target.lblAmount = null;
    target.imgCashInHand = null;
    target.lblCashInHand = null;
    target.tvCashInHand = null;
    target.verticalDivider = null;
    target.collectedCoinLayout = null;
    target.lblCollected = null;
    target.tvCollected = null;
    target.collectedCoinbase = null;
    target.collectedCointop = null;
    target.depositedCoinLayout = null;
    target.lblDeposited = null;
    target.tvDeposited = null;
    target.btnCashTransaction = null;
    target.depositedCoinbase = null;
    target.depositedCointop = null;
    target.lblTripView = null;
    target.lblDayView = null;
    target.lblDeliveries = null;
    target.lblDeliveriesDelivered = null;
    target.tvDeliveriesDelivered = null;
    target.lblDeliveriesPending = null;
    target.tvDeliveriesPending = null;
    target.lblDeliveriesNotDelivered = null;
    target.tvDeliveriesNotDelivered = null;
    target.lblPickups = null;
    target.lblPickupsPickedup = null;
    target.tvPickupsPickedup = null;
    target.lblPickupsPending = null;
    target.tvPickupsPending = null;
    target.lblPickupsFailed = null;
    target.tvPickupsFailed = null;
    target.pieChartDeliveries = null;
    target.pieChartPickups = null;
    target.img_1_1 = null;
    target.img_1_3 = null;
    target.img_2_1 = null;
    target.img_2_3 = null;
  }
}
