package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function1;

/**
 * The answer of a web-service call that went through, with its decoded value (Unit where the
 * call has none).
 */
public final class ConflictResponse extends ApiResult {
    public final Object data;

    public ConflictResponse(Object data) {
        this.data = data;
    }

    @Override
    public final ApiResult map(Function1 transform) {
        return new ConflictResponse(transform.invoke(data));
    }

    public final Object getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ConflictResponse && Objects.equals(data, ((ConflictResponse) obj).data));
    }

    @Override
    public final int hashCode() {
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + data + ")";
    }
}
