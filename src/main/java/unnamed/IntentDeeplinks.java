/*
 * Static helpers read a deep link from an Intent and fetch typed parcelables from a Bundle on both
 * sides of API 34. The abstract methods leave text settings to subclasses: filters, all caps,
 * single line and transformation.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.method.TransformationMethod;

import java.util.ArrayList;

public abstract class IntentDeeplinks {

  public static final int NONE = 0;

  // Reads the deep link from the extra, or from the data of a VIEW intent.
  public static final DeepLink fromIntent(Intent intent) {
    // A null intent throws NullPointerException here, before any extra is read.
    intent.getClass();
    String deeplink = intent.getStringExtra("com.garvivel.deeplink");
    // The extra wins over the data URI whatever the action is, and the URI is parsed only when the
    // extra is absent.
    if (deeplink != null) {
      return MessengerUtils.parseUriString(deeplink);
    }
    Uri uri = intent.getData();
    if ("android.intent.action.VIEW".equals(intent.getAction()) && uri != null) {
      return MessengerUtils.parseDeepLink(uri);
    } else {
      return null;
    }
  }

  public static Object getParcelableCompat(Bundle bundle, String str, Class cls) {
    // From API 34 the class-checked lookup is delegated to DeviceUtils. Below that, the untyped
    // result is kept only if it is an instance of cls, otherwise null is returned.
    if (Build.VERSION.SDK_INT >= 34) {
      return DeviceUtils.getParcelable(bundle, str, cls);
    }
    Parcelable parcelable = bundle.getParcelable(str);
    if (!cls.isInstance(parcelable)) {
      parcelable = null;
    }
    return parcelable;
  }

  public static ArrayList getParcelableArrayListCompat(
      Bundle bundle, String str, Class cls) {
    if (Build.VERSION.SDK_INT >= 34) {
      return DeviceUtils.getParcelableArrayList(bundle, str, cls);
    }
    // Below API 34, cls is not used and the list comes from the untyped lookup.
    return bundle.getParcelableArrayList(str);
  }

  public abstract InputFilter[] addInputFilters(InputFilter[] filters);

  public abstract boolean isAllCaps();

  public abstract void setAllCaps(boolean allCaps);

  public abstract void setSingleLine(boolean singleLine);

  public abstract TransformationMethod wrapTransformation(
          TransformationMethod transformationMethod);
}
