/*
 * Checks one of three flags in a FlagHolder's state, with kind choosing which: 0 reads flagA with
 * code 6, 1 reads flagC with code 5, and any other value reads flagB with code 9.
 */
package unnamed;

public final class FlagRule extends RuleBase {
    public final int kind;

    public FlagRule(RuleSource source, int kind) {
        super(source);
        this.kind = kind;
    }

    @Override
    public final boolean matches(FlagHolder flags) {
        return switch (this.kind) {
            case 0 -> flags.state.flagA;
            case 1 -> flags.state.flagC;
            default -> flags.state.flagB;
        };
    }

    @Override
    public final int getCode() {
        return switch (this.kind) {
            case 0 -> 6;
            case 1 -> 5;
            default -> 9;
        };
    }

    @Override
    public final boolean invert(Object value) {
        // Every kind negates the same way; value must be a non-null Boolean, or the cast or the
        // unboxing throws.
        return switch (this.kind) {
            case 0 -> !(Boolean) value;
            case 1 -> !(Boolean) value;
            default -> !(Boolean) value;
        };
    }
}
