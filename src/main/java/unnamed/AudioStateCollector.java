package unnamed;

import com.google.android.material.button.MaterialButton;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The call screen's onEach action over a session controller's audio state
 * (CallSessionController.getAudioState, VoipAnimationFragment.bindState; kind 4). The audio state
 * is the microphone's on/off Boolean, as the video state is the camera's (NotificationSuspendLambda's
 * button kind unboxes it the same way): the microphone button (the controls' toggle button) is
 * activated while the microphone is on. Its click listener (CompositeClickListener kind 11) reads
 * that activated state back and asks for the opposite.
 */
public final class AudioStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ButtonHolder holder;
    public final int kind;
    public Object argument;

    public AudioStateCollector(ButtonHolder holder, Continuation completion, int kind) {
        super(2, completion);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 4:
                AudioStateCollector collector = new AudioStateCollector(this.holder, completion, 4);
                collector.argument = value;
                return collector;
            default:
                throw new IllegalStateException("AudioStateCollector kind " + this.kind);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.kind) {
            case 4:
                // Unboxing here fails early on a null Boolean.
                Boolean enabled = (Boolean) value;
                enabled.booleanValue();
                return ((AudioStateCollector) create(enabled, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                throw new IllegalStateException("AudioStateCollector kind " + this.kind);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 4:
                ResultChecks.throwOnFailure(result);
                boolean enabled = (Boolean) this.argument;
                ((MaterialButton) this.holder.controls.toggleButton).setActivated(enabled);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("AudioStateCollector kind " + this.kind);
        }
    }
}
