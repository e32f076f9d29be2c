/*
 * Lets the user enter a new email address, asks ProfileViewModel to send a verification code for
 * it, and on success replaces the content of containerHome with EmailChangeOTPFragment, handing
 * over the same view model. The view model is either injected by newInstance or fetched from the
 * activity scope in onCreate, so it exists before onActivityCreated registers observers.
 * Submitting runs validation, which calls firstVerifyUser and keeps a progress dialog that the
 * progress and error observers dismiss. A successful response writes the typed address into
 * userEmail before switching screens, so the shared view model carries it into the code step.
 */
package com.obvidor.ui.fragments.user.changeEmail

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
import com.obvidor.databinding.FragmentChangeEmailIdBinding
import com.obvidor.ui.viewModels.ProfileViewModel
import com.obvidor.utils.AppUtils
import com.obvidor.utils.ProgressDialog

class EmailChangeFragment : Fragment() {
    lateinit var binding: FragmentChangeEmailIdBinding
    private lateinit var viewModel: ProfileViewModel
    private var progressDialog: Dialog?=null
    private var oldEmail : String ?= null

    /**
     * Takes the activity's ProfileViewModel when newInstance did not set it, as after a
     * recreation. oldEmail is captured once and later prefills the field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!this::viewModel.isInitialized) viewModel = ViewModelProviders.of(requireActivity()).get(ProfileViewModel::class.java)
        // Read once, so a later change to userEmail does not refill the field unless the fragment
        // is created again.
        oldEmail = viewModel.userEmail.value
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_email_id,container,false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.etEmail.setText(oldEmail)

        binding.btnSubmit.setOnClickListener {
            validation()
        }
        // Any emission closes the dialog, whatever the emitted value is.
        viewModel.emailOTP_Progress.observe(this){
            progressDialog?.dismiss()
        }
        viewModel.emailOTPerrorResponse.observe(this){
            progressDialog?.dismiss()
            showToast(it.message.toString())
        }
        viewModel.emailOTP_Response.observe(this){
            // A response with status false is ignored here, so the user stays on this screen with
            // the typed address.
            if (it.status){
                showToast(it.message.toString())
                viewModel.userEmail.value=binding.etEmail.text.toString()
                AppUtils.setCurrentFragment(requireActivity(),R.id.containerHome,EmailChangeOTPFragment.newInstance(viewModel),
                    EmailChangeOTPFragment.TAG)
            }
        }
    }

    private fun validation() {
        val newEmail = binding.etEmail.text.toString()
        val user_name=viewModel.userName.value.toString()
        // The only check is the presence of "@": "a@b" and even "@" go on to the request, while
        // "abc" shows the error toast and sends nothing.
        if (!newEmail.contains("@")){
            showToast(resources.getString(R.string.please_enter_valid_email_address))
        }else{
            viewModel.firstVerifyUser(user_name,newEmail)
            // The dialog is opened after the request call and kept in the field so the observers
            // registered in onActivityCreated can dismiss it.
            progressDialog=ProgressDialog.progressDialog(requireActivity())
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
    }


    companion object {
        val TAG = "EmailChangeFragment"
        fun newInstance(viewModel: ProfileViewModel) : EmailChangeFragment {
            val args = Bundle()
            val fragment = EmailChangeFragment()
            // The view model is set on the lateinit field directly rather than through the
            // arguments Bundle, so it is shared with the caller.
            fragment.viewModel = viewModel
            fragment.arguments = args
            return fragment
        }
    }
}
