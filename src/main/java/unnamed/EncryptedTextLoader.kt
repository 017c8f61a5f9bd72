package unnamed

import com.garvivel.android.messenger.R
import kotlin.coroutines.Continuation
import kotlin.uuid.Uuid

/**
 * Gives the text an encrypted message shows (MessageRenderer.addTextEntries, a text that is not a
 * "{" envelope, with the key owner's [owner] uuid). No file of the app holds a key to decrypt a
 * message with (the send path posts the text as it is; neither the account nor the chat keeps a
 * key), so the text shown is the "encrypted message" line.
 */
class EncryptedTextLoader(
    @JvmField val text: String,
    private val renderer: MessageRenderer,
    @JvmField val owner: Uuid,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> CharSequence {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): CharSequence =
        renderer.context.getText(R.string.message_encrypted)
}
