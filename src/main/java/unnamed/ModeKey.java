/*
 * Three distinct ModeKey constants that add no state to ModeBase.
 */
package unnamed;

public final class ModeKey extends ModeBase {
    public static final ModeKey FIRST = new ModeKey();
    public static final ModeKey SECOND = new ModeKey();
    public static final ModeKey THIRD = new ModeKey();
}
