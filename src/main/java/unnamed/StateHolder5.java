/*
 * Pairs a key with an AccessibilityDelegate built from two content blocks, the value 25 and the
 * same key.
 */
package unnamed;

public final class StateHolder5 {
    public final Object key;
    public final AccessibilityDelegate delegate;

    public StateHolder5(ContentBlock content, ContentBlock action, Object key) {
        this.delegate = new AccessibilityDelegate(content, action, 25, key);
        this.key = key;
    }
}
