/*
 * Shows the About screen. onCreateView inflates the layout into binding and sets the action bar
 * title, and onActivityCreated then makes the link open the open-source licences list. The binding
 * must exist before the click listener is set, and the fragment lifecycle calls onCreateView
 * first.
 */
package com.obvidor.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.obvidor.R
import com.obvidor.databinding.FragmentAboutBinding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AboutFragment : Fragment() {
    private lateinit var binding: FragmentAboutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {

        }
    }
    companion object {
        @JvmStatic
        fun newInstance() =
            AboutFragment().apply {
                arguments = Bundle(
                ).apply {

                }
            }
          /**
           * Resolves to the companion object's class name, which ends in $Companion.
           */
          val TAG: String = javaClass.name
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The host must be an AppCompatActivity or the cast on the next line throws; with no
        // action bar, setting the title is skipped.
        binding = FragmentAboutBinding.inflate(inflater)
        (activity as AppCompatActivity).supportActionBar?.setTitle(resources.getString(R.string.about_us))

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.tvLink.setOnClickListener {
          startActivity(Intent(requireActivity(),OssLicensesMenuActivity::class.java))
        }
    }

}
