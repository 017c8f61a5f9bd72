/*
 * Inflates the onboarding success layout and binds its child views into an OnboardingBinding,
 * exposed as a three-argument function of inflater, parent and attach flag. Each required child is
 * looked up in turn, and a nested binding is built as soon as its view is found. The first missing
 * view ends the chain, and its resource name is reported.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import kotlin.jvm.functions.Function3;

public final class OnboardingSuccessInflater extends FunctionReference implements Function3 {
    /**
     * Shared instance describing OnboardingBinding.inflate with arity 3, for callers that take a
     * function reference.
     */
    public static final OnboardingSuccessInflater INSTANCE = new OnboardingSuccessInflater(3, OnboardingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/onboarding/databinding/OnboardingSuccessBinding;", 0);

    public OnboardingSuccessInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        // Fails with NullPointerException here when the inflater is null.
        layoutInflater.getClass();
        // The parent is passed so that its layout params apply, but the view is not attached; it
        // is added by hand below, and only when the flag is true.
        View rootView = layoutInflater.inflate(R.layout.onboarding_success, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        // i always holds the id currently being looked up, so the failure message names the first
        // absent view; if the toolbar is missing, i is R.id.toolbar.
        int i = R.id.bot_messages;
        View botMessagesView = ViewFinder.findById(rootView, R.id.bot_messages);
        if (botMessagesView != null) {
            BotMessageBinding botMessages = BotMessageBinding.bind(botMessagesView);
            i = R.id.bot_secondary_messages;
            View botSecondaryMessagesView = ViewFinder.findById(rootView, R.id.bot_secondary_messages);
            if (botSecondaryMessagesView != null) {
                BotMessageBinding botSecondaryMessages = BotMessageBinding.bind(botSecondaryMessagesView);
                i = R.id.toolbar;
                View toolbarView = ViewFinder.findById(rootView, R.id.toolbar);
                if (toolbarView != null) {
                    VideoCallPeerBinding toolbarBinding = VideoCallPeerBinding.bind2(toolbarView);
                    i = R.id.validate;
                    // The validate and garvivel_id views are cast straight away, so their layout
                    // types must be MessengerButton and TextView.
                    MessengerButton messengerButton = (MessengerButton) ViewFinder.findById(rootView, R.id.validate);
                    if (messengerButton != null) {
                        i = R.id.garvivel_id;
                        TextView textView = (TextView) ViewFinder.findById(rootView, R.id.garvivel_id);
                        if (textView != null) {
                            // The root of the layout must be a LinearLayout, or this cast fails.
                            return new OnboardingBinding((LinearLayout) rootView, botMessages, botSecondaryMessages, toolbarBinding, messengerButton, textView);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; null is returned if fail comes back.
        ErrorLog.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        return null;
    }
}
