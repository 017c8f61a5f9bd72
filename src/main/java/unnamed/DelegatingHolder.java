package unnamed;

/**
 * Scope provider returning the job it was given; owner is kept but not used here.
 */
public final class DelegatingHolder implements ScopeProvider {
    public final InputBuffer owner;
    public final ErrorReportingJob subject;

    public DelegatingHolder(InputBuffer viewModel, ErrorReportingJob coroutineScope) {
        this.owner = viewModel;
        this.subject = coroutineScope;
    }

    @Override
    public final jy6 getScope() {
        return this.subject;
    }
}
