/*
 * Shows a web page during onboarding, taking its uri from the navigation arguments. The shared web
 * view helper reports through its callback whether the user may go on, which picks navigateUp over
 * popBackStack.
 */
package com.garvivel.messenger.setup.onboarding

import android.os.Bundle
import android.view.View
import databinding.FragmentWebBinding
import base.BindingFragment as OnboardingScreen
import app.shared.core.ui.screens.WebFragmentArgs
import app.shared.core.views.ViewExtensions
import androidx.navigation.fragment.findNavController

class WebFragment : OnboardingScreen<FragmentWebBinding>() {
    /**
     * Parsed on first use; requireArguments throws if the fragment has no arguments.
     */
    private val args: WebFragmentArgs by lazy {
        WebFragmentArgs.fromBundle(requireArguments())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewExtensions.bindWebView(binding, this, args.uri, canGoNext = { canGoNext ->
            if (canGoNext) findNavController().navigateUp() else findNavController().popBackStack()
        })
    }
}
