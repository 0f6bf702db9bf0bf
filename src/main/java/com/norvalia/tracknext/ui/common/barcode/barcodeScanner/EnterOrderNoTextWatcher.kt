/*
 * Clears the TextInputLayout error as soon as the field holds a non-blank character. Characters up
 * to and including space count as blank, so whitespace-only input keeps any error shown. The
 * current text is read from the EditText, not from the callback arguments. The before and after
 * callbacks do nothing.
 */
package com.norvalia.tracknext.ui.common.barcode.barcodeScanner

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout

class EnterOrderNoTextWatcher(private val editText: EditText, private val textInputLayout: TextInputLayout) : TextWatcher {
  override fun afterTextChanged(editable: Editable) {

  }

  override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

  }

  override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    // clear the error once something other than blanks has been typed
    if (editText.text.trim { it <= ' ' }.isNotEmpty()) {
      textInputLayout.error = null
      textInputLayout.isErrorEnabled = false
    }
  }

}
