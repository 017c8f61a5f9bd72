/*
 * Runs one of three actions for a ClassroomDetailFragment, chosen by kind. Kind 0 confirms through
 * the view model, kinds 1 and 2 dismiss, and any other value navigates to the invite route with
 * the classroom id. Every path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.navigation.NavController;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionCloseAction implements Function0 {
   public final int kind;
   public final ClassroomDetailFragment owner;

   public SessionCloseAction(ClassroomDetailFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         default: {
            ClassroomDetailFragment screen = this.owner;
            NavController scope = NavControllers.find(screen);
            Uuid sessionId = screen.getViewModel().classroomId;
            // classroomId is read from the view model each time invoke runs, not when the action
            // is created.
            Group2.navigate(scope, ClassroomRoutes.INVITE_ROUTE, new UuidCallable(0, sessionId), null, 4);
            break;
         }
         case 2: 
         case 1: {
            this.owner.getViewModel().dismiss();
            break;
         }
         case 0: {
            this.owner.getViewModel().confirm();
         }
      }
      return Unit.INSTANCE;
   }
}
