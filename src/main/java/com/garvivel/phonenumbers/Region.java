/*
 * Holds a region as an ISO code and a calling code, with equality and hashing over both. flagEmoji
 * builds the flag text from the ISO code's characters.
 */
package com.garvivel.phonenumbers;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import unnamed.SwitchFunction;

/**
 * A phone number region: ISO country code and calling code. E.g. {@code US}.
 */
public final class Region implements Serializable {

    /**
     * The fallback region uses the ISO code ZZ and calling code 0.
     */
    public static final Region UNKNOWN = new Region("ZZ", 0);

    public final String isoCode;
    public final int callingCode;

    public Region(String isoCode, int callingCode) {
        this.isoCode = isoCode;
        this.callingCode = callingCode;
    }

    public final String flagEmoji() {
        String input = this.isoCode;
        // The list gets one code point for each char, so every char of the ISO code is mapped on
        // its own.
        ArrayList codePoints = new ArrayList<>(input.length());
        for (int index = 0; index < input.length(); index++) {
            // shifts each letter to its regional indicator symbol
            codePoints.add(127397
                    + String.valueOf(input.charAt(index)).codePointAt(0));
        }
        // The code points are joined with empty separator, prefix and postfix, and the limit of -1
        // means none are cut off.
        return CollectionsKt.joinToString(codePoints, "", "", "", -1, "...", new SwitchFunction(7));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two regions are equal only when both the ISO code and the calling code match.
            return obj instanceof Region && isoCode.equals(((Region) obj).isoCode)
                    && callingCode == ((Region) obj).callingCode;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines the same two fields that equals compares.
        return isoCode.hashCode() * 31 + callingCode;
    }

    @Override
    public final String toString() {
        return "Region(iso=" + isoCode + ", callingCode=" + callingCode + ")";
    }


}
