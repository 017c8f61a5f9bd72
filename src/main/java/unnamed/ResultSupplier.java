/*
 * Wraps a no-argument function and adapts its result according to kind, so one class serves many
 * call sites. Kinds 0 and 7 discard the result and return TRUE, and kind 3 returns a list. Kind 9
 * returns a Handler, and every other kind discards the result and returns Unit.
 */
package unnamed;

import android.os.Handler;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ResultSupplier implements Function0 {
    public final int kind;
    public final Function0 source;

    public ResultSupplier(int kind, Function0 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int caseIndex = kind;
        Unit unit = Unit.INSTANCE;
        Function0 callback = source;
        // The source is invoked exactly once in every case; only the returned value differs.
        switch (caseIndex) {
            case 0:
                {
                    callback.invoke();
                    return Boolean.TRUE;
                }
            case 1:
                {
                    callback.invoke();
                    return unit;
                }
            case 2:
                {
                    callback.invoke();
                    return unit;
                }
            case 3:
                {
                    List list;
                    try {
                        if (false) {
                            throw (SSLPeerUnverifiedException) null;
                        }
                        // Unless the peer-verification exception below occurs, the source's result
                        // is cast to List, so a non-list result throws ClassCastException.
                        list = (List) callback.invoke();
                    } catch (SSLPeerUnverifiedException e) {
                        // A peer-verification failure during the call produces an empty list
                        // instead of propagating the exception.
                        list = EmptyList.INSTANCE;
                    }
                    return list;
                }
            case 4:
                {
                    callback.invoke();
                    return unit;
                }
            case 5:
                {
                    callback.invoke();
                    return unit;
                }
            case 6:
                {
                    callback.invoke();
                    return unit;
                }
            case 7:
                {
                    callback.invoke();
                    return Boolean.TRUE;
                }
            case 8:
                {
                    callback.invoke();
                    return unit;
                }
            case 9:
                // The result is cast to Handler, so a source returning anything else fails with
                // ClassCastException.
                return (Handler) callback.invoke();
            default:
                {
                    callback.invoke();
                    return unit;
                }
        }
    }
}
