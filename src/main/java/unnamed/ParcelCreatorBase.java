/*
 * Empty abstract base for Android Parcelable creators; subclasses supply every creator method.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelCreatorBase implements Parcelable.Creator {
}
