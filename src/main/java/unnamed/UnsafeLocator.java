/*
 * Finds the Unsafe instance by reflection, as a privileged action. It walks the declared fields of
 * Unsafe, makes each one accessible, reads it, and returns the first value that is an Unsafe, or
 * null if none is. Both modes run the same search, so mode does not change the result. A field
 * that cannot be read raises IllegalAccessException, which run declares, instead of being skipped.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction {
    public final int mode;

    public UnsafeLocator(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        int mode = this.mode;

        Unsafe unsafe;
        switch (mode) {
            case 0: {
                Field[] fields = Unsafe.class.getDeclaredFields();
                int count = fields.length;
                unsafe = null;
                for (int index = 0; index < count; index++) {
                    Field field = fields[index];
                    field.setAccessible(true);
                    // Reading with a null receiver works only for static fields.
                    Object value = field.get(null);
                    if (Unsafe.class.isInstance(value)) {
                        unsafe = (Unsafe) Unsafe.class.cast(value);
                        break;
                    }
                }
                return unsafe;
            }

            default: {
                Field[] fields = Unsafe.class.getDeclaredFields();
                int count = fields.length;

                unsafe = null;
                for (int index = 0; index < count; index++) {
                    Field field = fields[index];
                    field.setAccessible(true);
                    Object value = field.get(null);
                    if (Unsafe.class.isInstance(value)) {
                        unsafe = (Unsafe) Unsafe.class.cast(value);
                        break;
                    }
                }
                return unsafe;
            }
        }
    }
}
