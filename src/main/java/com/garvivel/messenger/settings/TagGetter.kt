/*
 * Returns a View's tag, which is null when none was set.
 */
package com.garvivel.messenger.settings

import android.view.View

object TagGetter : (View) -> Any? {
    override fun invoke(view: View): Any? = view.tag
}
