/*
 * A checked exception that carries a message together with its cause.
 */
package com.garvivel.messenger.xavatar.ui.svg.css;

public final class CSSParseException extends Exception {

    public CSSParseException(String message, Throwable cause) {
        super(message, cause);
    }

}
