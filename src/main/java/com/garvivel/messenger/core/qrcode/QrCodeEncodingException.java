/*
 * Checked exception with an optional message; it adds no fields.
 */
package com.garvivel.messenger.core.qrcode;

public final class QrCodeEncodingException extends Exception {
    public QrCodeEncodingException() {
    }

    public QrCodeEncodingException(String str) {
        super(str);
    }
}
