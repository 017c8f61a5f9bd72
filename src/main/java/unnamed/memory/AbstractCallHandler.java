package unnamed.memory;

/**
 * The Unsafe accessor part of the merged unnamed.AbstractCallHandler: reads and writes booleans,
 * floats and doubles at raw field offsets. data holds what the accessor works through (a
 * sun.misc.Unsafe). It carries the merged class's name so that UnsafeMemoryAccessor2's
 * first-commit extends line resolves to it.
 */
public abstract class AbstractCallHandler {

    public final int kind;
    public Object data;

    public AbstractCallHandler(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    public abstract boolean getBoolean(long offset, Object target);

    public abstract double getDouble(long offset, Object target);

    public abstract float getFloat(long offset, Object target);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);
}
