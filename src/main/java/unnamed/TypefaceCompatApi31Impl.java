/*
 * Turns a font entry whose URI uses the systemfont scheme into a platform Font. The URI authority
 * names a system family, which is created in normal style, unwrapped to a Font and, if variation
 * settings are given, rebuilt with them. Every other path returns null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.Objects;

import java.io.IOException;

public final class TypefaceCompatApi31Impl extends TypefaceCompatFontBase {
	@Override
	public final Font loadSystemFont(FontEntry entry)
	{
		Uri uri = entry.uri;

		String systemFontFamilyName;

		systemFontFamilyName = Objects.equals(uri.getScheme(), "systemfont") ? uri.getAuthority() : null;

		Typeface base = null;

		if (systemFontFamilyName != null) {
			base = android.graphics.Typeface.create(systemFontFamilyName, Typeface.NORMAL);

			Typeface compare =
					android.graphics.Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);

			// Семейство, совпадающее со шрифтом по умолчанию, считается не найденным
			if (Objects.equals(base, compare)) {
				base = null;
			}
			if (base != null) {
				// extractFont may return null, and the method then falls through to return null.
				Font f = TypefaceFonts.extractFont(base);
				if (f != null) {
					String variationSettings = entry.variationSettings;
					if (TextUtils.isEmpty(variationSettings)) {
						return f;
					}
					// Builds a new Font with the requested variation settings.
					Font.Builder b;
					try {
						b = new Font.Builder(f).setFontVariationSettings(variationSettings);
						return b.build();
					} catch (IOException e) {
						Log.e("TypefaceCompatApi31Impl",
								"Failed to clone Font instance. Fall back to provider font.");
						return null;
					}
				}
			}
		}

		return null;
	}
}
