package unnamed;

/**
 * A Completion that runs a given action: what a screen host provides (CompositionLocals.LOCAL_OWNER)
 * to be told that the password step finished; SwitchInvokable kind 16 runs its action once the
 * password is set, before the screen closes.
 */
public final class CompletionImpl implements Completion {
    public final Runnable action;

    public CompletionImpl(Runnable action) {
        this.action = action;
    }

    @Override
    public void onComplete() {
        action.run();
    }
}
