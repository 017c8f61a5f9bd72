/*
 * Restart callback that re-invokes ForwardingHelper.forward with the arguments captured at
 * construction plus the Composer it receives. The constructor stores its nine arguments and invoke
 * passes them back in the same order; the second invoke argument is ignored.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ForwardingRequest implements Function2 {
    public final Function1 callback;
    public final Function2 config;
    public final int flags;
    public final ItemList list;
    public final String name;
    public final Gender scope;
    public final Function2 second;
    public final Modifier selection;
    public final long timeout;

    public ForwardingRequest(String str, Gender iface, ItemList list, long j, Function2 function2, Function2 function22, Function1 function1, Modifier function3, int i) {
        this.name = str;
        this.scope = iface;
        this.list = list;
        this.timeout = j;
        this.config = function2;
        this.second = function22;
        this.callback = function1;
        this.selection = function3;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit of the stored flags is set before Flags.updateChangedFlags converts them,
        // so the forwarded value can differ from the captured one; for example flags 6 becomes 7
        // before conversion.
        int changed = Flags.updateChangedFlags(this.flags | 1);
        ForwardingHelper.forward(this.name, this.scope, this.list, this.timeout, this.config, this.second, this.callback, this.selection, composer, changed);
        return Unit2.INSTANCE;
    }
}
