/*
 * Routes a view click to the onboarding view model: the holder's fragment supplies the view model,
 * and the holder's item supplies the child whose parent role is set.
 */
package com.garvivel.messenger.setup.onboarding

import android.view.View
import app.shared.data.setup.model.ParentRole

// kind picks the role to set: 0 mother, 1 father, 2 other
class ParentRoleClickListener(
    private val kind: Int,
    private val source: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Kind is checked only on click, so an unknown value throws NullPointerException then, and
        // a source that is not a Holder throws ClassCastException.
        when (kind) {
            0 -> {
                val holder = source as ParentRoleFragment.Holder
                val fragment = holder.fragment
                fragment.viewModel().setParentRole(holder.item.childId, ParentRole.Mother)
            }
            1 -> {
                val holder = source as ParentRoleFragment.Holder
                val fragment = holder.fragment
                fragment.viewModel().setParentRole(holder.item.childId, ParentRole.Father)
            }
            2 -> {
                val holder = source as ParentRoleFragment.Holder
                val fragment = holder.fragment
                fragment.viewModel().setParentRole(holder.item.childId, ParentRole.Other)
            }
            else -> throw NullPointerException()
        }
    }
}
