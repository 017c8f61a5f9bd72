/*
 * Hands out the host activity's default view model factory when invoked, so the fragment must be
 * attached by then.
 */
package com.garvivel.messenger.setup.onboarding

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class XavatarFactorySupplier(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
