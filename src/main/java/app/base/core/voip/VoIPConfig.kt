package app.base.core.voip

import android.os.Bundle
import java.util.UUID

/**
 * The call a service or connection is started for. toBundle writes the extras under the keys the
 * call services read back ("id", "user", "username", "hasVideo", "displayName", "incoming").
 */
data class VoIPConfig(
  val id: UUID,
  val user: UUID,
  val username: String,
  val hasVideo: Boolean,
  val displayName: String,
  val incoming: Boolean
) {

  fun toBundle(): Bundle = Bundle().apply {
    putSerializable("id", id)
    putSerializable("user", user)
    putString("username", username)
    putBoolean("hasVideo", hasVideo)
    putString("displayName", displayName)
    putBoolean("incoming", incoming)
  }
}
