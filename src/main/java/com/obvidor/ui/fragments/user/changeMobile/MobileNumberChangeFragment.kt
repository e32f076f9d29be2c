/*
 * Asks for a new mobile number and its country code, refuses either one when blank, and hands both
 * to the OTP step through a ProfileViewModel shared with that screen. The view model is either
 * passed in by newInstance or, when the field was never set (as after the system recreates the
 * fragment), taken from the activity scope.
 */
package com.obvidor.ui.fragments.user.changeMobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.obvidor.R
import com.obvidor.databinding.FragmentChangeMobileNumberBinding
import com.obvidor.ui.viewModels.ProfileViewModel
import com.obvidor.utils.AppUtils

class MobileNumberChangeFragment : Fragment() {
    lateinit var binding: FragmentChangeMobileNumberBinding
    private lateinit var viewModel: ProfileViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_mobile_number, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The isInitialized check keeps a view model given by newInstance. Otherwise the
        // activity-scoped instance is used, the same one other fragments of this activity get.
        if (!this::viewModel.isInitialized) viewModel = ViewModelProviders.of(requireActivity()).get(ProfileViewModel::class.java)
        // Prefilled with "+" and the device's code. The user may edit it, and only emptiness is
        // checked.
        binding.etCountryCode.setText("+" + AppUtils.getCountryZipCode(requireActivity()))
        binding.btnSubmit.setOnClickListener {
            validation()
        }
    }

    /**
     * The new number and its country code go into the shared viewModel, from which the OTP screen
     * sends the code and then saves the number.
     */
    private fun validation() {
        val countryCode = binding.etCountryCode.text.toString().trim()
        // The trunk prefix is dropped, as on sign-in.
        val newMobile = binding.etMobile.text.toString().trim().removePrefix("0")
        // Only blankness is checked. "0" alone becomes empty once the prefix is removed and is
        // refused, while text of any other length or content passes.
        if (countryCode.isEmpty()) {
            showToast(resources.getString(R.string.plz_select_country_code))
        } else if (newMobile.isEmpty()) {
            showToast(resources.getString(R.string.plz_enter_valid_mobile_no))
        } else {
            // Both values are set before navigating, so the OTP screen finds them in the view
            // model it receives.
            viewModel.countryCode.value = countryCode
            viewModel.userMobileNumber.value = newMobile
            AppUtils.setCurrentFragment(
                requireActivity(), R.id.containerHome,
                MobileNumberChangeOTPFragment.newInstance(viewModel),
                MobileNumberChangeOTPFragment.TAG
            )
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
    }

    companion object {
        val TAG = "MobileNumberChangeFragment"
        fun newInstance(viewModel: ProfileViewModel): MobileNumberChangeFragment {
            val args = Bundle()
            val fragment = MobileNumberChangeFragment()
            // Kept in a field rather than in the Bundle, so it is lost when the system recreates
            // the fragment, and onActivityCreated then falls back to the activity scope.
            fragment.viewModel = viewModel
            fragment.arguments = args
            return fragment
        }
    }
}
