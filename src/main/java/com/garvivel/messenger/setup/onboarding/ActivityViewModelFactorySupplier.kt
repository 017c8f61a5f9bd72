/*
 * Lazily yields the host activity's default view-model factory for the fragment.
 */
package com.garvivel.messenger.setup.onboarding

import androidx.fragment.app.Fragment

class ActivityViewModelFactorySupplier(
    private val fragment: Fragment,
) : () -> Any {

    override fun invoke(): Any {
        // requireActivity throws when the fragment has no activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
