/*
 * Function over a SupportDatabase that runs one of the ChildDao's two statements for the stored
 * ChildData, chosen by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction2 implements Function1 {
   public final int kind;
   public final ChildDao host;
   public final ChildData argument;

   public SwitchFunction2(ChildDao host, ChildData argument, int kind) {
      this.kind = kind;
      this.host = host;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object value) {
      int selectedKind = this.kind;
      ChildData data = this.argument;
      ChildDao dao = this.host;
      SupportDatabase database = (SupportDatabase)value;
      // Kind 0 runs childDataDeleter and returns Unit; any other kind returns the result of
      // parentDeleter.
      switch (selectedKind) {
         case 0:
            database.getClass();
            dao.childDataDeleter.execute(database, data);
            return Unit.INSTANCE;
         default:
            database.getClass();
            return dao.parentDeleter.executeForResult(database, data);
      }
   }
}
