package app.messenger.core

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the in-app help is switched on. The main screen shows its shortcuts only while it is;
 * help is off until something turns it on for this run of the app.
 */
@Singleton
class Help @Inject constructor() {
    val state = MutableStateFlow(false)
}
