package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The progress of one attachment load, in percent (0 to 100): the load writes it as it copies and
 * the compose list shows it while the attachment is still pending.
 */
class LoadProgress {
    val percent: MutableStateFlow<Int> = MutableStateFlow(0)
}
