package app.extensions.common

import android.content.Context
import app.extensions.lifecycle.isWhiteLabel

/**
 * The same gate as isWhiteLabel (CoppaChecker.isCoppaRequired), under the name the first-name
 * step reads it by: whether the toolbar links the privacy policy, as the push and birthday steps
 * decide it.
 */
val Context.isOniVersion: Boolean
    get() = isWhiteLabel
