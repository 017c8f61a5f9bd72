package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The chat pane's emotions panel state, shared by the pane and its composer (owned by the pane):
 * whether the emotions panel shows, null until the user first toggles it (the composer's emotions
 * button).
 */
class EmotionsViewModel : ViewModel() {
    val showEmotions = MutableStateFlow<Boolean?>(null)
}
