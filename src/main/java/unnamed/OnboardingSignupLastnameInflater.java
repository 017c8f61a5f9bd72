/*
 * Inflates the onboarding last-name signup layout and binds its views into an
 * OnboardingSignupLastnameBinding, which one shared instance exposes as a three-argument function.
 * invoke takes an inflater, an optional parent and an attach flag, then looks up each required
 * child in turn. It builds the binding only when every child is present, and otherwise reports the
 * first missing view by its resource name.
 */
package unnamed;

import toolbar.ToolbarBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import com.garvivel.messenger.coreui.xavatar.XavatarView;
import kotlin.jvm.functions.Function3;

public final class OnboardingSignupLastnameInflater extends FunctionReference2 implements Function3 {
   public static final OnboardingSignupLastnameInflater INSTANCE;

   static {
      // The arity 3 and the signature string describe the referenced inflate(LayoutInflater,
      // ViewGroup, boolean) method on the binding class.
      INSTANCE = new OnboardingSignupLastnameInflater(3, OnboardingSignupLastnameBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/onboarding/databinding/OnboardingSignupLastnameBinding;", 0);
   }

   public OnboardingSignupLastnameInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      LayoutInflater inflater = (LayoutInflater) p0;
      ViewGroup parent = (ViewGroup) p1;
      boolean attachToParent = (Boolean) p2;
      // Always inflates without attaching and then adds the view itself when asked, so the
      // returned root is the inflated view rather than the parent.
      View view = inflater.inflate(R.layout.onboarding_signup_lastname, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      // id is moved to the next view before each lookup, so on failure it names the view that was
      // not found; for example, a missing toolbar leaves id at R.id.toolbar.
      int id = R.id.bot_answer;
      View botAnswerView = ViewLookup.findChildViewById(view, R.id.bot_answer);
      if (botAnswerView != null) {
         BotMessageBinding botAnswer = BotMessageBinding.bind(botAnswerView);
         id = R.id.bot_messages;
         View botMessagesView = ViewLookup.findChildViewById(view, R.id.bot_messages);
         if (botMessagesView != null) {
            BotMessageBinding botMessages = BotMessageBinding.bind(botMessagesView);
            id = R.id.lastname;
            TextInputEditText lastname = (TextInputEditText) ViewLookup.findChildViewById(view, R.id.lastname);
            if (lastname != null) {
               id = R.id.lastname_input;
               // The input layout must exist, but it is not stored in the binding.
               if ((TextInputLayout) ViewLookup.findChildViewById(view, R.id.lastname_input) != null) {
                  id = R.id.toolbar;
                  View toolbarView = ViewLookup.findChildViewById(view, R.id.toolbar);
                  if (toolbarView != null) {
                     ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                     id = R.id.user_xavatar;
                     XavatarView userXavatar = (XavatarView) ViewLookup.findChildViewById(view, R.id.user_xavatar);
                     if (userXavatar != null) {
                        id = R.id.validate;
                        MessengerButton validate = (MessengerButton) ViewLookup.findChildViewById(view, R.id.validate);
                        if (validate != null) {
                           // Treats the inflated root as a LinearLayout.
                           return new OnboardingSignupLastnameBinding((LinearLayout) view, botAnswer, botMessages, lastname, toolbar, userXavatar, validate);
                        }
                     }
                  }
               }
            }
         }
      }
      Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }
}
