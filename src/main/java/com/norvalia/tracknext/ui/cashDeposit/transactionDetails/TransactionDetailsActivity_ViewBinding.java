/*
 * Binds twenty-four views of the transaction details layout to fields of a
 * TransactionDetailsActivity in the constructor and resets each one to null in unbind. The views
 * are eight caption and value text pairs, three section titles, three proof images, a frame for
 * the third proof and a counter text. The activity must not use these fields after unbind, when
 * they are null, and each binding can be unbound only once.
 */
package com.norvalia.tracknext.ui.cashDeposit.transactionDetails;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norvalia.fieldforce.R;

import butterknife.internal.Utils;

public final class TransactionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the binding as already released, which
   * unbind checks.
   */
  private TransactionDetailsActivity target;

  public TransactionDetailsActivity_ViewBinding(TransactionDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found has another type, so a
    // layout lacking any one of these ids fails the whole binding instead of leaving that field
    // null. The quoted name appears only in that error message.
    target.lblTransactionId = Utils.findRequiredViewAsType(source, R.id.tv_transactionID_Label, "field 'lblTransactionId'", TextView.class);
    target.lblTransactionIdValue = Utils.findRequiredViewAsType(source, R.id.tv_transactionID_Value, "field 'lblTransactionIdValue'", TextView.class);
    target.lblTransactionDate = Utils.findRequiredViewAsType(source, R.id.tv_date_Label, "field 'lblTransactionDate'", TextView.class);
    target.lblTransactionDateValue = Utils.findRequiredViewAsType(source, R.id.tv_date_Value, "field 'lblTransactionDateValue'", TextView.class);
    target.lblAmount = Utils.findRequiredViewAsType(source, R.id.tv_Amount_Label, "field 'lblAmount'", TextView.class);
    // For the amount pair, the value view's id adds _Value to the label's id instead of replacing
    // _Label as the other pairs do.
    target.lblAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_Amount_Label_Value, "field 'lblAmountValue'", TextView.class);
    target.lblCategory = Utils.findRequiredViewAsType(source, R.id.tv_category_Label, "field 'lblCategory'", TextView.class);
    target.lblCategoryValue = Utils.findRequiredViewAsType(source, R.id.tv_category_Value, "field 'lblCategoryValue'", TextView.class);
    target.lblTitleSection1 = Utils.findRequiredViewAsType(source, R.id.tv_title_section_1, "field 'lblTitleSection1'", TextView.class);
    target.lblTitleSection2 = Utils.findRequiredViewAsType(source, R.id.tv_title_section_2, "field 'lblTitleSection2'", TextView.class);
    target.lblTitleProof = Utils.findRequiredViewAsType(source, R.id.tv_title_proof, "field 'lblTitleProof'", TextView.class);
    target.lblName = Utils.findRequiredViewAsType(source, R.id.tv_name_Label, "field 'lblName'", TextView.class);
    target.lblNameValue = Utils.findRequiredViewAsType(source, R.id.tv_name_Value, "field 'lblNameValue'", TextView.class);
    target.lblBranch = Utils.findRequiredViewAsType(source, R.id.tv_branch_Label, "field 'lblBranch'", TextView.class);
    target.lblBranchValue = Utils.findRequiredViewAsType(source, R.id.tv_branch_Value, "field 'lblBranchValue'", TextView.class);
    target.lblReason = Utils.findRequiredViewAsType(source, R.id.tv_reason_Label, "field 'lblReason'", TextView.class);
    target.lblReasonValue = Utils.findRequiredViewAsType(source, R.id.tv_reason_Value, "field 'lblReasonValue'", TextView.class);
    target.lblComments = Utils.findRequiredViewAsType(source, R.id.tv_comments_Label, "field 'lblComments'", TextView.class);
    target.lblCommentsValue = Utils.findRequiredViewAsType(source, R.id.tv_comments_Value, "field 'lblCommentsValue'", TextView.class);
    target.imgProofView1 = Utils.findRequiredViewAsType(source, R.id.img_proofView1, "field 'imgProofView1'", ImageView.class);
    target.imgProofView2 = Utils.findRequiredViewAsType(source, R.id.img_proofView2, "field 'imgProofView2'", ImageView.class);
    target.imgProofView3 = Utils.findRequiredViewAsType(source, R.id.img_proofView3, "field 'imgProofView3'", ImageView.class);
    // Only the third proof slot also binds a FrameLayout next to its image.
    target.flProofView3 = Utils.findRequiredViewAsType(source, R.id.fl_proofView3, "field 'flProofView3'", FrameLayout.class);
    // If this field is renamed, the quoted name should change with it, since the missing-view
    // error reports that name.
    target.additionalImagesCounterTextView = Utils.findRequiredViewAsType(source, R.id.tv_additional_img_count, "field 'additionalImagesCounterTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared first while the views below are still reset
    // through the local.
    TransactionDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must mirror the constructor's assignments one for one; a field left out keeps its
    // view referenced from the activity after unbind.
    target.lblTransactionId = null;
    target.lblTransactionIdValue = null;
    target.lblTransactionDate = null;
    target.lblTransactionDateValue = null;
    target.lblAmount = null;
    target.lblAmountValue = null;
    target.lblCategory = null;
    target.lblCategoryValue = null;
    target.lblTitleSection1 = null;
    target.lblTitleSection2 = null;
    target.lblTitleProof = null;
    target.lblName = null;
    target.lblNameValue = null;
    target.lblBranch = null;
    target.lblBranchValue = null;
    target.lblReason = null;
    target.lblReasonValue = null;
    target.lblComments = null;
    target.lblCommentsValue = null;
    target.imgProofView1 = null;
    target.imgProofView2 = null;
    target.imgProofView3 = null;
    target.flProofView3 = null;
    target.additionalImagesCounterTextView = null;
  }
}
