/*
 * Deferred no-argument action whose behavior depends on `kind` and two untyped arguments. Only
 * kind 27 is handled. It acts only when notifications are disabled: it asks the requester's third
 * component to request permission, or, if that component is null, it shows a default alert on the
 * requester's first component. Any other kind throws `IllegalStateException` with the kind in the
 * message.
 */
package unnamed;

import data.NotificationStatus;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.ClassReference;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class SwitchTask implements Function0 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;

    public SwitchTask(int kind, Object arg0, Object arg1) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {

            case 27: {
                CatalogResult requester = (CatalogResult) this.arg0;
                NotificationStatus status = (NotificationStatus) this.arg1;
                // Fails with `NullPointerException` if no status was given.
                status.getClass();

                // When notifications are already enabled, the action does nothing and returns
                // `UnitValue`.
                if (!status.settings.areNotificationEnabled) {
                    CatalogResult parent = (CatalogResult) requester.getThird();

                    if (parent != null) {
                        parent.requestPermission();
                    } else {
                        // The alert's callback is a `DispatchFunction2` of kind 18 that carries
                        // the same requester.
                        AppUiHelpers.showDefaultAlert((androidx.fragment.app.Fragment) requester.getFirst(), new DispatchFunction2(18, requester));
                    }
                }

                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("SwitchTask kind " + this.kind);
        }
    }
}
