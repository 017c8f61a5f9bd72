/*
 * Pairs an Intent with a TaskCallback created fresh for each wrapper in the constructor.
 */
package unnamed;

import android.content.Intent;

public final class IntentWrapper {
    public final TaskCallback events;
    public final Intent intent;

    public IntentWrapper(Intent intent) {
        TaskCallback taskCallback = new TaskCallback();
        this.events = taskCallback;
        this.intent = intent;
    }
}
