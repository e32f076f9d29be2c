/*
 * Lets the user change their password by checking the typed current password against a stored
 * hash, validating the new password and its confirmation, and then calling ChangePassword on the
 * shared ProfileViewModel. The view model is either handed in by newInstance or looked up from the
 * activity in onCreate. onActivityCreated wires observers for progress, success and error
 * LiveData, and each of them can dismiss the progress dialog that validation opens. On success the
 * user is sent to the sign-in screen and the host activity finishes.
 */
package com.obvidor.ui.fragments.user

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.obvidor.R
import com.obvidor.databinding.FragmentChangePasswordBinding
import com.obvidor.ui.viewModels.ProfileViewModel
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import com.obvidor.utils.ProgressDialog

class ChangePasswordFragment : Fragment() {
    lateinit var binding: FragmentChangePasswordBinding
    /**
     * Set only when validation sends a request; observers dismiss it through a null-safe call, so
     * updates arriving before any request do nothing.
     */
    private var progress_dialog: Dialog? = null
    private lateinit var viewModel: ProfileViewModel

    companion object {
        val TAG: String = "ChangePasswordFragment"
        fun newInstance(viewModel: ProfileViewModel): ChangePasswordFragment {
            val args = Bundle()
            val fragment = ChangePasswordFragment()
            // Assigned straight to the field rather than stored in the arguments bundle, so a
            // recreated fragment starts without it and onCreate fills it in.
            fragment.viewModel = viewModel
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the activity-scoped ProfileViewModel, the same instance ProfileFragment
        // obtains, when newInstance did not supply one.
        if (!this::viewModel.isInitialized) viewModel = ViewModelProviders.of(requireActivity()).get(ProfileViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false)
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only a false value closes the dialog; a true value is ignored.
        viewModel.ChangePassword_Progress.observe(this, {
            if (it == false) progress_dialog?.dismiss()
        })
        viewModel.ChangePassword_Response.observe(this, {
            // A response whose status is not true leaves the dialog open here, so only the
            // progress or error observers close it.
            if (it.status == true) {
                showToast(resources.getString(R.string.pass_updated_success))
                progress_dialog?.dismiss()
                AppUtils.sendingToSignInActivity(activity!!)
                activity!!.finish()
            }
        })

        viewModel.ChangePassword_Error.observe(this, {
            showToast(it.message.toString())
            progress_dialog?.dismiss()
        })

        binding.btnSubmit.setOnClickListener {
            validation()
        }
    }

    private fun validation() {
        val password = AppUtils.getPref(AppConstant.PASSWORD, activity!!)
        val oldPass = binding.etOldPassword.text.toString()
        val newPass = binding.etNewPassword.text.toString()
        val conPass = binding.etCpassword.text.toString()

        // The PASSWORD preference holds a hash keyed with USER_ID, so the typed old password is
        // hashed the same way and compared locally before any request is made.
        if (AppUtils.passwordHash(oldPass, AppUtils.getPref(AppConstant.USER_ID, activity!!)) != password) {
            showToast(resources.getString(R.string.current_pass_not_match))
        } else if (newPass.isEmpty()) {
            showToast(resources.getString(R.string.plz_enter_new_pass))
        } else if (newPass.length < 8) {
            // Example: a 7-character password stops here, while an 8-character one moves on to the
            // confirmation checks.
            showToast(resources.getString(R.string.pass_must_greater))
        } else if (conPass.isEmpty()) {
            showToast(resources.getString(R.string.plz_enter_confirm_pass))
        } else if (newPass != conPass) {
            showToast(resources.getString(R.string.current_pass_not_match))
        } else {
            viewModel.ChangePassword(newPass, conPass)
            // The dialog opens after the request call, and the observers set up in
            // onActivityCreated close it.
            progress_dialog = ProgressDialog.progressDialog(activity!!)
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(activity!!, msg, Toast.LENGTH_SHORT).show()
    }
}
