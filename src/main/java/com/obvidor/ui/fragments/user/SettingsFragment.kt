/*
 * Builds the settings screen from the settings XML resource and forwards changes of the
 * "settingTextLanguage" list to the hosting HomeActivity through setLanguage. Only the values "en"
 * and "am_et" are forwarded, and any other value is stored without further action. The fragment
 * must be hosted by HomeActivity, because the listener casts the activity without checking.
 */
package com.obvidor.ui.fragments.user

import android.os.Bundle

import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import com.obvidor.R
import com.obvidor.ui.activities.HomeActivity

class SettingsFragment:PreferenceFragmentCompat(),Preference.OnPreferenceClickListener{
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings,rootKey)
        val languagePreference = preferenceManager.findPreference<ListPreference>("settingTextLanguage")
        // Returning true lets the ListPreference save the new value in every case, including
        // values that neither branch handles.
        languagePreference?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener {
                preference, newValue ->
            if (preference!=null) {
                if (newValue == "en") {
                    (requireActivity() as HomeActivity).setLanguage("en")
                } else if (newValue == "am_et") {
                    (requireActivity() as HomeActivity).setLanguage("am_et")
                }
            }
            true
        }
    }

    companion object {
        val TAG = "SettingsFragment"
        /**
         * The argument Bundle stays empty, so all settings state comes from the preference XML and
         * the stored preferences.
         */
        fun newInstance() : SettingsFragment {
            val args = Bundle()
            val fragment = SettingsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onPreferenceClick(preference: Preference?): Boolean {
        if (preference!=null)
            println()
        return true
    }

}
