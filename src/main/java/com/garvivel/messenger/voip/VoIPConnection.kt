/*
 * Sets up and tears down a call connection and routes its signalling and data-channel traffic
 * through RtcModule on RtcModule.dispatcher. The companion create initializes RtcModule, builds a
 * CallFactory, constructs the instance and runs open, closing the factory if any of that throws.
 * open turns the ICE server list into call options, optionally picks a camera capturer, creates
 * the connection and takes a Wi-Fi lock; close undoes these in order. Every other method uses the
 * lateinit connection, so it depends on open having finished. VideoSinkWrapper separately ties a
 * video sink's attachment to a LifecycleOwner's start, stop and destroy events.
 */
package com.garvivel.messenger.voip

import android.content.Context
import android.net.wifi.WifiManager
import androidx.core.content.getSystemService
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.format.text.encodeAnimation
import app.messaging.core.animation.Animation
import app.messaging.core.call.ConnectionObserver
import app.messaging.core.call.EventListener
import app.messaging.core.call.Logger
import app.messaging.core.call.VoIPConfig
import app.messaging.core.rtc.CallFactory
import app.messaging.core.rtc.CallOptions
import app.messaging.core.rtc.RtcConnection
import app.messaging.core.rtc.RtcDataChannel
import app.messaging.core.rtc.RtcModule
import unnamed.CrashReporter as ErrorReporter
import com.squareup.moshi.JsonWriter
import com.garvivel.messenger.webservices.IceServer
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import okio.Buffer
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import org.webrtc.VideoSink
import java.nio.ByteBuffer

/**
 * The constructor is private, so instances come only from create, which runs open before returning
 * and so guarantees the connection is set.
 */
class VoIPConnection private constructor(
        private val config: VoIPConfig,
        private val context: Context,
        private val factory: CallFactory
) {

    private var active: Boolean = false

    /**
     * Set only when open manages to acquire a lock; close releases it.
     */
    private var wifiLock: WifiManager.WifiLock? = null

    /**
     * Assigned only after factory.create has accepted it, and cleared in close.
     */
    private var capturer: CameraVideoCapturer? = null

    /**
     * Assigned once in open; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var connection: RtcConnection

    /**
     * Null until openDataChannel runs; send returns false while it is null.
     */
    private var dataChannel: RtcDataChannel? = null

    /**
     * Written by findCapturer to match the chosen camera; it stays false for audio-only calls.
     */
    val frontFacing: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val connectionObserver = ConnectionObserver(this)

    private val eventListener = EventListener(this)

    /**
     * Makes two passes over the device names, front cameras first and then the rest, and returns
     * the first capturer that is not null. For devices [back0, front1] the first pass returns
     * front1 and sets frontFacing to true; if front1 yields null, the second pass tries back0 and
     * sets it to false. With no usable device it returns null, and open falls back to audio.
     */
    fun findCapturer(enumerator: CameraEnumerator): CameraVideoCapturer? {
        val deviceNames = enumerator.deviceNames

        // We start by looking for the front facing camera.
        Logger.get().debug("Looking for front facing cameras.")
        for (deviceName in deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                Logger.get().debug("Creating front facing camera capturer.")
                val frontFacingCapturer = enumerator.createCapturer(deviceName, null)
                if (frontFacingCapturer != null) {
                    frontFacing.value = true
                    return frontFacingCapturer
                }
            }
        }

        // Fallback to any other camera.
        Logger.get().debug("Looking for other cameras.")
        for (deviceName in deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                Logger.get().debug("Creating other camera capturer.")
                val otherCapturer = enumerator.createCapturer(deviceName, null)
                if (otherCapturer != null) {
                    frontFacing.value = false
                    return otherCapturer
                }
            }
        }

        return null
    }

    /**
     * A non-null connectionId counts as connected.
     */
    fun isConnected(): Boolean {
        return connection.connectionId != null
    }

    private suspend fun open(servers: List<IceServer>) {
        // Username and password are set only when they are non-null and non-empty, so servers
        // without credentials are built from the URL alone.
        val iceServers = servers.map { cred ->
            val w = PeerConnection.IceServer.builder(cred.url)
            if (cred.username?.isNotEmpty() == true) { w.setUsername(cred.username) }
            if (cred.password?.isNotEmpty() == true) { w.setPassword(cred.password) }
            w.createIceServer()
        }

        val options = CallOptions(
                iceServers = iceServers,
                preferredAudioCodec = "opus"
        )

        // The camera2 enumerator is used when the device supports it; otherwise the camera1
        // enumerator is used.
        val localVideoCapturer = if (config.video) {
            if (Camera2Enumerator.isSupported(context)) {
                Logger.get().debug("Creating capturer using camera2 API.")
                findCapturer(Camera2Enumerator(context))
            } else {
                Logger.get().debug("Creating capturer using camera1 API.")
                findCapturer(Camera1Enumerator(true))
            }
        } else null

        // A null capturer covers both an audio config and a video config with no usable camera,
        // and both create the connection without video params.
        if (localVideoCapturer == null) {
            if (config.video) {
                Logger.get().warning("cannot create camera capturer -> fallback to audio call")
            }
            connection = factory.create(options, null)
        } else {
            // If create throws, the capturer has not been stored yet, so it is disposed here
            // before the error is rethrown to create, which then closes the factory.
            try {
                val params = RtcConnection.Params(context, factory.eglBase, localVideoCapturer)
                connection = factory.create(options, params)
                capturer = localVideoCapturer
            } catch (t: Throwable) {
                localVideoCapturer.dispose()
                throw t
            }
        }

        // Lock failures are only reported, so the call goes ahead without a Wi-Fi lock.
        try {
            val wifiManager = context.getSystemService<WifiManager>()
            if (wifiManager != null) {
                val lock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "voip")
                if (lock != null) {
                    lock.acquire()
                    wifiLock = lock
                }
            }
        } catch (t: Throwable) {
            ErrorReporter.report(t, "wifi locking failed")
        }
    }

    /**
     * Each step has its own try, so a failure in one still lets the later ones run; the lock goes
     * first, then the connection, then the factory.
     */
    suspend fun close() {
        val lock = wifiLock
        if (lock != null) {
            try {
                lock.release()
            } catch (t: Throwable) {
                ErrorReporter.report(t, "unlock wifi")
            }
        }
        capturer = null
        try {
            // NonCancellable lets the connection and factory be closed even when the calling
            // coroutine has already been cancelled.
            withContext(NonCancellable) {
                withContext(RtcModule.dispatcher) { RtcModule.closeConnection(connection) }
            }
        } catch (t: Throwable) {
            ErrorReporter.report(t, "close connection")
        }
        try {
            withContext(NonCancellable) {
                withContext(RtcModule.dispatcher) { factory.close() }
            }
        } catch (t: Throwable) {
            ErrorReporter.report(t, "close factory")
        }
    }

    /**
     * A second call leaves the existing channel in place and only logs a warning.
     */
    suspend fun openDataChannel() {
        if (dataChannel == null) {
            val dataChannel = withContext(RtcModule.dispatcher) {
                RtcModule.createDataChannel(connection, "messenger.v1", DataChannel.Init())
            }
            // The default active = false would close any old channel, but none exists on this
            // path.
            setDataChannel(dataChannel)
        } else {
            Logger.get().warning("trying to open data channel twice !")
        }
    }

    suspend fun addIceCandidates(candidates: List<IceCandidate>) {
        withContext(RtcModule.dispatcher) {
            RtcModule.addIceCandidates(connection, candidates.toTypedArray())
        }
    }

    /**
     * Serialises the animation as a JSON object with a single "animation" field and sends its
     * UTF-8 bytes. It returns true once sendData has been called and false when no channel is
     * open.
     */
    suspend fun send(message: Animation): Boolean {
        val channel = dataChannel
        if (channel != null) {
            val json = Buffer()
            JsonWriter.of(json).use { writer ->
                writer.beginObject()
                        .name("animation")
                        .value(encodeAnimation(message))
                        .endObject()
            }

            val buffer = json.readUtf8().toByteArray()
            withContext(RtcModule.dispatcher) {
                RtcModule.sendData(
                        connection,
                        channel,
                        ByteBuffer.wrap(buffer),
                        false
                )
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Subclasses supply addSink and removeSink. The wrapper adds the sink while the owner is
     * started and removes it on stop or destroy.
     */
    abstract class VideoSinkWrapper {

        protected abstract fun addSink(sink: VideoSink)

        protected abstract fun removeSink(sink: VideoSink)

        /**
         * True only between an addSink call and the matching removeSink call.
         */
        private var attached: Boolean = false

        private var sink: VideoSink? = null

        private var owner: LifecycleOwner? = null

        private var lifecycleObserver: LifecycleObserver? = null

        /**
         * Removes the sink only if it is currently added, unregisters the observer and resets
         * every field, so it is harmless to call twice.
         */
        fun detach() {
            if (attached && sink != null) {
                removeSink(sink ?: return)
            }
            if (lifecycleObserver != null) {
                owner?.lifecycle?.removeObserver(lifecycleObserver ?: return)
            }
            attached = false
            sink = null
            owner = null
            lifecycleObserver = null
        }

        fun attach(owner: LifecycleOwner, sink: VideoSink) {

            // Attaching the same sink again does nothing, even when the owner differs.
            if (this.sink === sink) {
                return
            }

            detach()

            this.sink = sink
            this.owner = owner

            // The sink is not added here. addObserver replays lifecycle events, so an owner that
            // is already started triggers onStart at once.
            val lifecycleObserver = object : DefaultLifecycleObserver {

                override fun onDestroy(owner: LifecycleOwner) {
                    // Each callback compares against the sink captured for this attach, so an
                    // observer left over from an earlier attach does nothing.
                    if (this@VideoSinkWrapper.sink === sink && attached) {
                        attached = false
                        removeSink(sink)
                        // Forgetting the sink on destroy means a later onStart from this observer
                        // no longer re-adds it.
                        this@VideoSinkWrapper.sink = null
                    }
                }

                override fun onStart(owner: LifecycleOwner) {
                    if (this@VideoSinkWrapper.sink === sink && !attached) {
                        attached = true
                        addSink(sink)
                    }
                }

                override fun onStop(owner: LifecycleOwner) {
                    if (this@VideoSinkWrapper.sink === sink && attached) {
                        attached = false
                        removeSink(sink)
                    }
                }
            }

            owner.lifecycle.addObserver(lifecycleObserver)

            this.lifecycleObserver = lifecycleObserver
        }
    }

    /**
     * With active = true the previous channel is replaced without being closed.
     */
    private suspend fun setDataChannel(dataChannel: RtcDataChannel, active: Boolean = false) {
        // Unless told otherwise, the previous channel is closed before being replaced.
        if (!active) {
            val oldDataChannel = this.dataChannel
            if (oldDataChannel != null) {
                withContext(RtcModule.dispatcher) {
                    RtcModule.closeDataChannel(connection, oldDataChannel)
                }
            }
        }
        this.dataChannel = dataChannel
    }

    suspend fun setSessionDescription(description: SessionDescription) {
        withContext(RtcModule.dispatcher) {
            RtcModule.setSessionDescription(connection, description)
        }
    }

    companion object {

        /**
         * Steps run in order: initialize RtcModule, create the factory, then construct and open.
         * On any failure the factory is closed under NonCancellable before the error is rethrown.
         */
        suspend fun create(context: Context, config: VoIPConfig, servers: List<IceServer>): VoIPConnection {

            RtcModule.initialize(context)

            val factory = CallFactory.newInstance(context, CallFactory.Options())

            val connection: VoIPConnection

            try {
                connection = VoIPConnection(config, context, factory)
                connection.open(servers)
            } catch (t: Throwable) {
                withContext(NonCancellable) {
                    withContext(RtcModule.dispatcher) { factory.close() }
                }
                throw t
            }

            return connection
        }
    }

}
