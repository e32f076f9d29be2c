/*
 * Binding adapter for app:setSrc that ignores the bound drawable and picks the detour icon from
 * the settingTextLanguage preference. The value en, or no stored value, gives the English icon, am
 * gives the other, and anything else leaves the image as it is.
 */
package com.obvidor.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.preference.PreferenceManager

import com.obvidor.R

@BindingAdapter("app:setSrc")
fun setSrc(view: ImageView, image: Drawable) {

    var sharedPreferences = PreferenceManager.getDefaultSharedPreferences(view.context)




    var language = sharedPreferences.getString("settingTextLanguage", "en")

    if (language=="en"){
        view.setImageResource(R.drawable.ic_detour_en)
    }
    else if (language=="am"){
        view.setImageResource(R.drawable.ic_detour_am)
    }

}
