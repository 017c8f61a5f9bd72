/*
 * Singleton error case for a rejected call; its text is the voip_error_rejected string formatted
 * with the given argument.
 */
package unnamed;

import android.content.Context;

import com.garvivel.android.messenger.R;

public final class CallRejected extends RegionPickerHelpers {
    public static final CallRejected INSTANCE = new CallRejected();

    @Override
    public final String localizeCountryName(Context context, String str) {
        String string = context.getString(R.string.voip_error_rejected, str);
        string.getClass();
        return string;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every CallRejected equals every other, which matches the constant hashCode below.
        if (!(obj instanceof CallRejected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 531748092;
    }

    @Override
    public final String toString() {
        return "CallRejected";
    }
}
