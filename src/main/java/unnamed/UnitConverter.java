/*
 * Scales a font size by an em multiplier, both held as packed text-unit longs.
 */
package unnamed;

public abstract class UnitConverter {
    /**
     * Used as the base size whenever the font size has no unit set.
     */
    public static final long DefaultFontSize = DpUtil.sp(14);

    public static final long multiplyEm(long fontSize, long multiplier) {
        // A multiplier that is not in em is rejected; 0 is returned if the helper comes back.
        if (!TextUnit.isEm(multiplier)) {
            ThrowHelper.throwIllegalArgument(ItemFactory.concat("The multiplier must be in em, but was ", TextUnit.formatUnit(multiplier), "."));
            return 0L;
        }
        if (!TextUnit.isEm(fontSize)) {
            long unitType = fontSize & 1095216660480L;
            // no unit set on the font size: scale the default size instead
            if (unitType == 0) {
                float floatValue = TextUnit.getFloatValue(multiplier);
                long defaultSize = DefaultFontSize;
                DpUtil.checkArithmetic(defaultSize);
                // Example: a 1.5em multiplier gives 14 × 1.5 = 21, in the default size's unit.
                return DpUtil.pack(TextUnit.getFloatValue(defaultSize) * floatValue, defaultSize & 1095216660480L);
            }
            float floatValue2 = TextUnit.getFloatValue(multiplier);
            DpUtil.checkArithmetic(fontSize);
            // Example: a font size of 16 in some unit times a 2em multiplier gives 32 in that same
            // unit.
            return DpUtil.pack(TextUnit.getFloatValue(fontSize) * floatValue2, unitType);
        }
        Preconditions2.throwIllegalState(ItemFactory.concat("Cannot convert Em to Px when style.fontSize is Em (", TextUnit.formatUnit(multiplier), "). Please declare the style.fontSize with Sp units instead."));
        return 0L;
    }
}
