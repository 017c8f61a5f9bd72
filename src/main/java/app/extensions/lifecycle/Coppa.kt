package app.extensions.lifecycle

import android.content.Context
import unnamed.CoppaChecker

/** Whether COPPA applies in this region (CoppaChecker.isCoppaRequired): the push step links the privacy policy then. */
val Context.isWhiteLabel: Boolean
    get() = CoppaChecker.isCoppaRequired(this)
