/*
 * Moshi adapter object for HexColor-qualified ints. It parses color strings with Android's
 * Color.parseColor and writes them back as uppercase "#RRGGBB" or "#AARRGGBB". Parsing never
 * throws; any failure yields 0.
 */
package com.garvivel.messenger.model.messages;

import android.graphics.Color;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Logger;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import unnamed.CrashReporter;

public final class ColorAdapter {
    public static final ColorAdapter INSTANCE = new ColorAdapter();

    @FromJson
    @HexColor
    public final int color(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            return Color.parseColor(value);
        } catch (Throwable t) {
            // Cancellation returns 0 silently, with no logging or reporting.
            if (t instanceof CancellationException) {
                return 0;
            }
            if (Logger.backend.isLoggable(6, "model")) {
                Logger.log(6, "model", "", t);
            }
            // Network failures are not reported.
            if (t instanceof ConnectException || t instanceof UnknownHostException || t instanceof SocketTimeoutException) {
                return 0;
            }
            // Any other failure, such as an unparseable string, is reported and still yields 0, so
            // a bad value reads as fully transparent black.
            CrashReporter.get().recordException(t);
            return 0;
        }
    }

    @ToJson
    public final String toJson(@HexColor int color) {
        Object[] objArr;
        // Fully opaque colors are written without the alpha byte.
        if ((color >> 24 & 0xff) == 255) {
            objArr = new Object[1];
            // 16777215 is 0xFFFFFF, which keeps only the RGB bytes.
            objArr[0] = Integer.valueOf(color & 16777215);
            return String.format("#%06X", Arrays.copyOf(objArr, 1));
        } else {
            objArr = new Object[1];
            objArr[0] = Integer.valueOf(color);
            return String.format("#%08X", Arrays.copyOf(objArr, 1));
        }
    }
}
