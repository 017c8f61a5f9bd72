package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;

public final class StateHolderBase extends rod {
    public final DataRepository repository;
    public final Context appContext;
    public final MutableStateFlow errorState;
    public final MutableStateFlow loadState;
    public final zha loadStateFlow;

    /**
     * sessionStore and childrenRepository are only null-checked and not stored.
     */
    public StateHolderBase(DataRepository repository, SessionStore sessionStore, ChildrenRepository childrenRepository, Context context) {
        super();
        sessionStore.getClass();
        childrenRepository.getClass();
        this.repository = repository;
        this.appContext = context;
        this.errorState = yhf.a(null);
        // Loading starts from iw.a and errors from null; loadStateFlow exposes loadState.
        this.loadState = yhf.a(iw.a);
        this.loadStateFlow = ygf.b(this.loadState);
    }
}
