/*
 * Numbered tag with a shared DEFAULT instance built from number 1.
 */
package unnamed;

public final class DefaultTag extends NumberedTag {
    public static final DefaultTag DEFAULT = new DefaultTag(1);

    public DefaultTag(int i) {
        super(i);
    }
}
