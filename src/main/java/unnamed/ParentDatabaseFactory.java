/*
 * Zero-argument function reference whose invoke builds a new ParentDatabase_Impl on every call.
 */
package unnamed;

import com.garvivel.messenger.parent.model.ParentDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class ParentDatabaseFactory extends FunctionReference implements Function0 {
   /**
    * Arity 0 matches Function0, and the name and signature describe the no-argument constructor.
    */
   public static final ParentDatabaseFactory INSTANCE = new ParentDatabaseFactory(0, ParentDatabase_Impl.class, "<init>", "<init>()V", 0);

   @Override
   public final Object invoke() {
      return new ParentDatabase_Impl();
   }

   public ParentDatabaseFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
