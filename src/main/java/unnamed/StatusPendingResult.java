/*
 * Pending result bound to an ApiClient. Its b method turns a Status into the result by returning
 * that same status, which the return type requires to be an ApiResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
    public StatusPendingResult(ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public final ApiResult b(Status status) {
        return status;
    }
}
