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

/**
 * One class backs six coroutine bodies; label picks the body, and the meaning and type of the four
 * captures and of argument depend on it. Only label 0 takes its argument at construction; the
 * others receive it when v builds a fresh instance.
 */
public final class CallUiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object firstCapture;
    public final Object fourthCapture;
    public Object argument;
    public final int label;
    public final Object secondCapture;
    public final Object thirdCapture;

    public CallUiCoroutine(Long timestamp, DateTextFormatter formatter, DateFieldConfig config, Locale locale, cf8 textState, Continuation completion) {
        super(2, completion);
        this.label = 0;
        this.argument = timestamp;
        this.firstCapture = formatter;
        this.secondCapture = config;
        this.thirdCapture = locale;
        this.fourthCapture = textState;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each branch casts the incoming value to the type its label's body expects, builds a
        // fresh instance bound to it, then runs it once with the unit result.
        int variant = this.label;
        kotlin.Unit unit = y8d.a;
        switch (variant) {
            case 0:
                return ((CallUiCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            case 1:
                return ((CallUiCoroutine) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(unit);
            case 2:
                return ((CallUiCoroutine) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(unit);
            case 3:
                return ((CallUiCoroutine) create((ExpandedState) value, (Continuation) continuation)).invokeSuspend(unit);
            case 4:
                return ((CallUiCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            default:
                return ((CallUiCoroutine) create((VoipViewModel) value, (Continuation) continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captures into a new instance with the same label so each invocation gets its
        // own argument; the casts must match the constructor used for that label.
        int variant = this.label;
        Object fourth = this.fourthCapture;
        Object first = this.firstCapture;
        Object second = this.secondCapture;
        Object third = this.thirdCapture;
        switch (variant) {
            case 0:
                // Label 0 keeps the timestamp given at construction rather than the incoming
                // value.
                return new CallUiCoroutine((Long) this.argument, (DateTextFormatter) first, (DateFieldConfig) second, (Locale) third, (cf8) fourth, continuation);
            case 1:
                CallUiCoroutine callUiCoroutine = new CallUiCoroutine(continuation, (LocalDate) first, (String) second, (String) third, (Gender) fourth, 1);
                callUiCoroutine.argument = value;
                return callUiCoroutine;
            case 2:
                CallUiCoroutine callUiCoroutine2 = new CallUiCoroutine(continuation, (Gender) first, (CharSequence) second, (CharSequence) third, (LocalDate) fourth, 2);
                callUiCoroutine2.argument = value;
                return callUiCoroutine2;
            case 3:
                CallUiCoroutine callUiCoroutine3 = new CallUiCoroutine((CallListAdapter) first, (ListItem) second, (ScreenStateFragment) third, (CallConfig) fourth, continuation, 3);
                callUiCoroutine3.argument = value;
                return callUiCoroutine3;
            case 4:
                ScreenStateFragment presenter = (ScreenStateFragment) second;
                CallConfig config = (CallConfig) third;
                FilterFactory filterFactory = (FilterFactory) fourth;
                // Passes this.firstCapture directly; it is the same object as first.
                CallUiCoroutine callUiCoroutine4 = new CallUiCoroutine(this.firstCapture, continuation, presenter, config, filterFactory);
                callUiCoroutine4.argument = value;
                return callUiCoroutine4;
            default:
                CallUiCoroutine callUiCoroutine5 = new CallUiCoroutine((ButtonHolder) first, (CallActionHandler) second, (CallState) third, (CoroutineScope) fourth, continuation, 5);
                callUiCoroutine5.argument = value;
                return callUiCoroutine5;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.label;
        String str = null;
        kotlin.Unit unit = y8d.a;
        Object fourth = this.fourthCapture;
        Object third = this.thirdCapture;
        Object first = this.firstCapture;
        Object second = this.secondCapture;
        switch (variant) {
            case 0:
                // Each body first checks the resumed result, so a failure delivered to the
                // coroutine is raised before any side effect.
                edf.k(result);
                Long timestamp = (Long) this.argument;
                // A null timestamp leaves the text state unchanged instead of clearing it.
                if (timestamp != null) {
                    DateTextFormatter formatter = (DateTextFormatter) first;
                    DateFieldConfig config = (DateFieldConfig) second;
                    Locale locale = (Locale) third;
                    cf8 textState = (cf8) fourth;
                    String text = formatter.format(timestamp.longValue(), config.formatStyle, locale);
                    // selection collapsed at the end of the text
                    stc textValue = new stc(text, text.length() == 0 ? evc.b : vt6.e(text.length(), text.length()), 4);
                    DateFieldSpec spec = DateFieldSpecs.DEFAULT;
                    textState.setValue(textValue);
                }
                return unit;
            case 1:
                MutablePreferences callNotificationTarget = (MutablePreferences) this.argument;
                edf.k(result);
                callNotificationTarget.getClass();
                LocalDate localDate = (LocalDate) first;
                Preferences.Key syncResult = ContainerProvider.DATE;
                syncResult.getClass();
                // ISO date, for example 2024-03-05 for the fifth of March 2024.
                String formattedDate = localDate.format(DateTimeFormatter.ISO_DATE);
                formattedDate.getClass();
                // Date, both text fields and gender are written every time, unlike label 2, which
                // writes only non-null fields.
                callNotificationTarget.set(syncResult, formattedDate);
                callNotificationTarget.set(ContainerProvider.FIRST_TEXT, (String) second);
                callNotificationTarget.set(ContainerProvider.SECOND_TEXT, (String) third);
                ApiUserCodeValue genderValue = RoomTransactor.toApiValue((Gender) fourth);
                callNotificationTarget.set(ContainerProvider.GENDER, genderValue.value);
                return unit;
            case 2:
                MutablePreferences callNotificationTarget2 = (MutablePreferences) this.argument;
                edf.k(result);
                callNotificationTarget2.getClass();
                Gender gender = (Gender) first;
                // Label 2 writes only the fields that are present, so absent values leave existing
                // entries untouched.
                if (gender != null) {
                    ApiUserCodeValue genderValue2 = RoomTransactor.toApiValue(gender);
                    callNotificationTarget2.set(ContainerProvider.GENDER, genderValue2.value);
                }
                CharSequence charSequence = (CharSequence) second;
                String string = null;
                if (charSequence != null) {
                    // Text is written only if the cleaned result is non-null; a null input or a
                    // null result skips the field.
                    CharSequence cleaned = z7c.h0(charSequence);
                    if (cleaned != null) {
                        string = cleaned.toString();
                    }
                }
                if (string != null) {
                    callNotificationTarget2.set(ContainerProvider.FIRST_TEXT, string);
                }
                CharSequence charSequence2 = (CharSequence) third;
                if (charSequence2 != null) {
                    CharSequence cleaned2 = z7c.h0(charSequence2);
                    if (cleaned2 != null) {
                        str = cleaned2.toString();
                    }
                }
                if (str != null) {
                    callNotificationTarget2.set(ContainerProvider.SECOND_TEXT, str);
                }
                LocalDate localDate2 = (LocalDate) fourth;
                if (localDate2 != null) {
                    ChatHelper helper = ChatHelper.INSTANCE;
                    ChatHelper.setDateOfBirth(callNotificationTarget2, localDate2);
                }
                return unit;
            case 3:
                ExpandedState expandedState = (ExpandedState) this.argument;
                edf.k(result);
                ItemStateController controller = ((CallListAdapter) first).controller;
                ListItem listItem = (ListItem) second;
                Uuid id = listItem.id;
                ScreenStateFragment presenter = (ScreenStateFragment) third;
                CallConfig callConfig = (CallConfig) fourth;
                // The click handler is rebuilt with the current item, presenter and config on
                // every expanded-state change.
                controller.update(id, expandedState, new ClickHandler2(listItem, presenter, 9, callConfig));
                return unit;
            case 4:
                CoroutineScope scope = (CoroutineScope) this.argument;
                edf.k(result);
                CallState callState = (CallState) first;
                // The message is built only when debug level logging is enabled for this tag.
                if (LogUtils.isLoggable(3, "VoIP+UI")) {
                    LogUtils.println(3, "VoIP+UI", "on call state change: " + callState, null);
                }
                ((ScreenStateFragment) second).bindState((CallConfig) third, callState, (FilterFactory) fourth, scope);
                return unit;
            default:
                CallActionHandler actionHandler = (CallActionHandler) second;
                VoipViewModel voipViewModel = (VoipViewModel) this.argument;
                edf.k(result);
                ButtonHolder buttonHolder = (ButtonHolder) first;
                CallButtonsBinding binding = buttonHolder.binding;
                ((MaterialButton) binding.primaryButton).setEnabled(voipViewModel != null);
                if (voipViewModel != null) {
                    MaterialButton materialButton = (MaterialButton) binding.primaryButton;
                    CallState callState2 = (CallState) third;
                    materialButton.setOnClickListener(new ClickHandler2(actionHandler, buttonHolder, 11, callState2));
                } else {
                    MaterialButton materialButton2 = (MaterialButton) binding.primaryButton;
                    // Removing the listener and disabling clicks stops taps reaching a handler
                    // tied to a view model that is gone.
                    materialButton2.setOnClickListener(null);
                    materialButton2.setClickable(false);
                }
                ((MaterialButton) binding.secondaryButton).setEnabled(voipViewModel != null);
                if (voipViewModel != null) {
                    MaterialButton materialButton3 = (MaterialButton) binding.secondaryButton;
                    CoroutineScope scope2 = (CoroutineScope) fourth;
                    materialButton3.setOnClickListener(new CallClickListener(actionHandler, buttonHolder, 3, scope2, voipViewModel));
                } else {
                    MaterialButton materialButton4 = (MaterialButton) binding.secondaryButton;
                    materialButton4.setOnClickListener(null);
                    materialButton4.setClickable(false);
                }
                return unit;
        }
    }

    /**
     * Used for labels 1 and 2; second and third are typed CharSequence, so label 1 may pass
     * strings there.
     */
    public CallUiCoroutine(Continuation completion, Object first, CharSequence second, CharSequence third, Object fourth, int variant) {
        super(2, completion);
        this.label = variant;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
    }

    /**
     * Label 4 only; first is the call state and the scope arrives later as the argument.
     */
    public CallUiCoroutine(Object first, Continuation completion, ScreenStateFragment presenter, CallConfig callConfig, FilterFactory filterFactory) {
        super(2, completion);
        this.label = 4;
        this.firstCapture = first;
        this.secondCapture = presenter;
        this.thirdCapture = callConfig;
        this.fourthCapture = filterFactory;
    }

    /**
     * General form used for labels 3 and 5, with the label given by the caller.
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
