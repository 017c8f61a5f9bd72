/*
 * Validates the invite target the user typed, in one of three modes chosen by the mode state's
 * ordinal: account id (0), phone number (1) or email (2). Each mode normalizes or parses the
 * input, shows an "invalid" message when that fails, and shows a "this is you" message when the
 * result matches the current user's profile. Otherwise it shuts down the optional loading callback
 * and emits a mode-specific event carrying the normalized value through eventSink. Errors are
 * written to the error state holder of the active mode only, and invoke returns Unit on every
 * completed path.
 */
package unnamed;

import android.content.res.Resources;

import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class InviteFormValidator implements Function0 {
    public final ValueHolder modeState;
    public final Repository inviteRepository;
    public final ValueHolder inviteErrorState;
    public final Resources resources;
    /**
     * Read on each invoke to compare the entered target with the current user's own account id,
     * phone or email; a null value means no self check can match.
     */
    public final ProfileState selfProfile;
    /**
     * May be null; when present it is shut down just before a valid target's event is emitted.
     */
    public final Teardown loadingCallback;
    public final Function1 eventSink;
    public final PhoneField phoneInput;
    public final ValueHolder phoneErrorState;
    public final Repository emailRepository;
    public final ValueHolder emailErrorState;

    public InviteFormValidator(ValueHolder modeState, Repository inviteRepository, ValueHolder inviteErrorState, Resources resources, ValueHolder selfProfile, Teardown loadingCallback, Function1 eventSink, PhoneField phoneInput, ValueHolder phoneErrorState, Repository emailRepository, ValueHolder emailErrorState) {
        this.modeState = modeState;
        this.inviteRepository = inviteRepository;
        this.inviteErrorState = inviteErrorState;
        this.resources = resources;
        this.selfProfile = selfProfile;
        this.loadingCallback = loadingCallback;
        this.eventSink = eventSink;
        this.phoneInput = phoneInput;
        this.phoneErrorState = phoneErrorState;
        this.emailRepository = emailRepository;
        this.emailErrorState = emailErrorState;
    }

    @Override // Function0
    public final Object invoke() {
        String str;
        boolean equal;
        // Only ordinals 0, 1 and 2 are handled; any other mode ends in Unreachable.fail and a null
        // return.
        int i = ((InviteMode) this.modeState.getValue()).ordinal();
        Resources resources = this.resources;
        ProfileState profileState = this.selfProfile;
        Teardown teardown = this.loadingCallback;
        Function1 suspendAction6 = this.eventSink;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    // EmailValidator.normalize returns null for input it does not accept, which
                    // selects the invalid-email message.
                    String normalize = EmailValidator.normalize(this.emailRepository.current().id);
                    ValueHolder mutableState = this.emailErrorState;
                    if (normalize == null) {
                        String string = resources.getString(R.string.input_email_invalid);
                        string.getClass();
                        mutableState.setValue(string);
                    } else {
                        CallerIdentity user = (CallerIdentity) profileState.getValue();
                        if (user == null) {
                            str = null;
                        } else {
                            str = user.email;
                        }
                        // The normalized address is compared, so input differing from the
                        // profile's email only in ways normalization removes is still caught as
                        // self.
                        if (normalize.equals(str)) {
                            String string = resources.getString(R.string.input_email_is_self);
                            string.getClass();
                            mutableState.setValue(string);
                        } else {
                            if (teardown != null) {
                                ((ShutdownHandler) teardown).shutdown();
                            }
                            suspendAction6.emit(new EmailEvent(normalize));
                        }
                    }
                } else {
                    Unreachable.fail();
                    return null;
                }
            } else {
                PhoneField phoneField = this.phoneInput;
                Result2 parsed = phoneField.getParsedNumber();
                ValueHolder mutableState2 = this.phoneErrorState;
                // Both a parsed number and a positive validity check are required; either failing
                // shows the invalid-phone message.
                if (parsed != null && phoneField.isNumberValid()) {
                    String value = parsed.getValue();
                    CallerIdentity callerIdentity = (CallerIdentity) profileState.getValue();
                    // A missing profile or a profile without a phone number leaves equal false, so
                    // the number is accepted.
                    String phoneNumber = (callerIdentity == null) ? null : callerIdentity.phoneNumber;
                    if (phoneNumber != null) {
                        equal = Objects3.equal(value, phoneNumber);
                    } else {
                        equal = false;
                    }
                    if (equal) {
                        String string2 = resources.getString(R.string.input_phone_is_self);
                        string2.getClass();
                        mutableState2.setValue(string2);
                    } else {
                        if (teardown != null) {
                            ((ShutdownHandler) teardown).shutdown();
                        }
                        // The event carries the parsed value, not the raw field text.
                        suspendAction6.emit(new PhoneEvent(parsed.getValue()));
                    }
                } else {
                    String string3 = resources.getString(R.string.input_phone_invalid);
                    string3.getClass();
                    mutableState2.setValue(string3);
                }
            }
        } else {
            // Same flow as the email branch, using AccountIdValidator for normalization and the
            // invite error state for messages.
            String normalize2 = AccountIdValidator.normalize(this.inviteRepository.current().id);
            ValueHolder mutableState3 = this.inviteErrorState;
            if (normalize2 == null) {
                String string4 = resources.getString(R.string.invite_invalid_garvivel_id);
                string4.getClass();
                mutableState3.setValue(string4);
            } else {
                CallerIdentity user2 = (CallerIdentity) profileState.getValue();
                String str2 = (user2 == null) ? null : user2.accountId;
                if (normalize2.equals(str2)) {
                    String string5 = resources.getString(R.string.invite_self_garvivel_id);
                    string5.getClass();
                    mutableState3.setValue(string5);
                } else {
                    if (teardown != null) {
                        ((ShutdownHandler) teardown).shutdown();
                    }
                    suspendAction6.emit(new AccountIdEvent(normalize2));
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
