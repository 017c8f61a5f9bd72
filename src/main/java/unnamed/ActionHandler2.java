/*
 * Adapts one of two SuggestionDao loading calls to a single-argument function. invoke casts its
 * argument to a Map and passes it, with the stored SupportDatabase, to the call chosen by kind,
 * then returns Unit.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class ActionHandler2 implements Function1 {
   public final int kind;
   public final SuggestionDao viewModel;
   public final SupportDatabase action;

   public ActionHandler2(SuggestionDao viewModel, SupportDatabase action, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.action = action;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      kotlin.Unit result = UnitValue.INSTANCE;
      SupportDatabase action = this.action;
      SuggestionDao viewModel = this.viewModel;
      Map loaded = (Map)value;
      switch(kind) {
      case 0:
         viewModel.loadUsersWithContactInfo(action, loaded);
         return result;
      // Any kind other than 0 takes this branch, not only 1.
      default:
         viewModel.loadUsers(action, loaded);
         return result;
      }
   }
}
