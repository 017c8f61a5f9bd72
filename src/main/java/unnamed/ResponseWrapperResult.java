/*
 * Error variant of ApiResult that holds an ApiError2 message and an ApiError response, which may
 * be null. map ignores the given function and returns a new instance with the same two fields, so
 * mapping never turns an error into a success. equals and hashCode cover both fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResponseWrapperResult extends ApiResult {
    public final ApiError2 message;
    public final ApiError response;


    public ResponseWrapperResult(ApiError2 message, ApiError response) {
        super();
        this.message = message;
        this.response = response;
    }

    @Override
    public final ApiResult map(Function1 suspendAction6) {
        return new ResponseWrapperResult(message, response);
    }

    public final ApiError2 getMessage() {
        return this.message;
    }

    public final ApiError getResponse() {
        return this.response;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseWrapperResult)) {
            return false;
        }
        ResponseWrapperResult result = (ResponseWrapperResult) obj;
        if (!Objects3.areEqual(this.message, result.message)) {
            return false;
        }
        if (!Objects3.areEqual(this.response, result.response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // message is dereferenced here, so hashCode needs it to be non-null, while a null response
        // adds 0. For example, a message hash of 2 with a null response gives 62.
        int iHashCode = this.message.hashCode() * 31;
        ApiError apiError = this.response;
        return iHashCode + (apiError == null ? 0 : apiError.hashCode());
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ", response=" + this.response + ")";
    }

}
