package app.shared.core.ui.screens

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.String
import kotlin.jvm.JvmStatic

/**
 * The arguments of the web destination (setup/onboarding/WebFragment) in the onboarding,
 * setup_phone and setup_parent_coppa graphs (res/xml/nav_*.xml), in the form Navigation's
 * safe-args plugin generates them: the page to open.
 */
public data class WebFragmentArgs(
  public val uri: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebFragmentArgs {
      bundle.setClassLoader(WebFragmentArgs::class.java.classLoader)
      val __uri : String?
      if (bundle.containsKey("uri")) {
        __uri = bundle.getString("uri")
        if (__uri == null) {
          throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
      }
      return WebFragmentArgs(__uri)
    }
  }
}
