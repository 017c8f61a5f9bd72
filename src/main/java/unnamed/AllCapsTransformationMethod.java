/*
 * Upper-cases any text shown through it, using the locale stored in the public field, and ignores
 * focus changes.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod implements TransformationMethod {
    public Locale locale;
    
    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // Null text returns null rather than being turned into the string "null".
        return charSequence != null ? charSequence.toString().toUpperCase(locale) : null;
    }
    
    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {}
    
}
