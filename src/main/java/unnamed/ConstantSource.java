package unnamed;

/**
 * What a ConstantSpec row shows: a value made once that does not change (the row is never drawn
 * anew for new content), known in the list by {@link #value}, the row's identity (DiffItem.getValue).
 * EmotionItem, an emotion of the emotion picker, is one.
 */
public abstract class ConstantSource {
    /** The row's identity in the list. */
    public final Object value;

    protected ConstantSource(Object value) {
        value.getClass();
        this.value = value;
    }
}
