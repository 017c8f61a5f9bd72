package unnamed;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Makes the platform typefaces Compose text asks for: the default family, or a named generic
 * family, at a weight and style.
 */
public interface TypefaceFactory {
    Typeface createDefault(FontWeight weight, int style);

    Typeface createNamed(NamedLabel label, FontWeight fontWeight, int style);
}
