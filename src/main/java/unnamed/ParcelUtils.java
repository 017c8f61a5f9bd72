/*
 * Reads an optional Bundle from a Parcel: a leading int of zero gives null, otherwise
 * Bundle.CREATOR builds the Bundle from the bytes that follow.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelUtils {

    public static final int DEFAULT_FLAGS = 0;

    static {
        ParcelUtils.class.getClassLoader();
    }

    public static Parcelable readOptionalBundle(Parcel parcel) {
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

}
