/*
 * Renders the policy text, an HTML string resource, in the layout's WebView each time the view is
 * created. newInstance gives the fragment an empty argument bundle.
 */
package com.obvidor.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obvidor.R
import com.obvidor.databinding.FragmentPrivacyPolicyBinding

/**
 * The privacy policy, shown in HomeActivity.
 */
class PrivacyPolicyFragment : Fragment() {
    private lateinit var binding: FragmentPrivacyPolicyBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrivacyPolicyBinding.inflate(inflater)
        // With a null base URL, relative links in the text resolve against about:blank. The text
        // is read as UTF-8 HTML.
        binding.webView.loadDataWithBaseURL(
            null, resources.getString(R.string.privacy_policy_text), "text/html", "utf-8", null
        )
        return binding.root
    }

    companion object {
        fun newInstance(): PrivacyPolicyFragment {
            val fragment = PrivacyPolicyFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
