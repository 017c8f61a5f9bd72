/*
 * Returns the default ViewModel factory of the activity that hosts the fragment; `requireActivity`
 * throws if the fragment is not attached when this is invoked.
 */
package com.garvivel.messenger.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityOwnerSupplier(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
