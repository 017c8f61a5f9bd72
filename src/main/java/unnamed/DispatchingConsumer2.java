/*
 * Hands each Receiver it is given a stored pair, listener and options. accept casts its argument
 * to Receiver and passes the pair's first and second values, the listener and the options to
 * either bind or unbind, as the kind fixed at construction chooses.
 */
package unnamed;

public final class DispatchingConsumer2 implements Consumer {
    public final int kind;
    public final Pair2 pair;
    public final Listener listener;
    public final Options options;

    /**
     * kind 0 binds the receiver on accept; any other kind unbinds it.
     */
    public DispatchingConsumer2(Pair2 pair2, Listener listener2, Options options2, int i) {
        this.kind = i;
        this.pair = pair2;
        this.listener = listener2;
        this.options = options2;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Options options = this.options;
        Listener listener = this.listener;
        Pair2 pair2 = this.pair;
        // A non-Receiver argument fails with ClassCastException; a null one passes the cast and
        // fails with NullPointerException on the bind or unbind call.
        Receiver receiver = (Receiver) obj;
        switch (i) {
            case 0:
                Object first = pair2.first;
                Object second = pair2.second;
                receiver.bind(first, second, listener, options);
                break;
            default:
                Object first2 = pair2.first;
                Object second2 = pair2.second;
                receiver.unbind(first2, second2, listener, options);
                break;
        }
    }
}
