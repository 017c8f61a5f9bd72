package f.a.a.l1

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.UUID
import kotlin.String
import kotlin.jvm.JvmStatic

/**
 * The arguments of the chooseContact destination (invite/SuggestContactPicker) in the main graph
 * (res/xml/nav_main.xml), in the form Navigation's safe-args plugin generates them: "key" is the
 * fragment-result key the pick is posted under, "ignore" the user left out of the list (or null).
 */
public data class PickerArgs(
  public val resultKey: String,
  public val ignoredId: UUID?
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PickerArgs {
      bundle.setClassLoader(PickerArgs::class.java.classLoader)
      val __resultKey : String?
      if (bundle.containsKey("key")) {
        __resultKey = bundle.getString("key")
        if (__resultKey == null) {
          throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
      }
      val __ignoredId : UUID?
      if (bundle.containsKey("ignore")) {
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          __ignoredId = bundle.get("ignore") as UUID?
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ignore\" is missing and does not have an android:defaultValue")
      }
      return PickerArgs(__resultKey, __ignoredId)
    }
  }
}
