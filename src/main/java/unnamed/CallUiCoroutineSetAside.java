package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.uuid.Uuid;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/*
 * CallUiCoroutine's set-aside labels 0, 1, 2 and 3, with the two constructors only they use. This
 * file stays out of the build. CallUiCoroutine is R8's merge of several small suspend lambdas; app
 * code creates label 5 (VoipAnimationFragment.bindState) and label 4 is the call screen's state
 * block (ScreenStateFragment). Nothing creates the labels below:
 *  0  made only by DateInputComponents.dateInputField, which nothing but its own restart lambda
 *     (DateInputField) calls; it needs Material3's date-input internals (DateTextFormatter,
 *     DateFieldConfig, DateFieldSpec(s)) and the obfuscated cf8/stc/evc/vt6.
 *  1, 2  the profile preference writes; no file makes them in their shape (OnboardingCoroutine2's
 *     CallUiCoroutine(model, holder, controller, action, null, 2) is another class's label 2: its
 *     captures are no Gender, texts or date); they need ContainerProvider.DATE/FIRST_TEXT/
 *     SECOND_TEXT/GENDER, RoomTransactor.toApiValue and ApiUserCodeValue.
 *  3  no file makes it; it needs ItemStateController, CallListAdapter.controller and a ListItem
 *     with an id.
 * The lines below are CallUiCoroutine's own, unchanged: these labels' branches of invoke, create
 * and invokeSuspend, and the two constructors; CallUiCoroutine throws for these labels.
 */
final class CallUiCoroutineSetAside {
    private CallUiCoroutineSetAside() {
    }

    public CallUiCoroutine(Long timestamp, DateTextFormatter formatter, DateFieldConfig config, Locale locale, cf8 textState, Continuation completion) {
        super(2, completion);
        this.label = 0;
        this.argument = timestamp;
        this.firstCapture = formatter;
        this.secondCapture = config;
        this.thirdCapture = locale;
        this.fourthCapture = textState;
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

    // From public final Object invoke(Object value, Object continuation)
    static Object invokeSetAside(CallUiCoroutine coroutine, Object value, Object continuation, kotlin.Unit unit) {
        switch (coroutine.label) {
            case 0:
                return ((CallUiCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            case 1:
                return ((CallUiCoroutine) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(unit);
            case 2:
                return ((CallUiCoroutine) create((MutablePreferences) value, (Continuation) continuation)).invokeSuspend(unit);
            case 3:
                return ((CallUiCoroutine) create((ExpandedState) value, (Continuation) continuation)).invokeSuspend(unit);
            default:
                throw new IllegalStateException("CallUiCoroutine kind " + coroutine.label);
        }
    }

    // From public final Continuation create(Object value, Continuation continuation)
    static Continuation createSetAside(CallUiCoroutine coroutine, Object value, Continuation continuation, Object first, Object second, Object third, Object fourth) {
        switch (coroutine.label) {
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
            default:
                throw new IllegalStateException("CallUiCoroutine kind " + coroutine.label);
        }
    }

    // From public final Object invokeSuspend(Object result)
    static Object invokeSuspendSetAside(CallUiCoroutine coroutine, Object result, String str, kotlin.Unit unit, Object first, Object second, Object third, Object fourth) {
        switch (coroutine.label) {
            case 0:
                // Each body first checks the resumed result, so a failure delivered to the
                // coroutine is raised before any side effect.
                ResultKt.throwOnFailure(result);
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
                ResultKt.throwOnFailure(result);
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
                ResultKt.throwOnFailure(result);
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
                    CharSequence cleaned = TextFunctions.h0(charSequence);
                    if (cleaned != null) {
                        string = cleaned.toString();
                    }
                }
                if (string != null) {
                    callNotificationTarget2.set(ContainerProvider.FIRST_TEXT, string);
                }
                CharSequence charSequence2 = (CharSequence) third;
                if (charSequence2 != null) {
                    CharSequence cleaned2 = TextFunctions.h0(charSequence2);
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
                ResultKt.throwOnFailure(result);
                ItemStateController controller = ((CallListAdapter) first).controller;
                ListItem listItem = (ListItem) second;
                Uuid id = listItem.id;
                ScreenStateFragment presenter = (ScreenStateFragment) third;
                CallConfig callConfig = (CallConfig) fourth;
                // The click handler is rebuilt with the current item, presenter and config on
                // every expanded-state change.
                controller.update(id, expandedState, new ClickHandler2(listItem, presenter, 9, callConfig));
                return unit;
            default:
                throw new IllegalStateException("CallUiCoroutine kind " + coroutine.label);
        }
    }
}
