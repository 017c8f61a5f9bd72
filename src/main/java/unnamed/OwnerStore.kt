package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The view model (kept in the screen's own ViewModelStore) holding one ViewModelStore per entry of
 * the parent welcome's back stack, by the entry's content key; all are cleared with it.
 */
class OwnerStore : ViewModel() {
    private val stores = HashMap<Any, ViewModelStore>()

    /** The owner of the entry's view models, its store made on first use. */
    fun ownerFor(key: Any): ViewModelStoreOwner {
        val store = stores.getOrPut(key) { ViewModelStore() }
        return object : ViewModelStoreOwner {
            override val viewModelStore: ViewModelStore = store
        }
    }

    /** Clears the view models of a popped entry. */
    fun clear(key: Any) {
        stores.remove(key)?.clear()
    }

    override fun onCleared() {
        stores.values.forEach { it.clear() }
        stores.clear()
    }
}
