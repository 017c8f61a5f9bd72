package unnamed;

import android.os.Handler;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Runs the wrapped callback and maps its result by kind: Boolean.TRUE for 0 and 7, the list for 3,
 * the Handler for 9, Unit otherwise.
 */
public final class ResultSupplier implements Callback2 {
    public final int kind;
    public final Callback2 source;

    public ResultSupplier(int kind, Callback2 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int caseIndex = kind;
        Unit unit = Unit.INSTANCE;
        Callback2 callback = source;
        switch (caseIndex) {
            case 0:
                {
                    callback.get();
                    return Boolean.TRUE;
                }
            case 1:
                {
                    callback.get();
                    return unit;
                }
            case 2:
                {
                    callback.get();
                    return unit;
                }
            case 3:
                {
                    List list;
                    try {
                        // Never taken; it only lets the catch below name a checked exception the
                        // callback may throw.
                        if (false) {
                            throw (SSLPeerUnverifiedException) null;
                        }
                        list = (List) callback.get();
                    } catch (SSLPeerUnverifiedException e) {
                        list = EmptyList.INSTANCE;
                    }
                    return list;
                }
            case 4:
                {
                    callback.get();
                    return unit;
                }
            case 5:
                {
                    callback.get();
                    return unit;
                }
            case 6:
                {
                    callback.get();
                    return unit;
                }
            case 7:
                {
                    callback.get();
                    return Boolean.TRUE;
                }
            case 8:
                {
                    callback.get();
                    return unit;
                }
            case 9:
                return (Handler) callback.get();
            default:
                {
                    callback.get();
                    return unit;
                }
        }
    }
}
