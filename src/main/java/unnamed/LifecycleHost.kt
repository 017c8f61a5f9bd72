package unnamed

import androidx.lifecycle.LifecycleOwner

/**
 * The owner whose lifecycle the suspend lambda state machines repeat their blocks on:
 * androidx.lifecycle.LifecycleOwner under the name the Kotlin files cast it to. (The Java files
 * that name LifecycleHost take the same owner and are to name LifecycleOwner.)
 */
typealias LifecycleHost = LifecycleOwner
