/*
 * Shows the second walkthrough screen through data binding; its submit button opens SignInActivity
 * and finishes the host activity.
 */
package com.obvidor.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.obvidor.R
import com.obvidor.databinding.WalkThroughTwoFragmentBinding
import com.obvidor.ui.activities.SignInActivity

class WalkThroughTwoFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws, so listeners are wired in
     * onActivityCreated, which runs afterwards.
     */
    lateinit var binding: WalkThroughTwoFragmentBinding

    companion object {
        val TAG = "Walk through two From Fragment"

        /**
         * The arguments bundle stays empty, and this fragment reads nothing from it.
         */
        fun newInstance(): WalkThroughTwoFragment {
            val args = Bundle()
            val fragment = WalkThroughTwoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.walk_through_two_fragment,
            container, false
        )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Leave the walkthrough and continue to sign-in
        binding.btnSubmit.setOnClickListener {
            startActivity(Intent(activity!!, SignInActivity::class.java))
            // Finishing after the launch removes the walkthrough from the back stack, so Back from
            // sign-in leaves the app.
            activity!!.finish()
        }
    }
}
