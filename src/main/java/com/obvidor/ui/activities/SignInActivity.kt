/*
 * Hosts the sign-in flow in containerSignIn, starting with SignInFragment, and turns off autofill
 * for the whole window on Android 8.0 and later. Back handling and the toolbar's up arrow follow
 * the fragment on top of containerSignIn and the depth of the back stack.
 */
package com.obvidor.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.obvidor.R
import com.obvidor.databinding.ActivitySignInBinding
import com.obvidor.ui.fragments.user.SignInFragment
import com.obvidor.utils.AppUtils

class SignInActivity : LocalizationActivity(), FragmentManager.OnBackStackChangedListener {

    lateinit var binding: ActivitySignInBinding

    lateinit var mFragment: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in)


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Excludes the decor view and all its descendants, so autofill services are offered no
            // field on this screen.
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
        setFragment()
    }

    private fun setFragment() {
        AppUtils.setCurrentFragment(
            this,
            R.id.containerSignIn,
            SignInFragment.newInstance(), SignInFragment.TAG
        )
    }

    override fun onBackPressed() {
        // The !! throws if containerSignIn is empty. On the root SignInFragment the activity
        // finishes instead of letting the default handler pop.
        mFragment = supportFragmentManager.findFragmentById(R.id.containerSignIn)!!

        if (mFragment is SignInFragment) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onBackStackChanged() {
        mFragment = supportFragmentManager.findFragmentById(R.id.containerSignIn)!!

        AppUtils.hideKeyboard(this)
        invalidateOptionsMenu()

        // While entries remain on the stack, the toolbar shows an up arrow that pops one entry; at
        // the root the arrow is hidden. supportActionBar!! throws if no action bar is set.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
            binding.toolbarSignIn.setNavigationOnClickListener{
                supportFragmentManager.popBackStack()
            }
        } else {
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        }

        if (mFragment is SignInFragment) {
            binding.appBar.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
