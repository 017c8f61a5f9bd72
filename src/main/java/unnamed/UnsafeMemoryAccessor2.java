/*
 * Reads and writes booleans, floats and doubles at raw offsets in an object through
 * sun.misc.Unsafe, which is held in the inherited data field. Floats and doubles travel as their
 * int and long bit patterns. Booleans go to MemoryAccessor, whose static flag picks an
 * object-based or an Unsafe-based helper on every call. mode is stored, but mode 0 and every other
 * mode run the same code in each method.
 */
package unnamed;

import sun.misc.Unsafe;

import unnamed.memory.AbstractCallHandler;

public final class UnsafeMemoryAccessor2 extends AbstractCallHandler {

    public final int mode;

    public UnsafeMemoryAccessor2(Unsafe unsafe, int mode) {
        // The Unsafe goes to the superclass; every method casts data back to Unsafe and relies on
        // it being there.
        super(6, unsafe);
        this.mode = mode;
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        switch (this.mode) {
            case 0: {
                if (MemoryAccessor.flag) {
                    return MemoryAccessor.getBooleanViaObject(offset, target);
                }
                return MemoryAccessor.getBooleanViaUnsafe(offset, target);
            }
        }
        if (MemoryAccessor.flag) {
            return MemoryAccessor.getBooleanViaObject(offset, target);
        }
        return MemoryAccessor.getBooleanViaUnsafe(offset, target);
    }

    @Override
    public final double getDouble(long offset, Object target) {
        switch (this.mode) {
            case 0: {
                // These methods take (offset, target), while Unsafe takes (target, offset), so the
                // order flips here.
                return Double.longBitsToDouble(((Unsafe) this.data).getLong(target, offset));
            }
        }
        return Double.longBitsToDouble(((Unsafe) this.data).getLong(target, offset));
    }

    @Override
    public final float getFloat(long offset, Object target) {
        switch (this.mode) {
            case 0: {
                return Float.intBitsToFloat(((Unsafe) this.data).getInt(target, offset));
            }
        }
        return Float.intBitsToFloat(((Unsafe) this.data).getInt(target, offset));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        switch (this.mode) {
            case 0: {
                if (MemoryAccessor.flag) {
                    MemoryAccessor.putBooleanViaObject(target, offset, value);
                } else {
                    MemoryAccessor.putBooleanViaUnsafe(target, offset, value);
                }
                return;
            }
        }
        if (MemoryAccessor.flag) {
            MemoryAccessor.putBooleanViaObject(target, offset, value);
        } else {
            MemoryAccessor.putBooleanViaUnsafe(target, offset, value);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        switch (this.mode) {
            case 0: {
                // doubleToLongBits turns every NaN into one canonical pattern, so NaN payload bits
                // are lost. For example, 1.0 is stored as 0x3FF0000000000000 and reads back
                // unchanged.
                long bits = Double.doubleToLongBits(value);
                ((Unsafe) this.data).putLong(target, offset, bits);
                return;
            }
        }
        long bits = Double.doubleToLongBits(value);
        ((Unsafe) this.data).putLong(target, offset, bits);
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        switch (this.mode) {
            case 0: {
                // floatToIntBits canonicalises NaN in the same way; 1.0f is stored as 0x3F800000.
                int bits = Float.floatToIntBits(value);
                ((Unsafe) this.data).putInt(target, offset, bits);
                return;
            }
        }
        int bits = Float.floatToIntBits(value);
        ((Unsafe) this.data).putInt(target, offset, bits);

    }
}
