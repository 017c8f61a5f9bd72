/*
 * Checked exception that carries only a message string to whoever catches it.
 */
package com.caverock.androidsvg.utils;

public class CSSParseException extends Exception {
    public CSSParseException(String str) {
        super(str);
    }
}
