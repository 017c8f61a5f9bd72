/*
 * Holds app-wide design constants as static final fields that the static initializer fills in
 * once, when the class is first initialized. Size, padding, border and elevation values come from
 * ColorFactory.dp or ColorFactory.sp. Shape and color fields start from ShapeTokens and
 * FontFamilies and are then copied from one field to the next, so most of them are shared objects
 * rather than distinct values. The class is abstract and declares no instance members, so callers
 * read its fields statically.
 */
package unnamed;

public abstract class DesignTokens {

    /**
     * Follows ShapeMedium, which follows ShapeLarge, so all three end up as the same
     * ShapeTokens.cornerMedium object.
     */
    public static final CornerShape ShapeSmall;

    public static final CornerShape ShapeMedium;

    public static final CornerShape ShapeLarge;

    /**
     * Set to FontFamilies.sansSerif. Every other NamedLabel field is assigned along a chain that
     * starts here, so all fifteen hold that one object, and any field later in the chain inherits
     * whatever value its link is given.
     */
    public static final NamedLabel ColorPrimary;

    public static final NamedLabel ColorSecondary;

    public static final NamedLabel ColorTertiary;

    public static final NamedLabel ColorSurface;

    public static final long BorderWidthSmall;

    public static final long IconSizeLarge;

    public static final long IconPaddingLarge;

    public static final long BorderWidthLarge;

    public static final long IconSizeMedium;

    public static final long IconPaddingMedium;

    public static final long BorderWidthMedium;

    public static final long IconSizeSmall;

    public static final long IconPaddingSmall;

    public static final long AvatarSizeLarge;

    public static final long AvatarPaddingLarge;

    /**
     * The only long token not taken straight from dp or sp: the initializer derives it from
     * dp(0.2) through ColorFactory.checkAlpha and ColorFactory.shadowColor.
     */
    public static final long AvatarOffsetLarge;

    public static final NamedLabel ColorOutline;

    public static final long CardHeightLarge;

    public static final long CardPaddingLarge;

    /**
     * CardElevationLarge, CardElevationMedium, ButtonElevationLarge, FabElevationLarge,
     * ChipElevation and DialogElevation are all set from dp(0.0).
     */
    public static final long CardElevationLarge;

    /**
     * ShapeAvatar, ShapeCard, ShapeCardMedium, ShapeButton, ShapeFab, ShapeChip and ShapeDialog
     * all continue the chain from ShapeSmall, so they resolve to ShapeTokens.cornerMedium.
     */
    public static final CornerShape ShapeCard;

    public static final NamedLabel ColorOnSurface;

    public static final long CardHeightMedium;

    public static final long CardPaddingMedium;

    public static final long ButtonHeightLarge;

    public static final long ButtonPaddingLarge;

    public static final long CardElevationMedium;

    public static final CornerShape ShapeCardMedium;

    public static final long FabSizeLarge;

    public static final long ChipHeight;

    public static final long SwitchSize;

    public static final long SliderSize;

    public static final long MenuSize;

    public static final long ButtonElevationLarge;

    public static final CornerShape ShapeButton;

    public static final long ChipElevation;

    public static final long SwitchPadding;

    public static final long SwitchBorder;

    public static final NamedLabel ColorOnSurfaceVariant;

    public static final long FabPaddingLarge;

    public static final long FabElevationLarge;

    public static final CornerShape ShapeFab;

    public static final long ChipPadding;

    public static final long SliderPadding;

    public static final long SliderBorder;
    public static final long MenuPadding;
    public static final long MenuBorder;
    public static final long DialogSize;
    public static final long DialogPadding;
    public static final long DialogElevation;
    public static final CornerShape ShapeDialog;
    public static final long SheetSize;
    public static final long SheetPadding;
    public static final long SheetBorder;
    public static final CornerShape ShapeSheet;
    public static final long TooltipSize;
    public static final long TooltipPadding;
    public static final NamedLabel ColorMenu;
    public static final CornerShape ShapeMenu;
    public static final NamedLabel ColorFab;
    public static final CornerShape ShapeChip;
    public static final NamedLabel ColorSwitch;
    public static final long TooltipBorder;

    public static final NamedLabel ColorSlider;
    public static final CornerShape ShapeSlider;
    public static final NamedLabel ColorChip;

    public static final NamedLabel ColorButton;

    public static final CornerShape ShapeTooltip;

    public static final CornerShape ShapeAvatar;

    public static final NamedLabel ColorDialog;
    /**
     * Starts a separate chain from ShapeTokens.cornerSmall that ShapeSlider, ShapeMenu, ShapeSheet
     * and ShapeTooltip share.
     */
    public static final CornerShape ShapeSwitch;

    public static final NamedLabel ColorSheet;


    static {
        CornerShape cornerShape = ShapeTokens.cornerSmall;
        // Java rejects reading a blank static final by its simple name before it is definitely
        // assigned. Every alias line below must therefore stay after the line that assigns its
        // source; moving one above it stops the class compiling.
        ColorPrimary = FontFamilies.sansSerif;
        // Most component groups take their size from dp, their padding from sp, and their border
        // or elevation from dp.
        IconSizeLarge = ColorFactory.dp(24.0);
        IconPaddingLarge = ColorFactory.sp(16);
        BorderWidthLarge = ColorFactory.dp(0.5);
        ShapeLarge = ShapeTokens.cornerMedium;
        ColorSecondary = ColorPrimary;
        IconSizeMedium = ColorFactory.dp(20.0);
        IconPaddingMedium = ColorFactory.sp(14);
        BorderWidthMedium = ColorFactory.dp(0.2);
        ShapeMedium = ShapeLarge;
        ColorTertiary = ColorSecondary;
        IconSizeSmall = ColorFactory.dp(16.0);
        IconPaddingSmall = ColorFactory.sp(12);
        BorderWidthSmall = ColorFactory.dp(0.4);
        ShapeSmall = ShapeMedium;
        ColorSurface = ColorTertiary;
        AvatarSizeLarge = ColorFactory.dp(64.0);
        AvatarPaddingLarge = ColorFactory.sp(57);
        // l1 is passed through ColorFactory.checkAlpha before use. ColorFactory.shadowColor then
        // gets the negated TextUnits.c result for l1, and l1 masked with 0xff00000000L, which
        // keeps only bits 32 to 39 and clears every other bit.
        long l1 = ColorFactory.dp(0.2);
        ColorFactory.checkAlpha(l1);
        AvatarOffsetLarge = ColorFactory.shadowColor(-TextUnits.c(l1), l1 & 0xff00000000L);
        ShapeAvatar = ShapeSmall;
        ColorOutline = ColorSurface;
        CardHeightLarge = ColorFactory.dp(52.0);
        CardPaddingLarge = ColorFactory.sp(45);
        CardElevationLarge = ColorFactory.dp(0.0);
        ShapeCard = ShapeAvatar;
        ColorOnSurface = ColorOutline;
        CardHeightMedium = ColorFactory.dp(44.0);
        CardPaddingMedium = ColorFactory.sp(36);
        CardElevationMedium = ColorFactory.dp(0.0);
        ShapeCardMedium = ShapeCard;
        ColorOnSurfaceVariant = ColorOnSurface;
        ButtonHeightLarge = ColorFactory.dp(40.0);
        ButtonPaddingLarge = ColorFactory.sp(32);
        ButtonElevationLarge = ColorFactory.dp(0.0);
        ShapeButton = ShapeCardMedium;
        ColorButton = ColorOnSurfaceVariant;
        FabSizeLarge = ColorFactory.dp(36.0);
        FabPaddingLarge = ColorFactory.sp(28);
        FabElevationLarge = ColorFactory.dp(0.0);
        ShapeFab = ShapeButton;
        ColorFab = ColorButton;
        ChipHeight = ColorFactory.dp(32.0);
        ChipPadding = ColorFactory.sp(24);
        ChipElevation = ColorFactory.dp(0.0);
        ShapeChip = ShapeFab;
        ColorChip = ColorFab;
        SwitchSize = ColorFactory.dp(20.0);
        SwitchPadding = ColorFactory.sp(14);
        SwitchBorder = ColorFactory.dp(0.1);
        ShapeSwitch = ShapeTokens.cornerSmall;
        ColorSwitch = ColorChip;
        SliderSize = ColorFactory.dp(16.0);
        SliderPadding = ColorFactory.sp(12);
        SliderBorder = ColorFactory.dp(0.5);
        ShapeSlider = ShapeSwitch;
        ColorSlider = ColorSwitch;
        MenuSize = ColorFactory.dp(16.0);
        MenuPadding = ColorFactory.sp(11);
        MenuBorder = ColorFactory.dp(0.5);
        ShapeMenu = ShapeSlider;
        ColorMenu = ColorSlider;
        DialogSize = ColorFactory.dp(28.0);
        DialogPadding = ColorFactory.sp(22);
        DialogElevation = ColorFactory.dp(0.0);
        // Takes ShapeChip rather than the neighbouring ShapeMenu, so dialogs share the
        // cornerMedium chain while sheets and tooltips share cornerSmall.
        ShapeDialog = ShapeChip;
        ColorDialog = ColorMenu;
        SheetSize = ColorFactory.dp(24.0);
        SheetPadding = ColorFactory.sp(16);
        SheetBorder = ColorFactory.dp(0.2);
        ShapeSheet = ShapeMenu;
        ColorSheet = ColorDialog;
        TooltipSize = ColorFactory.dp(20.0);
        TooltipPadding = ColorFactory.sp(14);
        TooltipBorder = ColorFactory.dp(0.1);
        ShapeTooltip = ShapeSheet;
        ColorFactory.dp(24.0);
        ColorFactory.sp(16);
        ColorFactory.dp(0.15);
        ColorFactory.dp(20.0);
        ColorFactory.sp(14);
        ColorFactory.dp(0.25);
        ColorFactory.dp(16.0);
        ColorFactory.sp(12);
        ColorFactory.dp(0.4);
        ColorFactory.dp(64.0);
        ColorFactory.sp(57);
        ColorFactory.sp(0);
        ColorFactory.dp(52.0);
        ColorFactory.sp(45);
        ColorFactory.sp(0);
        ColorFactory.dp(44.0);
        ColorFactory.sp(36);
        ColorFactory.sp(0);
        ColorFactory.dp(40.0);
        ColorFactory.sp(32);
        ColorFactory.sp(0);
        ColorFactory.dp(36.0);
        ColorFactory.sp(28);
        ColorFactory.sp(0);
        ColorFactory.dp(32.0);
        ColorFactory.sp(24);
        ColorFactory.sp(0);
        ColorFactory.dp(20.0);
        ColorFactory.sp(14);
        ColorFactory.dp(0.1);
        ColorFactory.dp(16.0);
        ColorFactory.sp(12);
        ColorFactory.dp(0.5);
        ColorFactory.dp(16.0);
        ColorFactory.sp(11);
        ColorFactory.dp(0.5);
        ColorFactory.dp(28.0);
        ColorFactory.sp(22);
        ColorFactory.sp(0);
        ColorFactory.dp(24.0);
        ColorFactory.sp(16);
        ColorFactory.dp(0.15);
        ColorFactory.dp(20.0);
        ColorFactory.sp(14);
        ColorFactory.dp(0.1);
    }
}
