/*
 * Abstract base that only stores a name given at construction, unchecked.
 */
package unnamed;

public abstract class NamedBase {
    public final String name;

    public NamedBase(String str) {
        this.name = str;
    }
}
