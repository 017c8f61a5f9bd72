/*
 * Returns the one fragment given at construction, on every call.
 */
package com.garvivel.messenger.voip

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
