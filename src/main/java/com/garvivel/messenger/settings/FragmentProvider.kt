/*
 * Returns the same Fragment it was constructed with on every call.
 */
package com.garvivel.messenger.settings

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
