package unnamed;

import androidx.work.OperationKt;
import androidx.work.Tracer;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

/**
 * MessengerApplication.onCreate's cancel-by-tag lines as they stood. This file stays out of the
 * build: the lines are WorkManager's own CancelWorkRunnable.forTag (work-runtime 2.10.0) written out
 * inline, with SwitchTask kind 11 standing for its private lambda CancelWorkRunnable$forTag$1.
 * onCreate now calls the public CancelWorkRunnable.forTag("com.garvivel.messenger", runner), which
 * builds the same operation ("CancelWorkByTag_" + tag on the serial task executor); SwitchTask kind
 * 11 went to SwitchTaskSetAside with them.
 */
final class MessengerApplicationSetAside {

    static void cancelWorkByTag(MessengerApplication self, WorkManagerImpl runner) {
        Tracer easingSegment = runner.getConfiguration().getTracer();

        String name = "CancelWorkByTag_com.garvivel.messenger";
        SerialExecutor serialExecutor2 = runner.getWorkTaskExecutor().getSerialTaskExecutor();

        OperationKt.launchOperation(easingSegment, name, serialExecutor2, new SwitchTask(11, runner, "com.garvivel.messenger"));
    }
}
