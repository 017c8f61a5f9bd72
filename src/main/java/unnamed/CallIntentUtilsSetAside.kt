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

/**
 * CallIntentUtils's buildAudioCapabilities, getPreferredAudioDevice, fromEncoderProfiles,
 * getDynamicRangeProfiles, handleDeepLink, getRecommendedTenBitProfile, registerBackCallback and
 * unregisterBackCallback, set aside: this file stays out of the build.
 * CallIntentUtils is R8's merge of many small classes' version-gated helpers; no file calls these
 * members (no caller under any name, Java or Kotlin), and each needs more than small mends: they
 * use media3 / CameraX internals and classes whose content nothing shows (AudioAttributesHolder,
 * FrozenList, AudioOutputCapabilities, IntArrays, AudioFormats, ChannelMaskEntry,
 * EncoderProfilesData, VideoEncoderParams, CameraCharacteristicsSource/Accessor, DynamicRanges,
 * DynamicRangeProfilesAdapter, DynamicRangesDefaults, DynamicRangeSpec, DynamicRangeMap,
 * TargetServiceName, BackDispatchingView, BackInvokedHandler, HeightUtils).
 * The lines are CallIntentUtils' own, unchanged; they return with the code that calls them.
 */
@OptIn(ExperimentalUuidApi::class)
@Suppress("DEPRECATION")
internal object CallIntentUtilsSetAside {
    /**
     * PCM 16-bit stereo is always present, even when the device reports no direct profiles, so the
     * result is never empty.
     */
    fun buildAudioCapabilities(audioManager: AudioManager, audioAttributes: AudioAttributesHolder, sampleRates: FrozenList<Int>, updatesFlow: List<*>?): AudioOutputCapabilities {
        val audioProfiles = audioManager.getDirectProfilesForAttributes(audioAttributes.toAudioAttributes())
        val formatsMap = HashMap<Int, MutableSet<Int>>()
        // Set the default formats to pcm stereo.
        formatsMap[AudioFormat.ENCODING_PCM_16BIT] = HashSet(IntArrays.asList(AudioFormat.CHANNEL_OUT_STEREO))

        for (i in 0 until audioProfiles.size) {
            val profile = audioProfiles[i]
            // IEC 61937 encapsulated profiles are skipped; only PCM and formats already known to
            // AudioOutputCapabilities are kept.
            if (profile.encapsulationType == AudioProfile.AUDIO_ENCAPSULATION_TYPE_IEC61937) {
                continue
            } else {
                val format = profile.format
                if (AudioFormats.isPcm(format) || AudioOutputCapabilities.formats.containsKey(format)) {
                    // Add supported masks for format
                    if (formatsMap.containsKey(format)) {
                        // Masks from several profiles with the same format are merged into one
                        // set, so duplicates collapse.
                        val masksForFormat = formatsMap[format]!!
                        masksForFormat.addAll(IntArrays.asList(*profile.channelMasks))
                    } else {
                        formatsMap[format] = HashSet(IntArrays.asList(*profile.channelMasks))
                    }
                }
            }
        }

        val holder = FrozenList.builder<ChannelMaskEntry>()
        for ((k, v) in formatsMap) {
            holder.add(ChannelMaskEntry(k, v))
        }

        return AudioOutputCapabilities(holder.build(), sampleRates, updatesFlow)
    }

    fun getPreferredAudioDevice(audioManager: AudioManager, audioAttributes: AudioAttributesHolder): AudioDeviceInfo? {
        val devices = audioManager.getAudioDevicesForAttributes(audioAttributes.toAudioAttributes())
        // The first device is taken as the preferred one; null when none is routed for these
        // attributes.
        return if (devices.isEmpty()) null else devices[0]
    }

    fun fromEncoderProfiles(encoderProfiles: EncoderProfiles): EncoderProfilesData {
        val audioProfiles = encoderProfiles.audioProfiles.map { EncoderParams(it.codec, it.mediaType, it.bitrate, it.sampleRate, it.channels, it.profile) }
        val videoProfiles = encoderProfiles.videoProfiles.map { VideoEncoderParams(it.codec, it.mediaType, it.bitrate, it.frameRate, it.width, it.height, it.profile, it.bitDepth, it.chromaSubsampling, it.hdrFormat) }
        return EncoderProfilesData.of(encoderProfiles.defaultDurationSeconds, encoderProfiles.recommendedFileFormat, audioProfiles, videoProfiles)
    }

    fun getDynamicRangeProfiles(characteristics: CameraCharacteristicsSource): DynamicRanges? {
        val sdk = Build.VERSION.SDK_INT
        var compatMap: DynamicRanges? = null
        // Below API 33, or when the camera reports no profiles, the UNSUPPORTED default is
        // returned rather than null.
        if (sdk >= 33) {
            val profiles = (characteristics as CameraCharacteristicsAccessor)
                .get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
            if (profiles != null) {
                // Never true here because the outer check already requires API 33; the warning and
                // null return cannot be reached.
                if (sdk < 33) {
                    CameraLog.warn("DynamicRangeProfiles can only be converted to " +
                            "DynamicRangesCompat on API 33 or higher. is not supported on API " + sdk + " (requires API 33)")
                    return null
                }
                compatMap = DynamicRanges(19, DynamicRangeProfilesAdapter(profiles))
            }
        }
        return compatMap ?: DynamicRangesDefaults.UNSUPPORTED
    }

    /**
     * The callback runs only when the slug names a known service and "target" reads as a Uuid;
     * otherwise it returns silently.
     */
    fun handleDeepLink(callback: Function2<TargetServiceName, Uuid, Unit>, deepLink: String, bundle: Bundle) {
        val slug = bundle.getString("slug", "")
        val serviceName = TargetServiceName.findByName(slug) ?: return
        runCatching {
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("target", Uuid::class.java)
            } else {
                bundle.getSerializable("target") as? Uuid
            }
        }.onFailure { Log2.d("core", it) }.getOrNull()?.let { callback(serviceName, it) }
    }

    fun getRecommendedTenBitProfile(characteristics: CameraCharacteristicsSource): DynamicRangeSpec? {
        val idLong = (characteristics as CameraCharacteristicsAccessor)
            .get(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE) as Long?
        idLong?.let {
            return DynamicRangeMap.mapping[idLong] as DynamicRangeSpec?
        }
        return null;
    }

    /**
     * Callbacks of any other type are ignored. With no dispatcher attached to the view, nothing is
     * registered.
     */
    fun registerBackCallback(view: BackDispatchingView, callback: Any?) {
        if (callback is OnBackInvokedCallback) {
            val dispatcher = view.findOnBackInvokedDispatcher()
            // 1000000 is passed as the priority of this callback.
            dispatcher?.registerOnBackInvokedCallback(1000000, callback)
        }
    }

    fun unregisterBackCallback(view: BackDispatchingView, callback: BackInvokedHandler) {
        // Unregistering is skipped unless HeightUtils reports the callback as registered.
        if (!HeightUtils.isRegistered(callback)) return
        val dispatcher = view.findOnBackInvokedDispatcher()
        dispatcher?.unregisterOnBackInvokedCallback(callback)
    }
}
