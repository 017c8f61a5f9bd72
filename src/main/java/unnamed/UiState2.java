/*
 * Completed load state wrapping an ErrorInfo2. get returns its data, and equality, hashing and the
 * Done(result=...) text all delegate to that wrapped value.
 */
package unnamed;

public final class UiState2 extends LoadState {
    public final ErrorInfo2 result;

    public UiState2(ErrorInfo2 valueHolder11) {
        this.result = valueHolder11;
    }

    @Override
    public final Object get() {
        return this.result.getData();
    }

    @Override
    public final boolean equals(Object object) {
        return (this == object) || ((object instanceof UiState2) && this.result.equals(((UiState2) object).result));
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Done(result=" + this.result + ")";
    }
}
