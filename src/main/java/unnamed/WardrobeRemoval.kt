package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine of WardrobeHistoryViewModel.remove (the wardrobe screen's remove(J)V reference;
 * ActionFunction kind 14 launches the same body as CallEffectLambda kind 11): removes outfit [id]
 * and, when the server still has to delete it, marks the model so that onCleared schedules the sync,
 * as requestRefresh does for a stored outfit (MultiCaseCoroutine kind 11).
 */
fun wardrobeRemoval(model: WardrobeHistoryViewModel, id: Long): suspend CoroutineScope.() -> kotlin.Unit = {
    if (LogUtils.isLoggable(5, "wardrobe")) {
        LogUtils.log(5, "wardrobe", "remove item $id", null)
    }
    if (model.wardrobe.removeOutfit(id)) {
        model.initialized = true
    }
}
