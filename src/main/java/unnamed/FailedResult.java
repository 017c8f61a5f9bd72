package unnamed;

public final class FailedResult extends IndexHolder2 {

    public final Throwable exception;

    public FailedResult(Throwable cause) {
        // The superclass always gets Integer.MAX_VALUE for every failure.
        super(Integer.MAX_VALUE);
        this.exception = cause;
    }
}
