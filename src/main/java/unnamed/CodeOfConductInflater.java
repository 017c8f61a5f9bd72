/*
 * Acts as a function reference to the code-of-conduct binding's inflate(LayoutInflater, ViewGroup,
 * boolean), so callers can pass the inflater as a three-argument function. invoke inflates the
 * layout and attaches it if asked. It then finds the intro, rules, toolbar and validate children,
 * binds the first three to their own sub-bindings and builds the binding from them. If any child
 * is absent, it raises an error naming that child.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import kotlin.jvm.functions.Function3;

public final class CodeOfConductInflater extends FunctionHandle implements Function3 {
    /**
     * Shared instance; the super arguments record arity 3, the owner class, the method name and
     * its JVM signature.
     */
    public static final CodeOfConductInflater INSTANCE = new CodeOfConductInflater(3, OnboardingCodeOfConductBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/onboarding/databinding/OnboardingCodeOfConductBinding;", 0);

    public CodeOfConductInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean zBooleanValue = ((Boolean) obj3).booleanValue();
        layoutInflater.getClass();
        // Inflates the view detached and adds it only when the flag is true. The parent is still
        // passed so that its layout params apply to the new view.
        View viewInflate = layoutInflater.inflate(R.layout.onboarding_code_of_conduct, viewGroup, false);
        if (zBooleanValue) {
            viewGroup.addView(viewInflate);
        }
        // i tracks the id being searched, so the error below names the first missing view.
        int i = R.id.intro;
        View viewA = ViewFinder.find(viewInflate, i);
        if (viewA != null) {
            CallConfig2 callConfig2A = CallConfig2.bind(viewA);
            i = R.id.rules;
            View viewA2 = ViewFinder.find(viewInflate, i);
            if (viewA2 != null) {
                CallConfig2 callConfig2A2 = CallConfig2.bind(viewA2);
                i = R.id.toolbar;
                View viewA3 = ViewFinder.find(viewInflate, i);
                if (viewA3 != null) {
                    VideoCallPeerBinding videoCallPeerBindingB = VideoCallPeerBinding.bind(viewA3);
                    i = R.id.validate;
                    MessengerButton messengerButton = (MessengerButton) ViewFinder.find(viewInflate, i);
                    if (messengerButton != null) {
                        return new OnboardingCodeOfConductBinding((LinearLayout) viewInflate, callConfig2A, callConfig2A2, videoCallPeerBindingB, messengerButton);
                    }
                }
            }
        }
        BindingErrors.raise("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }
}
