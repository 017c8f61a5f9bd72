package unnamed

import androidx.annotation.StringRes

/**
 * The content of a notice shown in place of a message that can't be shown (reported, deleted, or
 * its sender blocked or deleted): [text] is the notice. It offers no reactions, copy or save.
 */
data class UnavailableContent(@StringRes val text: Int)
