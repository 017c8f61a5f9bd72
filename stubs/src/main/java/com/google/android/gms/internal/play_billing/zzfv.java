/*
 * Stand-in for the Play Billing library's shaded protobuf CodedOutputStream.OutOfSpaceException
 * (com.google.android.gms.internal.play_billing.zzfv); the billing library is not served on Maven
 * Central. Thrown when a write runs past the end of a flat output array: it names the write
 * position, the array's limit and the length of the write that did not fit.
 */
package com.google.android.gms.internal.play_billing;

import java.io.IOException;
import java.util.Locale;

public class zzfv extends IOException {
    private static final String MESSAGE =
            "CodedOutputStream was writing to a flat byte array and ran out of space.";

    public zzfv(long position, long limit, int length, Throwable cause) {
        super(MESSAGE + ": " + String.format(Locale.US, "Pos: %d, limit: %d, len: %d", position, limit, length), cause);
    }

    public zzfv(int position, int limit, int length, Throwable cause) {
        this((long) position, (long) limit, length, cause);
    }

    public zzfv(Throwable cause) {
        super(MESSAGE, cause);
    }
}
