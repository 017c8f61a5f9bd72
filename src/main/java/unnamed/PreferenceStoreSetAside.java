package unnamed;

import kotlin.jvm.functions.Function1;

/*
 * PreferenceStore.launchUpdate, moved here unchanged: no file calls it, and it starts SuspendTask
 * kind 20, which is set aside (SuspendTaskSetAside.kt) with ContextKeys.DEFAULT shown nowhere.
 * This file stays out of the build.
 */
final class PreferenceStoreSetAside {

    public final void launchUpdate(Function1 writer) {
        SuspendTask task = new SuspendTask(this, writer, null, 20);
        // Fire and forget: the job is neither stored nor awaited, so the caller gets no completion
        // signal.
        Job job = (Job) CoroutineBuilders.launch(ContextKeys.DEFAULT, task);
    }
}
