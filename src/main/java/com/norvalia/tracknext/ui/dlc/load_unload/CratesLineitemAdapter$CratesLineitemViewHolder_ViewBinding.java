/*
 * Connects each view field of a crates/line-item row holder to a view found by id inside the row's
 * root view, and later detaches them all. The constructor looks up every id under the given source
 * view, checking the widget type where the field needs one, and writes each result straight into
 * the holder's public fields. unbind reverses this by setting the same fields to null.
 * Construction must come first. unbind may run only once per instance, because the stored target
 * is the one piece of state the two steps share.
 */
package com.norvalia.tracknext.ui.dlc.load_unload;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvalia.fieldforce.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can release every view reference of one holder
 * with a single unbind call once the row is done with.
 */
public class CratesLineitemAdapter$CratesLineitemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind. A null value marks the bindings as already
   * released, and unbind checks for it.
   */
  private CratesLineitemAdapter.CratesLineitemViewHolder target;

  /**
   * Each required lookup throws an IllegalStateException when the id is absent from source or the
   * view has the wrong type. The message names the field from its description string. Binding
   * stops at the first such view, and fields set before it keep their values.
   */
  public CratesLineitemAdapter$CratesLineitemViewHolder_ViewBinding(
      CratesLineitemAdapter.CratesLineitemViewHolder target, View source) {
    // Kept so that unbind can reach the same holder later without being handed it again.
    this.target = target;

    // Views that the adapter uses as a concrete widget go through findRequiredViewAsType, which
    // also checks the cast to FrameLayout, ConstraintLayout, TextView or ImageView.
    target.frameLayoutLoadUnloadRow = Utils.findRequiredViewAsType(source, R.id.framelayout_crates_lineitem_row, "field 'frameLayoutLoadUnloadRow'", FrameLayout.class);
    target.constraintLayoutOrder = Utils.findRequiredViewAsType(source, R.id.constraintlayout_order, "field 'constraintLayoutOrder'", ConstraintLayout.class);
    target.constraintLayoutClickOrder = Utils.findRequiredViewAsType(source, R.id.constraintlayout_click_order_crates, "field 'constraintLayoutClickOrder'", ConstraintLayout.class);
    // Connector lines need no specific widget type. They are bound as plain View objects, and the
    // adapter only switches their visibility.
    target.viewVerticalConnectorOrderTop = Utils.findRequiredView(source, R.id.view_vertical_connector_order_top, "field 'viewVerticalConnectorOrderTop'");
    target.viewVerticalConnectorOrderBottom = Utils.findRequiredView(source, R.id.view_vertical_connector_order_bottom, "field 'viewVerticalConnectorOrderBottom'");
    target.textViewOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'textViewOrderName'", TextView.class);
    target.imageViewExpandableOrderArrow = Utils.findRequiredViewAsType(source, R.id.iv_order_arrow_expandable, "field 'imageViewExpandableOrderArrow'", ImageView.class);
    target.imageViewOrderIcon = Utils.findRequiredViewAsType(source, R.id.iv_order_icon, "field 'imageViewOrderIcon'", ImageView.class);
    target.imageViewOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'imageViewOrderStatus'", ImageView.class);
    target.textViewOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'textViewOrderStatus'", TextView.class);
    target.constraintLayoutCrates = Utils.findRequiredViewAsType(source, R.id.constraintlayout_crates, "field 'constraintLayoutCrates'", ConstraintLayout.class);
    target.constraintLayoutClickCrates = Utils.findRequiredViewAsType(source, R.id.constraintlayout_click_crates, "field 'constraintLayoutClickCrates'", ConstraintLayout.class);
    // The crate-name field is filled from the view with id tv_expandable_order. Renaming or moving
    // that id in the layout changes which text the crate row shows.
    target.textViewCrateName = Utils.findRequiredViewAsType(source, R.id.tv_expandable_order, "field 'textViewCrateName'", TextView.class);
    target.imageViewCrateExpandableArrow = Utils.findRequiredViewAsType(source, R.id.iv_crates_arrow_expandable, "field 'imageViewCrateExpandableArrow'", ImageView.class);
    target.viewHorizontalLineCrateToParentConnector = Utils.findRequiredView(source, R.id.view_horizontal_line_crate_to_parent_connector, "field 'viewHorizontalLineCrateToParentConnector'");
    target.viewVerticalConnectorcrateBottom = Utils.findRequiredView(source, R.id.view_vertical_connector_crates_bottom, "field 'viewVerticalConnectorcrateBottom'");
    target.viewVerticalConnectorcrateTop = Utils.findRequiredView(source, R.id.view_vertical_connector_crates_top, "field 'viewVerticalConnectorcrateTop'");
    // This field takes view_parent_connector_crate_line. The adapter turns it on for both crate
    // and line-item rows, and the crate branch may turn it off again.
    target.viewVerticalLineConnectorParentToOrder = Utils.findRequiredView(source, R.id.view_parent_connector_crate_line, "field 'viewVerticalLineConnectorParentToOrder'");
    target.imageViewCrateIcon = Utils.findRequiredViewAsType(source, R.id.iv_crates, "field 'imageViewCrateIcon'", ImageView.class);
    target.imageViewCratesStatus = Utils.findRequiredViewAsType(source, R.id.iv_crate_status, "field 'imageViewCratesStatus'", ImageView.class);
    target.textViewCrateOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_crate_status, "field 'textViewCrateOrderStatus'", TextView.class);
    target.constraintLayoutLineItems = Utils.findRequiredViewAsType(source, R.id.constraintlayout_lineitems, "field 'constraintLayoutLineItems'", ConstraintLayout.class);
    // The line-item connector views, like the crate ones, are shown or hidden per row, so the tree
    // lines end at the last element or crate.
    target.viewHorizontallineLineItemToParentConnectorLine = Utils.findRequiredView(source, R.id.view_horizontal_lineitem_to_parent_connector, "field 'viewHorizontallineLineItemToParentConnectorLine'");
    target.viewVerticalConnectorLineItemTop = Utils.findRequiredView(source, R.id.view_vertical_connector_lineitem_top, "field 'viewVerticalConnectorLineItemTop'");
    target.viewVerticalConnectorLineItemBottom = Utils.findRequiredView(source, R.id.view_vertical_connector_lineitem_bottom, "field 'viewVerticalConnectorLineItemBottom'");
    target.viewVerticalLineConnectorParentToLineitem = Utils.findRequiredView(source, R.id.view_parent_connector_lineitem_line, "field 'viewVerticalLineConnectorParentToLineitem'");
    target.imageViewLineItemTitle = Utils.findRequiredViewAsType(source, R.id.iv_lineitem_title, "field 'imageViewLineItemTitle'", ImageView.class);
    target.imageViewLineItemBarcodeIcon = Utils.findRequiredViewAsType(source, R.id.iv_lineitem_barcode_icon, "field 'imageViewLineItemBarcodeIcon'", ImageView.class);
    target.imageViewLineItemStatus = Utils.findRequiredViewAsType(source, R.id.iv_lineitem_status, "field 'imageViewLineItemStatus'", ImageView.class);
    target.textViewLineNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_line_name_title, "field 'textViewLineNameTitle'", TextView.class);
    target.textViewLineItemStatus = Utils.findRequiredViewAsType(source, R.id.tv_lineitem_status, "field 'textViewLineItemStatus'", TextView.class);
    target.textViewLineitemBarcode = Utils.findRequiredViewAsType(source, R.id.tv_lineitem_barcode, "field 'textViewLineitemBarcode'", TextView.class);
    target.textViewLineitemPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_lineitem_price_label, "field 'textViewLineitemPriceLabel'", TextView.class);
    target.textViewLineitemPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_lineitem_price_value, "field 'textViewLineitemPriceValue'", TextView.class);
    target.textViewLineitemQtyLabel = Utils.findRequiredViewAsType(source, R.id.tv_lineitem_qty_label, "field 'textViewLineitemQtyLabel'", TextView.class);
    // This view receives the processed-over-total quantity text from the adapter's line-item
    // branch, for example 8 / 10.
    target.textViewLineitemQtyLoadedValue = Utils.findRequiredViewAsType(source, R.id.tv_lineitem_qty_loaded_value, "field 'textViewLineitemQtyLoadedValue'", TextView.class);
    target.textViewLineitemLengthLabel = Utils.findRequiredViewAsType(source, R.id.tv_lineitem_length_label, "field 'textViewLineitemLengthLabel'", TextView.class);
    target.textViewLineitemLengthValue = Utils.findRequiredViewAsType(source, R.id.tv_lineitem_length_value, "field 'textViewLineitemLengthValue'", TextView.class);
    target.textViewLineitemWidthLabel = Utils.findRequiredViewAsType(source, R.id.tv_lineitem_width_label, "field 'textViewLineitemWidthLabel'", TextView.class);
    target.textViewLineitemWidthValue = Utils.findRequiredViewAsType(source, R.id.tv_lineitem_width_value, "field 'textViewLineitemWidthValue'", TextView.class);
    target.textViewLineitemHeightLabel = Utils.findRequiredViewAsType(source, R.id.tv_lineitem_height_label, "field 'textViewLineitemHeightLabel'", TextView.class);
    target.textViewLineitemHeightValue = Utils.findRequiredViewAsType(source, R.id.tv_lineitem_height_value, "field 'textViewLineitemHeightValue'", TextView.class);
    target.textViewLineitemWeightLabel = Utils.findRequiredViewAsType(source, R.id.tv_lineitem_weight_label, "field 'textViewLineitemWeightLabel'", TextView.class);
    target.textViewLineitemWeightValue = Utils.findRequiredViewAsType(source, R.id.tv_lineitem_weight_value, "field 'textViewLineitemWeightValue'", TextView.class);
  }

  /**
   * Drops this binding's references into the holder's views. Call it once, after the row is no
   * longer used, because a second call throws.
   */
  @Override
  public void unbind() {
    CratesLineitemAdapter.CratesLineitemViewHolder target = this.target;
    // A null target means unbind has already run. Throwing here turns a double release into a
    // clear error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields is what makes any later unbind call hit the
    // check above.
    this.target = null;

    // Every field set in the constructor is reset to null in the same order. After this, any
    // adapter access to these fields throws a NullPointerException.
    target.frameLayoutLoadUnloadRow = null;
    target.constraintLayoutOrder = null;
    target.constraintLayoutClickOrder = null;
    target.viewVerticalConnectorOrderTop = null;
    target.viewVerticalConnectorOrderBottom = null;
    target.textViewOrderName = null;
    target.imageViewExpandableOrderArrow = null;
    target.imageViewOrderIcon = null;
    target.imageViewOrderStatus = null;
    target.textViewOrderStatus = null;
    target.constraintLayoutCrates = null;
    target.constraintLayoutClickCrates = null;
    target.textViewCrateName = null;
    target.imageViewCrateExpandableArrow = null;
    target.viewHorizontalLineCrateToParentConnector = null;
    target.viewVerticalConnectorcrateBottom = null;
    target.viewVerticalConnectorcrateTop = null;
    target.viewVerticalLineConnectorParentToOrder = null;
    target.imageViewCrateIcon = null;
    target.imageViewCratesStatus = null;
    target.textViewCrateOrderStatus = null;
    target.constraintLayoutLineItems = null;
    target.viewHorizontallineLineItemToParentConnectorLine = null;
    target.viewVerticalConnectorLineItemTop = null;
    target.viewVerticalConnectorLineItemBottom = null;
    target.viewVerticalLineConnectorParentToLineitem = null;
    target.imageViewLineItemTitle = null;
    target.imageViewLineItemBarcodeIcon = null;
    target.imageViewLineItemStatus = null;
    target.textViewLineNameTitle = null;
    target.textViewLineItemStatus = null;
    target.textViewLineitemBarcode = null;
    target.textViewLineitemPriceLabel = null;
    target.textViewLineitemPriceValue = null;
    target.textViewLineitemQtyLabel = null;
    target.textViewLineitemQtyLoadedValue = null;
    target.textViewLineitemLengthLabel = null;
    target.textViewLineitemLengthValue = null;
    target.textViewLineitemWidthLabel = null;
    target.textViewLineitemWidthValue = null;
    target.textViewLineitemHeightLabel = null;
    target.textViewLineitemHeightValue = null;
    target.textViewLineitemWeightLabel = null;
    target.textViewLineitemWeightValue = null;
  }
}
