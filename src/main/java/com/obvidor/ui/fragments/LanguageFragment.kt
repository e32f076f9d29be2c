/*
 * Lets the user pick one of two interface languages and then move on to sign-in. Each language
 * button stores its choice under the settingTextLanguage preference and asks the hosting
 * LanguageActivity to apply it. It also swaps border colours so that the chosen button is outlined
 * in black and the other in white. The continue button sets the FIRST_TIME preference and replaces
 * the host activity with SignInActivity.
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
import com.obvidor.databinding.FragmentLanguageBinding
import com.obvidor.ui.activities.LanguageActivity
import com.obvidor.ui.activities.SignInActivity
import com.obvidor.utils.AppConstant
import com.obvidor.utils.AppUtils

/**
 * A simple [Fragment] subclass.
 * Use the [LanguageFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class LanguageFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Here javaClass belongs to the companion object, so TAG holds the companion's class name
         * rather than the fragment's own name.
         */
        val TAG: String = javaClass.name

        @JvmStatic
        fun newInstance( ) =
            LanguageFragment().apply {
                arguments = Bundle()
            }
    }


    private lateinit var binding: FragmentLanguageBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_language, container, false)
         binding = DataBindingUtil.inflate(
             inflater,
             R.layout.fragment_language, container, false
         )

        return binding.getRoot()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast requires LanguageActivity as the host; any other host throws ClassCastException
        // on click.
        binding.amhericLanguage.setOnClickListener {
            AppUtils.putPref("settingTextLanguage", "am_et", requireActivity())
            (requireActivity() as LanguageActivity).setLanguage("am_ET")
             // The border colours mark the selection: black for the chosen option and white for
             // the other. The English listener below mirrors this one.
             binding.amhericLanguage.setBorderColor(
                 resources.getColor(
                     R.color.black,
                     null
                 )
             )
             binding.englishLanguage.setBorderColor(
                 resources.getColor(
                     R.color.white,
                     null
                 )
             )
        }
         binding.englishLanguage.setOnClickListener {
            AppUtils.putPref("settingTextLanguage", "en", requireActivity())
            (requireActivity() as LanguageActivity).setLanguage("en")
             binding.englishLanguage.setBorderColor(
                 resources.getColor(
                     R.color.black,
                     null
                 )
             )
             binding.amhericLanguage.setBorderColor(
                 resources.getColor(
                     R.color.white,
                     null
                 )
             )
        }

         // finish() removes this screen from the back stack, so pressing back from sign-in does
         // not return here.
         binding.btnContinue.setOnClickListener {
             AppUtils.putPrefBoolean(AppConstant.FIRST_TIME, true, requireActivity())
            val intent = Intent(requireActivity(), SignInActivity::class.java)
            startActivity(intent)
             requireActivity().finish()
        }
    }

}
