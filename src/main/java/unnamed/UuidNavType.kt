/*
 * Converts kotlin.uuid.Uuid values, single or as arrays, between text, Bundle and SavedStateHandle
 * forms, with every override branching on kind. parseValue and serializeAsValue handle text,
 * joining arrays with '.'; get and put store values as Serializable in a Bundle. The companion
 * holds one shared instance for each case.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle

import android.os.Build
import android.os.Bundle
import kotlin.uuid.ExperimentalUuidApi

/**
 * Bundle value type for [kotlin.uuid.Uuid]. A [kind] of 0 handles `Uuid[]` values
 * (serialized as a '.'-separated list); any other kind handles a single `Uuid`.
 */
@OptIn(ExperimentalUuidApi::class)
public class UuidNavType(isNullableAllowed: Boolean, @JvmField public val kind: Int) : BundleValueType(isNullableAllowed) {

    public companion object {
        @JvmField
        public val uuidType: UuidNavType = UuidNavType(isNullableAllowed = false, kind = 1)
        @JvmField
        public val uuidArrayType: UuidNavType = UuidNavType(isNullableAllowed = false, kind = 0)
    }

    override fun parseValue(value: String): Any? {
        return when (kind) {
            // An empty string gives an empty array instead of a failed parse; segments that
            // UuidUtils.parse rejects are dropped, so "a.b" with b invalid yields one element.
            0 -> value.takeIf(String::isNotEmpty)?.let { uuids ->
                uuids.split('.').mapNotNull(UuidUtils::parse).toTypedArray()
            } ?: emptyArray<kotlin.uuid.Uuid>()
            else -> UuidUtils.parse(value).also { result ->
                if (result == null) LogUtils.log("core", "invalid Uuid: $value")
            }
        }
    }

    override val name: String get() = when (kind) {
        0 -> "Uuid[]"
        else -> "Uuid"
    }

    override fun get(bundle: Bundle, key: String): Any? = when (kind) {
        0 -> try {
            // From API 33 the typed getSerializable is used; older versions use the untyped call,
            // where the safe cast turns a wrong type into null.
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(key, Array<kotlin.uuid.Uuid>::class.java)
            } else {
                @Suppress("Deprecation")
                (bundle.getSerializable(key) as? Array<kotlin.uuid.Uuid>)
            }
        } catch (t: Throwable) {
            // Any read failure is reported and becomes null, the same as a missing key.
            CrashReporter.report("core", t)
            null
        }
        else -> try {
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(key, kotlin.uuid.Uuid::class.java)
            } else {
                @Suppress("Deprecation")
                (bundle.getSerializable(key) as? kotlin.uuid.Uuid)
            }
        } catch (t: Throwable) {
            CrashReporter.report("core", t)
            null
        }
    }

    override fun put(bundle: Bundle, key: String, value: Any?) {
        when (kind) {
            // A null or wrongly typed value throws ClassCastException here.
            0 -> bundle.putSerializable(key, value as Array<kotlin.uuid.Uuid>)
            else -> bundle.putSerializable(key, value as kotlin.uuid.Uuid)
        }
    }

    override fun serializeAsValue(value: Any?): String = when (kind) {
        // The '.' separator matches the split in parseValue, so serialized arrays parse back.
        0 -> (value as Array<kotlin.uuid.Uuid>).joinToString(".")
        else -> (value as kotlin.uuid.Uuid).toString()
    }

    @Suppress("UNCHECKED_CAST")
    override fun readState(handle: SavedStateHandle, key: String): Any? = when (kind) {
        0 -> handle.get<Array<kotlin.uuid.Uuid>>(key)
        else -> handle.get<kotlin.uuid.Uuid>(key)
    }

}
