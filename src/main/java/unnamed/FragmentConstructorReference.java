/*
 * A Function0 reference to the no-argument constructor of HiltFragment3. CONSTRUCTOR is the shared
 * instance, and each invoke builds a new fragment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;


public final class FragmentConstructorReference
        extends FunctionReference
        implements Function0 {
    public static final FragmentConstructorReference CONSTRUCTOR = new FragmentConstructorReference(0, HiltFragment3.class, "<init>", "<init>()V", 0);

    @Override // Function0
    public final Object invoke() {
        return new HiltFragment3();
    }

    public FragmentConstructorReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
