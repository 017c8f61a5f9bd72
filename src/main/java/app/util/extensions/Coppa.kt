package app.util.extensions

import android.content.Context
import unnamed.CoppaChecker

/** Whether COPPA applies in this region (CoppaChecker.isCoppaRequired): the parent step then takes the COPPA graph. */
fun Context.isUSA(): Boolean = CoppaChecker.isCoppaRequired(this)
