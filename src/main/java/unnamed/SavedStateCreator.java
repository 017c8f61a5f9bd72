/*
 * Parcelable creator that picks its class from kind. Kind 0 rebuilds ExtendableSavedState from a
 * parcel; any other value rebuilds ParcelableSparseArray. newArray allocates typed arrays of the
 * same class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.stateful.ExtendableSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    /**
     * 0 selects ExtendableSavedState; every other value selects ParcelableSparseArray.
     */
    public final int kind;

    public SavedStateCreator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel, final ClassLoader classLoader) {
        switch (kind) {
            case 0:
                return new ExtendableSavedState(parcel, classLoader);
            default:
                return new ParcelableSparseArray(parcel, classLoader);
        }
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (kind) {
            case 0:
                // Without a class loader, null is passed through to the constructor.
                return new ExtendableSavedState(parcel, null);
            default:
                return new ParcelableSparseArray(parcel, null);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                // Typed arrays keep the result assignable to the matching array type of the chosen
                // class.
                return new ExtendableSavedState[size];
            default:
                return new ParcelableSparseArray[size];
        }
    }
}
