/*
 * Value describing a font request: family, weight, best-effort flag and variation settings, with
 * equality and hashing over those four.
 */
package unnamed;

public final class GoogleFontData {
    public final VariationSettings fontVariationSettings;
    public final FontSource family;
    public final VariationSettings baseVariationSettings;
    public final FontWeightValue weight;
    public final boolean bestEffort;

    public GoogleFontData(FontSource googleFont, FontWeightValue fontWeight, VariationSettings baseVariationSettings, boolean bestEffort) {
        this.baseVariationSettings = baseVariationSettings;
        this.family = googleFont;
        this.weight = fontWeight;
        // fontVariationSettings is the same object as baseVariationSettings, so equality and
        // hashing cover the base settings too.
        this.fontVariationSettings = baseVariationSettings;
        this.bestEffort = bestEffort;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof GoogleFontData) && this.family.equals(((GoogleFontData) obj).family) && ObjectUtils.equal(this.weight, ((GoogleFontData) obj).weight) && this.bestEffort == ((GoogleFontData) obj).bestEffort && this.fontVariationSettings.equals(((GoogleFontData) obj).fontVariationSettings));
    }

    @Override
    public final int hashCode() {
        // family, weight and fontVariationSettings must be non-null, because hashing dereferences
        // each of them.
        int result = ((this.family.hashCode() - 1133890730) * 31 + this.weight.value) * 961;
        result = (AnchorTypes.hashBoolean(this.bestEffort) + result) * 31;
        return this.fontVariationSettings.settings.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The family name and style are fixed text; only bestEffort, weight and the settings come
        // from fields.
        return "Font(GoogleFont(\"DM Sans\", bestEffort=" + this.bestEffort + "), weight=" + this.weight + ", style=Normal, fontVariationSettings=" + this.fontVariationSettings + ")";
    }
}
