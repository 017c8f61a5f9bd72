package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The view models' mutable state holders (set with value = ..., read as a flow): kotlinx's MutableStateFlow. */
typealias i4c = MutableStateFlow<Any?>
