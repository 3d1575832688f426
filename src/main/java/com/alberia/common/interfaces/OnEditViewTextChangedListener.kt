package com.alberia.common.interfaces

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * A TextWatcher that tells [afterChanged] which EditText changed, so one callback can serve
 * several fields.
 */
class OnEditViewTextChangedListener(
    private val editText: EditText,
    private val afterChanged: AfterChanged?
) : TextWatcher {

    interface AfterChanged {
        fun afterChanged(view: EditText)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        afterChanged?.afterChanged(editText)
    }
}
