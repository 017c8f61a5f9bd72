/*
 * Shared font-family constants: one DefaultFontFamily and four NamedLabel values, each pairing a
 * generic family name such as "serif" with a matching "FontFamily.*" label string.
 */
package unnamed;

import androidx.compose.ui.text.font.DefaultFontFamily;

public abstract class FontFamilies {

    public final static DefaultFontFamily defaultFamily = new DefaultFontFamily();

    public final static NamedLabel sansSerif = new NamedLabel("sans-serif", "FontFamily.SansSerif");
    public final static NamedLabel serif = new NamedLabel("serif", "FontFamily.Serif");
    public final static NamedLabel monospace = new NamedLabel("monospace", "FontFamily.Monospace");
    public final static NamedLabel cursive = new NamedLabel("cursive", "FontFamily.Cursive");
}
