/*
 * Inflates the phone verification layout and binds its required views into an
 * OnboardingSignupAccountPhoneVerificationBinding, acting as a three-argument function of
 * inflater, parent and attach flag. invoke inflates and optionally attaches the layout, then looks
 * up views in a fixed order. Nested groups are bound with BotMessageBinding, SharedBinding and
 * SharedBinding.bindToolbar. The first missing view stops the lookup and is reported through
 * Failures.throwNullPointer with that view's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.chaos.view.PinView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButtonWithProgress;
import com.garvivel.messenger.coreui.view.theme.TextButton;
import kotlin.jvm.functions.Function3;

public final class PhoneVerificationBindingFactory extends FunctionReference implements Function3 {

    /**
     * The constructor arguments only describe the referenced inflate method: arity 3, owner class,
     * name and JVM signature. invoke does not read them.
     */
    public static final PhoneVerificationBindingFactory INSTANCE = new PhoneVerificationBindingFactory(3,
            OnboardingSignupAccountPhoneVerificationBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/onboarding/databinding/OnboardingSignupAccountPhoneVerificationBinding;",
            0);

    public PhoneVerificationBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // attachArg must be a non-null Boolean, and parent must be non-null whenever
        // attachToParent is true.
        boolean attachToParent = (Boolean) attachArg;
        // With attachToRoot false, inflate returns the layout's own root rather than parent; the
        // root is then added by hand only when asked.
        View root = inflater.inflate(R.layout.onboarding_signup_account_phone_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the id being looked up, so the final message names the first missing
        // view. For example, if code is absent, the message carries the resource name of
        // R.id.code.
        int id = R.id.bot_messages;
        View botMessagesView = ViewFinder.findChildViewById(root, R.id.bot_messages);
        if (botMessagesView != null) {
            BotMessageBinding botMessages = BotMessageBinding.bind(botMessagesView);
            id = R.id.code;
            PinView code = (PinView) ViewFinder.findChildViewById(root, R.id.code);
            if (code != null) {
                id = R.id.resend_message;
                // resend_message, like spacer below, is only checked for presence; the binding
                // does not keep it.
                if ((TextView) ViewFinder.findChildViewById(root, R.id.resend_message) != null) {
                    id = R.id.send;
                    MessengerButtonWithProgress send = (MessengerButtonWithProgress) ViewFinder.findChildViewById(root, R.id.send);
                    if (send != null) {
                        id = R.id.sms_resend;
                        View smsResendView = ViewFinder.findChildViewById(root, R.id.sms_resend);
                        if (smsResendView != null) {
                            // Ids inside the nested resend layout are reported against that layout.
                            int nestedId = R.id.sms_resend_button;
                            TextButton resendButton = (TextButton) ViewFinder.findChildViewById(smsResendView, R.id.sms_resend_button);
                            if (resendButton == null) {
                                Failures.throwNullPointer("Missing required view with ID: ".concat(smsResendView.getResources().getResourceName(nestedId)));
                                return null;
                            }
                            nestedId = R.id.sms_resend_countdown;
                            TextView countdown = (TextView) ViewFinder.findChildViewById(smsResendView, R.id.sms_resend_countdown);
                            if (countdown == null) {
                                Failures.throwNullPointer("Missing required view with ID: ".concat(smsResendView.getResources().getResourceName(nestedId)));
                                return null;
                            }
                            nestedId = R.id.sms_resend_loading;
                            CircularProgressIndicator loading = (CircularProgressIndicator) ViewFinder.findChildViewById(smsResendView,
                                    R.id.sms_resend_loading);
                            if (loading == null) {
                                Failures.throwNullPointer("Missing required view with ID: ".concat(smsResendView.getResources().getResourceName(nestedId)));
                                return null;
                            }
                            // The resend group's root must be a LinearLayout, as must the outer
                            // root passed on below, or the cast fails.
                            SharedBinding smsResend = new SharedBinding((LinearLayout) smsResendView, resendButton, countdown, loading, 0);
                            id = R.id.spacer;
                            if ((Space) ViewFinder.findChildViewById(root, R.id.spacer) != null) {
                                id = R.id.toolbar;
                                View toolbarView = ViewFinder.findChildViewById(root, R.id.toolbar);
                                if (toolbarView != null) {
                                    // bindToolbar receives the raw view and does its own binding,
                                    // unlike the resend group, whose children are checked one by
                                    // one here.
                                    SharedBinding toolbar = SharedBinding.bindToolbar(toolbarView);
                                    return new OnboardingSignupAccountPhoneVerificationBinding((LinearLayout) root, botMessages, code, send, smsResend, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed outer lookup, reporting the id last assigned above.
        Failures.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
}
