/*
 * Reads and writes boolean, byte, float and double values at object field offsets through
 * sun.misc.Unsafe. It also probes by reflection whether the running Unsafe offers the methods
 * needed. isSupported covers the object-and-offset accessors, and isBulkSupported covers the
 * raw-address and copy operations. Both log and report false on any failure, so callers should
 * check them before relying on the accessors.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe, 1);
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        return unsafe.getBoolean(target, offset);
    }

    @Override
    public final double getDouble(long offset, Object target) {
        return unsafe.getDouble(target, offset);
    }

    @Override
    public final float getFloat(long offset, Object target) {
        return unsafe.getFloat(target, offset);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        unsafe.putBoolean(target, offset, value);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        this.unsafe.putByte(target, offset, value);
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        unsafe.putDouble(target, offset, value);
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        unsafe.putFloat(target, offset, value);
    }

    @Override
    public final boolean isSupported() {
        // The parent's check must pass first. Then each get and put method for byte, boolean,
        // float and double must exist with an Object-and-long-offset signature.
        if (!super.isSupported()) {
            return false;
        }

        try {
            Class type = unsafe.getClass();
            Class longType = Long.TYPE;
            type.getMethod("getByte", Object.class, longType);
            type.getMethod("putByte", Object.class, longType, Byte.TYPE);
            type.getMethod("getBoolean", Object.class, longType);
            type.getMethod("putBoolean", Object.class, longType, Boolean.TYPE);
            type.getMethod("getFloat", Object.class, longType);
            type.getMethod("putFloat", Object.class, longType, Float.TYPE);
            type.getMethod("getDouble", Object.class, longType);
            type.getMethod("putDouble", Object.class, longType, Double.TYPE);
            return true;
        }
        catch (Throwable e) {
            UnsafeUtil.logMissing(e);
            return false;
        }
    }

    @Override
    public final boolean isBulkSupported() {
        // A null Unsafe reports no bulk support without any reflection.
        if (this.unsafe == null) {
            return false;
        }

        try {
            Class type = unsafe.getClass();
            type.getMethod("objectFieldOffset", Field.class);
            type.getMethod("getLong", Object.class, Long.TYPE);
            // Bulk access also needs UnsafeUtil.addressField() to return a field; without one the
            // answer is false before any raw-address method is checked.
            if (UnsafeUtil.addressField() == null) {
                return false;
            }

            type = unsafe.getClass();
            Class longType = Long.TYPE;
            // These overloads take a bare long address with no target object, and both copyMemory
            // forms, address-based and object-based, must be present.
            type.getMethod("getByte", longType);
            type.getMethod("putByte", longType, Byte.TYPE);
            type.getMethod("getInt", longType);
            type.getMethod("putInt", longType, Integer.TYPE);
            type.getMethod("getLong", longType);
            type.getMethod("putLong", longType, longType);
            type.getMethod("copyMemory", longType, longType, longType);
            type.getMethod("copyMemory", Object.class, longType, Object.class, longType, longType);
            return true;
        }
        catch (Throwable e) {
            UnsafeUtil.logMissing(e);
            return false;
        }
    }
}
