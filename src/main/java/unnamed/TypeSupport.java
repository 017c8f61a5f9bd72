/*
 * Decides whether a type kind is supported: it must report itself enabled and be one of the four
 * kinds in SUPPORTED.
 */
package unnamed;

import java.util.Set;

public abstract class TypeSupport {

    public static final Set<TypeKind> SUPPORTED = ArrayAccess.setOf(new TypeKind[]{FirstSupportedKind.INSTANCE, SecondSupportedKind.INSTANCE, ThirdSupportedKind.INSTANCE, FourthSupportedKind.INSTANCE});

    public static final boolean isSupported(TypeKind kind) {
        return kind.isEnabled() && SUPPORTED.contains(kind);
    }
}
