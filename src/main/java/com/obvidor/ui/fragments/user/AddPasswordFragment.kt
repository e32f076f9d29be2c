/*
 * Collects a new password and its confirmation during registration, checks them and hands the
 * password to RegisterViewModel. The fragment observes the view model's response, progress and
 * error LiveData. On a successful response it stores the session details in preferences, opens
 * MainActivity and finishes the current activity. The view model is either injected through
 * newInstance or taken from the activity scope in onCreate. The observers and click listeners are
 * attached in onActivityCreated, after the binding has been inflated.
 */
package com.obvidor.ui.fragments.user

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obvidor.R
import com.obvidor.databinding.FragmentAddPasswordBinding
import com.obvidor.ui.activities.MainActivity
import com.obvidor.ui.data.PayModel
import com.obvidor.ui.data.detail_by_token.DetailByTokenResponse
import com.obvidor.ui.viewModels.RegisterViewModel
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils

class AddPasswordFragment : Fragment() {

    companion object {
        /**
         * The view model is set directly on the instance and is not put in the arguments. A
         * fragment the system recreates therefore has it unset and falls back to the lookup in
         * onCreate.
         */
        fun newInstance(viewModel: RegisterViewModel): AddPasswordFragment {
            val args = Bundle()
            val fragment = AddPasswordFragment()
            fragment.viewModel = viewModel
            fragment.arguments = args
            return fragment
        }

        val TAG: String = "AddPasswordFragment"
    }

    lateinit var binding: FragmentAddPasswordBinding
    private var progress_dialog: Dialog? = null
    /**
     * Records whether password text is currently shown; both eye-toggle methods read and flip this
     * one flag.
     */
    private var is_Visible = false
    private lateinit var viewModel: RegisterViewModel


    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        // Keeps an injected model. Otherwise it takes the activity-scoped instance, which other
        // fragments of the same activity also get.
        if (!this::viewModel.isInitialized) viewModel = ViewModelProvider(requireActivity()).get(RegisterViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_password, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.run {
            imgNewPassEye.setOnClickListener {
                checkNewPassEyeVisible()
            }
            imgCPassEye.setOnClickListener {
                checkCPassEyeVisible()
            }

            // Every response shows its message and dismisses the dialog; the preferences and
            // navigation below run only when status is true.
            viewModel.register_Response.observe(this@AddPasswordFragment, {

                showToast(it.message.toString())
                progress_dialog?.dismiss()

                if (it.status) {
                    var name = it.result?.name.orEmpty()
                    var email = it.result?.email.orEmpty()
                    // The !! on token and result throws if a successful response lacks them. All
                    // preferences are written before MainActivity starts and this activity
                    // finishes.
                    AppUtils.putPref(AppConstant.USING_SOCIAL, "0", activity!!)
                    AppUtils.putPref(
                        AppConstant.TOKEN, it.token!!, activity!!
                    )
                    AppUtils.putPref(AppConstant.NAME, name, activity!!)
                    AppUtils.putPref(
                        AppConstant.USER_ID, it.result!!.id.toString(), activity!!
                    )
                    AppUtils.putPref(AppConstant.EMAIL, email, activity!!)
                    // The field is read when the response arrives, not at submit, and is hashed
                    // with the user id as the second argument before it is stored.
                    var password = binding.etNewPassword.text.toString()
                    AppUtils.putPref(AppConstant.PASSWORD, AppUtils.passwordHash(password, it.result!!.id.toString()), activity!!)
                    var billNo = it.result!!.bill_reference_number
                    // Stored only when present and non-empty, so an existing stored value is left
                    // in place otherwise.
                    if (!billNo.isNullOrEmpty()) {
                        AppUtils.putPref(AppConstant.BILL_REFRENCE_NUMBER, billNo, requireActivity())
                    }
                    AppUtils.putPrefBoolean(
                        AppConstant.IS_LOGIN, true, activity!!
                    )


                    startActivity(Intent(activity!!, MainActivity::class.java))
                    activity!!.finish()

                }
            })

            // Progress emissions only dismiss the dialog; their value is ignored.
            viewModel.register__progress.observe(this@AddPasswordFragment, { progress_dialog?.dismiss()
                })

            viewModel.register_error.observe(this@AddPasswordFragment, {
                showToast(it.message.toString())
                progress_dialog?.dismiss()
            })

            btnSubmit.setOnClickListener {
                validation()
            }
        }
    }

    private fun setPaymentDetail(result: DetailByTokenResponse, payModel: PayModel) {
    }

    /**
     * The checks run in order and only the first failure is shown. For example, "abc123" (6
     * characters) gives pass_must_greater. "abcdefgh" against "abcdefgi" passes the length check,
     * because exactly 8 characters is allowed, and gives pass_dont_match.
     */
    private fun validation() {
        var newPassword = binding.etNewPassword.text.toString()
        var cPassword = binding.etCpassword.text.toString()

        if (newPassword.isEmpty()) {
            var msg = resources.getString(R.string.plz_enter_new_pass)
            showToast(msg)
        } else if (newPassword.length < 8) {
            var msg = resources.getString(R.string.pass_must_greater)
            showToast(msg)
        } else if (cPassword.isEmpty()) {
            var msg = resources.getString(R.string.plz_enter_confirm_pass)
            showToast(msg)
        }
        else if (newPassword != cPassword) {
            var msg = resources.getString(R.string.pass_dont_match)
            showToast(msg)
        } else {
            // On success the values are only set on the view model's LiveData; this method sends
            // nothing itself.
            viewModel.password.value = newPassword
            viewModel.device_token.value = "device_token"
            viewModel.device_type.value = "1"
        }
    }

    /**
     * activity!! throws if the fragment is detached when a toast is requested.
     */
    private fun showToast(msg: String) {
        Toast.makeText(activity!!, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Switches between plain TYPE_CLASS_TEXT, which shows the characters, and the password
     * variation, which masks them, swapping the eye icon to match.
     */
    private fun checkNewPassEyeVisible() {
        is_Visible = if (!is_Visible) {
            binding.imgNewPassEye.setImageResource(R.drawable.open_eye)
            binding.etNewPassword.inputType = InputType.TYPE_CLASS_TEXT

            true
        } else {
            binding.imgNewPassEye.setImageResource(R.drawable.close_eye)
            binding.etNewPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            false

        }
    }

    /**
     * Same toggle for the confirmation field, driven by the same is_Visible flag as the
     * new-password toggle.
     */
    private fun checkCPassEyeVisible() {
        is_Visible = if (!is_Visible) {
            binding.imgCPassEye.setImageResource(R.drawable.open_eye)
            binding.etCpassword.inputType = InputType.TYPE_CLASS_TEXT

            true
        } else {
            binding.imgCPassEye.setImageResource(R.drawable.close_eye)
            binding.etCpassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            false

        }
    }

}
