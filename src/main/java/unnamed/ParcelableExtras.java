package unnamed;

import android.content.Intent;

import androidx.core.content.IntentCompat;

/**
 * A typed Parcelable extra of an intent (OnboardingSmsVerifier's SMS Retriever status): AndroidX's
 * IntentCompat.getParcelableExtra under the name the files call it by.
 */
public final class ParcelableExtras {
    private ParcelableExtras() {
    }

    public static <T> T getParcelable(Intent intent, String name, Class<T> type) {
        return IntentCompat.getParcelableExtra(intent, name, type);
    }
}
