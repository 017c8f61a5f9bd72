/*
 * Builds one SuspendFlowSink handler from three parts: the repository's lastSync flow, the
 * context's services state flow wrapped in SuspendAction4, and a MultiCaseSuspendLambda2 bound to
 * the context. The repository must not be null.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.flow.StateFlow;

public final class PagedSourceHolder extends ViewModelBase {
    public final SuspendFlowSink handler;

    public PagedSourceHolder(final MessageSyncRepository messageSyncRepository, final Context context) {
        super();
        messageSyncRepository.getClass();
        final AvatarStateFlow lastSync = messageSyncRepository.lastSync;
        final StateFlow plus = CallerIdentityResolver.getServicesState(context);
        this.handler = new SuspendFlowSink(lastSync, new SuspendAction4(plus, 29), new MultiCaseSuspendLambda2(context, null, 4), 1);
    }
}
