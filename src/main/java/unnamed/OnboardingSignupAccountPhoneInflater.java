/*
 * Singleton three-argument function that inflates the phone sign-up layout. It wraps the root, the
 * content ComposeView and the bound toolbar in an OnboardingSignupAccountPhoneBinding. The invoke
 * arguments are an inflater, a parent and whether to attach.
 */
package unnamed;

import toolbar.ToolbarBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function3;

public final class OnboardingSignupAccountPhoneInflater extends
        FunctionReference2 implements
        Function3 {
    public static final OnboardingSignupAccountPhoneInflater INFLATER = new OnboardingSignupAccountPhoneInflater(3,
            OnboardingSignupAccountPhoneBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/onboarding/databinding/OnboardingSignupAccountPhoneBinding;",
            0);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        boolean attachToParent = (Boolean) p3;
        // Inflation never attaches directly; the root is added to the parent afterwards only when
        // that is requested.
        View root = inflater.inflate(R.layout.onboarding_signup_account_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the required view being looked up: content is checked before toolbar, so the
        // error names whichever lookup failed.
        int id = R.id.content;
        ComposeView content = (ComposeView) ViewLookup.findChildViewById(root, R.id.content);
        if (content != null) {
            id = R.id.toolbar;
            View toolbar = ViewLookup.findChildViewById(root, R.id.toolbar);
            if (toolbar != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                return new OnboardingSignupAccountPhoneBinding((LinearLayout) root, content, toolbarBinding);
            }
        }
        // Reached when either view is missing; the message carries the resource name of that
        // view's id.
        Failures.nullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    public OnboardingSignupAccountPhoneInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
