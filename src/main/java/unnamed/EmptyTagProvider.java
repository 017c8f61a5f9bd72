/*
 * A TagProvider whose tag is always the empty string.
 */
package unnamed;

public final class EmptyTagProvider extends TagProvider {
    @Override
    public final String getTag() {
        return "";
    }
}
