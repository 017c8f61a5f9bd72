package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvivel.android.messenger.R
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/*
 * A child's wishlist in the parent's children screen (WishlistRoute, ChildWishlistDetailFragment,
 * which AppHelpers2.declareFragment declares): the owner's wishlist as the server gives it (GET
 * items/wishlist/v2/<owner>), each item with the date it was wished; a failed load shows the
 * server's error with Retry.
 */

/** A failed load of the wishlist, as the screen shows it (WishlistError). */
interface LoadError

/** A failure with a message for the user (the server's, or the empty-answer one). */
class MessageError(@JvmField val info: TextLabelUi) : LoadError

/** The wishlist could not be loaded: [error] says why. */
class WishlistError(@JvmField val error: LoadError) : WishlistState

/** The owner's wishlist, in its order: [items] (ApiWishlistItem: slug and date added). */
class WishlistLoaded(@JvmField val ownerName: String, @JvmField val items: List<ApiWishlistItem>) : WishlistState

/**
 * The view model of a child's wishlist screen: the owner (the route's owner, name and child flag)
 * and the loaded wishlist; null while it loads.
 */
class ChildWishlistViewModel(savedState: SavedStateHandle, val wishlistApi: ApiClient) : ViewModel() {
    val owner: Uuid = WorkScheduler.getRequired(savedState, ChildAttributeKeys.OWNER_KEY) as Uuid
    val ownerName: String = WorkScheduler.getRequired(savedState, ChildAttributeKeys.OWNER_NAME_KEY) as String

    private val loaded = MutableStateFlow<WishlistState?>(null)
    val state: StateFlow<WishlistState?> get() = loaded

    init {
        load()
    }

    /** Loads the owner's wishlist again (the error's Retry). */
    fun load() {
        loaded.value = null
        viewModelScope.launch {
            val response = wishlistApi.get<ItemList<ApiWishlistItem>>("items/wishlist/v2/$owner")
            loaded.value = when (response) {
                is EndpointSuccess -> {
                    @Suppress("UNCHECKED_CAST")
                    WishlistLoaded(ownerName, (response.body as List<ApiWishlistItem>).toList())
                }
                is ApiError -> WishlistError(MessageError(TextLabelUi(response.error.message)))
                else -> WishlistError(MessageError(TextLabelUi(wishlistApi.emptyResponseError().message.message)))
            }
        }
    }
}

/** The producers of the screen's view model owner: 18 gives the fragment, 19 calls that producer. */
class OwnerSupplier(private val kind: Int, private val captured: Any) : Function0<Any?> {
    override fun invoke(): Any = when (kind) {
        18 -> captured
        19 -> (captured as Function0<*>).invoke()!!
        else -> throw IllegalStateException("OwnerSupplier kind $kind")
    }
}

/** The error's Retry on the wishlist screen (kind 0): loads the wishlist again. */
class RetryAction(private val fragment: ChildWishlistDetailFragment, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any {
        check(kind == 0) { "RetryAction kind $kind" }
        fragment.viewModel.load()
        return kotlin.Unit
    }
}

/**
 * The wishlist screen's content in its scaffold (kind 20): the owner's wishlist state once loaded,
 * drawn by the fragment's renderState.
 */
class WishlistContentLambda(private val kind: Int, private val fragment: ChildWishlistDetailFragment) : Function3<Any?, Any?, Any?, Any?> {
    private val body: @Composable (WindowInsetsPadding) -> Any? = { padding ->
        val state by fragment.viewModel.state.collectAsState()
        Column(Modifier.fillMaxSize().padding(padding.value)) {
            val current = state
            if (current != null) {
                fragment.renderState(current, currentComposer, 0)
            }
        }
        kotlin.Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 20) { "WishlistContentLambda kind $kind" }
        invokeComposable(body, padding as WindowInsetsPadding, composer as Composer, (changed as Number).toInt())
        return kotlin.Unit
    }
}

/** The wishlist: the owner's name, then each item (its slug) with the date it was wished. */
object WishlistContent {
    @JvmStatic
    @Composable
    fun render(state: WishlistLoaded, modifier: Modifier = Modifier) {
        Column(modifier.verticalScroll(rememberScrollState())) {
            Text(state.ownerName, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
            for (item in state.items) {
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text(item.slug, style = MaterialTheme.typography.bodyLarge)
                    Text(TimeConverter.formatIsoInstant(item.dateAdded), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/** A material3 TextButton with a text label (Buttons.textButton). */
object TextLabelButtons {
    @JvmStatic
    @Composable
    fun text(label: String, onClick: () -> Any?, modifier: Modifier = Modifier, enabled: Boolean = true) {
        TextButton({ onClick() }, modifier, enabled) { Text(label) }
    }
}
