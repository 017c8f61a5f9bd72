/*
 * Checked exception that stores its message string in its own public field.
 */
package com.garvivel.messenger.messages.compose.attachments;

public final class BitmapUtil$AbortImageDecodingException extends Exception {
    public final String message;

    public BitmapUtil$AbortImageDecodingException(String str) {
        this.message = str;
    }
}
