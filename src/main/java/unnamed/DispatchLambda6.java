/*
 * Adapts a RequestSyncCleaner call to a one-argument function: given a MutableSink, it fills users
 * from the stored Database, by UUID for kind 0 and by id for any other kind, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda6 implements Function1 {
    public final int kind;
    public final RequestSyncCleaner handler;
    public final Database payload;

    public DispatchLambda6(RequestSyncCleaner handler, Database payload, int i) {
        this.kind = i;
        this.handler = handler;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        RequestSyncCleaner handler = this.handler;
        Database payload = this.payload;
        switch (this.kind) {
            case 0:
                MutableSink sink = (MutableSink) obj;
                // getClass() serves as a null check, so a null sink throws before the handler
                // runs.
                sink.getClass();
                handler.fillUsersByUuid(payload, sink);
                break;
            default:
                MutableSink sink2 = (MutableSink) obj;
                sink2.getClass();
                handler.fillUsersById(payload, sink2);
                break;
        }
        return unit;
    }
}
