/*
 * A Parcelable creator that rebuilds a TypedUri from a parcel by reading a Uri and then a type
 * string, in that order. A missing Uri becomes a placeholder file Uri and a missing type becomes
 * an empty string.
 */
package unnamed;

import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.garvivel.messenger.coreui.utils.TypedUri;

public final class TypedUriCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      ClassLoader classLoader = Uri.class.getClassLoader();
      Parcelable parcelable;
      // API 34 and later use the typed read helper; older versions read without a type and check
      // the class by hand, throwing BadParcelableException on a mismatch.
      if (34 <= Build.VERSION.SDK_INT) {
         parcelable = CallIntentUtils.readParcelableUri(parcel, classLoader);
      } else {
         parcelable = parcel.readParcelable(classLoader);
         if (parcelable != null && !Uri.class.isInstance(parcelable)) {
            StringBuilder message = new StringBuilder("Parcelable ");
            message.append(parcelable.getClass());
            message.append(" is not a subclass of required class ");
            message.append(Uri.class.getName());
            message.append(" provided in the parameter");
            throw new BadParcelableException(message.toString());
         }
      }

      Uri readUri = (Uri)parcelable;
      Uri uri = readUri;
      if (readUri == null) {
         // A placeholder replaces null, so a TypedUri is never built with a null Uri.
         uri = Uri.parse("file:///<invalid>");
      }

      // Parcels are read in sequence, so the type must be read after the Uri, matching the order
      // in which it was written.
      String readType = parcel.readString();
      String type = readType;
      if (readType == null) {
         type = "";
      }

      return new TypedUri(uri, type);
   }

   @Override
   public final Object[] newArray(int size) {
      return new TypedUri[size];
   }
}
