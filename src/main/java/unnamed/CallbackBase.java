/*
 * Holds an immutable description of a callable reference (default value, type, name, label, kind,
 * optional flag and index) and gives it value semantics. equals and hashCode both cover exactly
 * these seven fields, and toString hands the object to LambdaRenderer. The main constructor
 * unpacks a flags integer into the optional flag and the index. The shorter constructor feeds its
 * index argument into that same unpacking, with NO_RECEIVER as the default value.
 */
package unnamed;

import java.io.Serializable;

public class CallbackBase implements FunctionSignature, Serializable {
    public final Object defaultValue;
    public final Class type;
    public final String name;
    public final String label;
    public final boolean optional;
    public final int kind;
    public final int index;

    /**
     * Bit 0 of flags becomes optional, and the remaining bits shifted right by one become index;
     * for example, flags 5 (binary 101) gives optional true and index 2.
     */
    public CallbackBase(int kind, int flags, Class type, Object defaultValue, String name, String label) {
        this.defaultValue = defaultValue;
        this.type = type;
        this.name = name;
        this.label = label;
        this.optional = (flags & 1) == 1;
        this.kind = kind;
        this.index = flags >> 1;
    }

    /**
     * The index argument is passed as the packed flags, so it is split again: index 3 yields
     * optional true and a stored index of 1.
     */
    public CallbackBase(int kind, Class type, String function, String label, int index) {
        this(kind, index, type, kotlin.jvm.internal.CallableReference.NO_RECEIVER, function, label);
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    /**
     * name and label are compared with equals directly, so both must be non-null on this object;
     * defaultValue and type may be null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {

            if (!(other instanceof CallbackBase)) {
                return false;
            } else {
                CallbackBase that = (CallbackBase) other;
                if (!Objects3.areEqual(this.defaultValue, that.defaultValue)) {
                    return false;
                }
                if (!Objects3.areEqual(this.type, that.type)) {
                    return false;
                }
                if (!this.name.equals(that.name)) {
                    return false;
                }
                if (!this.label.equals(that.label)) {
                    return false;
                }
                if (this.optional != that.optional) {
                    return false;
                }
                if (this.kind != that.kind) {
                    return false;
                }
                return this.index == that.index;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Object receiver = this.defaultValue;
        int result;
        if (receiver != null) {
            result = receiver.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        Class ownerType = this.type;
        int part;
        if (ownerType != null) {
            part = ownerType.hashCode();
        } else {
            part = 0;
        }

        result = (result + part) * 31;
        result = ReflectionUtils.hashString(result, 31, this.name);
        result = ReflectionUtils.hashString(result, 31, this.label);
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the optional
        // flag contributes as a boxed boolean would.
        part = this.optional ? 1231 : 1237;
        result = result + part;
        result = result * 31 + this.kind;
        return result * 31 + this.index;
    }

    @Override
    public final String toString() {
        KotlinReflection.REFLECTION_FACTORY.getClass();
        return LambdaRenderer.render(this);
    }
}
