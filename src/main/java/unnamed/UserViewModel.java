package unnamed;

import android.content.Context;

/** Holds the sign-in repository and exposes a read-only view of its state. */
public final class UserViewModel extends ViewModelBase {
    public final SignInCoordinator repository;
    public final MutableStateStream state;

    public final StateStream flow;

    public UserViewModel(SignInCoordinator repository, Context context) {
        super();
        this.repository = repository;
        // The state starts as IdleState.
        this.state = MutableStateStreams.create(IdleState.INSTANCE);
        // Observers read flow; only the mutable state can change the value.
        this.flow = StateStreamViews.readOnly(this.state);
    }
}
