/*
 * A click listener that ignores every click it receives.
 */
package com.garvivel.messenger.main

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
