/*
 * Deferred callback that hands a TaskRequest to its TaskHost's handler and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DispatchTask6 implements Function0 {
    public final int mode;
    public final TaskHost owner;
    public final TaskRequest request;

    public DispatchTask6(TaskHost taskHost, TaskRequest taskRequest, int i) {
        this.mode = i;
        this.owner = taskHost;
        this.request = taskRequest;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        kotlin.Unit requestDisplay = Unit2.INSTANCE;
        TaskRequest task = this.request;
        TaskHost taskHost = this.owner;
        // Mode 0 dispatches with false; every other mode value, not only 1, dispatches with true.
        switch (i) {
            case 0:
                taskHost.handler().dispatch(task, false);
                break;
            default:
                taskHost.handler().dispatch(task, true);
                break;
        }
        return requestDisplay;
    }
}
