package unnamed;

import java.util.Objects;

/**
 * A list still loading: data is what is already there (null before anything came), isLoading
 * whether a load is under way. With no arguments: nothing yet and no load under way.
 */
public final class LoadingResult extends Resource {
    public final Object data;
    public final boolean isLoading;

    public LoadingResult() {
        this(null, false);
    }

    public LoadingResult(Object data, boolean isLoading) {
        this.data = data;
        this.isLoading = isLoading;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingResult)) {
            return false;
        }
        LoadingResult that = (LoadingResult) other;
        return isLoading == that.isLoading && Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return (data == null ? 0 : data.hashCode()) * 31 + Boolean.hashCode(isLoading);
    }

    @Override
    public String toString() {
        return "LoadingResult(data=" + data + ", isLoading=" + isLoading + ")";
    }
}
