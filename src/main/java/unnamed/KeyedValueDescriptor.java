/*
 * Diff item describing a value read by key, optionally tied to a scope, with a listener attached.
 * Content equality needs the very same scope instance and an equal key, and the size is always 0.
 * An unscoped descriptor converts its key once at construction and caches the result. getValue
 * converts afresh on every call, whether scoped or not.
 */
package unnamed;

public final class KeyedValueDescriptor extends SharedBase {
    public final Suggestion2 cachedValue;
    public final KeyReference key;
    public final SuspendFunction2 listener;
    public final ScopeToken scope;

    @Override
    public final int getSize() {
        return 0;
    }

    @Override
    public final boolean isSameContent(DiffItem gh) {
        KeyedValueDescriptor other = gh instanceof KeyedValueDescriptor ? (KeyedValueDescriptor) gh : null;
        if (other == null || this.scope != other.scope) {
            return false;
        }
        return Objects3.areEqual(key, other.key);
    }

    public KeyedValueDescriptor(KeyReference ref, ScopeToken scope, SuspendFunction2 listener) {
        // Fails fast with NullPointerException when the key is null.
        ref.getClass();
        this.key = ref;
        this.scope = scope;
        this.listener = listener;
        Suggestion2 value;
        if (scope != null) {
            // A scoped descriptor keeps no cached value, so getCachedValue returns null for it.
            value = null;
        } else {
            value = QuizItemView.convertBody(ref);
        }
        this.cachedValue = value;
    }

    @Override
    public final Object getCachedValue() {
        return this.cachedValue;
    }

    @Override
    public final Object getValue() {
        return QuizItemView.convertBody(this.key);
    }

    public static final DescriptorType EMPTY_SET = new DescriptorType(2);

}
