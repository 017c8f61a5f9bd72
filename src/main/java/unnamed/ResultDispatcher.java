/*
 * Routes an activity result to one of several handlers, chosen by the kind number given at
 * construction, with target holding what that handler needs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.garvivel.messenger.core.util.NotificationStatusHelper$Model;

import notifications.NotificationStateMonitor;
import kotlin.jvm.functions.Function1;

public final class ResultDispatcher implements ActivityResultCallback<Object> {
    public final Object target;
    public final int kind;
    public ResultDispatcher(int kind, Object target) {
        this.kind=kind;
        this.target=target;
    }
    @Override
    public final void onActivityResult(Object result) {
        // kind 0 calls the target directly, kind 1 calls the action held in a state, kind 4 hands
        // the message context menu's result to the chat's message list, any other kind handles an
        // activity result.
        switch (this.kind) {
            case 0:
                ((Function1)this.target).invoke(result);
                break;
            case 1:
                ((Function1)((MutableState)this.target).getValue()).invoke(result);
                break;
            case 4:
                // The message context menu's result (AudioMessageAdapter.launcher).
                MessageMenuResult.handle((AudioMessageAdapter) this.target, (ActivityResult) result);
                break;
            default:
                CatalogResult catalogResult = (CatalogResult) this.target;
                ((ActivityResult) result).getClass();
                CatalogResult recheckResult = (CatalogResult) catalogResult.getThird();
                // Kinds 2, 3 and every other unlisted kind end up here. Nothing happens unless the
                // third element holds a granted result; the model is then taken from the lazy
                // second element, and the monitor is refreshed only on API level 33 or higher.
                if (recheckResult != null && recheckResult.isGranted()) {
                    NotificationStatusHelper$Model vm = (NotificationStatusHelper$Model) ((LazyValue) catalogResult.getSecond()).getValue();
                    NotificationStateMonitor repository = vm.monitor;
                    if (Build.VERSION.SDK_INT >= 33) {
                        repository.refresh();
                    } else {
                        repository.getClass();
                    }
                }
        }
    }
}
