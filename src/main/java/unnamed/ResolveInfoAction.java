/*
 * Callback that launches through PermissionManagerImpl with its stored context, resolve info, flag
 * and label plus a Duration3 of timeoutMs, then closes the resource passed as its argument.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResolveInfoAction implements Function1 {

    public final Context context;
    public final ResolveInfo info;
    public final boolean flag;
    public final CharSequence label;
    public final long timeoutMs;

    public ResolveInfoAction(Context context, ResolveInfo info, boolean flag, CharSequence label, long timeoutMs) {
        this.context = context;
        this.info = info;
        this.flag = flag;
        this.label = label;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Object invoke(Object obj) {
        CloseableResource resource = (CloseableResource) obj;
        PermissionManagerImpl.INSTANCE.launch(this.context, this.info, Boolean.valueOf(this.flag), this.label, new Duration3(this.timeoutMs));
        // Closing happens only after launch returns normally, so a throw from launch leaves the
        // resource open.
        resource.close();
        return Unit.INSTANCE;
    }
}
