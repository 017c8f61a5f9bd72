/*
 * Stand-in for the Play Billing library's shaded protobuf InvalidWireTypeException
 * (com.google.android.gms.internal.play_billing.zzha); the billing library is not served on Maven
 * Central. Raised for a field tag whose wire type is none of the storable ones.
 */
package com.google.android.gms.internal.play_billing;

public class zzha extends zzhb {
    public zzha() {
        super("Protocol message tag had invalid wire type.");
    }
}
