/*
 * Binds one completed-order row layout, rooted at a LinearLayout, to typed view references. Only
 * bind is offered, so the caller supplies a row view that is already inflated. bind checks seven
 * ids in order and throws with the name of the first one that is absent. On success it returns a
 * holder whose root is also exposed as llOrderDetails.
 */
package com.norvalia.tracknext.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.norvalia.fieldforce.R;

public final class RowCompletedOrderLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customForm;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final LinearLayout llOrderDetails;

  @NonNull
  public final FlexboxLayout mainLayoutFlexBoxLayout;

  @NonNull
  public final RelativeLayout rlCustomForm;

  @NonNull
  public final ImageView viewOrderType;

  public RowCompletedOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customForm, @NonNull ImageView icArrow,
      @NonNull LinearLayout llOrderDetails, @NonNull FlexboxLayout mainLayoutFlexBoxLayout,
      @NonNull RelativeLayout rlCustomForm, @NonNull RelativeLayout rlDetails,
      @NonNull RelativeLayout rlIcArrow, @NonNull ImageView viewOrderType) {
    this.rootView = rootView;
    this.customForm = customForm;
    this.icArrow = icArrow;
    this.llOrderDetails = llOrderDetails;
    this.mainLayoutFlexBoxLayout = mainLayoutFlexBoxLayout;
    this.rlCustomForm = rlCustomForm;
    this.viewOrderType = viewOrderType;
  }

  @NonNull
  public static RowCompletedOrderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups follow a fixed order and the first null jumps past the return, so id names the
    // earliest missing view.
    missingId: {
      id = R.id.customForm;
      ImageView customForm = rootView.findViewById(id);
      if (customForm == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = rootView.findViewById(id);
      if (icArrow == null) {
        break missingId;
      }

      // The order details container is the row root itself, cast rather than looked up; a root of
      // another type throws ClassCastException.
      LinearLayout llOrderDetails = (LinearLayout) rootView;

      id = R.id.mainLayoutFlexBoxLayout;
      FlexboxLayout mainLayoutFlexBoxLayout = rootView.findViewById(id);
      if (mainLayoutFlexBoxLayout == null) {
        break missingId;
      }

      id = R.id.rlCustomForm;
      RelativeLayout rlCustomForm = rootView.findViewById(id);
      if (rlCustomForm == null) {
        break missingId;
      }

      // rlDetails and the rlIcArrow after it are required like the other ids, so a row layout
      // missing either one fails to bind.
      id = R.id.rlDetails;
      RelativeLayout rlDetails = rootView.findViewById(id);
      if (rlDetails == null) {
        break missingId;
      }

      id = R.id.rlIcArrow;
      RelativeLayout rlIcArrow = rootView.findViewById(id);
      if (rlIcArrow == null) {
        break missingId;
      }

      id = R.id.viewOrderType;
      ImageView viewOrderType = rootView.findViewById(id);
      if (viewOrderType == null) {
        break missingId;
      }

      return new RowCompletedOrderLayoutBinding((LinearLayout) rootView, customForm, icArrow,
          llOrderDetails, mainLayoutFlexBoxLayout, rlCustomForm, rlDetails, rlIcArrow,
          viewOrderType);
    }
    // For example, a row without rlCustomForm passes customForm, ic_arrow and
    // mainLayoutFlexBoxLayout, then breaks with id R.id.rlCustomForm, giving a message that ends
    // in id/rlCustomForm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
