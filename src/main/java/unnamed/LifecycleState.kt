package unnamed

import androidx.lifecycle.Lifecycle

/** A lifecycle's state (CREATED, STARTED, RESUMED, ...), as the collectors and repositories name it. */
typealias LifecycleState = Lifecycle.State
