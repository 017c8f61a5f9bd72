/*
 * Version-gated helpers around Android APIs: reading typed extras from intents and parcels,
 * building and parsing the call-screen intent, and forwarding camera, photo picker and
 * accessibility queries. Most readers branch on SDK 33, using the class-typed getters there and
 * casts on older versions. createCallIntent and fromIntent share the extra keys "callId", "accept"
 * and "fullscreen" and must stay in step. The action travels as its CallAction ordinal, so
 * reordering that enum changes how an already-built intent decodes. The object holds no state.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraExtensionCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.params.DynamicRangeProfiles
import android.hardware.camera2.params.OutputConfiguration
import android.media.AudioDeviceInfo
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioProfile
import android.media.EncoderProfiles
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.view.accessibility.AccessibilityNodeInfo
import android.window.OnBackInvokedCallback
import com.garvivel.messenger.voip.ui.CallActivity
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.Unit
import unnamed.CallArgument as CallIntent

@OptIn(ExperimentalUuidApi::class)
@Suppress("DEPRECATION")
object CallIntentUtils {
    @JvmStatic
    fun fromIntent(intent: Intent): CallIntent? {
        // A missing or wrongly typed callId yields null, as does a read that throws (that case is
        // also logged), so no CallIntent is built without an id.
        val uuid = runCatching {
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("callId", Uuid::class.java)
            } else {
                (intent.getSerializableExtra("callId") as? Uuid)
            }
        }.onFailure { Log2.d("core", it) }.getOrNull() ?: return null

        // The default -1 means no action; getOrNull turns it, or any out-of-range ordinal, into a
        // null action instead of throwing.
        val ordinal = intent.getIntExtra("accept", -1)
        val fullscreen = intent.getBooleanExtra("fullscreen", false)
        return CallIntent(uuid, fullscreen, CallAction.values().getOrNull(ordinal))
    }

    fun <T : Any> getParcelableExtraOf(intent: Intent, name: String?, clazz: Class<T>): T? {
        return if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(name, clazz)
        } else {
            // Older platforms return an untyped Parcelable, so a value of another class gives null
            // rather than a failed cast.
            intent.getParcelableExtra<Parcelable>(name)?.let { if (clazz.isInstance(it)) clazz.cast(it) else null }
        }
    }

    fun getPickImagesMaxLimit(): Int {
        val sdk = Build.VERSION.SDK_INT
        // The picker limit is read on SDK 33+, or on SDK 30+ when extension version 30 is at least
        // 2; elsewhere Int.MAX_VALUE stands for no known limit.
        return if (sdk >= 33 || (sdk >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) {
            MediaStore.getPickImagesMaxLimit()
        } else {
            Int.MAX_VALUE
        }
    }

    @JvmStatic
    fun getStreamUris(intent: Intent): ArrayList<Uri>? {
        return if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)
        } else {
            intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
        }
    }

    @JvmStatic
    fun createCallIntent(context: Context, uuid: Uuid, action: CallAction?, flags: Int): Intent {
        // Bit 4 drops the action and bit 2 turns fullscreen off; e.g. flags 6 gives accept -1 and
        // fullscreen false, while flags 0 keeps the action's ordinal and sets fullscreen true.
        val acceptAction = if ((flags and 4) != 0) null else action
        return Intent(context, CallActivity::class.java)
            .putExtra("callId", uuid)
            .putExtra("accept", (acceptAction?.ordinal) ?: -1)
            .putExtra("fullscreen", (flags and 2) == 0)
    }

    /**
     * This and the next four camera helpers forward straight to the platform with no version
     * check, so callers must ensure the API level supports each call.
     */
    fun getRequestKeys(extensionCharacteristics: CameraExtensionCharacteristics, extension: Int): Set<CaptureRequest.Key<*>> {
        return extensionCharacteristics.getAvailableCaptureRequestKeys(extension)
    }

    fun getResultKeys(extensionCharacteristics: CameraExtensionCharacteristics, extension: Int): Set<CaptureResult.Key<*>> {
        return extensionCharacteristics.getAvailableCaptureResultKeys(extension)
    }

    fun applyDynamicRangeProfile(output: OutputConfiguration, profile: Long) {
        output.setDynamicRangeProfile(profile)
    }

    fun applyMirrorMode(output: OutputConfiguration, mirror: Int) {
        output.setMirrorMode(mirror);
    }

    fun applyStreamUseCase(output: OutputConfiguration, streamUseCase: Long) {
        output.setStreamUseCase(streamUseCase);
    }

    @JvmStatic
    fun readParcelableUri(parcel: Parcel, uriClassLoader: ClassLoader?): Parcelable? {
        return if (Build.VERSION.SDK_INT >= 33) {
            parcel.readParcelable(uriClassLoader, Uri::class.java)
        } else {
            parcel.readParcelable<Uri>(uriClassLoader)
        }
    }

    @Suppress("DEPRECATION")
    fun getSchoolExtra(intent: Intent): ApiSchool? {
        // As in fromIntent, a throwing read is logged, and a missing or mismatched school extra
        // yields null.
        return runCatching {
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("school", ApiSchool::class.java)
            } else {
                (intent.getSerializableExtra("school") as? ApiSchool)
            }
        }.onFailure { Log2.d("core", it) }.getOrNull()
    }

    fun getNodeId(accessibilityNodeInfo: AccessibilityNodeInfo): String? {
        // Below SDK 33 no unique id is read, so null is returned.
        return if (Build.VERSION.SDK_INT >= 33) accessibilityNodeInfo.uniqueId else null
    }

    fun isTextSelectable(accessibilityNodeInfo: AccessibilityNodeInfo): Boolean {
        return accessibilityNodeInfo.isTextSelectable
    }

}
