/*
 * Pairs a ByteReadChannel with an ErrorReportingJob and returns the job as its scope; the channel
 * is only stored.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;

public final class DelegatingHolder implements ScopeProvider {
    public final ByteReadChannel owner;
    public final ErrorReportingJob subject;

    public DelegatingHolder(ByteReadChannel viewModel, ErrorReportingJob coroutineScope) {
        this.owner = viewModel;
        this.subject = coroutineScope;
    }

    @Override
    public final jy6 getScope() {
        return this.subject;
    }
}
