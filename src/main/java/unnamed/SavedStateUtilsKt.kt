package unnamed

import android.view.View
import android.view.ViewParent

import com.garvivel.android.messenger.R

import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

/**
 * Creates a new, empty [Catalog2].
 */
internal fun createMap(): Catalog2<Any, Any> {
    return Catalog2<Any, Any>()
}

/**
 * Adds [value] to the entry for [key]. An entry that already holds another value keeps
 * both of them in a [Filter]; an entry that already is a [Filter] gets [value] added to it.
 */
internal fun putValue(map: Catalog2<Any, Any>, key: Any, value: Any) {
    // A negative index is the bitwise inverse of the free slot where the key would go, so
    // index.inv() recovers it below.
    val index = map.findIndex(key)
    val isNew = index < 0

    val toAdd = if (isNew) {
        value
    } else {
        val existing = map.values[index]
        // A null stored value is simply replaced rather than wrapped together with the new value.
        if (existing == null) {
            value
        } else if (existing is Filter) {
            existing.add(value)
            existing
        } else if (existing === value) {
            existing
        } else {
            Filter().apply {
                add(existing)
                add(value)
            }
        }
    }

    if (isNew) {
        val slot = index.inv()
        map.keys[slot] = key
        map.values[slot] = toAdd
    } else {
        map.values[index] = toAdd
    }
}

/**
 * Walks up the view hierarchy starting at this [View] and returns the first [SavedStateOwner]
 * set as a tag with the id [R.id.view_tree_saved_state_registry_owner], or `null` if no tag
 * was found.
 */
internal fun View.findSavedStateOwner(): SavedStateOwner? {
    var currentView: View? = this
    while (currentView != null) {
        val taggedOwner =
            currentView.getTag(R.id.view_tree_saved_state_registry_owner)
                as? SavedStateOwner
        if (taggedOwner != null) {
            return taggedOwner
        }
        val parent: ViewParent? = viewParentOf(currentView)
        currentView = parent as? View
    }
    // We've reached the top of the ui tree and still not found an owner.
    return null
}

internal fun isIdentityMatrix(matrix: FloatArray): Boolean {
    return if (matrix.size < 16) {
        false
    } else matrix[0] == 1.0f && matrix[1] == 0.0f && matrix[2] == 0.0f && matrix[3] == 0.0f && matrix[4] == 0.0f && matrix[5] == 1.0f && matrix[6] == 0.0f && matrix[7] == 0.0f && matrix[8] == 0.0f && matrix[9] == 0.0f && matrix[10] == 1.0f && matrix[11] == 0.0f && matrix[12] == 0.0f && matrix[13] == 0.0f && matrix[14] == 0.0f && matrix[15] == 1.0f
}

/**
 * Appends a [CallbackModifier] wrapping [callback] to this chain.
 */
fun ModifierChain.withCallback(callback: ModifierCallback): ModifierChain {
    return then(CallbackModifier(callback))
}

/**
 * Removes [value] from every entry of [map]. Entries whose [Filter] becomes empty, or that
 * held only [value], are removed.
 */
internal fun removeValueEverywhere(map: Catalog2<Any, Any>, value: Any) {
    val metadata = map.metadata
    // The last metadata word is excluded from the walk, so lastIndex is the index of the final
    // group that gets scanned.
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var i = 0
        while (true) {
            var slots = metadata[i]
            // Only groups with at least one full slot are visited.
            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                // Only the group at lastIndex is partial: for i == lastIndex this gives 7,
                // otherwise 8, because (i - lastIndex).inv() is negative exactly when i <
                // lastIndex.
                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until slotCount) {
                    // A full slot has the high bit of its byte cleared.
                    if ((slots and 0xffL) < 128L) {
                        // Slot index is group times eight plus position, e.g. group 2, byte 3
                        // gives index 19.
                        val index = (i shl 3) + j
                        val item = map.values[index]
                        val matches = if (item is Filter) {
                            // The Filter is mutated in place; the entry is removed only when
                            // nothing remains in it.
                            item.remove(value)
                            item.isEmpty()
                        } else {
                            // Plain values match by identity here, while removeValue compares with
                            // equals.
                            item === value
                        }

                        if (matches) {
                            map.removeAt(index)
                        }
                    }
                    slots = slots shr 8
                }
                // A partial group is the last one, so the scan ends after it.
                if (slotCount != 8) {
                    return
                }
            }
            if (i == lastIndex) {
                return
            }
            i++
        }
    }
}

/**
 * Removes [value] from the entry for [key], dropping the entry once nothing is left in it.
 * Returns whether [value] was removed.
 */
internal fun removeValue(map: Catalog2<Any, Any>, key: Any, value: Any): Boolean {
    // A missing key or a null stored value both count as nothing removed.
    val existing = map.getValue(key) ?: return false
    return if (existing is Filter) {
        val removed = existing.remove(value)
        if (removed && existing.isEmpty()) {
            map.remove(key)
        }
        removed
    } else if (existing == value) {
        map.remove(key)
        true
    } else {
        false
    }
}

/**
 * Opens a web socket with the request set up by [request] and runs [handler] on the session.
 * The response is released afterwards, with the failure if one occurred.
 */
internal suspend fun WebClient.connectWebSocket(
    request: DispatchFunction3,
    handler: WebSocketHandler,
) {
    installPlugin(this, WebSocketPlugin)
    val builder = RequestBuilder().apply {
        url.protocol = UrlScheme.WS
        request(this)
    }
    val statement = CustomRequestData(builder, this)
    try {
        val response = statement.fetchResponse()
        try {
            // In this mode the handler runs in the response job's context and the session is not
            // closed here.
            if (SessionFlags.RUN_IN_RESPONSE_CONTEXT) {
                runWithContext(response.context().get(JobKey)!!) {
                    handler(
                        response.call().receive(
                            TypeDescriptor(
                                StreamSession::class,
                                try {
                                    // If typeOf fails, the descriptor falls back to the class
                                    // alone with a null type.
                                    typeOf<StreamSession>()
                                } catch (e: Throwable) {
                                    null
                                },
                            )
                        ) as StreamSession
                    )
                }
            } else {
                val session = response.call().receive(
                    TypeDescriptor(
                        StreamSession::class,
                        try {
                            typeOf<StreamSession>()
                        } catch (e: Throwable) {
                            null
                        },
                    )
                ) as StreamSession
                try {
                    handler(session)
                } finally {
                    // The session is closed even when the handler throws, before the connection
                    // channel is closed.
                    closeSession(session)
                    session.connection.channel().close(null)
                }
            }
        } catch (cause: Throwable) {
            // On any failure the response is released with the cause and the error is rethrown, so
            // the release with null below runs only on success.
            statement.release(response, cause)
            throw cause
        }
        statement.release(response, null)
    } catch (e: CancellationException) {
        // Cancellation is rethrown after unwrapping rather than passed on as received.
        throw unwrapCancellation(e)
    }
}

/**
 * Opens a web socket with the default request setup and runs [handler] on the session.
 */
suspend fun WebClient.connectWebSocketWithDefaults(
    handler: WebSocketHandler,
) = connectWebSocket(
    DispatchFunction3(12, EntityContentProvider, NestedRequestStep(13, RequestStep(3))),
    handler,
)
