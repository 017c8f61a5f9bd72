/*
 * Abstract callback for font retrieval success or failure, plus a static helper copying a Person
 * into a PersistableBundle and two shared TimeSpan constants.
 */
package unnamed;

import androidx.core.app.Person;

import androidx.compose.ui.graphics.vector.ImageVector;

import android.graphics.Typeface;
import android.os.PersistableBundle;

public abstract class FontCallback {
    /**
     * Two fixed spans built from raw long values, shared by all users of the class.
     */
    public static final TimeSpan[] DURATIONS = {new TimeSpan(120000000000L), new TimeSpan(300000000000L)};
    public static ImageVector sInstance;

    public abstract void onFontRetrievalFailed(int i);

    public abstract void onFontRetrieved(Typeface typeface, boolean z);

    public static PersistableBundle toBundle(Person acc) {
        PersistableBundle bundle = new PersistableBundle();
        CharSequence charSequence = acc.getName();
        // The name is stored as a String via toString, or null when the Person has none.
        bundle.putString("name", (String) (charSequence != null ? charSequence.toString() : null));
        bundle.putString("uri", acc.getUri());
        bundle.putString("key", acc.getKey());
        bundle.putBoolean("isBot", acc.isBot());
        bundle.putBoolean("isImportant", acc.isImportant());
        return bundle;
    }
}
