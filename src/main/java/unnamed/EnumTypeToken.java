/*
 * Type token for an enum class that parses constant names. The constructor rejects any class that
 * is not an enum. valueOf scans the constants in declaration order, compares names through
 * ParseUtil.equalsIgnoreCase, and returns the first match. When nothing matches it throws
 * IllegalArgumentException.
 */
package unnamed;

public final class EnumTypeToken extends TypeTokenBase {

    public final Class enumType;

    public EnumTypeToken(Class cls) {
        super(0, cls);
        if (!cls.isEnum()) {
            Assertions.failWithMessage(cls, " is not an Enum type.");
            // This line is reached only if failWithMessage returns, and throw null then raises
            // NullPointerException.
            throw null;
        }
        this.enumType = cls;
    }

    @Override
    public final String getTypeName() {
        return this.enumType.getName();
    }

    @Override
    public final Enum valueOf(String str) {
        str.getClass();
        Class enumTypeSupport = this.enumType;
        Object[] enumConstants = enumTypeSupport.getEnumConstants();
        enumConstants.getClass();
        int length = enumConstants.length;
        int i = 0;
        Object match;
        while (true) {
            if (i >= length) {
                match = null;
                break;
            }
            match = enumConstants[i];
            if (ParseUtil.equalsIgnoreCase(((Enum) match).name(), str, true)) {
                break;
            }
            i++;
        }
        Enum constant = (Enum) match;
        if (constant != null) {
            return constant;
        }
        // For the value "foo" on type a.Color, the message reads "Enum value foo not found for
        // type a.Color."
        StringBuilder sb = new StringBuilder("Enum value ");
        sb.append(str);
        sb.append(" not found for type ");
        sb.append(enumTypeSupport.getName());
        sb.append('.');
        throw new IllegalArgumentException(sb.toString());
    }
}
