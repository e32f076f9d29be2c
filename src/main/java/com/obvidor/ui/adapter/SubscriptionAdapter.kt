/*
 * Shows subscription plans in a RecyclerView, one data-bound row per FeatureModel.
 * onCreateViewHolder inflates a row, onBindViewHolder hands its model to ViewHolder.bind, and bind
 * wires the pay button to showConfirmationPopup, which opens HomeActivity with the plan. A
 * separate path, emailVerificationMessage, shows a localized payment dialog whose confirm button
 * asks SubscriptionVM to select the plan.
 */
package com.obvidor.ui.adapter

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView

import com.obvidor.R
import com.obvidor.databinding.SubscriptionLayoutBinding
import com.obvidor.models.subscription.FeatureModel
import com.obvidor.ui.activities.HomeActivity
import com.obvidor.ui.data.PayModel
import com.obvidor.ui.viewModels.SubscriptionVM
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils

class SubscriptionAdapter(
    private val mContext: Context,
    val features: List<FeatureModel>?,
    val viewModel: SubscriptionVM,
    val isFirstTime: PayModel?
) : RecyclerView.Adapter<SubscriptionAdapter.ViewHolder>() {

    /**
     * Read once when the adapter is built, so the dialog's confirm action never sees a token that
     * changes later.
     */
    val token = AppUtils.getToken(mContext)

    /**
     * Also read once at construction, and placed into both language versions of the dialog
     * message.
     */
    val billRefrenceNumber =
        AppUtils.getPref(AppConstant.BILL_REFRENCE_NUMBER, mContext)

    val sharedPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: SubscriptionLayoutBinding =
            DataBindingUtil.inflate(inflater, R.layout.subscription_layout, parent, false)
        return ViewHolder(binding)
    }

    /**
     * getItemCount is 0 for a null or empty list, so whenever bind runs, position indexes an
     * existing element.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (features?.isNotEmpty() == true) {

            val model = features[position]
            holder.bind(model)
        }
    }

    override fun getItemCount(): Int {
        return if (features?.isNotEmpty() == true) features.size else 0
    }

    fun setData(newFeatures: List<FeatureModel>?) {

    }

    /**
     * No dialog is shown here: HomeActivity starts with the payment-type screen key, the chosen
     * model and the isFirstTime PayModel as extras.
     */
    private fun showConfirmationPopup(model: FeatureModel) {

        val i = Intent(mContext, HomeActivity::class.java)
        i.putExtra(AppConstant.HOME_INTENT, AppConstant.SELECT_PAYMENT_TYPE)
        i.putExtra(AppConstant.PAYMENT_MODEL, model)
        i.putExtra(AppConstant.IS_FIRST_PAY, isFirstTime)
        mContext.startActivity(
            i
        )
    }

    /**
     * Shows the dialog at once and returns it, so the caller can dismiss it later.
     */
    fun emailVerificationMessage(
        homeActivity: Context, model: FeatureModel
    ): AlertDialog {
        val dialog = AlertDialog.Builder(homeActivity, R.style.AlertDialogTheme)
        dialog.setTitle(homeActivity.resources.getString(R.string.payment_title))
        // Falls back to "en" when nothing is stored; any other value than "en" or "am_et" leaves
        // msg empty, so only the title and buttons appear.
        val locale = sharedPreferences.getString("settingTextLanguage", "en")
        var msg = ""

        if (locale == "en") {
            msg = "Thank you for choosing meri navigation.\n" +
                    "Bill reference no: $billRefrenceNumber \n" +
                    "shortcode is ${model.short_code} to proceed further for the payment of amount: ${model.price} birr."

        } else if (locale == "am_et") {
            msg =
                "መሪን ስለተጠቀሙ እናመሰግናለን:: ${model.price}  ብር ክፍያ ለመፈጸም እባክዎ የክፍያ መለያ ቁጥር $billRefrenceNumber  የአገልግሎት አቅራቢ መለያ ቁጥር ${model.short_code} ይጠቀሙ::"
        }
        dialog.setMessage(msg)
        dialog.setCancelable(true)
        // Dismisses first, then sends the plan id and the token captured at construction to the
        // view model.
        dialog.setPositiveButton(homeActivity.resources.getString(R.string.pay_now)) { dialog, _ ->
            dialog.dismiss()
            viewModel.setSelectedPlan(model.id, token)

        }
        dialog.setNegativeButton(
            homeActivity.resources.getString(R.string.cancel)
        ) { dialog, _ ->
            dialog.dismiss()
        }
        val alert = dialog.create()
        alert.show()
        return alert
    }

    inner class ViewHolder(val binding: SubscriptionLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Price text is set only when present; subscriptionId "0" picks the offline-map icon and
         * "1" the traffic icon, while other ids leave the image unchanged.
         */
        fun bind(model: FeatureModel) {
            binding.title.text = model.subscription
            if (!model.price.isNullOrEmpty())
                binding.mapAmount.text = model.price

            binding.subtitle.text = model.description
            when (model.subscriptionId) {
                "0" -> {
                    binding.imgOfflineMap.setImageResource(R.drawable.ic_map_offline)
                }
                "1" -> {
                    binding.imgOfflineMap.setImageResource(R.drawable.ic_map_with_traffic)
                }
            }
            binding.payNow.setOnClickListener {
                showConfirmationPopup(model)
            }
        }

    }
}
