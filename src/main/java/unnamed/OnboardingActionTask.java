/*
 * Deferred onboarding action whose case index chooses how its four untyped arguments are read.
 * Case 0 hands an ApiResult to one of two callbacks according to its runtime type. Case 3 opens
 * the signup navigation graph on an OnboardingActivity. Case 4 opens the parent sign-in or parent
 * sign-up graph according to a SignupStep. Successful cases return Unit2.INSTANCE, and any other
 * index throws IllegalStateException.
 */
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class OnboardingActionTask implements Function0 {
   public final int caseIndex;

   /**
    * These argument slots take their types from caseIndex, and a slot holding the wrong type for
    * its case throws a ClassCastException when cast.
    */
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object arg4;

   public OnboardingActionTask(Object arg1, Object arg2, int caseIndex, Object arg3, Object arg4) {
      this.caseIndex = caseIndex;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
   }

   @Override
   public final Object invoke() {
      int i = this.caseIndex;
      String s = null;
      Object o = null;
      kotlin.Unit a = Unit2.INSTANCE;
      Object arg4Value = arg4;
      Object arg3Value = arg3;
      Object arg1Value = arg1;
      Object arg2Value = arg2;
      switch(i) {
         case 0:
            {
               ApiResult response = (ApiResult)arg1Value;
               Object loaded = ((MessageResult)arg2Value).value;

               // A ConflictResponse goes to the arg3 callback and a ResponseWrapperResult goes to
               // the arg4 callback, and each callback receives the response itself.
               if (response instanceof ConflictResponse) {
                  ((Function1)arg3Value).invoke(response);
               } else {
                  if (!(response instanceof ResponseWrapperResult)) {
                     // Any other ApiResult ends here, and if IllegalStateHelper.fail returns
                     // instead of throwing, invoke returns null rather than Unit.
                     IllegalStateHelper.fail();
                     return o;
                  }

                  ((Function1)arg4Value).invoke(response);
               }

               o = a;
               break;
            }
         case 3:
            {
               OnboardingActivity activity = (OnboardingActivity)arg1Value;
               Function1 transition = GraphFactories.signup;
               // Slot order differs from the fields: preferences come from arg2, caller identity
               // from arg3, the activity from arg1 and the call tracker from arg4.
               SignupHandler handler = new SignupHandler((MutablePreferences)arg2Value, (CallerIdentity)arg3Value, activity, (CallTracker)arg4Value);
               int hostId = OnboardingActivity.NAV_HOST_ID;
               activity.navigateToGraph("signup", transition, handler);
               return a;
            }
         case 4:
            {
               // Case 4 reads its slots differently from case 3: the step is arg1, the activity is
               // arg2 and the preferences are arg4, with arg3 unused.
               MutablePreferences target = (MutablePreferences)arg4Value;
               OnboardingActivity activity = (OnboardingActivity)arg2Value;
               int ordinal = ((SignupStep)arg1Value).ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     // Ordinals 2 (the "parent.email" graph, RouteBuilderFunction.PARENT_EMAIL_ROUTE) and
                     // 3 (the "parent.handover" screen) stay in OnboardingActionTaskSetAside: their
                     // screens (EmailFragment, the hand-over fragment) are in no file.
                     throw new IllegalStateException("OnboardingActionTask kind 4 step " + ordinal);
                  } else {
                     Function1 route = GraphFactories.parentSignUp;
                     // ParentCallback gets the same preferences in both branches, tagged 1 here
                     // for sign-up and 0 below for sign-in.
                     ParentCallback callback = new ParentCallback(target, 1);
                     int hostId = OnboardingActivity.NAV_HOST_ID;
                     activity.navigateToGraph("parent.signup", route, callback);
                  }
               } else {
                  Function1 route = GraphFactories.parentSignIn;
                  ParentCallback callback = new ParentCallback(target, 0);
                  int hostId = OnboardingActivity.NAV_HOST_ID;
                  activity.navigateToGraph("parent.signin", route, callback);
               }

               o = a;
               break;
            }
         default:
            throw new IllegalStateException("OnboardingActionTask kind " + i);
      }

      return o;
   }
}
