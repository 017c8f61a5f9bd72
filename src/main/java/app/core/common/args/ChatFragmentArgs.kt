package app.core.common.args

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.Array
import kotlin.Long
import kotlin.String
import kotlin.jvm.JvmStatic

/**
 * The arguments of the chatFragment destination (messages/ChatFragment) in the main graph
 * (res/xml/nav_main.xml), in the form Navigation's safe-args plugin generates them. All four are
 * required: callers pass null for the ones they leave out.
 */
public data class ChatFragmentArgs(
  public val chatId: Long,
  public val animation: String?,
  public val message: String?,
  public val attachments: Array<Uri>?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("chatId", this.chatId)
    result.putString("animation", this.animation)
    result.putString("message", this.message)
    result.putParcelableArray("attachments", this.attachments)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChatFragmentArgs {
      bundle.setClassLoader(ChatFragmentArgs::class.java.classLoader)
      val __chatId : Long
      if (bundle.containsKey("chatId")) {
        __chatId = bundle.getLong("chatId")
      } else {
        throw IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue")
      }
      val __animation : String?
      if (bundle.containsKey("animation")) {
        __animation = bundle.getString("animation")
      } else {
        throw IllegalArgumentException("Required argument \"animation\" is missing and does not have an android:defaultValue")
      }
      val __message : String?
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message")
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      val __attachments : Array<Uri>?
      if (bundle.containsKey("attachments")) {
        __attachments = bundle.getParcelableArray("attachments")?.map { it as Uri }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"attachments\" is missing and does not have an android:defaultValue")
      }
      return ChatFragmentArgs(__chatId, __animation, __message, __attachments)
    }
  }
}
