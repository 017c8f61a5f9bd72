package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

// androidx.lifecycle view-model types under the made-up names the files use (git log: rod -> ViewModel,
// a8c.b -> viewModelScope; the Java files joined so far name the real types).

/** The base class of a view model: androidx.lifecycle.ViewModel. */
typealias rod = ViewModel

/** The view model's own coroutine scope (b is androidx.lifecycle.viewModelScope), cancelled when the view model is cleared. */
object a8c {
    @JvmStatic
    fun b(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
