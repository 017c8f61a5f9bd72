/*
 * NamedBase subclass holding a message and a required FourArgFunction; a null function makes the
 * constructor throw NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class WrappedException extends NamedBase {

    public final FourArgFunction cause;

    public WrappedException(String msg, FourArgFunction cause) {
        super(msg);
        Objects.requireNonNull(cause);
        this.cause = cause;
    }

}
