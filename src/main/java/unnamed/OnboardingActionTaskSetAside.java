// OnboardingActionTask's set-aside kinds: 1, 2, kind 4's e-mail and hand-over steps and the former default
// branch (kinds above 4). Kind 4's sign-in and sign-up steps are back in OnboardingActionTask (the sign-up's
// graph is GraphFactories.parentSignUp); its e-mail step needs EmailFragment and its hand-over step
// Transition.DEFAULT_ANIMATION and Direction.NEXT (the hand-over screen), in no file; there they throw.
// Kind 3 (the sign-up graph) is back in OnboardingActionTask.
// This file stays out of the build.
//
// OnboardingActionTask is built outside the class only as kind 0 (CommonUtilsKt.bindEffectPair,
// which PreferencesFragment calls); that kind stays. Nothing creates the kinds below, and each
// needs classes that are missing:
//  1  ColorEditor, ColorIndex, ColorPickerState's HsvColor / ValueStateImpl (a colour picker)
//  2  InputField, InputFields, EmailVerificationViewModel, StateStream, WorkDispatchers,
//     DispatcherKind, an ErrorResult(String) form no class has
//  default EmailVerificationFragment, BooleanFlow, FragmentScope(s), InputField
// The lines below are OnboardingActionTask.invoke's branches for these kinds as the class had them.

package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import android.content.res.Resources;
import android.graphics.Color;
import androidx.fragment.app.FragmentContainerView;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.onboarding.OnboardingActivity;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

final class OnboardingActionTaskSetAside {

   static Object invokeSetAside(OnboardingActionTask self) {
      int i = self.caseIndex;
      String s = null;
      Object o = null;
      kotlin.Unit a = Unit2.INSTANCE;
      Object arg4Value = self.arg4;
      Object arg3Value = self.arg3;
      Object arg1Value = self.arg1;
      Object arg2Value = self.arg2;
      switch(i) {
         case 1:
            {
               ColorEditor editor = (ColorEditor)arg1Value;
               LabeledItem item = (LabeledItem)arg2Value;
               int colorId = ((ColorIndex)arg3Value).colorId;
               editor.setColor(colorId, item.defaultText);
               // The colour-picker state is updated only when the colour id maps to a known value;
               // otherwise only the editor colour is set.
               Number number = AssetRegistry.lookup(colorId);
               if (number != null) {
                  ColorPickerState state = (ColorPickerState)arg4Value;
                  long color = ColorFactory.fromArgb(number.intValue());

                  State current = state.currentColor;
                  // The current colour is stored fully opaque, whatever alpha the looked-up value
                  // had.
                  long opaque = ColorStop.withAlpha(1.0f, color);
                  Object stop = ColorStop.box(opaque);
                  ((ValueStateImpl)current).setValue(stop);

                  State hsvState = state.hsvState;
                  int argb = ColorFactory.toArgb(color);
                  // Uses a shared scratch array, so this conversion relies on running on a single
                  // thread.
                  float[] hsv = HsvColor.scratch;
                  Color.colorToHSV(argb, hsv);
                  HsvColor hsvColor = new HsvColor(hsv[0], hsv[1], hsv[2]);
                  ValueStateImpl hsvImpl = (ValueStateImpl)hsvState;
                  hsvImpl.setValue(hsvColor);

                  State selector = state.selectorPosition;
                  // The selector offset is derived from the HSV value just stored, so the order of
                  // these steps matters.
                  long offset = ((HsvColor)hsvImpl.getValue()).toLong();
                  SelectorOffset selectorOffset = SelectorOffset.box(offset);
                  ((ValueStateImpl)selector).setValue(selectorOffset);

                  state.brightness.setPosition(((HsvColor)hsvImpl.getValue()).value);
               }
               return a;
            }
         case 2:
            {
               boolean validationEnabled = Validation.isEnabled;
               InputField field = (InputField)arg1Value;
               CharSequence trimmed = StringSplitter.trim(Validation.normalize(field.snapshot().text));
               String normalizedEmail;
               if (trimmed != null) {
                  normalizedEmail = trimmed.toString();
               } else {
                  normalizedEmail = null;
               }

               // Writes the trimmed text back into the field, or an empty string when normalising
               // gives null.
               InputFields.setText(field, normalizedEmail == null ? "" : normalizedEmail);
               if (normalizedEmail != null && normalizedEmail.length() != 0) {
                  EmailVerificationViewModel viewModel = ((ViewModelHolder)arg3Value).getViewModel();
                  StateStream stateFlow = viewModel.stateFlow;
                  CoroutineScope scope = ViewModelScopes.scopeOf(viewModel);
                  WorkDispatcher dispatcher = WorkDispatchers.background;
                  DispatcherKind context = DispatcherKind.ENTRY;
                  // Verification is launched only if the state is not already Success.
                  if (!(stateFlow.getValue() instanceof Success)) {
                     stateFlow.setValue(new Success(normalizedEmail));
                     CoroutineTask3 task = new CoroutineTask3(stateFlow, normalizedEmail, null, viewModel, normalizedEmail, 29);
                     Group2.launch(scope, context, CoroutineStart.DEFAULT, task);
                  }
               } else {
                  ((MutableState)arg4Value).setValue(new ErrorResult(((Resources)arg2Value).getString(R.string.error_field_required)));
               }
               return a;
            }
         case 4:
            {
               MutablePreferences target = (MutablePreferences)arg4Value;
               OnboardingActivity activity = (OnboardingActivity)arg2Value;
               // Signup steps with ordinals 0 to 3 each open their own parent route or handover.
               // Any other step fails and returns null.
               int ordinal = ((SignupStep)arg1Value).ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        if (ordinal != 3) {
                           IllegalStateHelper.fail();
                           return o;
                        }

                        // Ordinal 3 swaps fragments directly instead of navigating to a graph.
                        FragmentSwaps.swapFragment((FragmentContainerView)arg3Value, activity.getSupportFragmentManager(), "parent.handover", Transition.DEFAULT_ANIMATION, true, Direction.NEXT);
                     } else {
                        RouteBuilderFunction route = RouteBuilderFunction.PARENT_EMAIL_ROUTE;
                        ParentCallback callback = new ParentCallback(target, 2);
                        int hostId = OnboardingActivity.NAV_HOST_ID;
                        activity.navigateToGraph("parent.email", route, callback);
                     }
                  }
               }

               o = a;
               break;
            }
         default:
            {
               EmailVerificationFragment fragment = (EmailVerificationFragment)arg2Value;
               // When the flag is set, the "email" action is launched and the input is not
               // validated.
               if ((Boolean)((BooleanFlow)arg1Value).getValue()) {
                  FragmentScope scope = FragmentScopes.scopeOf(fragment);
                  ScopeLauncher.launch(scope, DispatcherSet.primary, new SlugLambda("email", 27), null, 4);
               } else {
                  CharSequence text = ((InputField)arg3Value).snapshot().text;
                  if (text != null) {
                     CharSequence trimmed = StringSplitter.trim(text);
                     if (trimmed != null) {
                        s = trimmed.toString();
                        // The method returns Unit on this path, so storing the trimmed text in o
                        // has no effect on the result.
                        o = s;
                     }
                  }

                  // Input that is empty or fails validation shows the invalid-email message
                  // instead of being submitted.
                  String email = EmailUtils.validateEmail(s);
                  if (email == null) {
                     MutableState error = (MutableState)arg4Value;
                     String message = fragment.resolveString(R.string.input_email_invalid);
                     error.setValue(message);
                  } else {
                     ((EmailViewModel)fragment.emailState.getValue()).submitEmail(email);
                  }
               }

               return a;
            }
      }

      return o;
   }
}
