/*
 * Loads subscription plans for the user's chosen language and shows them as tabs over a pager.
 * onCreate reads an optional PayModel from the intent extras, maps the stored language preference
 * to a code, and asks the view model to fetch subscriptions. It then observes the response to
 * dismiss the progress dialog and hand the list to the pager adapter. Tab titles come from the
 * same local list that the observer fills.
 */
package com.obvidor.ui.activities

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.preference.PreferenceManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obvidor.R
import com.obvidor.databinding.ActivitySubscriptionBinding
import com.obvidor.models.subscription.SubscriptionModel
import com.obvidor.models.subscription.SubscriptionResponse
import com.obvidor.ui.adapter.SubscriptionPagerAdapter
import com.obvidor.ui.data.PayModel
import com.obvidor.ui.viewModels.SubscripitionVM
import com.obvidor.utils.AppConstant
import com.obvidor.utils.ProgressDialog

class SubscriptionActivity : LocalizationActivity() {
    private lateinit var binding: ActivitySubscriptionBinding
    private lateinit var viewModel: SubscripitionVM
    private var isFirstTime: PayModel? = null
    private var progress: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription)
        viewModel = ViewModelProviders.of(this).get(SubscripitionVM::class.java)
        progress = ProgressDialog.progressDialog(this)


        if (intent.extras != null) {
            // A missing extra, or a null value under the key, leaves isFirstTime null, and the
            // adapter is given that null.
            isFirstTime = intent.extras!!.getSerializable(AppConstant.PAYMENT_MODEL) as PayModel?
        }


        // Defaults to "1", and only a stored "en" gives "0": "en" -> "0", "fr" -> "1", and a
        // missing or empty value -> "1".
        var langCode = "1"
        val sharedPreferences: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(this)
        val language: String? = sharedPreferences.getString("settingTextLanguage", null)
        if (!language.isNullOrEmpty()) {
            langCode = if (language == "en") "0" else "1"
        }

        val adapter = SubscriptionPagerAdapter(this, isFirstTime)
        viewModel.getSubscription(langCode)
        // Shared by the observer and the tab-title lambda, and it stays null until a response with
        // a non-null result arrives.
        var subscriptionList: List<SubscriptionModel>? = null

        binding.toolbar.title = resources.getString(R.string.subscription)

        viewModel.subscriptionResponse.observe(this, Observer { response: SubscriptionResponse? ->
            if (response != null) {
                // Dismissed for any non-null response, even one whose result is null and whose
                // list is therefore never set.
                progress?.dismiss()
                if (response.result != null) {
                    subscriptionList = response.result.subscriptions
                    adapter.setData(subscriptionList)
                }
            }
        })

        binding.viewpager.adapter = adapter
        TabLayoutMediator(
            binding.tabLayout, binding.viewpager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = subscriptionList?.get(position)?.duration
        }.attach()
    }


}
