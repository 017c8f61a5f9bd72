package unnamed

import kotlinx.coroutines.flow.Flow

// The flows that the state machines collect are kotlinx Flows under another name: they are built
// by SuspendDispatcher, SuspendFlowMapper and the repositories' observe functions and read only
// through collect (the Java files name the type Flow itself).
typealias ValueFlow = Flow<Any?>
