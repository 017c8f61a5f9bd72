package utils;

import android.content.Intent;
import android.net.Uri;

import shared.Referrer;

/** Reads the referrer an intent carries. */
public final class IntentReferrers {
    private IntentReferrers() {
    }

    /**
     * The link the intent opens (its data URI) as a Referrer; null for an intent without one, such
     * as the app's own navigation deep links, which travel as extras.
     */
    public static Referrer referrerOf(Intent intent) {
        Uri data = intent.getData();
        return data != null ? new Referrer(data.toString()) : null;
    }
}
