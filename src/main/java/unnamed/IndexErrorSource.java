package unnamed;

import java.util.Objects;

/**
 * A list load that failed: error is what went wrong, body the error answer of the call, items the
 * items that were there before (null when there were none).
 */
public final class IndexErrorSource extends ErrorInfo2 {
    public final ApiError2 error;
    public final ErrorBody body;
    public final Object items;

    public IndexErrorSource(ApiError2 error, ErrorBody body, Object items) {
        this.error = error;
        this.body = body;
        this.items = items;
    }

    @Override
    public Object getData() {
        return items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexErrorSource)) {
            return false;
        }
        IndexErrorSource that = (IndexErrorSource) other;
        return Objects.equals(error, that.error) && Objects.equals(body, that.body) && Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(error, body, items);
    }

    @Override
    public String toString() {
        return "IndexErrorSource(error=" + error + ", body=" + body + ", items=" + items + ")";
    }
}
