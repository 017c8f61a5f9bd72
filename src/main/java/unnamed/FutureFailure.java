/*
 * Throwable with a kind code that decides whether a stack trace is captured. Only kind 2 and codes
 * outside 0 to 4 record one; kinds 0, 1, 3 and 4 skip the capture. The no-argument constructor
 * uses kind 0 with a fixed message.
 */
package unnamed;

public final class FutureFailure extends Throwable {
    public final int kind;

    public FutureFailure(String message, int kind) {
        // set before super() because Throwable's constructor calls fillInStackTrace()
        this.kind = kind;
        super(message);
    }

    public FutureFailure() {
        this.kind = 0;
        super("Failure occurred while trying to finish a future.");
    }


    @Override
    public synchronized Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0:
                return this;
            case 1:
                return this;
            case 2:
            default:
                return super.fillInStackTrace();
            case 3:
                return this;
            case 4:
                return this;
        }
    }
}
