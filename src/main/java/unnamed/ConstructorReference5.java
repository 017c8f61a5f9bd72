/*
 * Supplies a shared zero-argument factory that builds a new CameraPermissionFragment on each
 * invoke, described to its superclass as a constructor reference.
 */
package unnamed;

import kotlin.jvm.functions.Function0;


public final class ConstructorReference5 extends FunctionReference implements Function0 {
    public static final ConstructorReference5 INSTANCE = new ConstructorReference5(0, CameraPermissionFragment.class, "<init>", "<init>()V", 0);

    public ConstructorReference5(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // Function0
    public final Object invoke() {
        return new CameraPermissionFragment();
    }
}
