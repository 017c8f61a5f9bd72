/*
 * Function3 reference to the two-argument Argument constructor: invoke builds an Argument from a
 * ChatInfo2 and a Uuid and ignores its third argument.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function3;

public final class UuidPairFactory extends CallbackBase implements Function3 {
    public static final UuidPairFactory CONSTRUCTOR = new UuidPairFactory(3, Argument.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return new Argument((ChatInfo2) obj, (Uuid) obj2);
    }

    public UuidPairFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
