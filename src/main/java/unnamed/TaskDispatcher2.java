/*
 * A deferred producer selected by kind. Only kind 7 is handled: it turns the payload View into a
 * one-element Argument array that labels the view "root". Any other kind throws
 * IllegalStateException naming the kind.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.navigation.NavController;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import java.util.Arrays;
import java.util.Collection;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;







public final class TaskDispatcher2 implements Function0 {
    public final int kind;
    public final Object payload;

    public TaskDispatcher2(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        Object result;
        int i = this.kind;
        Object obj = null;
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj2 = this.payload;
        switch (i) {
            case 7:
                // For kind 7 the payload must be a View; anything else throws ClassCastException
                // here.
                View view = (View) obj2;
                result = new Argument[]{new Argument(view, "root")};
                break;
            default:
                // Unhandled kinds fail at once instead of returning null; kind 3, for example,
                // raises "TaskDispatcher2 kind 3".
                throw new IllegalStateException("TaskDispatcher2 kind " + i);
        }
        return result;
    }
}
