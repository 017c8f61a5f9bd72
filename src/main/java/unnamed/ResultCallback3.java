/*
 * Base for result callbacks. Subclasses must implement onResult, while the default onFailure does
 * nothing beyond its null check. DEFAULT is a shared instance.
 */
package unnamed;

public abstract class ResultCallback3 {
    public abstract void onResult(final ResultInfo resultInfo);

    public void onFailure(final ResultOwner object, final IndexedValueSet details) {
        // Fails fast when details is null.
        details.getClass();
    }

    public static final DefaultResultCallback DEFAULT = new DefaultResultCallback();
}
