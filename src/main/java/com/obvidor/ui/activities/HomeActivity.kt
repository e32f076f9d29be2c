/*
 * Hosts one of several screens in a single container, chosen by a string extra in the launching
 * intent, and restyles the toolbar and app bar as fragments change. onCreate reads the extras into
 * fields and sets up the toolbar and back-stack listener. setFragment then matches the key against
 * constants and hands each fragment the extras it needs. Each back-stack change stores the
 * fragment now in the container in mFragment, and onBackPressed and checkFragment use it to choose
 * between popping a fragment and finishing. A location result from a started activity is passed on
 * to this activity's caller before it closes.
 */
package com.obvidor.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obvidor.R
import com.obvidor.databinding.ActivityHomeBinding
import com.obvidor.db.tables.SearchObjectModel
import com.obvidor.models.subscription.FeatureModel
import com.obvidor.ui.PrivacyPolicyFragment
import com.obvidor.ui.data.PayModel
import com.obvidor.ui.fragments.AboutFragment
import com.obvidor.ui.fragments.AmoleCardViewFragment
import com.obvidor.ui.fragments.ErrorReportFragment
import com.obvidor.ui.fragments.SelectPaymentTypeFragment
import com.obvidor.ui.fragments.TransactionFragment
import com.obvidor.ui.fragments.search.CategoryResultFragment
import com.obvidor.ui.fragments.search.FavouriteFragment
import com.obvidor.ui.fragments.search.HistoryFragment
import com.obvidor.ui.fragments.user.ChangePasswordFragment
import com.obvidor.ui.fragments.user.ProfileFragment
import com.obvidor.ui.fragments.user.SettingsFragment
import com.obvidor.ui.fragments.user.changeEmail.EmailChangeFragment
import com.obvidor.ui.fragments.user.changeEmail.EmailChangeOTPFragment
import com.obvidor.ui.fragments.user.changeMobile.MobileNumberChangeFragment
import com.obvidor.ui.fragments.user.changeMobile.MobileNumberChangeOTPFragment
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import java.util.HashSet

class HomeActivity : LocalizationActivity(), FragmentManager.OnBackStackChangedListener {

    lateinit var binding: ActivityHomeBinding
    /**
     * Key that selects the first screen; when it matches none of the constants in setFragment, no
     * fragment is added.
     */
    private var homeIntent: String? = null
    /**
     * Fragment in containerHome, assigned only in onBackStackChanged and checkFragment, so it
     * stays null until one of them runs.
     */
    private var mFragment: Fragment? = null
    /**
     * Passed, together with payModel, to SelectPaymentTypeFragment.
     */
    private var subscriptionModel: FeatureModel? = null
    private var payModel: PayModel? = null
    /**
     * Passed only to CategoryResultFragment.
     */
    private var searchList: HashSet<SearchObjectModel>? = null
    /**
     * Taken from the PICK_LOCATION extra and passed to FavouriteFragment and HistoryFragment.
     */
    private var isSelected: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        if (intent.extras != null) {
            // getBoolean returns false when the key is absent.
            isSelected = intent.extras!!.getBoolean(AppConstant.PICK_LOCATION)
            homeIntent = intent.extras!!.getString(AppConstant.HOME_INTENT)
            // getSerializable gives null for a missing key, and the nullable casts keep that null;
            // a value of another class throws ClassCastException, though the set's element type is
            // not checked.
            searchList = intent.extras!!
                .getSerializable(AppConstant.CATEGORY_SEARCH_MODEL) as HashSet<SearchObjectModel>?
            subscriptionModel = intent.extras!!
                .getSerializable(AppConstant.PAYMENT_MODEL) as FeatureModel?
            payModel = intent.extras!!.getSerializable(AppConstant.IS_FIRST_PAY) as PayModel?
        }
        // The autofill constant exists from API 26, so older devices skip this; it excludes the
        // whole window and all its descendants from autofill.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        binding.toolbarHome.setTitleTextAppearance(this, R.style.MyTitleTextApperance)
        setSupportActionBar(binding.toolbarHome)
        // Registered before setFragment, so any back-stack change from the first fragment
        // transaction reaches onBackStackChanged.
        supportFragmentManager.addOnBackStackChangedListener(this)
        // The !! holds here because setSupportActionBar on the previous line installed the toolbar
        // as the action bar.
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setFragment()
    }

    /**
     * Checks homeIntent against each constant in turn and shows the first match. Every branch
     * except EDIT_PROFILE makes the app bar visible, and SETTINGS and PRIVACY_POLICY also set the
     * settings title.
     */
    private fun setFragment() {
        when {
            (homeIntent == AppConstant.EDIT_PROFILE) -> AppUtils.setCurrentFragment(
                this,
                R.id.containerHome,
                ProfileFragment.newInstance(),
                ProfileFragment.TAG
            )
            homeIntent == AppConstant.SETTINGS -> {
                showAppBar()
                setSettingTitle()
                AppUtils.setCurrentFragment(
                    this,
                    R.id.containerHome,
                    SettingsFragment.newInstance(),
                    SettingsFragment.TAG
                )
            }
            homeIntent == AppConstant.PRIVACY_POLICY -> {
                showAppBar()
                setSettingTitle()
                AppUtils.setCurrentFragment(
                    this,
                    R.id.containerHome,
                    PrivacyPolicyFragment.newInstance(),
                    "PrivacyPolicyFragment"
                )
            }
            homeIntent == AppConstant.FAVOURITE_FRAGMENT -> {
                showAppBar()
                AppUtils.setCurrentFragment(
                    this,
                    R.id.containerHome,
                    FavouriteFragment.newInstance(isSelected),
                    "FavouriteFragment"
                )
            }
            homeIntent == AppConstant.FM_ERROR_REPORT -> {
                showAppBar()
                AppUtils.setCurrentFragment(
                    this,
                    R.id.containerHome,
                    ErrorReportFragment.newInstance(),
                    "ErrorReportFragment"
                )
            }
            homeIntent == AppConstant.SELECT_PAYMENT_TYPE -> {
                showAppBar()
                AppUtils.setCurrentFragment(
                    this,
                    R.id.containerHome,
                    SelectPaymentTypeFragment.newInstance(subscriptionModel, payModel),
                    SelectPaymentTypeFragment.TAG
                )
            }
            homeIntent == AppConstant.CATEGORY_SEARCH -> {
                showAppBar()
                AppUtils.setCurrentFragment(
                    this,
                    R.id.containerHome,
                    CategoryResultFragment.newInstance(searchList),
                    "CategoryResultFragment"
                )
            }
            homeIntent == AppConstant.SEARCH_HISTORY -> {
                showAppBar()
                AppUtils.setCurrentFragment(
                    this,
                    R.id.containerHome,
                    HistoryFragment.newInstance(isSelected),
                    "HistoryFragment"
                )
            }
            homeIntent == AppConstant.FM_ABOUT_US ->{
                showAppBar()
                AppUtils.setCurrentFragment(
                    this,
                    R.id.containerHome,
                    AboutFragment.newInstance(),
                    AboutFragment.TAG
                )
            }
            homeIntent == AppConstant.FM_TRANSACTIONS -> {
                showAppBar()
                AppUtils.setCurrentFragment(
                    this,
                    R.id.containerHome,
                    TransactionFragment.newInstance(),
                    "TransactionFragment"
                )
            }
        }
        // Set after the when, even when no branch matched; it replaces the toolbar's default
        // navigation handling, so the arrow goes to checkFragment instead of
        // onOptionsItemSelected.
        binding.toolbarHome.setNavigationOnClickListener {
            checkFragment()
        }
    }

    /**
     * Shared by SETTINGS and PRIVACY_POLICY, so the privacy screen also shows the settings title.
     */
    private fun setSettingTitle() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar?.title = resources.getString(R.string.settings)
    }

    /**
     * Runs after every back-stack change: stores the fragment now in the container, hides the
     * keyboard and rebuilds the options menu. It shows the arrow and routes it to checkFragment
     * again while entries remain, and hides the arrow when the stack is empty.
     */
    override fun onBackStackChanged() {
        mFragment = supportFragmentManager.findFragmentById(R.id.containerHome)
        AppUtils.hideKeyboard(this)
        invalidateOptionsMenu()
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeButtonEnabled(true)
            binding.toolbarHome.setNavigationOnClickListener {
                checkFragment()
            }

    } else {
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
    }
    // A fragment not listed here keeps whatever app bar visibility and title the previous fragment
    // left. AmoleCardViewFragment and ProfileFragment hide the app bar; the others show it with
    // their own title, and both OTP screens share enter_otp.
    mFragment?.apply {
        if (this is AmoleCardViewFragment) {
            binding.appBar.visibility = View.GONE
        }
        else if (this is SelectPaymentTypeFragment) {
            showAppBar()
            changeTitle(this@HomeActivity.getString(R.string.payment_mode))
        }
        else if (this is MobileNumberChangeFragment) {
            showAppBar()
            changeTitle(this@HomeActivity.getString(R.string.change_mobile))
        }
        else if(this is ErrorReportFragment){
            showAppBar()
            changeTitle(this@HomeActivity.getString(R.string.report_error))
        }
        else if(this is ProfileFragment){
            this@HomeActivity.binding.appBar.visibility = View.GONE
        }
        else if(this is ChangePasswordFragment){
            showAppBar()
            changeTitle(this@HomeActivity.getString(R.string.change_password))
        }
        else if(this is EmailChangeFragment){
            showAppBar()
            changeTitle(this@HomeActivity.getString(R.string.enter_email))
        }
        else if(this is EmailChangeOTPFragment){
            showAppBar()
            changeTitle(this@HomeActivity.getString(R.string.enter_otp))
        }
        else if(this is MobileNumberChangeOTPFragment){
            showAppBar()
            changeTitle(this@HomeActivity.getString(R.string.enter_otp))
        }
    }
    }

    /**
     * Treats the action bar home item as a back press and returns true to consume it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sets both the toolbar title and the activity title, and shows the up arrow.
     */
    private fun changeTitle(value: String) {
        binding.toolbarHome.title = value
        title = value
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    private fun showAppBar(){
        binding.appBar.visibility = View.VISIBLE
    }

    /**
     * When the stored fragment is PrivacyPolicyFragment, finish() is requested and default back
     * handling still runs afterwards.
     */
    override fun onBackPressed() {
        if(mFragment is PrivacyPolicyFragment){
            finish()
        }
        super.onBackPressed()
    }

    /**
     * Reads the container afresh instead of using the stored value. The ten listed fragments are
     * exactly those setFragment can open, and any of them finishes the activity. Any other
     * fragment, such as ChangePasswordFragment, or an empty container, pops the back stack
     * instead.
     */
    private fun checkFragment(){

        mFragment = supportFragmentManager.findFragmentById(R.id.containerHome)
        if(mFragment is ProfileFragment
            || mFragment is FavouriteFragment
            || mFragment is TransactionFragment
            || mFragment is HistoryFragment
            || mFragment is SelectPaymentTypeFragment
            || mFragment is AboutFragment
                || mFragment is SettingsFragment
                || mFragment is PrivacyPolicyFragment
                || mFragment is ErrorReportFragment
                || mFragment is CategoryResultFragment) finish()
        else supportFragmentManager.popBackStack()
    }

    /**
     * Treats PICK_LOCATION_TO_NAVIGATE as a result code, not a request code. The picked
     * SearchObjectModel is put into a new Intent and returned with that same code to whoever
     * opened this activity, which then closes. A result with other codes or null data is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == AppConstant.PICK_LOCATION_TO_NAVIGATE && data != null) {
            val searchModel = data.getSerializableExtra(AppConstant.MAP_MODEL) as SearchObjectModel?
            val intent = Intent()
            intent.putExtra(AppConstant.MAP_MODEL, searchModel)
            this.setResult(AppConstant.PICK_LOCATION_TO_NAVIGATE, intent)
            finish()
        }
    }
}
