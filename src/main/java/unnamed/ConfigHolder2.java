/*
 * Holds a ConfigSource, and separately creates a TaggedDelegate of kind 4 whose tag is set to
 * null.
 */
package unnamed;

public final class ConfigHolder2 {
    public final ConfigSource source;

    public ConfigHolder2(ConfigSource source) {
        this.source = source;
    }

    public static TaggedDelegate createDefault() {
        TaggedDelegate delegate = new TaggedDelegate(4);
        delegate.tag = null;
        return delegate;
    }
}
