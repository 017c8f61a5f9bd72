package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

/*
 * Modifier3's uncalled members sizeFromPacked, set aside: this file stays out of the build.
 * Modifier3 is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: DpSizeUtils.
 * The lines are Modifier3's own, unchanged.
 *
 * Modifier3's uncalled members size, size$default, fillMaxSize, fillMaxSizeRange(+$default), requiredSize,
 * requiredSizeIn(+$default), requiredSizeAligned, requiredSizeSquare, sizeFixed, sizeInBounds(+$default), sizeSquare,
 * sizeAligned$default, wrapContentHeight$default and wrapContentSize$default, set aside: this file
 * stays out of the build. Modifier3 is R8's merge of foundation's size modifiers (SizeKt); no file calls these members
 * (grep of "Modifier3.<name>" over src and stubs, Java and Kotlin), and each needs more than small mends: the
 * library-internal SizeElement/FillElement/WrapContentElement constructors and DpSizeElement, VerticalBias,
 * BiasAlignment forms the project lacks (foundation's real SizeKt serves any caller that returns).
 * The lines are Modifier3's own, unchanged.
 *
 * Modifier3's uncalled members fillHeight, fillWidth, wrapContentWidth, wrapContentWidth$default and the shared
 * elements only they read (fillHorizontalFraction, fillVerticalFraction, fill/wrap Width/Height/Size Modifier), set
 * aside: this file stays out of the build. No file calls them (grep of "Modifier3.<name>" over src
 * and stubs, Java and Kotlin); they need ShapedElevationElement/ParameterizedNodeElement, copies of foundation's
 * FillElement/WrapContentElement whose nodes (ShapedElevationNode, NodeWithParams) are missing. The one live shared
 * element, fillFractionBoth, now is foundation's own fill-max-size modifier (SizeKt.fillMaxSize(Modifier, 1f)).
 * The lines are Modifier3's own, unchanged.
 */
final class Modifier3SetAside {
    private Modifier3SetAside() {
    }

    public static final Modifier sizeFromPacked(Modifier $this$size, long packed) {
        return sizeFixed($this$size, DpSizeUtils.getWidth(packed), DpSizeUtils.getHeight(packed));
    }

    public static final Modifier size(Modifier $this$size, float width, float height) {
        return $this$size.then(new DpSizeElement(width, height));
    }

    /**
     * Bit 0 of i drops width and bit 1 drops height; a dropped value becomes NaN. Example: i = 2
     * keeps f and sets f2 to NaN.
     */
    public static Modifier size$default(Modifier modifier2, float f, float f2, int i) {
        if ((i & 1) != 0) {
            f = Float.NaN;
        }
        if ((i & 2) != 0) {
            f2 = Float.NaN;
        }
        return size(modifier2, f, f2);
    }

    public static final Modifier fillMaxSize(Modifier $this$fillMaxSize, float fraction) {
        // Same arguments as fillMaxHeight except the fifth, which is true here.
        return $this$fillMaxSize.then(new SizeElement(0, fraction, 0, fraction, true, 5));
    }

    public static final Modifier fillMaxSizeRange(Modifier $this$fillMaxSize, float minFraction, float maxFraction) {
        return $this$fillMaxSize.then(new SizeElement(0, minFraction, 0, maxFraction, true, 5));
    }

    /**
     * Bit 0 of i drops minFraction and bit 1 drops maxFraction, each becoming NaN.
     */
    public static Modifier fillMaxSizeRange$default(Modifier modifier2, float f, float f2, int i) {
        if ((i & 1) != 0) {
            f = Float.NaN;
        }
        if ((i & 2) != 0) {
            f2 = Float.NaN;
        }
        return fillMaxSizeRange(modifier2, f, f2);
    }

    public static final Modifier requiredSize(Modifier $this$requiredSize, float size) {
        return $this$requiredSize.then(new SizeElement(size, size, size, size, false));
    }

    public static final Modifier requiredSizeIn(Modifier $this$requiredSizeIn, float minWidth, float minHeight) {
        return $this$requiredSizeIn.then(new SizeElement(minWidth, minHeight, minWidth, minHeight, false));
    }

    /**
     * Bit 0 has no default, so f is always used; bits 1 to 3 replace f2, f3 and f4 with NaN. The
     * element is built here directly rather than through requiredSizeIn.
     */
    public static Modifier requiredSizeIn$default(Modifier modifier2, float f, float f2, float f3, float f4, int i) {
        if ((i & 2) != 0) {
            f2 = Float.NaN;
        }
        if ((i & 4) != 0) {
            f3 = Float.NaN;
        }
        if ((i & 8) != 0) {
            f4 = Float.NaN;
        }
        return modifier2.then(new SizeElement(f, f2, f3, f4, false));
    }

    public static final Modifier requiredSizeAligned(Modifier $this$requiredSizeAligned, float size) {
        // Only the first and third slots carry size; the others are 0 and the trailing 10 is
        // passed as given.
        return $this$requiredSizeAligned.then(new SizeElement(size, 0.0f, size, 0.0f, false, 10));
    }

    public static final Modifier requiredSizeSquare(Modifier $this$requiredSizeSquare, float size) {
        return $this$requiredSizeSquare.then(new SizeElement(size, size, size, size, true));
    }

    public static final Modifier sizeFixed(Modifier $this$sizeFixed, float width, float height) {
        return $this$sizeFixed.then(new SizeElement(width, height, width, height, true));
    }

    public static final Modifier sizeInBounds(Modifier $this$sizeInBounds, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return $this$sizeInBounds.then(new SizeElement(minWidth, minHeight, maxWidth, maxHeight, true));
    }

    /**
     * Bit 0 has no default; bits 1 and 2 replace f2 and f3 with NaN, and the last bound is NaN
     * whatever i holds.
     */
    public static Modifier sizeInBounds$default(Modifier modifier2, float f, float f2, float f3, int i) {
        if ((i & 2) != 0) {
            f2 = Float.NaN;
        }
        if ((i & 4) != 0) {
            f3 = Float.NaN;
        }
        return sizeInBounds(modifier2, f, f2, f3, Float.NaN);
    }

    public static final Modifier sizeSquare(Modifier $this$sizeSquare, float size) {
        return $this$sizeSquare.then(new SizeElement(size, 0.0f, size, 0.0f, true, 10));
    }

    /**
     * Bits 0 and 1 replace f and f2 with NaN; f fills the first slot and f2 the third.
     */
    public static Modifier sizeAligned$default(Modifier modifier2, float f, float f2, int i) {
        if ((i & 1) != 0) {
            f = Float.NaN;
        }
        if ((i & 2) != 0) {
            f2 = Float.NaN;
        }
        return modifier2.then(new SizeElement(f, 0.0f, f2, 0.0f, true, 10));
    }

    /**
     * With align fixed to HORIZONTAL_CENTER, the first test always holds and the shared
     * fillHeightModifier is returned.
     */
    public static Modifier wrapContentHeight$default(Modifier modifier2) {
        VerticalBias align = DimensionTokens.HORIZONTAL_CENTER;
        ParameterizedNodeElement element = Objects3.areEqual(align, DimensionTokens.HORIZONTAL_CENTER) ? fillHeightModifier : Objects3.areEqual(align, DimensionTokens.HORIZONTAL_START) ? wrapHeightModifier : new ParameterizedNodeElement(Orientation.Vertical, false, new ParamLambda(26, align), align);
        return modifier2.then(element);
    }

    /**
     * Without bit 0, CENTER is used, and the call is always bounded.
     */
    public static Modifier wrapContentSize$default(Modifier modifier2, BiasAlignment biasAlignment, int i) {
        if ((i & 1) != 0) {
            biasAlignment = DimensionTokens.CENTER;
        }
        return wrapContentWidth(modifier2, biasAlignment, false);
    }

    public static final ShapedElevationElement fillHorizontalFraction = new ShapedElevationElement(Orientation.Horizontal, 1.0f);

    public static final ShapedElevationElement fillVerticalFraction = new ShapedElevationElement(Orientation.Vertical, 1.0f);

    public static final ParameterizedNodeElement fillWidthModifier = new ParameterizedNodeElement(Orientation.Horizontal, false, new ParamLambda(25, DimensionTokens.VERTICAL_CENTER), DimensionTokens.VERTICAL_CENTER);

    public static final ParameterizedNodeElement wrapWidthModifier = new ParameterizedNodeElement(Orientation.Horizontal, false, new ParamLambda(25, DimensionTokens.VERTICAL_TOP), DimensionTokens.VERTICAL_TOP);

    public static final ParameterizedNodeElement fillHeightModifier = new ParameterizedNodeElement(Orientation.Vertical, false, new ParamLambda(26, DimensionTokens.HORIZONTAL_CENTER), DimensionTokens.HORIZONTAL_CENTER);

    public static final ParameterizedNodeElement wrapHeightModifier = new ParameterizedNodeElement(Orientation.Vertical, false, new ParamLambda(26, DimensionTokens.HORIZONTAL_START), DimensionTokens.HORIZONTAL_START);

    public static final ParameterizedNodeElement fillSizeModifier = new ParameterizedNodeElement(Orientation.Both, false, new ParamLambda(27, DimensionTokens.CENTER), DimensionTokens.CENTER);

    public static final ParameterizedNodeElement wrapSizeModifier = new ParameterizedNodeElement(Orientation.Both, false, new ParamLambda(27, DimensionTokens.TOP_START), DimensionTokens.TOP_START);

    public static final Modifier fillHeight(Modifier $this$fillHeight, float fraction) {
        // A fraction of exactly 1.0 reuses the shared element; any other value allocates one.
        return $this$fillHeight.then((fraction != 1.0f) ? new ShapedElevationElement(Orientation.Vertical, fraction) : fillVerticalFraction);
    }

    public static final Modifier fillWidth(Modifier $this$fillWidth, float fraction) {
        return $this$fillWidth.then((fraction != 1.0f) ? new ShapedElevationElement(Orientation.Horizontal, fraction) : fillHorizontalFraction);
    }

    /**
     * The shared elements apply only when unbounded is false; an unbounded call always allocates a
     * new Both-orientation element.
     */
    public static final Modifier wrapContentWidth(Modifier $this$wrapContentWidth, LongReducer align, boolean unbounded) {
        ParameterizedNodeElement element = Objects3.areEqual(align, DimensionTokens.CENTER) && !unbounded ? fillSizeModifier : Objects3.areEqual(align, DimensionTokens.TOP_START) && !unbounded ? wrapSizeModifier : new ParameterizedNodeElement(Orientation.Both, unbounded, new ParamLambda(27, align), align);
        return $this$wrapContentWidth.then(element);
    }

    /**
     * Without bit 0, VERTICAL_CENTER is used; it and VERTICAL_TOP map to the shared elements, and
     * any other bias allocates.
     */
    public static Modifier wrapContentWidth$default(Modifier modifier2, Alignment.Horizontal horizontalBias, int i) {
        if ((i & 1) != 0) {
            horizontalBias = DimensionTokens.VERTICAL_CENTER;
        }
        Alignment.Horizontal align = horizontalBias;
        ParameterizedNodeElement element = align.equals(DimensionTokens.VERTICAL_CENTER) ? fillWidthModifier : align.equals(DimensionTokens.VERTICAL_TOP) ? wrapWidthModifier : new ParameterizedNodeElement(Orientation.Horizontal, false, new ParamLambda(25, align), align);
        return modifier2.then(element);
    }
}
