/*
 * Shows the signed-in user's name, mobile number and email, and opens the screens that edit them.
 * onCreate takes the activity-scoped ProfileViewModel and seeds it with the stored token.
 * onActivityCreated then requests the details, opens a progress dialog and observes both the
 * detail result and the name-update result, each of which feeds setData. setData writes the values
 * to the screen and copies them into the view model, which the mobile, email and password screens
 * receive. Name edits happen in a bottom sheet, while the other edits replace the content of
 * containerHome with another fragment.
 */
package com.obvidor.ui.fragments.user

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvidor.R
import com.obvidor.databinding.FragmentProfileBinding
import com.obvidor.ui.data.detail_by_token.DetailByTokenResult
import com.obvidor.ui.fragments.user.changeEmail.EmailChangeFragment
import com.obvidor.ui.fragments.user.changeMobile.MobileNumberChangeFragment
import com.obvidor.ui.viewModels.ProfileViewModel
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils
import com.obvidor.utils.ProgressDialog

class ProfileFragment : Fragment() {
    lateinit var binding: FragmentProfileBinding
    /**
     * Holds whichever progress dialog was opened last; the progress observers dismiss it on any
     * value they receive.
     */
    private var progress_dialog: Dialog? = null
    private lateinit var viewModel: ProfileViewModel

    companion object {
        val TAG: String = "ProfileFragment"
        fun newInstance(): ProfileFragment {
            val args = Bundle()
            val fragment = ProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the child screens opened below, which are also passed this
        // instance, share its token and user fields.
        viewModel = ViewModelProviders.of(activity!!).get(ProfileViewModel::class.java)
        // The token has to be set here, before detailByTokenResponse runs in onActivityCreated.
        viewModel.token.value = AppUtils.getToken(activity!!)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Password change is only offered to users not signed in through a social account
        if (AppUtils.getPref(AppConstant.USING_SOCIAL, activity!!) != "0") {
            // Any stored value other than "0" hides the row, which also leaves the password click
            // listener below with nothing to click.
            binding.linearPassword.visibility = View.GONE
        }

        binding.imgBackArrow.setOnClickListener { activity!!.finish() }
        viewModel.detailByTokenResponse()
        progress_dialog = ProgressDialog.progressDialog(activity!!)
        viewModel.token_Response.observe(this, {
            // A response with false status leaves the displayed fields unchanged.
            if (it.status) setData(it.result)
        })

        // Dismisses on any emitted value, true or false, unlike ChangePasswordFragment, which
        // reacts only to false.
        viewModel.token_progress.observe(this, {
            progress_dialog?.dismiss()
        })

        // A successful name update returns the same detail result type, so the screen refreshes
        // through setData.
        viewModel.nameUpdate_Response.observe(this, {
            if (it.status) setData(it.result)
        })

        viewModel.nameUpdate_progress.observe(this, {
            progress_dialog?.dismiss()
        })

        binding.linearName.setOnClickListener { showNameBottomSheet() }
        binding.linearMobile.setOnClickListener {
            AppUtils.setCurrentFragment(
                activity!!, R.id.containerHome,
                MobileNumberChangeFragment.newInstance(viewModel),
                MobileNumberChangeFragment.TAG
            )
        }

        binding.linearEmail.setOnClickListener {
            AppUtils.setCurrentFragment(
                activity!!, R.id.containerHome,
                EmailChangeFragment.newInstance(viewModel),
                EmailChangeFragment.TAG
            )
        }

        binding.linearPassword.setOnClickListener {
            AppUtils.setCurrentFragment(
                activity!!, R.id.containerHome,
                ChangePasswordFragment.newInstance(viewModel),
                ChangePasswordFragment.TAG
            )
        }
    }

    private fun setData(result: DetailByTokenResult?) {
        binding.tvName.setText(result?.name)
        binding.tvMobile.text = result?.mobile
        binding.tvEmail.text = result?.email

        // Copied into the view model for screens that receive it; a null result sets all three
        // values to null.
        viewModel.userMobileNumber.value = result?.mobile
        viewModel.userName.value = result?.name
        viewModel.userEmail.value = result?.email
    }

    private fun showNameBottomSheet() {
        val dialog = BottomSheetDialog(activity!!)
        dialog.setContentView(R.layout.sheet_change_name)
        val et_FirstName = dialog.findViewById<EditText>(R.id.et_FirstName)
        val btn_Submit = dialog.findViewById<Button>(R.id.btn_Submit)

        // Pre-fills the sheet with the name currently shown.
        et_FirstName?.setText(binding.tvName.text)

        btn_Submit?.setOnClickListener {
            val firstName = et_FirstName?.text.toString()
            validation(firstName, dialog)
        }

        dialog.show()
    }

    /**
     * Only emptiness is checked, so a name of spaces passes.
     */
    private fun validation(firstName: String, dialog: BottomSheetDialog) {
        if (firstName.isEmpty()) {
            showToast(resources.getString(R.string.plz_enter_name))
        } else {
            // The sheet closes only on valid input; an empty name keeps it open and shows the
            // toast instead.
            dialog.dismiss()
            viewModel.userUpdateProfile(firstName)
            progress_dialog = ProgressDialog.progressDialog(activity!!)
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(activity!!, msg, Toast.LENGTH_SHORT).show()
    }
}
