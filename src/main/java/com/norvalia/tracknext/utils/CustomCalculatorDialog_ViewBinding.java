/*
 * Connects CustomCalculatorDialog's @BindView fields to the views of an inflated layout and later
 * releases them. The constructor looks up each id in source through Utils.findRequiredViewAsType,
 * which rejects an absent view or one of the wrong class, and assigns it to the matching public
 * field. unbind nulls the same fields and can be called once.
 */
package com.norvalia.tracknext.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvalia.fieldforce.R;

/**
 * Created by ButterKnife.bind(this, mParentView) in the dialog's onCreateView.
 */
public class CustomCalculatorDialog_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards, which unbind uses to refuse a second call.
   */
  private CustomCalculatorDialog target;

  /**
   * Each lookup searches source, the inflated calculator layout, so every listed id must exist
   * there with the stated type.
   */
  public CustomCalculatorDialog_ViewBinding(CustomCalculatorDialog target, View source) {
    this.target = target;

    target.et_display1 = Utils.findRequiredViewAsType(source, R.id.et_display1, "field 'et_display1'", CustomCalculatorEditText.class);
    target.tv_display = Utils.findRequiredViewAsType(source, R.id.tv_display, "field 'tv_display'", CustomCalculatorEditText.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", TextView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", TextView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", TextView.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", TextView.class);
    target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", TextView.class);
    target.six = Utils.findRequiredViewAsType(source, R.id.six, "field 'six'", TextView.class);
    target.seven = Utils.findRequiredViewAsType(source, R.id.seven, "field 'seven'", TextView.class);
    target.eight = Utils.findRequiredViewAsType(source, R.id.eight, "field 'eight'", TextView.class);
    target.nine = Utils.findRequiredViewAsType(source, R.id.nine, "field 'nine'", TextView.class);
    target.zero = Utils.findRequiredViewAsType(source, R.id.zero, "field 'zero'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.sub = Utils.findRequiredViewAsType(source, R.id.sub, "field 'sub'", TextView.class);
    target.mul = Utils.findRequiredViewAsType(source, R.id.mul, "field 'mul'", TextView.class);
    target.div = Utils.findRequiredViewAsType(source, R.id.div, "field 'div'", TextView.class);
    target.delImageView = Utils.findRequiredViewAsType(source, R.id.delImageView, "field 'delImageView'", ImageView.class);
    target.decimal = Utils.findRequiredViewAsType(source, R.id.decimal, "field 'decimal'", TextView.class);
    // The id is cancel while the field is cancelIcon; the message string names the field.
    target.cancelIcon = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancelIcon'", ImageView.class);
    target.equalButton = Utils.findRequiredViewAsType(source, R.id.equalButton, "field 'equalButton'", FloatingActionButton.class);
    target.calculatorTitle = Utils.findRequiredViewAsType(source, R.id.calculatorTitle, "field 'calculatorTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomCalculatorDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any repeated call.
    this.target = null;

    // Nulling each view field drops the dialog's references to the old view hierarchy.
    target.et_display1 = null;
    target.tv_display = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.four = null;
    target.five = null;
    target.six = null;
    target.seven = null;
    target.eight = null;
    target.nine = null;
    target.zero = null;
    target.add = null;
    target.sub = null;
    target.mul = null;
    target.div = null;
    target.delImageView = null;
    target.decimal = null;
    target.cancelIcon = null;
    target.equalButton = null;
    target.calculatorTitle = null;
  }
}
