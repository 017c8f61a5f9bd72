package unnamed

import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.view.textclassifier.TextClassificationManager

/**
 * Finds the web links in a text: the platform's TextClassifier where Android has its link API
 * (TextClassifierLinkGenerator, from Android P), Linkify before that (TextLinkExtractor).
 */
abstract class LinkGenerator {
    /** The longest text [generateLinks] takes. */
    abstract val maxTextLength: Int

    /** The links in [text]; [GeneratedLinks.EMPTY_RESULT] when there are none or finding them failed. */
    abstract suspend fun generateLinks(text: String): GeneratedLinks

    /**
     * The links in [message]'s text; null when it has no text or a text longer than
     * [maxTextLength], which the generator would reject.
     */
    suspend fun detect(message: ChatMessage): GeneratedLinks? {
        val text = message.text ?: return null
        if (text.length > maxTextLength) return null
        return generateLinks(text)
    }

    companion object {
        /** The generator for this device (MessageRenderer makes it on first use). */
        @JvmStatic
        fun create(context: Context): LinkGenerator {
            if (SDK_INT >= 28) {
                val manager = context.getSystemService(TextClassificationManager::class.java)
                if (manager != null) return TextClassifierLinkGenerator(manager.textClassifier)
            }
            return TextLinkExtractor()
        }
    }
}
