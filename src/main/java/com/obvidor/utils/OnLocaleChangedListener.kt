package com.obvidor.utils

/**
 * Hooks that LocalizationActivityDelegate calls around a change of the app language.
 */
interface OnLocaleChangedListener {
    fun onBeforeLocaleChanged()

    fun onAfterLocaleChanged()
}
