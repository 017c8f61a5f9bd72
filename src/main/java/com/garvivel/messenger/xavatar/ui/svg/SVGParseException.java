/*
 * A checked IOException that carries a message and the underlying cause.
 */
package com.garvivel.messenger.xavatar.ui.svg;

import java.io.IOException;

public final class SVGParseException extends IOException {

    public SVGParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
