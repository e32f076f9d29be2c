/*
 * Inflates the first walkthrough page with data binding and attaches click handlers to its submit
 * button and skip text. binding is assigned in onCreateView and then used in onActivityCreated,
 * which runs after it.
 */
package com.obvidor.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.obvidor.R
import com.obvidor.databinding.WalkThroughOneFragmentBinding

class WalkThroughOneFragment : Fragment() {

    companion object {
        val TAG = "WalkThroughOneFragment"
        fun newInstance(): WalkThroughOneFragment {
            // An empty bundle still makes arguments non-null for this fragment.
            val args = Bundle()

            val fragment = WalkThroughOneFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WalkThroughOneFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.walk_through_one_fragment, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.btnSubmit.setOnClickListener {

        }

        binding.tvSkip.setOnClickListener {

        }

    }

}
