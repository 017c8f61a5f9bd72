package onboardingparent;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.garvivel.android.messenger.R;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import base.BindingFragment;
import buttonbinding.ButtonRowBinding;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.FlowCollectors;
import unnamed.Loading;

/**
 * The shared part of a phone verification step (the parent's, PhoneAccountVerificationParent):
 * the user types the code sent by SMS and sends it with the next button or the keyboard's action,
 * or asks for a new SMS to the number the step verifies. The screen gives the views (its binding
 * as FooBinding in PhoneVerificationFragment&lt;FooBinding&gt;), the two request states and the
 * requests; while a request is loading its button is disabled, so no second one starts.
 */
public abstract class PhoneVerificationFragment<B extends ViewBinding> extends BindingFragment<B> {
    /** The number the step verifies, as its phone flow last gave it; null until then. */
    private PhoneNumber phone;

    public PhoneVerificationFragment() {
        super();
    }

    /** The field the code is typed in. */
    public abstract EditText getCodeView(ViewBinding binding);

    /** The button that asks for a new SMS. */
    public abstract View getResendButton(ViewBinding binding);

    /** The button row whose button sends the code. */
    public abstract ButtonRowBinding getNextButton(ViewBinding binding);

    /** Shows the text to the user on the screen. */
    public abstract void showMessage(ViewBinding binding, String text);

    /** The state of the SMS request (Loading while one is sent). */
    public abstract StateFlow getSmsRequestState();

    /** The number to verify. */
    public abstract Flow getPhoneFlow();

    /** The state of the code verification (Loading while a code is checked). */
    public abstract StateFlow getVerificationState();

    /** Sends an SMS with a new code to the phone. */
    public abstract void requestSms(PhoneNumber phone);

    /** Checks the code the user typed. */
    public abstract void verifyToken(String token);

    @Override
    public void onBindingCreated(B binding, Bundle savedInstanceState) {
        super.onBindingCreated(binding, savedInstanceState);
        EditText codeView = getCodeView(binding);
        ButtonRowBinding next = getNextButton(binding);
        View resend = getResendButton(binding);
        // The keyboard's action still gets its default handling (false) after the code is sent.
        codeView.setOnEditorActionListener((view, actionId, event) -> {
            submitCode(binding);
            return false;
        });
        next.button.setOnClickListener(view -> submitCode(binding));
        resend.setOnClickListener(view -> {
            PhoneNumber current = this.phone;
            if (current != null) {
                requestSms(current);
            }
        });
        LifecycleOwner owner = getViewLifecycleOwner();
        FlowCollectors.collect(getPhoneFlow(), owner, (value, continuation) -> {
            this.phone = (PhoneNumber) value;
            return Unit.INSTANCE;
        });
        // The code cannot change nor be sent again while it is checked.
        FlowCollectors.collect(getVerificationState(), owner, (value, continuation) -> {
            boolean loading = value instanceof Loading;
            codeView.setEnabled(!loading);
            next.button.setEnabled(!loading);
            return Unit.INSTANCE;
        });
        FlowCollectors.collect(getSmsRequestState(), owner, (value, continuation) -> {
            resend.setEnabled(!(value instanceof Loading));
            return Unit.INSTANCE;
        });
    }

    /**
     * Sends the trimmed code unless a check is already loading; an empty code shows a message
     * instead.
     */
    public final void submitCode(ViewBinding binding) {
        if (getVerificationState().getValue() instanceof Loading) {
            return;
        }
        Editable text = getCodeView(binding).getText();
        String token = text != null ? text.toString().trim() : "";
        if (token.isEmpty()) {
            showMessage(binding, getString(R.string.onboarding_phone_verification_empty));
            return;
        }
        verifyToken(token);
    }
}
