/*
 * Builds a WebRTC PeerConnectionFactory as the body of a Kotlin suspend lambda. It sets the
 * configured options and the audio device module taken from one holder, and adds the default video
 * encoder and decoder factories when an EglBase is available. Those factories are then stored in a
 * third holder, so code sharing the CallTracker holders can reach them.
 */
package unnamed;

import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class PeerConnectionFactoryCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FactoryConfig factoryOptions;
    public final CallTracker audioModuleHolder;
    public final WebRtcConfig settings;
    public final CallTracker eglBaseHolder;
    public final CallTracker videoFactoryHolder;

    public PeerConnectionFactoryCreator(FactoryConfig factoryOptions, WebRtcConfig settings, CallTracker audioModuleHolder, CallTracker eglBaseHolder, CallTracker videoFactoryHolder, Continuation completion) {
        super(2, completion);
        this.factoryOptions = factoryOptions;
        this.settings = settings;
        this.audioModuleHolder = audioModuleHolder;
        this.eglBaseHolder = eglBaseHolder;
        this.videoFactoryHolder = videoFactoryHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh copy bound to the given continuation and runs it with Unit; the scope
        // argument is not stored.
        return ((PeerConnectionFactoryCreator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CallTracker eglBaseHolder = this.eglBaseHolder;
        CallTracker videoFactoryHolder = this.videoFactoryHolder;
        // Every copy shares the same holder objects, so a write to videoFactoryHolder is seen by
        // all who hold it.
        return new PeerConnectionFactoryCreator(this.factoryOptions, this.settings, this.audioModuleHolder, eglBaseHolder, videoFactoryHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any builder work.
        ResultKt.throwOnFailure(obj);
        PeerConnectionFactory.Builder builder = PeerConnectionFactory.builder();
        // Only a null check; factoryOptions is not otherwise used.
        this.factoryOptions.getClass();
        WebRtcConfig settings = this.settings;
        builder.setOptions(settings.options);
        // The holder's value is cast and handed to the builder as is, null included.
        builder.setAudioDeviceModule((AudioDeviceModule) this.audioModuleHolder.value);
        EglBase eglBase2 = (EglBase) this.eglBaseHolder.value;
        // Without an EglBase no video factories are set and videoFactoryHolder is left untouched.
        if (eglBase2 != null) {
            EglBase.Context contxt = eglBase2.getEglBaseContext();
            // Passing !settings.logging toggles the encoder factory's second flag (H.264 high profile).
            DefaultVideoEncoderFactory defaultVideoEncoderFactory = new DefaultVideoEncoderFactory(contxt, true, !settings.logging);
            DefaultVideoDecoderFactory defaultVideoDecoderFactory = new DefaultVideoDecoderFactory(contxt);
            builder.setVideoEncoderFactory(defaultVideoEncoderFactory);
            builder.setVideoDecoderFactory(defaultVideoDecoderFactory);
            // The encoder and decoder factories, both built on the same EGL context, are kept as a
            // pair in the holder for use outside this body.
            videoFactoryHolder.value = new VideoCodecFactories(defaultVideoEncoderFactory, defaultVideoDecoderFactory);
        }
        // Without an audio module the factory falls back to the default Java audio module; the
        // built-in audio codec factories are used. PeerConnectionFactory.initialize must have run.
        return builder.createPeerConnectionFactory();
    }
}
