/*
 * Runs one of two coroutine bodies that update call UI, chosen by label: label 4 logs a call state
 * change and binds it into a screen fragment along with its config and filter factory, while label
 * 5 enables or disables two control buttons depending on whether a view model is present. invoke
 * always goes through create to get a fresh instance that carries the new argument, then runs
 * invokeSuspend on that instance with Unit. Neither body suspends, so each returns Unit directly.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import com.google.android.material.button.MaterialButton;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;





/**
 * One class backs six coroutine bodies; label picks the body, and the meaning and type of the four
 * captures and of argument depend on it. Only label 0 takes its argument at construction; the
 * others receive it when v builds a fresh instance. Labels 0 to 3 are set aside
 * (CallUiCoroutineSetAside): nothing creates them; labels 4 and 5 stay, and any other label throws.
 */
public final class CallUiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Label 4 stores the CallState here; label 5 stores the ButtonHolder.
     */
    public final Object firstCapture;
    /**
     * Label 4 stores the FilterFactory here; label 5 stores the CoroutineScope given to the
     * secondary button's listener.
     */
    public final Object fourthCapture;
    /**
     * Not final because create assigns it right after construction; label 4 reads it as a
     * CoroutineScope, and label 5 reads it as a VoipViewModel that may be null.
     */
    public Object argument;
    public final int label;
    /**
     * Label 4 stores the ScreenStateFragment here; label 5 stores the PeerRepository that both
     * button listeners use as their handler.
     */
    public final Object secondCapture;
    /**
     * Label 4 stores the CallConfig here; label 5 stores the CallState passed to the primary
     * button's listener.
     */
    public final Object thirdCapture;

    @Override
    public final Object invoke(Object value, Object continuation) {
        int variant = this.label;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 4:
                return ((CallUiCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            case 5:
                return ((CallUiCoroutine) create((VoipViewModel) value, (Continuation) continuation)).invokeSuspend(unit);
            default:
                throw new IllegalStateException("CallUiCoroutine kind " + variant);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int variant = this.label;
        Object fourth = this.fourthCapture;
        Object first = this.firstCapture;
        Object second = this.secondCapture;
        Object third = this.thirdCapture;
        switch (variant) {
            case 4:
                ScreenStateFragment presenter = (ScreenStateFragment) second;
                CallConfig config = (CallConfig) third;
                FilterFactory filterFactory = (FilterFactory) fourth;
                CallUiCoroutine callUiCoroutine4 = new CallUiCoroutine(this.firstCapture, continuation, presenter, config, filterFactory);
                callUiCoroutine4.argument = value;
                return callUiCoroutine4;
            case 5:
                CallUiCoroutine callUiCoroutine5 = new CallUiCoroutine((ButtonHolder) first, (PeerRepository) second, (CallState) third, (CoroutineScope) fourth, continuation, 5);
                callUiCoroutine5.argument = value;
                return callUiCoroutine5;
            default:
                throw new IllegalStateException("CallUiCoroutine kind " + variant);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.label;
        String str = null;
        kotlin.Unit unit = Unit.INSTANCE;
        Object fourth = this.fourthCapture;
        Object third = this.thirdCapture;
        Object first = this.firstCapture;
        Object second = this.secondCapture;
        switch (variant) {
            case 4:
                CoroutineScope scope = (CoroutineScope) this.argument;
                ResultKt.throwOnFailure(result);
                CallState callState = (CallState) first;
                // The message string is built only when isLoggable allows level 3 for this tag.
                if (LogUtils.isLoggable(3, "VoIP+UI")) {
                    LogUtils.println(3, "VoIP+UI", "on call state change: " + callState, null);
                }
                ((ScreenStateFragment) second).bindState((CallConfig) third, callState, (FilterFactory) fourth, scope);
                return unit;
            case 5:
                PeerRepository actionHandler = (PeerRepository) second;
                VoipViewModel voipViewModel = (VoipViewModel) this.argument;
                ResultKt.throwOnFailure(result);
                ButtonHolder buttonHolder = (ButtonHolder) first;
                ControlsBinding binding = buttonHolder.binding;
                ((MaterialButton) binding.primaryButton).setEnabled(voipViewModel != null);
                if (voipViewModel != null) {
                    MaterialButton materialButton = (MaterialButton) binding.primaryButton;
                    CallState callState2 = (CallState) third;
                    materialButton.setOnClickListener(new CompositeClickListener(actionHandler, buttonHolder, 11, callState2));
                } else {
                    MaterialButton materialButton2 = (MaterialButton) binding.primaryButton;
                    materialButton2.setOnClickListener(null);
                    // Android's setOnClickListener marks the view clickable even when given null,
                    // so clickable is reset afterwards.
                    materialButton2.setClickable(false);
                }
                ((MaterialButton) binding.secondaryButton).setEnabled(voipViewModel != null);
                if (voipViewModel != null) {
                    MaterialButton materialButton3 = (MaterialButton) binding.secondaryButton;
                    CoroutineScope scope2 = (CoroutineScope) fourth;
                    materialButton3.setOnClickListener(new SwitchingClickListener(actionHandler, buttonHolder, 3, scope2, voipViewModel));
                } else {
                    MaterialButton materialButton4 = (MaterialButton) binding.secondaryButton;
                    materialButton4.setOnClickListener(null);
                    materialButton4.setClickable(false);
                }
                return unit;
            default:
                throw new IllegalStateException("CallUiCoroutine kind " + variant);
        }
    }

    /**
     * Used only for label 4, because it fixes the label itself; the first capture is the
     * CallState.
     */
    public CallUiCoroutine(Object first, Continuation completion, ScreenStateFragment presenter, CallConfig callConfig, FilterFactory filterFactory) {
        // Arity 2 matches Function2's two parameters, value and continuation.
        super(2, completion);
        this.label = 4;
        this.firstCapture = first;
        this.secondCapture = presenter;
        this.thirdCapture = callConfig;
        this.fourthCapture = filterFactory;
    }

    /**
     * The caller supplies the label; create uses this constructor for label 5, with the captures
     * in the same slots.
     */
    public CallUiCoroutine(Object first, Object second, Object third, Object fourth, Continuation completion, int variant) {
        super(2, completion);
        this.label = variant;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
    }
}
