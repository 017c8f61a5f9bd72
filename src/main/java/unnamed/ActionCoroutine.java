/*
 * Runs one of four coroutine bodies chosen by variant: filling account status messages and a
 * recreate button from a status pair (1), updating a save button, input and snackbars from a
 * request state (2), showing a ringtone row in a contact dialog (4), and storing a ringtone choice
 * into preferences (13). invoke takes the lambda input and builds a fresh instance through create,
 * which copies variant, first and second and stores the input as argument. invoke then runs
 * invokeSuspend on that instance at once. invokeSuspend casts first, second and argument by
 * variant, so the pair given at construction must match the types each case expects. Any other
 * variant throws IllegalStateException in all three methods.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.datastore.preferences.core.MutablePreferences;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import com.garvivel.messenger.coreui.view.theme.MessengerButtonWithProgress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.uuid.Uuid;
import org.webrtc.DataChannel;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;






/**
 * Coroutine body shared by several call sites; {@link #variant} selects which body runs,
 * {@link #first} and {@link #second} hold the captured values and {@link #argument} the lambda input.
 */
public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and passed on unchanged by create; only 1, 2, 4 and 13 are handled.
     */
    public final int variant;
    /**
     * Set by create right after construction and read once by invokeSuspend; for variant 4 it
     * holds the unwrapped ringtone string, not a RingtoneValue.
     */
    public Object argument;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object obj, Object continuation) {
        kotlin.Unit unit = Unit.INSTANCE;
        // Each case builds a new instance and runs its body synchronously with Unit as the resume
        // value; invoke returns Unit whatever the body returns.
        switch (this.variant) {
            case 1:
                ((ActionCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ActionCoroutine) create((RequestState) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                // The ringtone's string is rewrapped in a new RingtoneValue, so a null ringtone
                // and a null string both reach create as null.
                RingtoneValue ringtone = (RingtoneValue) obj;
                String value = ringtone != null ? ringtone.value : null;
                ((ActionCoroutine) create(value != null ? new RingtoneValue(value) : null, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 13:
                ((ActionCoroutine) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                throw new IllegalStateException("ActionCoroutine kind " + this.variant);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object second = this.second;
        Object first = this.first;
        // Both constructors store first and second the same way and differ only in parameter
        // order, so the captured pair carries over to each new instance.
        switch (this.variant) {
            case 1: {
                ActionCoroutine coroutine = new ActionCoroutine(first, continuation, (MainAccountDisabledBinding) second, 1);
                coroutine.argument = value;
                return coroutine;
            }
            case 2: {
                ActionCoroutine coroutine = new ActionCoroutine((FragmentEditTextBinding) first, (EditTextFragment) second, continuation, 2);
                coroutine.argument = value;
                return coroutine;
            }
            case 4: {
                ActionCoroutine coroutine = new ActionCoroutine((ContactDialogBinding) first, (VoipHost) second, continuation, 4);
                RingtoneValue ringtone = (RingtoneValue) value;
                // Unwrapped here as well, so invokeSuspend can read argument as a String or null.
                coroutine.argument = ringtone != null ? ringtone.value : null;
                return coroutine;
            }
            case 13: {
                ActionCoroutine coroutine = new ActionCoroutine((Context) first, (Uri) second, continuation, 13);
                coroutine.argument = value;
                return coroutine;
            }
            default:
                throw new IllegalStateException("ActionCoroutine kind " + this.variant);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (this.variant) {
                case 1: {
                    MainAccountDisabledBinding binding = (MainAccountDisabledBinding) second;
                    TextView secondMessage = binding.subtitle;
                    TextView firstMessage = binding.title;
                    MessengerButton actionButton = binding.recreate;
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    // Rethrows if the coroutine was resumed with a failure, before any view is
                    // touched.
                    ResultKt.throwOnFailure(result);
                    Argument statusPair = (Argument) first;
                    app.messenger.core.Settings.SetupState status = (app.messenger.core.Settings.SetupState) statusPair.first;
                    CallerIdentity identity = (CallerIdentity) statusPair.second;
                    // Deleted shows both messages and a visible recreate button (0 is
                    // View.VISIBLE) wired to a handler on this binding; Suspended hides the button
                    // (8 is View.GONE); any other status leaves the views unchanged.
                    if (status == app.messenger.core.Settings.SetupState.Deleted) {
                        firstMessage.setText(R.string.account_disabled_message_1);
                        secondMessage.setText(R.string.account_disabled_message_2);
                        actionButton.setText(R.string.recreate_account);
                        actionButton.setOnClickListener(new ViewClickHandler(1, binding));
                        actionButton.setVisibility(0);
                    } else if (status == app.messenger.core.Settings.SetupState.Suspended) {
                        firstMessage.setText(R.string.account_suspended_message_1);
                        if ((identity != null ? identity.nameNotif : null) != null) {
                            secondMessage.setText(R.string.account_suspended_message_2);
                        } else {
                            secondMessage.setText(R.string.account_suspended_message_2);
                        }
                        actionButton.setVisibility(8);
                    }
                    return unit;
                }
                case 2: {
                    RequestState loadResult = (RequestState) this.argument;
                    ResultKt.throwOnFailure(result);
                    // While the state is Loading the button shows progress and the input is
                    // disabled; any other state reverses both.
                    boolean loading = loadResult instanceof Loading;
                    FragmentEditTextBinding binding = (FragmentEditTextBinding) first;
                    MessengerButtonWithProgress saveButton = binding.submitButton;
                    int progressDelay = MessengerButtonWithProgress.DEFAULT_PROGRESS_DELAY;
                    saveButton.setLoading(loading, true);
                    binding.inputLayout.setEnabled(!loading);
                    EditTextFragment fragment = (EditTextFragment) second;
                    if (loadResult instanceof MessageResult) {
                        MessageResult completed = (MessageResult) loadResult;
                        // handled is set before anything is shown, so one result object shows its
                        // snackbar at most once even if the same state arrives again.
                        if (!completed.handled) {
                            completed.handled = true;
                            ApiResult outcome = completed.response;
                            if (outcome instanceof ConflictResponse) {
                                // If no snackbar provider is found for the fragment, nothing is
                                // shown, in this branch and the error branch alike.
                                ErrorSnackbar notifier = MediaUtils2.findSnackbarProvider(fragment);
                                if (notifier != null) {
                                    ErrorSnackbar.showSuccess(notifier, R.string.settings_last_name_updated);
                                }
                            } else {
                                // Any outcome that is neither ConflictResponse nor
                                // ResponseWrapperResult goes to IllegalStateHelper.unreachable.
                                if (!(outcome instanceof ResponseWrapperResult)) {
                                    IllegalStateHelper.unreachable();
                                    return null;
                                }
                                ResponseWrapperResult failure = (ResponseWrapperResult) outcome;
                                ErrorSnackbar notifier = MediaUtils2.findSnackbarProvider(fragment);
                                if (notifier != null) {
                                    notifier.showErrorFrom(failure);
                                }
                            }
                        }
                    }
                    return unit;
                }
                case 4: {
                    String ringtone = (String) this.argument;
                    ResultKt.throwOnFailure(result);
                    ContactDialogBinding binding = (ContactDialogBinding) first;
                    TextView ringtoneText = binding.ringtoneText;
                    // The icon shows only when a ringtone string is present and is hidden when it
                    // is null.
                    binding.defaultRingtoneIcon.setVisibility(ringtone != null ? 0 : 8);
                    View root = binding.root;
                    CharSequence text;
                    // A stored ringtone is shown by its display name; null falls back to the
                    // default ringtone label.
                    if (ringtone != null) {
                        Context context = root.getContext();
                        text = RingtoneValue.displayName(context, ringtone);
                    } else {
                        Context context = root.getContext();
                        text = context.getText(R.string.contact_default_ringtone);
                    }
                    ringtoneText.setText(text);
                    VoipHost section = (VoipHost) second;
                    // A new listener carrying the section, binding, mode 2 and the current
                    // ringtone replaces the previous one each time this runs.
                    ringtoneText.setOnClickListener(new CompositeClickListener(section, binding, 2, ringtone));
                    return unit;
                }
                case 13: {
                    MutablePreferences preferences = (MutablePreferences) this.argument;
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) first;
                    Uri uri = (Uri) second;
                    Resources resources = context.getResources();
                    // Builds an android.resource URI from the package, type and entry names of the
                    // bundled voip_ringtone resource, for comparison with the chosen uri.
                    Uri defaultUri = new Uri.Builder().scheme("android.resource").authority(resources.getResourcePackageName(R.raw.voip_ringtone)).appendPath(resources.getResourceTypeName(R.raw.voip_ringtone)).appendPath(resources.getResourceEntryName(R.raw.voip_ringtone)).build();
                    String value;
                    if (Intrinsics.areEqual(uri, defaultUri)) {
                        value = "ringtone://default";
                    } else if (uri == null) {
                        value = "ringtone://silent";
                    } else {
                        value = uri.toString();
                    }
                    // Writes into the preferences passed in as argument, under RINGTONE_KEY.
                    preferences.set(VoipKeys.RINGTONE_KEY, value);
                    return unit;
                }
                default:
                    throw new IllegalStateException("ActionCoroutine kind " + this.variant);
            }
        } catch (Throwable thrown) {
            // Anything thrown in the body, failures from throwOnFailure included, propagates as
            // the original throwable, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public ActionCoroutine(Object first, Continuation continuation, Object second, int variant) {
        // Arity 2 matches the Function2 interface that invoke implements.
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    public ActionCoroutine(Object first, Object second, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
