/*
 * Supplies default sizes, paddings, elevations and colour sets for buttons, mostly taken from
 * token classes. Paddings are fixed at class load, except in contentPaddingFor, which picks a set
 * by comparing a height against smallHeight, mediumHeight, largeHeight and extraLargeHeight in
 * turn; the first of these moves with the compact-mode flag. Colour sets are built once per
 * ThemeColors and cached in fields on it, so later calls for the same scheme return the same
 * object.
 */
package unnamed;

public final class SpacingDefaults {
    public static final float smallStartPadding = SmallButtonTokens.leadingSpace;
    public static final float smallEndPadding = SmallButtonTokens.trailingSpace;
    public static final Paddings contentPadding;
    public static final Paddings fixedContentPadding;
    public static final float minWidth;
    public static final float mediumHeight;
    public static final float largeHeight;
    public static final float extraLargeHeight;
    public static final float smallIconSpacing;
    public static final float mediumStartPadding;
    public static final float mediumEndPadding;
    public static final float mediumVerticalPadding;
    public static final float largeVerticalPadding;
    public static final float largeStartPadding;
    public static final float largeEndPadding;

    static {
        float end;
        // Vertical sides are a fixed 8 while the horizontal sides come from ButtonPaddingTokens;
        // end is kept in a local for the non-negative check that follows.
        contentPadding = new Paddings(ButtonPaddingTokens.leadingSpace, 8.0f, end = ButtonPaddingTokens.trailingSpace, 8.0f);
        if (!(end >= 0.0f)) {
            Failures.illegalArgument("Padding must be non-negative");
        }
        fixedContentPadding = new Paddings(12.0f, 8.0f, 12.0f, 8.0f);
        // Both vertical paddings are checked as well.
        if (!(8.0f >= 0.0f & 8.0f >= 0.0f)) {
            Failures.illegalArgument("Padding must be non-negative");
        }
        minWidth = 58.0f;
        mediumHeight = 56.0f;
        largeHeight = 96.0f;
        extraLargeHeight = 136.0f;
        smallIconSpacing = SmallButtonTokens.iconSpacing;
        mediumStartPadding = MediumButtonTokens.leadingSpace;
        mediumEndPadding = MediumButtonTokens.trailingSpace;
        mediumVerticalPadding = 16.0f;
        largeVerticalPadding = 32.0f;
        largeStartPadding = LargeButtonTokens.leadingSpace;
        largeEndPadding = LargeButtonTokens.trailingSpace;
    }

    /**
     * Returns a new ButtonElevation on every call; unlike the colour sets, nothing is cached.
     */
    public static ButtonElevation defaultElevation() {
        float elevation = ButtonElevationTokens.defaultElevation();
        return new ButtonElevation(elevation);
    }

    /* Picks the content padding for the size bucket the given height falls into. */
    public static Paddings contentPaddingFor(float f) {
        // Thresholds are tested from smallest up and the first one the height falls below wins:
        // 50, for example, is at least 40 but under 56, so it gets the small-size paddings.
        if (Vector2Holder.compare(f, smallHeight()) < 0) {
            return new Paddings(12.0f, 6.0f, 12.0f, 6.0f);
        }
        if (Vector2Holder.compare(f, mediumHeight) < 0) {
            ValueHolder flag;
            ValueHolder sameFlag = flag = UiFlags.compactMode;
            // Both vertical sides read the same compact-mode flag, giving 8 when it is on and 10
            // when it is off.
            float top = ((Boolean) ((MutableValueHolder) flag).getValue()).booleanValue() ? 8.0f : 10.0f;
            float bottom = ((Boolean) ((MutableValueHolder) sameFlag).getValue()).booleanValue() ? 8.0f : 10.0f;
            return new Paddings(smallStartPadding, top, smallEndPadding, bottom);
        }
        if (Vector2Holder.compare(f, largeHeight) < 0) {
            float vertical;
            return new Paddings(mediumStartPadding, vertical = mediumVerticalPadding, mediumEndPadding, vertical);
        }
        if (Vector2Holder.compare(f, extraLargeHeight) < 0) {
            float vertical;
            return new Paddings(largeStartPadding, vertical = largeVerticalPadding, largeEndPadding, vertical);
        }
        // Heights of 136 and above fall through to the extra-large paddings, with 48 on top and
        // bottom.
        return new Paddings(ExtraLargeButtonTokens.leadingSpace, 48.0f, ExtraLargeButtonTokens.trailingSpace, 48.0f);
    }

    public static ButtonColorSet filledButtonColors(CompositionScope scope) {
        ThemeColors colors = ((MaterialThemeValues) scope.consume(ThemeLocals.VALUES)).colorScheme;
        // The set is stored on the colour scheme itself, so each scheme builds it once; arguments
        // run container, content, disabled container, disabled content.
        ButtonColorSet cached = colors.filledButtonColors;
        if (cached == null) {
            // Disabled container and content reuse token colours at 0.12 and 0.38 alpha, and the
            // new set is both stored and returned.
            return colors.filledButtonColors = new ButtonColorSet(
                    ColorSchemeLookup.fromToken(colors, FilledButtonTokens.containerColor),
                    ColorSchemeLookup.fromToken(colors, FilledButtonTokens.contentColor),
                    ColorValues.withAlpha(0.12f, ColorSchemeLookup.fromToken(colors, FilledButtonTokens.disabledContainerColor)),
                    ColorValues.withAlpha(0.38f, ColorSchemeLookup.fromToken(colors, FilledButtonTokens.disabledContentColor)));
        }
        return cached;
    }

    public static ButtonElevation filledButtonElevation() {
        return new ButtonElevation(FilledButtonTokens.containerElevation);
    }

    public static ButtonColorSet textButtonColors(ThemeColors colors) {
        ButtonColorSet cached = colors.textButtonColors;
        if (cached == null) {
            // Text buttons keep a transparent container whether enabled or disabled; only the
            // label colour and its disabled opacity come from tokens.
            long transparent = ColorValues.TRANSPARENT;
            long content = ColorSchemeLookup.fromToken(colors, TextButtonTokens.labelColor);
            long disabled = ColorSchemeLookup.fromToken(colors, TextButtonTokens.disabledLabelColor);
            long disabledContent = ColorValues.withAlpha(TextButtonTokens.disabledLabelOpacity, disabled);
            return colors.textButtonColors = new ButtonColorSet(transparent, content, transparent, disabledContent);
        }
        return cached;
    }

    public static ButtonColorSet primaryTextButtonColors(ThemeColors colors) {
        ButtonColorSet cached = colors.primaryTextButtonColors;
        if (cached == null) {
            long transparent = ColorValues.TRANSPARENT;
            // Content uses the scheme's primary role instead of a label token, which sets these
            // apart from textButtonColors.
            long content = ColorSchemeLookup.fromToken(colors, ColorRole.Primary);
            long disabled = ColorSchemeLookup.fromToken(colors, PrimaryTextButtonTokens.disabledLabelColor);
            long disabledContent = ColorValues.withAlpha(PrimaryTextButtonTokens.disabledLabelOpacity, disabled);
            return colors.primaryTextButtonColors = new ButtonColorSet(transparent, content, transparent, disabledContent);
        }
        return cached;
    }

    /* Compact mode lowers the smallest size bucket. */
    public static float smallHeight() {
        // With compact mode on, a height of 38 clears the 36 threshold and gets small-size
        // paddings; with it off, 38 is below 40 and gets the 12 by 6 set.
        if ((Boolean) ((MutableValueHolder) UiFlags.compactMode).getValue()) {
            return 36.0f;
        }
        return 40.0f;
    }

    public static ButtonColorSet currentPrimaryTextButtonColors(CompositionScope scope) {
        // Reads the current theme from the composition scope and delegates, so it shares the
        // per-scheme cache.
        return primaryTextButtonColors(((MaterialThemeValues) scope.consume(ThemeLocals.VALUES)).colorScheme);
    }

    public static ButtonColorSet primaryTextButtonColorsWithContent(long contentColor, CompositionScope scope) {
        long unspecified = ColorValues.UNSPECIFIED;
        // Only the content colour is given; the other three slots are passed
        // ColorValues.UNSPECIFIED.
        return primaryTextButtonColors(((MaterialThemeValues) scope.consume(ThemeLocals.VALUES)).colorScheme)
                .copy(unspecified, contentColor, unspecified, unspecified);
    }
}
