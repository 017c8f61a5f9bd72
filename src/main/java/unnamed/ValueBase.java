package unnamed;

/**
 * The outcome of importing an attachment's content: a {@link WrappedValue} holding the imported
 * part, or a {@link MediaError} saying why the import failed.
 */
public abstract class ValueBase {
}
