package unnamed;

import com.garvivel.messenger.onboarding.OnboardingActivity;

/**
 * ActionDispatcher2's set-aside kinds: 10, 11, 12 and 28. This file stays out of the build.
 *
 * Nothing creates these kinds: ActionDispatcher2 is built with kinds 0, 1, 4, 5, 6, 8, 9, 13, 19, 23,
 * 24, 25, 26 and 27 by the app (and under the name ActionTask with 13 by ObservedQueryLambda). Each
 * needs more than small mends:
 *  10, 11  DataKeys: missing; ItemSource2 (the preferences snapshot) has no values map
 *  12      Argument (a pair of first/second) has no value; OnboardingActivity.STABILITY is Kotlin's
 *          stability constant of a class not built yet
 *  28      AttachableView: missing (isAttachedToWindow/refresh)
 * The lines below are ActionDispatcher2.invoke's branches for these kinds as the first commit has them;
 * ActionDispatcher2 now throws "ActionDispatcher2 kind N" for them.
 */
final class ActionDispatcher2SetAside {

   static Object invokeSetAside(ActionDispatcher2 dispatcher, Object input) {
      switch(dispatcher.id) {
      // Cases 10 and 11 read the same key and treat a missing value as 0.
      case 10: {
         ItemSource2 source = (ItemSource2)input;
         source.getClass();
         DataKeys keys = DataKeys.INSTANCE;
         Long value = (Long)source.values.get(DataKeys.VALUE);
         long result;
         if (value != null) {
            result = value;
         } else {
            result = 0L;
         }

         return result;
      }
      case 11: {
         ItemSource2 source = (ItemSource2)input;
         source.getClass();
         DataKeys keys = DataKeys.INSTANCE;
         Long value = (Long)source.values.get(DataKeys.VALUE);
         long result;
         if (value != null) {
            result = value;
         } else {
            result = 0L;
         }

         return result;
      }
      case 12: {
         Argument argument = (Argument)input;
         int stability = OnboardingActivity.STABILITY;
         argument.getClass();
         return (OnboardingStep)argument.value;
      }
      case 28: {
         AttachableView view = (AttachableView)input;
         // Refreshing is skipped for detached views.
         if (view.isAttachedToWindow()) {
            view.refresh();
         }

         return UnitValue.INSTANCE;
      }
      default:
         throw new IllegalStateException("ActionDispatcher2 kind " + dispatcher.id);
      }
   }
}
