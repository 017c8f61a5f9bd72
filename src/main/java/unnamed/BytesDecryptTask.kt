package unnamed

import com.garvivel.android.messenger.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * The text of an encrypted message whose body is a "{" envelope ([bytes], its UTF-8 bytes),
 * started in [scope] (MessageRenderer.addTextEntries). [flags] is the call's mask of defaulted
 * arguments (context and start mode keep theirs). No file of the app holds a key to decrypt a
 * message with, so the text shown is the "encrypted message" line.
 */
class BytesDecryptTask(
    scope: CoroutineScope,
    @JvmField val bytes: ByteArray,
    renderer: MessageRenderer,
    @JvmField val flags: Int,
) : Deferred<CharSequence> by scope.async(block = { renderer.context.getText(R.string.message_encrypted) })
