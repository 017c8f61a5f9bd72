/*
 * Decides whether COPPA rules apply, first by a debug resource flag and otherwise by the device's
 * default region. It then decides whether an account must be treated as restricted for ads.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;

import com.garvivel.android.messenger.R;

import java.util.Locale;

import util.AvailabilityKt;

public final class CoppaChecker {
  public static final CoppaChecker INSTANCE = new CoppaChecker();

  /**
   * Holds eight upper-case region codes, filled once when the class loads.
   */
  public static final ListFlow COPPA_COUNTRIES;

  static {
    String[] countries = {"US", "AS", "GU", "MH", "MP", "PW", "PR", "VI"};
    ListFlow countrySet = new ListFlow(8);
    for (int i = 0; i < 8; i++) {
      countrySet.add(countries[i]);
    }
    COPPA_COUNTRIES = countrySet;
  }

  public static boolean isCoppaCountry(String countryCode) {
    // Upper-casing with Locale.ROOT lets "us" match "US" whatever the device locale is; a null
    // code throws NullPointerException here.
    countryCode = countryCode.toUpperCase(Locale.ROOT);
    return COPPA_COUNTRIES.contains(countryCode);
  }

  public static boolean isCoppaRequired(Context context) {
    if (context.getResources().getBoolean(R.bool.debug_force_coppa)) {
      return true;
    } else {
      // The region comes from ColorFactory.instance cast to PhoneNumberHelper, so that instance
      // must be of that type or the cast fails.
      String countryCode = ((PhoneNumberHelper) ColorFactory.instance).getDefaultRegion(context).isoCode;
      return isCoppaCountry(countryCode);
    }
  }

  /**
   * When COPPA is required, a null account counts as restricted. An account whose parent validated it, or one
   * not younger than 13, is not restricted.
   */
  public static boolean isCoppaForAd(Context context, CallerIdentity account) {
    if (isCoppaRequired(context)) {
      if (account != null) {
        if (!account.isParentValidated && !AvailabilityKt.isAvailableFor(context, account.dateBirth)) {
          return true;
        }
      } else {
        return true;
      }
    }

    return false;
  }
}
