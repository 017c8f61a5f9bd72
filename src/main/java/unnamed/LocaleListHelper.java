/*
 * Static wrappers that build a LocaleList from comma-separated language tags and set it as a
 * TextView's text locales.
 */
package unnamed;

import android.os.LocaleList;
import android.widget.TextView;

public abstract class LocaleListHelper {
  public static LocaleList forLanguageTags(String languageTags) {
    return LocaleList.forLanguageTags(languageTags);
  }

  public static void setTextLocales(TextView textView, LocaleList locales) {
    textView.setTextLocales(locales);
  }
}
