/*
 * Two-argument composable callback that passes its stored service and callback to ComposeUtils on
 * each call and returns Unit. The kind chosen at construction picks the call: 0 runs fetch, and
 * any other value runs refresh; both pass IntUtil.of(1) as the last argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvokerLambda implements Function2
{
    public final int kind;
    public final ClassroomService service;
    public final Callback callback;

    public ActionInvokerLambda(final ClassroomService service, final Callback callback, final int n, final int kind) {
        this.kind = kind;
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The Composer argument is forwarded, while the Integer argument is only unboxed.
        switch (this.kind) {
            default: {
                return this.invokeRefresh((Composer)o, ((Integer)o2).intValue());
            }
            case 0: {
                return this.invokeFetch((Composer)o, ((Integer)o2).intValue());
            }
        }
    }

    private Object invokeFetch(final Composer composer, final int n) {
        ComposeUtils.fetch(this.service, this.callback, composer, IntUtil.of(1));
        return Unit.INSTANCE;
    }

    private Object invokeRefresh(final Composer composer, final int n) {
        ComposeUtils.refresh(this.service, this.callback, composer, IntUtil.of(1));
        return Unit.INSTANCE;
    }
}
