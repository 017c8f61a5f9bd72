package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import java.io.Serializable

/**
 * The Serializable stored under [key] if it is a [T], else null; BundleCompat picks the typed
 * getter on API 33 and the cast read below it.
 */
inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? =
    BundleCompat.getSerializable(this, key, T::class.java)
