/*
 * Singleton function reference to the Triple constructor. invoke builds a Triple from its first
 * three arguments and ignores the fourth, returning directly.
 */
package unnamed;

public final class ConstructorReference4 extends CallbackBase implements FourArgFunction {
   /**
    * Arity 4 counts the trailing continuation together with the three values.
    */
   public static final ConstructorReference4 INSTANCE = new ConstructorReference4(4, Triple.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)V", 4);

   public ConstructorReference4(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object continuation) {
      return new Triple(first, second, third);
   }
}
