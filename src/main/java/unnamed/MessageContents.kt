package unnamed

import android.content.Context
import kotlinx.serialization.KSerializer

/**
 * What MessageRenderer.buildItems reads out of a message besides its text and attachments: a
 * content standing for the whole message, a button message's button, and the line an event
 * message shows.
 */
object MessageContents {

    /**
     * A content that stands for the whole message, or null when the message is drawn by its kind
     * (text, button, wishlist, event line). An event message with no text (an event kind whose
     * line is empty) is [EmptyContent]: it shows nothing.
     */
    @JvmStatic
    fun specialContent(message: ChatMessage, chat: ChatInfo2): Any? {
        val kind = message.kind ?: return null
        if (message.isEncrypted() || kind == "button" || kind == "wishlist") {
            return null
        }
        return if (message.text.isNullOrBlank()) EmptyContent else null
    }

    /**
     * The button of a "button" message: its text is the button in the server's action form
     * (ApiPopUp.Action: "text", "action" goto/invite/unsupported, "data"), the form the pop-ups'
     * buttons take. Null when the text is missing or not in that form.
     */
    @JvmStatic
    fun buttonContent(message: ChatMessage): ButtonContent? {
        val text = message.text ?: return null
        @Suppress("UNCHECKED_CAST")
        val action = try {
            SerializationConfig.json.decodeFromString(ApiPopUpActionSerializer.INSTANCE as KSerializer<Any?>, text) as ApiPopUpAction
        } catch (e: Exception) {
            ErrorLog.log("messages", e)
            return null
        }
        return ButtonContent(action)
    }

    /**
     * The line an event message of another kind shows in the list (the event row): its text as
     * the message text is shown; null when it has none.
     */
    @JvmStatic
    fun summaryText(context: Context, message: ChatMessage, attachments: List<DownloadItem>, chat: ChatInfo2): CharSequence? =
        MessageFormatting.text(message, context, null)
}

/** A content with nothing to show: its message adds no part. */
object EmptyContent

/** A button message's button: [action]'s text is its label, its kind and data what a tap does. */
class ButtonContent(@JvmField val action: ApiPopUpAction)

/** The action's kind (goto, invite, unsupported), as the renderer tests it. */
val ApiPopUpAction.type: ActionType
    get() = action
