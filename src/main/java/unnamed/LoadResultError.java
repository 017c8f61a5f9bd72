/*
 * Error state wrapping an exception; equality and hashing delegate to that exception.
 */
package unnamed;

public final class LoadResultError extends State {
    public final Exception throwable;

    public LoadResultError(Exception exc) {
        throwable = exc;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Unless the exception type overrides equals, two errors match only when they wrap the
        // same exception object.
        return other instanceof LoadResultError && throwable.equals(((LoadResultError) other).throwable);
    }

    @Override
    public final int hashCode() {
        return throwable.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.trimMargin("LoadResult.Error(\n                    |   throwable: " + this.throwable + "\n                    |) ");
    }
}
