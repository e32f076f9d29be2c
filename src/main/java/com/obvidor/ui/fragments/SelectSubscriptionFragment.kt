/*
 * Shows a subscription choice screen for a PayModel handed in through the fragment arguments.
 * newInstance stores that model under AppConstant.PAYMENT_MODEL, and onActivityCreated reads it
 * back after getting a fragment-scoped SelectSubscriptionVM. The free-trial button leaves this
 * flow by starting MainActivity and finishing the host activity.
 */
package com.obvidor.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obvidor.databinding.FragmentSelectSubscriptionBinding
import com.obvidor.ui.activities.MainActivity
import com.obvidor.ui.data.PayModel
import com.obvidor.ui.viewModels.SelectSubscriptionVM
import com.obvidor.utils.AppConstant

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SelectSubscriptionFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(result: PayModel) =
            SelectSubscriptionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(AppConstant.PAYMENT_MODEL, result)
                }
            }

        /**
         * javaClass here is evaluated inside the companion object, so the tag is the companion's
         * class name, ending in "$Companion", not the fragment's own name.
         */
        val TAG = javaClass.name
    }

    private lateinit var binding: FragmentSelectSubscriptionBinding
    private lateinit var viewModel: SelectSubscriptionVM
    private var detailByTokenModel: PayModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with no parent, so the layout's root params are not resolved against a
        // container.
        binding = FragmentSelectSubscriptionBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(SelectSubscriptionVM::class.java)

        // requireArguments throws if the fragment was built without newInstance; the nullable cast
        // turns a null stored model into null instead of failing.
        detailByTokenModel = requireArguments().getSerializable(AppConstant.PAYMENT_MODEL) as PayModel?
        binding.btnFreeTrail.setOnClickListener {
            // activity!! throws if the click arrives after the fragment has detached; finishing
            // afterwards keeps Back from returning to this screen.
            startActivity(Intent(activity!!, MainActivity::class.java))
            activity!!.finish()
        }
        binding.btnpurchasePlan.setOnClickListener {

        }
    }


}
