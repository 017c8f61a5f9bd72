package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The chat pane's emotions panel state, shared by the pane and its composer (owned by the pane):
 * whether the emotion picker shows, null until the composer's emotions button first opens it (true);
 * the picker's answer sets it back to false.
 */
class EmotionsViewModel : ViewModel() {
    val showEmotions = MutableStateFlow<Boolean?>(null)
}
