package ui

import unnamed.PickerArguments
import unnamed.RequestContext

/**
 * The animation picker's argument: the peer's id, the key the call screen writes
 * ([PickerArguments.SELECTION]).
 */
@JvmField
val KEY_USER_ID: RequestContext = PickerArguments.SELECTION
