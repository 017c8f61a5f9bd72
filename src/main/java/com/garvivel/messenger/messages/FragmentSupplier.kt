/*
 * Acts as a factory that returns the same fragment instance on every call.
 */
package com.garvivel.messenger.messages

import androidx.fragment.app.Fragment

class FragmentSupplier(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
