/*
 * Stand-in for the Play Billing library's shaded protobuf InvalidProtocolBufferException
 * (com.google.android.gms.internal.play_billing.zzhb); the billing library is not served on Maven
 * Central. Its parsing failures are the same as protobuf-javalite's, so it is that class.
 */
package com.google.android.gms.internal.play_billing;

import com.google.protobuf.InvalidProtocolBufferException;

public class zzhb extends InvalidProtocolBufferException {
    public zzhb(String description) {
        super(description);
    }
}
