/*
 * Builds a PeerConnectionBundle in two phases: an optional EGL context for video, whose failure is
 * logged and swallowed, then an audio device module and a peer connection factory. The three
 * nullable locals are filled as each step succeeds, so the second phase's catch releases only what
 * exists before rethrowing.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory
import org.webrtc.audio.JavaAudioDeviceModule
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.CancellationException
import unnamed.LogUtils.isLoggable
import unnamed.LogUtils.log as logMessage
import unnamed.WebRtcConfig as WebRtcOptions
import unnamed.FactoryConfig as PeerFactoryOptions
import unnamed.VideoCodecFactories as PeerSettings

object WebRtcSetup {

    @JvmStatic
    suspend fun createPeerFactory(context: Context, config: WebRtcOptions, factoryOptions: PeerFactoryOptions): PeerConnectionBundle {

        var eglBase: EglBase? = null
        var deviceConnection: JavaAudioDeviceModule? = null
        var peerSettings: PeerSettings? = null

        // Video is optional: a failed EGL context only disables it for this call
        try {
            // A null config.factory leaves eglBase null without logging; a failed cast lands in
            // the catch.
            eglBase = config.factory?.invoke(EglBase.CONFIG_PLAIN) as EglBase?
        } catch (e: Throwable) {
            // A CancellationException is caught too, but is neither logged nor reported.
            if (e !is CancellationException) {
                if (isLoggable(6, "webrtc")) {
                    logMessage(6, "webrtc", "EGL Context creation failed. Video not available for this call", e)
                }
                // connectivity failures are not reported
                if (e !is ConnectException &&
                    e !is UnknownHostException &&
                    e !is SocketTimeoutException &&
                    e !is UnresolvedAddressException
                ) {
                    // The breadcrumb message is logged before the exception so the report carries
                    // it.
                    ClientCache.factory.crashReporter().log("[webrtc] EGL Context creation failed. Video not available for this call")
                    ClientCache.factory.crashReporter().recordException(e)
                }
            }
        }
        // Unlike EGL, any failure from here on is rethrown.
        try {
            val androidContext = context.applicationContext

            val builder = JavaAudioDeviceModule.builder(androidContext)
            builder.setUseLowLatency(true)
            builder.setUseHardwareAcousticEchoCanceler(true)
            builder.setUseHardwareNoiseSuppressor(true)
            val module = builder.createAudioDeviceModule()
            module.setSpeakerMute(false)
            // Assigned only once fully built, so the catch never releases a half-made module.
            deviceConnection = module

            val peerConnectionFactory: PeerConnectionFactory = withContext(Dispatchers.IO) {
                // peerSettings is set only if createFactory invokes the callback, so the bundle
                // may receive null.
                factoryOptions.createFactory(config, deviceConnection, eglBase) { peerSettings = it }
            }
            // The non-null assertion holds because deviceConnection was set just above.
            return PeerConnectionBundle(peerConnectionFactory, context.applicationContext,
                deviceConnection!!, eglBase, peerSettings)
        } catch (e: Throwable) {
            CrashReporter.report("webrtc", e)
            // Releases audio, then EGL, before rethrowing the original failure.
            deviceConnection?.release()
            eglBase?.release()
            throw e
        }
    }
}
