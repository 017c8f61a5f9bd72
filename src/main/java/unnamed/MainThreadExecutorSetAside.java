package unnamed;

/*
 * MainThreadExecutor's set-aside kind 0 (the out-of-frame executor of a ComposeViewHost). This file
 * stays out of the build. App code creates only kind 1 (Bridge.kt, StreamCallbackHolder: post to a
 * Handler); nothing creates kind 0 (grep of "MainThreadExecutor(" over src and stubs, Java and
 * Kotlin), and it needs ComposeViewHost.getOutOfFrameExecutor (Compose UI's AndroidComposeView
 * internals, which the real library keeps internal) and RunnableReference, whose content nothing
 * shows. The lines below are MainThreadExecutor's own execute branch, unchanged;
 * MainThreadExecutor throws for this kind.
 */
final class MainThreadExecutorSetAside {
    private MainThreadExecutorSetAside() {
    }

    // The set-aside branch of public final void execute(Runnable command).
    static void setAside0(MainThreadExecutor mainThreadExecutor, Runnable command) {
        switch (mainThreadExecutor.kind) {
            case 0:
                ComposeViewHost outOfFrameExecutor = ((ComposeViewHost) this.target).getOutOfFrameExecutor();
                // With no out-of-frame executor available, the command is silently dropped.
                if (outOfFrameExecutor == null) {
                    return;
                }
                outOfFrameExecutor.schedule(new RunnableReference(0, command, Runnable.class, "run", "run()V", 0, 1));
                return;
        }
        throw new IllegalStateException("MainThreadExecutor kind " + mainThreadExecutor.kind);
    }
}
