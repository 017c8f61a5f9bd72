/*
 * A no-argument function returning the wrapped fragment itself on every call.
 */
package com.garvivel.messenger.setup.onboarding

import androidx.fragment.app.Fragment

class FragmentSupplier(
    private val fragment: Fragment,
) : () -> Any {

    override fun invoke(): Any {
        return fragment
    }
}
