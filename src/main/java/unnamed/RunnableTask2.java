/*
 * Runnable that, when run, either only null-checks its CodecCallbackHandler through getClass (kind
 * 0) or calls reset on it (any other kind).
 */
package unnamed;

public final class RunnableTask2 implements Runnable {
    public final int kind;
    public final CodecCallbackHandler target;

    public RunnableTask2(CodecCallbackHandler h, int kind) {
        this.target = h;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CodecCallbackHandler h = this.target;
        switch (this.kind) {
            case 0:
                h.getClass();
                return;
            default:
                h.reset();
                return;
        }
    }
}
