package com.garvivel.messenger.model.popup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import java.util.UUID

/**
 * A pop-up the server sends to be shown once over the chats: an icon, a title and a message, with
 * optional content, an action button and a close button. [abVariant] is the A/B test variant the
 * pop-up belongs to; after [expiration] it is no longer shown.
 */
@JsonClass(generateAdapter = true)
data class PopUp(
    val uuid: UUID,
    val icon: Icon,
    val title: String,
    val message: String,
    val content: Content? = null,
    val action: Action? = null,
    val closeAction: Close? = null,
    val abVariant: Int = 0,
    val expiration: LocalDateTime? = null,
) {

    /** What the pop-up's action button does. */
    enum class ActionType(val key: String?) {
        Remote("goto"),
        Invite("invite"),
        Unsupported(null);

        companion object {
            fun of(rawType: String): ActionType = entries.firstOrNull { it.key == rawType } ?: Unsupported
        }
    }

    /** The pop-up's icon: [rawType] says how [data] is read (an image URL, an emoji, a user's xavatar). */
    @JsonClass(generateAdapter = true)
    data class Icon(val rawType: String, val data: String) {
        val type: Type
            get() = Type.of(rawType)

        enum class Type(val key: String?) {
            Image("image"),
            Emoticon("emoji"),
            Xavatar("xavatar"),
            Unsupported(null);

            companion object {
                fun of(rawType: String): Type = entries.firstOrNull { it.key == rawType } ?: Unsupported
            }
        }
    }

    /** The action button: its [text], the kind of action ([rawType], JSON key "action") and its argument. */
    @JsonClass(generateAdapter = true)
    data class Action(val text: String, @Json(name = "action") val rawType: String, val data: String? = null) {
        val type: ActionType
            get() = ActionType.of(rawType)
    }

    /** The close button: its [text], and whether closing deletes the pop-up for good. */
    @JsonClass(generateAdapter = true)
    data class Close(val text: String, val delete: Boolean)

    /** What the pop-up shows between its message and its buttons. */
    sealed class Content {
        /** Xavatar catalog items, by slug. */
        @JsonClass(generateAdapter = true)
        data class XavatarItem(val items: List<String>) : Content()
    }
}
