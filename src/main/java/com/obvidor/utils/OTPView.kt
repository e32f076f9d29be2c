package com.obvidor.utils

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Entry field for the codes sent by SMS (six digits) and for the payment PIN or OTP. [value] is
 * what has been typed so far; setting it fills the field, as an auto-read SMS code does.
 */
class OTPView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(6))
    }

    var value: String
        get() = text?.toString() ?: ""
        set(code) = setText(code)
}
