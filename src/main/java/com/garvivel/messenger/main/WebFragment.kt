/*
 * Shows a page in a web view, titled and addressed by navigation arguments. When the page reports
 * no result, it leaves either by navigating up or by popping the back stack.
 */
package com.garvivel.messenger.main

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.main.core.databinding.WebBinding
import app.main.core.extensions.openPage
import app.main.core.ui.BaseFragment
import app.main.core.ui.WebFragmentArgs

class WebFragment : BaseFragment<WebBinding>() {

    /**
     * Parsed once on first use; requireArguments throws if the fragment was created without
     * arguments.
     */
    private val args: WebFragmentArgs by lazy {
        WebFragmentArgs.fromBundle(requireArguments())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireBaseActivity().setTitle(args.title)
        webView().openPage(this, args.uri, noResultAction = {
            val navController = findNavController()
            if (it) {
                navController.navigateUp()
            } else {
                navController.popBackStack()
            }
        })
    }
}
