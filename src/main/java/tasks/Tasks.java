package tasks;

import unnamed.Coroutines;

/**
 * kotlinx.coroutines' launch (with Kotlin's defaults mask) and AndroidX's viewModelScope under the name
 * the profile account dialogs call them by; the launch and scope helpers of {@link Coroutines}.
 */
public final class Tasks extends Coroutines {
    private Tasks() {
    }
}
