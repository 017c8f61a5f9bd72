package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.uuid.Uuid;
import kotlin.Unit;

public final class SessionCloseAction implements Dialog2 {
   public final int kind;
   public final SessionScreen owner;

   public SessionCloseAction(SessionScreen owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Kinds 0, 1 and 2 act on the view model directly; any other kind launches work with the
      // current session id.
      switch (this.kind) {
         default: {
            SessionScreen screen = this.owner;
            CoroutineScope scope = ScopeProvider.scopeOf(screen);
            // The session id is read when the action runs, not when it is built.
            Uuid sessionId = screen.viewModel().sessionId;
            Group2.launch(scope, ClassroomRoutes.CONTEXT, new UuidCallable(0, sessionId), null, 4);
            break;
         }
         case 2: 
         case 1: {
            this.owner.viewModel().dismiss();
            break;
         }
         case 0: {
            this.owner.viewModel().confirm();
         }
      }
      return Unit.INSTANCE;
   }
}
