/*
 * Shows LanguageFragment at start and records which fragment is in the container after each
 * back-stack change. Back finishes the activity while SignInFragment is showing; otherwise the
 * default handling pops the stack or closes.
 */
package com.obvidor.ui.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obvidor.R
import com.obvidor.ui.fragments.LanguageFragment
import com.obvidor.ui.fragments.user.SignInFragment
import com.obvidor.utils.AppUtils

class LanguageActivity : LocalizationActivity(), FragmentManager.OnBackStackChangedListener  {
    private lateinit var mFragment: Fragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        println("onCreate:LanguageActivity")
        supportFragmentManager.addOnBackStackChangedListener(this)
        AppUtils.setCurrentFragment(
            this,
            R.id.container,
            LanguageFragment.newInstance(),
            LanguageFragment.TAG
        )

    }

    override fun onBackPressed() {
        // The !! throws if the container holds no fragment.
        mFragment = supportFragmentManager.findFragmentById(R.id.container)!!
        mFragment.apply {
            when (this) {
                is SignInFragment -> finish()
                else -> super.onBackPressed()
            }
        }
    }

    /**
     * Like the host screen, this stores the top fragment, hides the keyboard and refreshes the
     * menu.
     */
    override fun onBackStackChanged() {
        mFragment =  supportFragmentManager.findFragmentById(R.id.container)!!
        AppUtils.hideKeyboard(this)
        invalidateOptionsMenu()
        // The arrow is only ever hidden here; nothing in this class shows it.
        if (supportFragmentManager.backStackEntryCount <= 0)
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
    }
}
