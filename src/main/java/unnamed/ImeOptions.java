/*
 * Immutable value holding keyboard settings: single-line mode, capitalization, autocorrect,
 * keyboard type, IME action and hint locales. equals compares all six fields, and hashCode mixes
 * them with factor 31. toString renders the integer codes through their name helpers.
 */
package unnamed;

public final class ImeOptions {
    /**
     * Shared default: multi-line, capitalization 0, autocorrect on, keyboard type 1, IME action 1,
     * and the empty locale list.
     */
    public static final ImeOptions DEFAULT = new ImeOptions(false, 0, true, 1, 1, ReadOnlyLocaleList.EMPTY);
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final ReadOnlyLocaleList hintLocales;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, ReadOnlyLocaleList hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImeOptions)) {
            return false;
        }
        ImeOptions other = (ImeOptions) o;
        if (this.singleLine != other.singleLine) {
            return false;
        }
        // The nested checks reach true only when all six fields match; a mismatch in
        // capitalization, keyboard type or IME action falls through to the final false.
        if (this.capitalization == other.capitalization) {
            if (this.autoCorrect != other.autoCorrect) {
                return false;
            }
            if (this.keyboardType == other.keyboardType && this.imeAction == other.imeAction) {
                if (!Objects3.isEqual(this.hintLocales, other.hintLocales)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The null platform options contribute a hash of 0, hence the extra factor of 31.
        int hash = (((((this.singleLine ? 1231 : 1237) * 31 + this.capitalization) * 31 + (this.autoCorrect ? 1231 : 1237)) * 31 + this.keyboardType) * 31 + this.imeAction) * 961;
        // Adds the hash of the locale list's inner locales collection, so hintLocales must be
        // non-null or this throws.
        return this.hintLocales.locales.hashCode() + hash;
    }

    @Override
    public final String toString() {
        String capitalizationName = Capitalization.name(this.capitalization);
        String keyboardTypeName = KeyboardTypes.name(this.keyboardType);
        String imeActionName = ImeActions.name(this.imeAction);
        // The integer codes print as names, and platformImeOptions is always printed as null.
        return "ImeOptions(singleLine=" + this.singleLine + ", capitalization=" + capitalizationName + ", autoCorrect=" + this.autoCorrect + ", keyboardType=" + keyboardTypeName
                + ", imeAction=" + imeActionName + ", platformImeOptions=null, hintLocales=" + this.hintLocales + ")";
    }
}
