/*
 * A three-argument function reference to the ValuePair constructor. Invoking it builds a pair from
 * the first two arguments and leaves the third argument unused.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class PairConstructorRef extends CallbackBase implements Function3
{
   public static final PairConstructorRef INSTANCE = new PairConstructorRef(3, ValuePair.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

   public PairConstructorRef(final int n, final Class clazz, final String s, final String s2, final int n2) {
      super(n, clazz, s, s2, n2);
   }

   @Override
   public final Object invoke(final Object first, final Object second, final Object continuation) {
      // Both arguments are cast to Boolean, so any other type throws ClassCastException.
      return new ValuePair((Boolean) first, (Boolean) second);
   }
}
