package unnamed

import kotlinx.coroutines.flow.Flow

// The streams the state machines read (preferences' observe, the DAOs' queries, a launch scope's
// source) are kotlinx Flows under another name, read only through collect and firstOrNull (the
// one Java file, AppSlidingPanesLayout, names the SharedFlow type itself).
typealias ValueStream = Flow<Any?>
