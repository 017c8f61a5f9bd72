/*
 * Turns the contact destination's navigation Bundle into its one argument, the contact's UUID.
 * fromBundle requires the "uuid" key and a non-null value, and throws IllegalArgumentException
 * when either is absent, so a caller reaching this screen must always put a UUID under that key.
 */
package app.messenger.core.contacts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.UUID
import kotlin.jvm.JvmStatic

/**
 * The arguments of the contact destination (contacts/ContactFragment) in the main graph
 * (res/xml/nav_main.xml), in the form Navigation's safe-args plugin generates them.
 */
public data class ContactFragmentArgs(
  public val uuid: UUID
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ContactFragmentArgs {
      // Sets the loader the Bundle uses to read the stored UUID back, so it resolves the class
      // with this app's loader.
      bundle.setClassLoader(ContactFragmentArgs::class.java.classLoader)
      val __uuid : UUID?
      if (bundle.containsKey("uuid")) {
        // UUID implements Serializable, so the value is read with get and cast to UUID.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java) ||
            Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          __uuid = bundle.get("uuid") as UUID?
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected, just as a missing key is.
        if (__uuid == null) {
          throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so there is nothing to fall back on.
        throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
      }
      return ContactFragmentArgs(__uuid)
    }
  }
}
