package unnamed;

import android.content.Context;

import org.jni_zero.GEN_JNI;
import org.webrtc.ContextUtils;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.Environment;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Coroutine body that builds a WebRTC PeerConnectionFactory from the given options, audio module
 * and EGL base.
 */
public final class PeerConnectionFactoryCreator extends SuspendLambda implements SuspendFunction2 {
    public final FactoryConfig factoryOptions;
    public final CallTracker audioModuleHolder;
    public final FactorySettings settings;
    public final CallTracker eglBaseHolder;
    public final CallTracker videoFactoryHolder;

    public PeerConnectionFactoryCreator(FactoryConfig factoryOptions, FactorySettings settings, CallTracker audioModuleHolder, CallTracker eglBaseHolder, CallTracker videoFactoryHolder, Continuation completion) {
        super(2, completion);
        this.factoryOptions = factoryOptions;
        this.settings = settings;
        this.audioModuleHolder = audioModuleHolder;
        this.eglBaseHolder = eglBaseHolder;
        this.videoFactoryHolder = videoFactoryHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy bound to the new continuation, then runs it.
        return ((PeerConnectionFactoryCreator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CallTracker eglBaseHolder = this.eglBaseHolder;
        CallTracker videoFactoryHolder = this.videoFactoryHolder;
        return new PeerConnectionFactoryCreator(this.factoryOptions, this.settings, this.audioModuleHolder, eglBaseHolder, videoFactoryHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed into the resume before doing any work.
        ResultKt.throwOnFailure(obj);
        PeerConnectionFactory.Builder builder = new PeerConnectionFactory.Builder();
        this.factoryOptions.getClass();
        Environment.Builder environmentBuilder = builder.b;
        environmentBuilder.a = "";
        FactorySettings settings = this.settings;
        builder.a = settings.options;
        builder.c = (AudioDeviceModule) this.audioModuleHolder.value;
        EglBase eglBase2 = (EglBase) this.eglBaseHolder.value;
        // Without an EGL base no hardware video codec factories are set, and videoFactoryHolder
        // stays untouched.
        if (eglBase2 != null) {
            EglBase.Context contxt = eglBase2.c();
            // Passing !settings.logging toggles the encoder factory's second flag.
            DefaultVideoEncoderFactory defaultVideoEncoderFactory = new DefaultVideoEncoderFactory(contxt, !settings.logging);
            DefaultVideoDecoderFactory defaultVideoDecoderFactory = new DefaultVideoDecoderFactory(contxt);
            builder.f = defaultVideoEncoderFactory;
            builder.g =  defaultVideoDecoderFactory;
            // Published so the caller can reach the same codec factories later.
            videoFactoryHolder.value = new VideoCodecFactories(defaultVideoEncoderFactory, defaultVideoDecoderFactory);
        }
        // Must run before native creation below.
        PeerConnectionFactory.a();
        // The environment is closed when this block ends, including on exception.
        try (Environment environment = new Environment(environmentBuilder.a)) {
            AudioDeviceModule audioDeviceModule = builder.c;
            // Fall back to the default Java audio module
            if (audioDeviceModule == null) {
                Context moduleContext = ContextUtils.a;
                audioDeviceModule = new JavaAudioDeviceModule.Builder(moduleContext).a();
                builder.c = audioDeviceModule;
            }
            // Requires ContextUtils to have been initialised with the application context.
            Context appContext = ContextUtils.a;
            PeerConnectionFactory.Options options = builder.a;
            long environmentHandle = environment.X;
            long audioModuleHandle = audioDeviceModule.a(environmentHandle);
            builder.d.getClass();
            long audioEncoderFactory = GEN_JNI.org_webrtc_BuiltinAudioEncoderFactoryFactory_createBuiltinAudioEncoderFactory();
            builder.e.getClass();
            // Trailing zeros pass null native handles for the optional components.
            return (PeerConnectionFactory) GEN_JNI.org_webrtc_PeerConnectionFactory_createPeerConnectionFactory(appContext, options,
                    environmentHandle, audioModuleHandle, audioEncoderFactory,
                    GEN_JNI.org_webrtc_BuiltinAudioDecoderFactoryFactory_createBuiltinAudioDecoderFactory(), builder.f,
                    builder.g, 0L, 0L, 0L, 0L, 0L, 0L);
        }
    }
}
