/*
 * An immutable result whose kind says which fields it carries: 1 a target only, 0 a target with a
 * message, 2 neither. Each factory fixes the kind, so callers never pass it.
 */
package unnamed;

public final class Resolution {
    public final int kind;
    public final ResolutionTarget target;
    public final String message;

    public Resolution(int kind, ResolutionTarget target, String message) {
        this.kind = kind;
        this.target = target;
        this.message = message;
    }

    public static Resolution ofTarget(ResolutionTarget target) {
        return new Resolution(1, target, null);
    }

    public static Resolution ofMessage(ResolutionTarget displayedKey, String message) {
        return new Resolution(0, displayedKey, message);
    }

    /**
     * Both getters return null on an empty result.
     */
    public static Resolution empty() {
        return new Resolution(2, null, null);
    }


    public final ResolutionTarget getTarget() {
        return target;
    }

    public final String getMessage() {
        return message;
    }
}
