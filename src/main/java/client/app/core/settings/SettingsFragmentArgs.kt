package client.app.core.settings

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.String

/**
 * The arguments of the settings destination (settings/SettingsFragment) in the main graph
 * (res/xml/nav_main.xml), in the form Navigation's safe-args plugin generates them: the section
 * to open, null for none. The fragment's model reads it back from its SavedStateHandle.
 */
public data class SettingsFragmentArgs(
  public val section: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("section", this.section)
    return result
  }
}
