/*
 * Collects an error report's title and description from two text fields, checks that both are
 * non-blank, and sends them with the stored token through ErrorReportViewModel. The view model's
 * response LiveData decides the outcome: a true status clears both fields, and any non-empty
 * message is shown as a toast. A progress dialog opens when a request starts and closes on any
 * emission of the view model's progress LiveData. The dialog reference held between those two
 * points is the state the submit path and the observer share.
 */
package com.obvidor.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.obvidor.R
import com.obvidor.databinding.ErrorReportFragmentBinding
import com.obvidor.utils.AppUtils
import com.obvidor.utils.ProgressDialog

class ErrorReportFragment : Fragment() {

    companion object {
        const val TAG = "ErrorReportFragment"

        /**
         * Attaches an empty Bundle as arguments; nothing in this class reads from it.
         */
        fun newInstance(): ErrorReportFragment {
            val args = Bundle()
            val fragment = ErrorReportFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: ErrorReportFragmentBinding
    private lateinit var viewModel: ErrorReportViewModel
    /**
     * Null until the first valid submit, so the observer's safe call does nothing before a request
     * exists.
     */
    private var progress_dialog: Dialog?=null



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so layout params from the container are not applied; the action
        // bar title is reset on each view creation.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.error_report_fragment,
                null, false
            )
        (activity as AppCompatActivity).supportActionBar?.setTitle(
            resources.getString(R.string.report_error))
        return binding.root

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // Scoped to this fragment, so the same ViewModel and its LiveData outlive configuration
        // changes.
        viewModel = ViewModelProviders.of(this)[ErrorReportViewModel::class.java]
        binding.btnSubmit.setOnClickListener {
            validation()
        }

        viewModel.response.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Fields are cleared only on a true status, while the message is toasted on
                // success and failure alike.
                if (it.status!!) {
                    binding.etTitle.text?.clear()
                    binding.etLocation.text?.clear()
                }
                if (it.message != null && it.message?.length != 0) {
                    AppUtils.toastMessage(requireActivity(), it.message!!, Toast.LENGTH_SHORT)

                }

            }
        })

        viewModel._progress.observe(this) {
            progress_dialog?.dismiss()
        }

    }

    private fun validation() {
        val reportTitle = binding.etTitle.text.toString().trim()
        val reportDesc = binding.etLocation.text.toString().trim()

        // Checks run in order, so only the first missing field is reported; trimming makes
        // whitespace-only input count as empty.
        if (reportTitle.isEmpty()) {
            AppUtils.toastMessage(requireActivity(), resources.getString(R.string.error_title_req), Toast.LENGTH_SHORT)
        } else if (reportDesc.isEmpty()) {
            AppUtils.toastMessage(requireActivity(), resources.getString(R.string.erro_desc_req), Toast.LENGTH_SHORT)
        } else {
            val token = AppUtils.getToken(requireActivity())
            // The dialog is created before the request so the later progress emission has
            // something to dismiss.
            progress_dialog = ProgressDialog.progressDialog(requireActivity())
            viewModel.reportError(token!!, reportTitle, reportDesc)
        }
    }

}
