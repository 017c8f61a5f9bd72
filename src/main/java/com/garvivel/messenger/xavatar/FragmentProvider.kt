/*
 * Hands back the fragment it was built with when kind is 0, 1 or 2.
 */
package com.garvivel.messenger.xavatar

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val kind: Int,
    private val fragment: Fragment) : () -> Fragment {
    
    override fun invoke(): Fragment = when (kind) {
        0, 1, 2 -> fragment
        else -> throw NullPointerException()
    }
}
