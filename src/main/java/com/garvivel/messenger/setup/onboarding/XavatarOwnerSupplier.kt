/*
 * Returns the wrapped fragment unchanged each time it is invoked.
 */
package com.garvivel.messenger.setup.onboarding

import androidx.fragment.app.Fragment

class XavatarOwnerSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
