/*
 * Supplies the entries of a parent/child dialog menu as a three-argument lambda that takes a
 * DialogContent receiver, a Composer and an int of change flags. The constructor fixes which
 * branch of invoke runs and which MenuActionCallbacks supply the click handlers. Each branch loads
 * localized labels, picks a theme color, obtains an icon and passes them to
 * DialogContent.renderContent, once per entry. Four icons are vector paths built on first use and
 * kept in static fields of other classes, so later compositions and other instances reuse them.
 * Before rendering, every branch folds the receiver's change state into the flags and asks the
 * Composer whether to run; if it declines, the branch calls skipToGroupEnd instead.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/**
 * Renders one group of parent/child menu entries; {@code caseIndex} selects which group.
 */
public final class ParentChildMenuActions implements Function3 {

    /**
     * Chooses the branch in invoke. 0 renders one wishlist entry, 1 renders three contact and
     * share entries, 2 renders one manage-parents entry, and 3 renders profile-update and
     * new-device entries. Any other value, including negatives, falls to the default branch with
     * reset-id and delete-account entries. It is final, so one instance always renders the same
     * group.
     */
    public final int caseIndex;
    /**
     * Holds the Function0 click handlers passed to renderContent. Each branch reads only the
     * handlers for its own entries, and it reads them only when it actually renders, not when it
     * skips.
     */
    public final MenuActionCallbacks actions;

    /**
     * The callbacks come first and the index second, while the fields are assigned in the opposite
     * order. Neither argument is checked, so a null callbacks object only fails later, when a
     * rendering branch reads a handler from it.
     */
    public ParentChildMenuActions(MenuActionCallbacks menuActionCallbacks, int i) {
        this.caseIndex = i;
        this.actions = menuActionCallbacks;
    }

    /**
     * Expects p0 to be a DialogContent, p1 a Composer and p2 a boxed Integer of change flags.
     * Other types throw ClassCastException at the casts, and a null p2 throws NullPointerException
     * on unboxing. Every branch returns the same Unit instance, whether it rendered or skipped.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int switchIndex = caseIndex;
        kotlin.Unit unit = UnitValue.INSTANCE;
        // This is the flag ORed into changed when the Composer reports the receiver as unchanged.
        // The literal 4 is used when it reports a change.
        int unchangedBit = 2;
        MenuActionCallbacks actions = this.actions;
        // Never reassigned, so in cases 0 to 2 the ternary reduces to (changed & 19) != 18. Cases
        // 3 and default write that same test directly, so all five branches decide identically.
        boolean isComposing = true;
        // Each case repeats the same casts, change check and skip logic in its own block. The
        // branches differ only in labels, icons, colors, handlers and how many entries they
        // render.
        switch (switchIndex) {
            case 0:
                {
                    DialogContent content = (DialogContent) p0;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Called only for its side effect: a null receiver throws NullPointerException
                    // here, before the Composer is asked anything.
                    content.getClass();
                    // Bits 4/2 record whether the receiver changed since the last composition.
                    if ((changed & 6) == 0) {
                        // The lookup runs only when bits 1 and 2 (mask 6) are both clear, meaning
                        // the caller left the receiver's state undetermined. Bit 8 selects
                        // changedInstance instead of changed. For example, with changed 0 and
                        // changed(content) returning true, the result is 0 | 4 = 4; if it returns
                        // false, the result is 0 | 2 = 2.
                        changed |= ((changed & 8) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 4 : unchangedBit;
                    }
                    // The first argument is false only when bits 0, 1 and 4 (mask 19) equal
                    // exactly 18, that is, bits 1 and 4 set and bit 0 clear. Bit 0 is passed
                    // separately as the second argument. For example, changed 2 gives 2 & 19 = 2,
                    // not 18, so true is passed; changed 18 passes false. Either way,
                    // shouldExecute's return value decides between rendering and skipToGroupEnd.
                    if (composer.shouldExecute((changed & 19) == 18 ? false : isComposing, changed & 1)) {
                        // The label is read through the Composer on every run of this branch, so
                        // it reflects the current resources at composition time.
                        String loadString = ResourceUtils.loadString(R.string.parent_child_show_wishlist, composer);
                        // WishlistIcons.giftIcon is a static field, so the cached icon is shared
                        // by every instance and every composition. Copying it into a local lets
                        // the build path and the cached path meet at renderContent through one
                        // variable.
                        ImageVector giftIcon = WishlistIcons.giftIcon;
                        // The icon is built once and cached.
                        if (giftIcon == null) {
                            // All four sizes are 40, and every coordinate in the two paths below
                            // lies between 0 and 40, so the drawing fills the same square that the
                            // other sizes describe.
                            IconBuilder builder = new IconBuilder("Gifts", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, false, 224);
                            long color;
                            // color is assigned inside the constructor call so the second path's
                            // brush, solidBrush2, reuses exactly this value without reading
                            // ColorStop.BLACK again.
                            SolidBrush solidBrush = new SolidBrush(color = ColorStop.BLACK);
                            int defaultFill = ColorTokens.index;
                            // The first path starts here and continues through several subpaths
                            // opened with moveTo. All of them are recorded into this single
                            // IconPath before it is handed to the builder.
                            IconPath path = IconPaths.startAt(5.167f, 28.766f);
                            path.curveTo(5.523f, 30.193f, 6.546f, 30.728f, 7.974f, 30.372f);
                            path.lineTo(11.992f, 29.37f);
                            path.lineTo(10.078f, 21.693f);
                            PathHelpers.linesThenClose(path, 3.794f, 23.259f, 5.167f, 28.766f);
                            path.moveTo(13.394f, 29.021f);
                            path.lineTo(17.421f, 28.017f);
                            path.curveTo(18.84f, 27.663f, 19.501f, 26.708f, 19.145f, 25.28f);
                            path.lineTo(17.773f, 19.774f);
                            PathHelpers.linesThenClose(path, 11.48f, 21.343f, 13.394f, 29.021f);
                            path.moveTo(2.025f, 21.376f);
                            path.curveTo(2.254f, 22.29f, 2.856f, 22.522f, 3.779f, 22.291f);
                            path.lineTo(9.85f, 20.778f);
                            path.lineTo(8.696f, 16.152f);
                            path.lineTo(7.363f, 16.485f);
                            path.curveTo(6.02f, 16.82f, 5.023f, 16.169f, 4.788f, 15.229f);
                            path.curveTo(4.554f, 14.288f, 5.101f, 13.571f, 6.042f, 13.336f);
                            path.curveTo(7.059f, 13.083f, 8.072f, 13.647f, 8.387f, 14.913f);
                            path.lineTo(8.696f, 16.152f);
                            path.lineTo(10.099f, 15.803f);
                            path.lineTo(9.79f, 14.563f);
                            path.curveTo(9.474f, 13.298f, 10.103f, 12.324f, 11.12f, 12.07f);
                            path.curveTo(12.061f, 11.836f, 12.881f, 12.212f, 13.116f, 13.153f);
                            path.curveTo(13.35f, 14.093f, 12.783f, 15.134f, 11.432f, 15.47f);
                            path.lineTo(10.099f, 15.803f);
                            path.lineTo(11.252f, 20.428f);
                            path.lineTo(17.331f, 18.913f);
                            path.curveTo(18.254f, 18.682f, 18.678f, 18.195f, 18.449f, 17.281f);
                            path.lineTo(17.931f, 15.203f);
                            path.curveTo(17.703f, 14.288f, 17.101f, 14.057f, 16.177f, 14.287f);
                            path.lineTo(14.194f, 14.782f);
                            path.curveTo(14.573f, 14.188f, 14.712f, 13.472f, 14.524f, 12.72f);
                            path.curveTo(14.111f, 11.061f, 12.509f, 10.207f, 10.85f, 10.621f);
                            path.curveTo(9.653f, 10.919f, 8.825f, 11.825f, 8.675f, 13.079f);
                            path.curveTo(7.953f, 12.042f, 6.806f, 11.629f, 5.6f, 11.93f);
                            path.curveTo(3.95f, 12.341f, 2.928f, 13.849f, 3.341f, 15.508f);
                            path.curveTo(3.529f, 16.26f, 3.988f, 16.827f, 4.61f, 17.171f);
                            path.lineTo(2.626f, 17.666f);
                            path.curveTo(1.746f, 17.886f, 1.279f, 18.383f, 1.507f, 19.298f);
                            path.lineTo(2.025f, 21.376f);
                            path.close();
                            // Adds the completed first path with its brush. The second shape is
                            // then recorded in a fresh IconPath, so its nodes stay separate from
                            // this list.
                            IconBuilder.addPath(builder, (ArrayList) path.nodes, 0, solidBrush, 1.0f, null, 1.0f, 1.0f, 0, 0, 4.0f);
                            SolidBrush solidBrush2 = new SolidBrush(color);
                            // The second path mirrors the first in structure but uses its own
                            // coordinates, and it is added to the same builder as a second filled
                            // path.
                            IconPath path2 = IconPaths.startAt(20.63f, 26.111f);
                            path2.curveTo(20.459f, 27.733f, 21.322f, 28.678f, 22.944f, 28.849f);
                            path2.lineTo(27.509f, 29.329f);
                            path2.lineTo(28.426f, 20.607f);
                            PathHelpers.linesThenClose(path2, 21.287f, 19.857f, 20.63f, 26.111f);
                            path2.moveTo(29.102f, 29.496f);
                            path2.lineTo(33.676f, 29.977f);
                            path2.curveTo(35.288f, 30.146f, 36.339f, 29.402f, 36.509f, 27.78f);
                            path2.lineTo(37.166f, 21.526f);
                            PathHelpers.linesThenClose(path2, 30.018f, 20.774f, 29.102f, 29.496f);
                            path2.moveTo(20.16f, 17.224f);
                            path2.curveTo(20.05f, 18.264f, 20.59f, 18.733f, 21.639f, 18.843f);
                            path2.lineTo(28.535f, 19.568f);
                            path2.lineTo(29.087f, 14.314f);
                            path2.lineTo(27.572f, 14.154f);
                            path2.curveTo(26.047f, 13.994f, 25.255f, 12.939f, 25.367f, 11.87f);
                            path2.curveTo(25.479f, 10.802f, 26.322f, 10.262f, 27.39f, 10.374f);
                            path2.curveTo(28.546f, 10.496f, 29.386f, 11.468f, 29.235f, 12.905f);
                            path2.lineTo(29.087f, 14.314f);
                            path2.lineTo(30.68f, 14.481f);
                            path2.lineTo(30.828f, 13.073f);
                            path2.curveTo(30.979f, 11.635f, 32.003f, 10.859f, 33.159f, 10.981f);
                            path2.curveTo(34.227f, 11.093f, 34.939f, 11.796f, 34.827f, 12.865f);
                            path2.curveTo(34.714f, 13.933f, 33.729f, 14.801f, 32.195f, 14.64f);
                            path2.lineTo(30.68f, 14.481f);
                            path2.lineTo(30.128f, 19.735f);
                            path2.lineTo(37.033f, 20.461f);
                            path2.curveTo(38.082f, 20.571f, 38.707f, 20.225f, 38.817f, 19.185f);
                            path2.lineTo(39.065f, 16.825f);
                            path2.curveTo(39.174f, 15.786f, 38.634f, 15.317f, 37.585f, 15.207f);
                            path2.lineTo(35.332f, 14.97f);
                            path2.curveTo(35.951f, 14.495f, 36.368f, 13.802f, 36.458f, 12.948f);
                            path2.curveTo(36.656f, 11.063f, 35.311f, 9.567f, 33.426f, 9.369f);
                            path2.curveTo(32.067f, 9.226f, 30.862f, 9.855f, 30.229f, 11.105f);
                            path2.curveTo(29.871f, 9.751f, 28.833f, 8.886f, 27.463f, 8.742f);
                            path2.curveTo(25.589f, 8.545f, 23.952f, 9.728f, 23.754f, 11.612f);
                            path2.curveTo(23.664f, 12.467f, 23.928f, 13.231f, 24.445f, 13.826f);
                            path2.lineTo(22.191f, 13.589f);
                            path2.curveTo(21.191f, 13.484f, 20.517f, 13.825f, 20.408f, 14.864f);
                            path2.lineTo(20.16f, 17.224f);
                            path2.close();
                            IconBuilder.addPath(builder, (ArrayList) path2.nodes, 0, solidBrush2, 1.0f, null, 1.0f, 1.0f, 0, 0, 4.0f);
                            // build runs only after both addPath calls, and the static field is
                            // written only with the finished ImageVector. The cache therefore
                            // never holds a half-built icon.
                            giftIcon = builder.build();
                            WishlistIcons.giftIcon = giftIcon;
                        }
                        ProvidableCompositionLocal sharedDefaults = ThemeLocals.LOCAL_THEME;
                        // Only bits 1 to 3 of changed survive the shift and mask, landing in bits
                        // 19 to 21, and 0x00200000 is ORed on top. For example, changed 4 gives 4
                        // << 18 = 0x100000, which the mask 0x380000 keeps, and ORing 0x200000
                        // yields 0x300000 (3145728). The color comes from the palette's primary
                        // value.
                        content.renderContent(loadString, giftIcon, Theme.colors(composer).palette.primary, actions.showWishlistAction, false, null, composer, 0x00200000 | (changed << 18 & 3670016), 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    DialogContent content = (DialogContent) p0;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    content.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 4 : unchangedBit;
                    }
                    // The same execute test as case 0. When it passes, all three entries render in
                    // this one pass; when it fails, none of them do.
                    if (composer.shouldExecute((changed & 19) == 18 ? false : isComposing, changed & 1)) {
                        String loadString = ResourceUtils.loadString(R.string.parent_child_show_contacts_action, composer);
                        // This icon comes from a helper call rather than a local cache check, so
                        // any caching for it happens inside ContactIcons.
                        ImageVector contactsIcon = ContactIcons.contactsIcon();
                        ProvidableCompositionLocal sharedDefaults = ThemeLocals.LOCAL_THEME;
                        // pickColor is called again for each entry below, so every entry gets its
                        // own call rather than sharing this value.
                        long pal = ColorPicker.pickColor(composer);
                        Function0 contacts = actions.contactsAction;
                        // Computed once and reused for all three renderContent calls, because the
                        // flags depend only on changed, which does not vary between entries.
                        int renderFlags = 0x00200000 | (changed << 18 & 3670016);
                        // The three calls share the receiver, composer and flags, and run in a
                        // fixed order; each pairs a label with its own icon and handler from
                        // actions.
                        content.renderContent(loadString, contactsIcon, pal, contacts, false, null, composer, renderFlags, 48);
                        content.renderContent(ResourceUtils.loadString(R.string.parent_child_suggest_contacts, composer), SuggestIcons.suggestIcon(), ColorPicker.pickColor(composer), actions.suggestContactsAction, false, null,
                                composer, renderFlags, 48);
                        content.renderContent(ResourceUtils.loadString(R.string.parent_share_code, composer), SvgRenderKt.getLightShareIcon(), ColorPicker.pickColor(composer), actions.shareCodeAction, false, null, composer, renderFlags, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    DialogContent content = (DialogContent) p0;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    content.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 4 : unchangedBit;
                    }
                    if (composer.shouldExecute((changed & 19) == 18 ? false : isComposing, changed & 1)) {
                        // The label is loaded before the icon cache is checked, matching the order
                        // in the other branches.
                        String loadString = ResourceUtils.loadString(R.string.parent_child_manage_parents_action, composer);
                        ImageVector parentIcon = ParentIcons.icon;
                        if (parentIcon == null) {
                            // The last two sizes are 960, and the path coordinates below stay
                            // within 0 to 960, unlike the gift icon's 40-unit space.
                            IconBuilder builder = new IconBuilder("Light.SupervisorAccount", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
                            // The brush color comes from a fixed long converted by ColorFactory,
                            // not from the theme, so this icon's fill does not follow theme
                            // changes. The entry color passed to renderContent is a separate
                            // value.
                            SolidBrush solidBrush = new SolidBrush(ColorFactory.fromColorLong(4278190080L));
                            int defaultFill = ColorTokens.index;
                            // Each subpath starts at an absolute point, and most of its segments
                            // are relative quadratic curves measured from the previous end point.
                            // Changing one segment therefore shifts every point after it in that
                            // subpath.
                            IconPath path = IconPaths.startAt(676.77f, 538.31f);
                            path.relQuadTo(-32.37f, 0.0f, -55.34f, -22.97f);
                            path.relQuadTo(-22.97f, -22.97f, -22.97f, -55.34f);
                            path.relQuadTo(0.0f, -32.37f, 23.05f, -55.34f);
                            path.relQuadTo(23.05f, -22.97f, 55.0f, -22.97f);
                            path.relQuadTo(32.63f, 0.0f, 55.34f, 23.05f);
                            path.relSmoothQuadTo(22.71f, 55.0f);
                            path.relQuadTo(0.0f, 32.63f, -22.71f, 55.6f);
                            path.relSmoothQuadTo(-55.08f, 22.97f);
                            path.close();
                            path.moveTo(497.64f, 744.62f);
                            path.relVerticalTo(-34.72f);
                            path.relQuadTo(0.0f, -18.93f, 8.81f, -33.5f);
                            path.relSmoothQuadTo(25.45f, -21.37f);
                            path.relQuadTo(33.95f, -15.36f, 70.01f, -22.97f);
                            path.relQuadTo(36.06f, -7.6f, 74.86f, -7.6f);
                            path.relQuadTo(37.24f, 0.0f, 73.36f, 7.53f);
                            path.relQuadTo(36.13f, 7.52f, 71.51f, 23.04f);
                            path.relQuadTo(16.09f, 6.83f, 24.92f, 21.39f);
                            path.relQuadTo(8.82f, 14.55f, 8.82f, 33.48f);
                            path.relVerticalTo(34.72f);
                            path.lineTo(497.64f, 744.62f);
                            path.close();
                            path.moveTo(384.62f, 455.23f);
                            path.relQuadTo(-49.5f, 0.0f, -83.22f, -33.71f);
                            path.relQuadTo(-33.71f, -33.71f, -33.71f, -83.47f);
                            path.relSmoothQuadTo(33.71f, -83.21f);
                            path.relQuadTo(33.72f, -33.46f, 83.22f, -33.46f);
                            path.relSmoothQuadTo(83.21f, 33.46f);
                            path.relQuadTo(33.71f, 33.45f, 33.71f, 83.21f);
                            path.relQuadTo(0.0f, 49.76f, -33.71f, 83.47f);
                            path.relSmoothQuadTo(-83.21f, 33.71f);
                            path.close();
                            path.moveTo(384.62f, 338.31f);
                            path.close();
                            path.moveTo(104.62f, 744.62f);
                            path.relVerticalTo(-60.52f);
                            path.relQuadTo(0.0f, -25.95f, 14.3f, -47.7f);
                            path.relQuadTo(14.31f, -21.76f, 39.83f, -32.14f);
                            path.relQuadTo(55.92f, -26.41f, 111.84f, -39.95f);
                            path.relQuadTo(55.93f, -13.54f, 113.83f, -13.54f);
                            path.relQuadTo(23.45f, 0.0f, 44.61f, 1.56f);
                            path.relQuadTo(21.15f, 1.57f, 43.43f, 5.41f);
                            path.relQuadTo(-7.24f, 7.12f, -14.49f, 15.0f);
                            path.relQuadTo(-7.24f, 7.89f, -14.48f, 15.0f);
                            path.relQuadTo(-13.9f, -1.59f, -28.62f, -2.36f);
                            path.relQuadTo(-14.72f, -0.76f, -30.25f, -0.76f);
                            path.relQuadTo(-53.77f, 0.0f, -106.21f, 11.05f);
                            path.relQuadTo(-52.44f, 11.05f, -103.74f, 38.33f);
                            path.relQuadTo(-14.21f, 7.62f, -25.21f, 20.49f);
                            path.relQuadTo(-11.0f, 12.87f, -11.0f, 29.61f);
                            path.relVerticalTo(26.67f);
                            path.relHorizontalTo(254.57f);
                            path.relVerticalTo(33.85f);
                            path.lineTo(104.62f, 744.62f);
                            path.close();
                            path.moveTo(393.03f, 710.77f);
                            path.close();
                            path.moveTo(384.62f, 421.38f);
                            path.relQuadTo(34.94f, 0.0f, 59.01f, -24.06f);
                            path.relQuadTo(24.06f, -24.06f, 24.06f, -59.01f);
                            path.relSmoothQuadTo(-24.06f, -59.02f);
                            path.relQuadTo(-24.07f, -24.06f, -59.01f, -24.06f);
                            path.relQuadTo(-34.95f, 0.0f, -59.02f, 24.06f);
                            path.relQuadTo(-24.06f, 24.07f, -24.06f, 59.02f);
                            path.relSmoothQuadTo(24.06f, 59.01f);
                            path.relQuadTo(24.07f, 24.06f, 59.02f, 24.06f);
                            path.close();
                            // The whole icon is one path with a single brush, so one addPath call
                            // covers every subpath recorded above.
                            IconBuilder.addPath(builder, (ArrayList) path.nodes, 0, solidBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                            parentIcon = builder.build();
                            ParentIcons.icon = parentIcon;
                        }
                        // The color is read by consuming ThemeLocals.localTheme directly from the
                        // Composer and taking colors.primary, rather than going through
                        // Theme.colors as case 0 does.
                        content.renderContent(loadString, parentIcon, ((ThemeState) composer.consume(ThemeLocals.localTheme)).colors.primary, actions.manageParentsAction, false, null, composer,
                                0x00200000 | (changed << 18 & 3670016), 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    DialogContent content = (DialogContent) p0;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    content.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 4 : unchangedBit;
                    }
                    // The same test as the ternary form in cases 0 to 2, written directly because
                    // isComposing is always true.
                    if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                        String loadString = ResourceUtils.loadString(R.string.parent_child_update_profile_action, composer);
                        // The cache lives in ComposeTabs.otherIconCache. This branch reads it and
                        // fills it when null, so it reuses whatever ImageVector that field already
                        // holds.
                        ImageVector updateIcon = ComposeTabs.otherIconCache;
                        if (updateIcon == null) {
                            IconBuilder builder = new IconBuilder("Light.PersonEdit", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
                            SolidBrush solidBrush = new SolidBrush(ColorFactory.fromColorLong(4278190080L));
                            int defaultFill = ColorTokens.index;
                            // Built with new IconPath(1) instead of startAt, so the first command
                            // must be the explicit moveTo that follows.
                            IconPath path = new IconPath(1);
                            path.moveTo(480.0f, 710.77f);
                            path.close();
                            // The subpath from here to the PathSequences call traces the lower
                            // figure, mixing relative curves with absolute lineTo targets such as
                            // 480, 710.77.
                            path.moveTo(200.0f, 744.62f);
                            path.relVerticalTo(-60.52f);
                            path.relQuadTo(0.0f, -25.89f, 14.91f, -46.98f);
                            path.relQuadTo(14.91f, -21.09f, 39.45f, -32.86f);
                            path.relQuadTo(58.41f, -26.49f, 114.45f, -39.99f);
                            path.relQuadTo(56.04f, -13.5f, 111.19f, -13.5f);
                            path.relQuadTo(27.33f, 0.0f, 54.81f, 3.58f);
                            path.relQuadTo(27.47f, 3.57f, 55.83f, 10.39f);
                            path.relLineTo(-27.67f, 27.08f);
                            path.relQuadTo(-20.84f, -3.49f, -41.19f, -5.35f);
                            path.relQuadTo(-20.36f, -1.85f, -41.78f, -1.85f);
                            path.relQuadTo(-53.56f, 0.0f, -105.86f, 11.91f);
                            path.relQuadTo(-52.29f, 11.91f, -104.09f, 37.47f);
                            path.relQuadTo(-16.95f, 8.9f, -26.58f, 22.21f);
                            path.relQuadTo(-9.62f, 13.3f, -9.62f, 27.89f);
                            path.relVerticalTo(26.67f);
                            path.lineTo(480.0f, 710.77f);
                            path.relVerticalTo(33.85f);
                            PathSequences.lineCloseMoveTo(path, 200.0f, 744.62f, 569.23f, 800.0f);
                            path.relVerticalTo(-88.38f);
                            // From this point the segments trace the edit mark as a separate shape
                            // next to the figure, again in relative steps from each previous end
                            // point.
                            path.relLineTo(213.31f, -212.31f);
                            path.relQuadTo(5.92f, -5.93f, 12.22f, -8.0f);
                            path.relQuadTo(6.3f, -2.08f, 12.6f, -2.08f);
                            path.relQuadTo(6.87f, 0.0f, 13.5f, 2.58f);
                            path.relQuadTo(6.64f, 2.57f, 12.06f, 7.73f);
                            path.relLineTo(37.0f, 37.77f);
                            path.relQuadTo(5.08f, 5.92f, 7.58f, 12.31f);
                            path.relQuadTo(2.5f, 6.38f, 2.5f, 12.76f);
                            path.relQuadTo(0.0f, 6.39f, -2.79f, 12.89f);
                            path.relQuadTo(-2.8f, 6.5f, -7.38f, 12.42f);
                            path.lineTo(657.62f, 800.0f);
                            path.relHorizontalTo(-88.39f);
                            path.close();
                            path.moveTo(844.62f, 562.38f);
                            PathHelpers.linesThenClose(path, 807.62f, 524.62f, 844.62f, 562.38f);
                            path.moveTo(604.62f, 764.62f);
                            path.relHorizontalTo(38.0f);
                            path.relLineTo(138.69f, -138.93f);
                            path.relLineTo(-18.77f, -19.0f);
                            path.relLineTo(-18.23f, -19.54f);
                            path.relLineTo(-139.69f, 139.47f);
                            path.relVerticalTo(38.0f);
                            path.close();
                            path.moveTo(762.54f, 606.69f);
                            path.lineTo(744.31f, 587.15f);
                            PathHelpers.linesThenClose(path, 781.31f, 625.69f, 762.54f, 606.69f);
                            // The head is recorded as two concentric closed loops, the outer
                            // starting at 480, 455.23 and the inner at 479.96, 421.38.
                            path.moveTo(480.0f, 455.23f);
                            path.relQuadTo(-48.53f, 0.0f, -82.72f, -34.2f);
                            path.relQuadTo(-34.2f, -34.2f, -34.2f, -82.72f);
                            path.relQuadTo(0.0f, -48.53f, 34.2f, -82.73f);
                            path.relQuadTo(34.19f, -34.2f, 82.72f, -34.2f);
                            path.relSmoothQuadTo(82.72f, 34.2f);
                            path.relQuadTo(34.2f, 34.2f, 34.2f, 82.73f);
                            path.relQuadTo(0.0f, 48.52f, -34.2f, 82.72f);
                            path.relQuadTo(-34.19f, 34.2f, -82.72f, 34.2f);
                            path.close();
                            path.moveTo(479.96f, 421.38f);
                            path.relQuadTo(34.83f, 0.0f, 58.98f, -24.39f);
                            path.relQuadTo(24.14f, -24.4f, 24.14f, -58.94f);
                            path.relSmoothQuadTo(-24.1f, -58.68f);
                            path.relQuadTo(-24.1f, -24.14f, -58.94f, -24.14f);
                            path.relQuadTo(-34.83f, 0.0f, -58.98f, 24.11f);
                            path.relQuadTo(-24.14f, 24.12f, -24.14f, 58.97f);
                            path.relQuadTo(0.0f, 34.28f, 24.1f, 58.68f);
                            path.relQuadTo(24.1f, 24.39f, 58.94f, 24.39f);
                            path.close();
                            path.moveTo(480.0f, 338.31f);
                            path.close();
                            // Added as one path with one brush, like the manage-parents icon; the
                            // built result is stored back into the shared static field.
                            IconBuilder.addPath(builder, (ArrayList) path.nodes, 0, solidBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                            updateIcon = builder.build();
                            ComposeTabs.otherIconCache = updateIcon;
                        }
                        ProvidableCompositionLocal sharedDefaults = ThemeLocals.LOCAL_THEME;
                        // Both entries in this branch take their color from the theme's brand
                        // value, and the second entry reads it again through Theme.colors rather
                        // than reusing bpal.
                        long bpal = Theme.colors(composer).brand.value;
                        Function0 updateProfile = actions.updateProfileAction;
                        // Shared by both entries, with the same bit layout as case 0. For example,
                        // changed 2 gives 2 << 18 = 0x80000, which the mask keeps, and ORing
                        // 0x200000 yields 0x280000.
                        int renderFlags = 0x00200000 | (changed << 18 & 3670016);
                        content.renderContent(loadString, updateIcon, bpal, updateProfile, false, null, composer, renderFlags, 48);
                        // The second entry uses a helper-supplied QR code icon instead of the
                        // cache pattern, and the new-device handler from actions.
                        content.renderContent(ResourceUtils.loadString(R.string.parent_child_new_device_action, composer), QrCodeIcons.qrCodeIcon(), Theme.colors(composer).brand.value, actions.newDeviceAction, false,
                                null, composer, renderFlags, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for every caseIndex outside 0 to 3, so an unexpected index renders
                    // the reset-id and delete-account entries rather than failing.
                    DialogContent content = (DialogContent) p0;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    content.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 4 : unchangedBit;
                    }
                    if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                        String loadString = ResourceUtils.loadString(R.string.parent_child_reset_id_action, composer);
                        ImageVector emergencyIcon = EmergencyIcons.icon;
                        if (emergencyIcon == null) {
                            // The last two sizes are 960, and every point below lies within that
                            // range.
                            IconBuilder builder = new IconBuilder("Emergency", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
                            SolidBrush solidBrush = new SolidBrush(ColorFactory.fromColorLong(4278190080L));
                            int defaultFill = ColorTokens.index;
                            IconPath path = new IconPath(1);
                            // This path uses only straight segments, absolute and relative, with
                            // no curves, and closes back toward its start at 435.03, 814.97.
                            path.moveTo(435.03f, 814.97f);
                            path.relVerticalTo(-256.0f);
                            path.lineTo(212.87f, 687.1f);
                            path.relLineTo(-45.64f, -78.23f);
                            path.lineTo(390.05f, 480.0f);
                            path.lineTo(167.9f, 352.13f);
                            path.relLineTo(44.97f, -78.23f);
                            path.relLineTo(222.16f, 128.13f);
                            path.relVerticalTo(-257.0f);
                            path.relHorizontalTo(89.94f);
                            path.relVerticalTo(257.0f);
                            path.lineTo(747.13f, 273.9f);
                            path.relLineTo(44.97f, 78.23f);
                            path.lineTo(569.95f, 480.0f);
                            path.relLineTo(222.82f, 128.87f);
                            path.relLineTo(-45.64f, 78.23f);
                            path.relLineTo(-222.16f, -128.13f);
                            path.relVerticalTo(256.0f);
                            path.relHorizontalTo(-89.94f);
                            path.close();
                            // One path and one brush; the result is stored in EmergencyIcons.icon
                            // so later runs skip this whole block.
                            IconBuilder.addPath(builder, (ArrayList) path.nodes, 0, solidBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                            emergencyIcon = builder.build();
                            EmergencyIcons.icon = emergencyIcon;
                        }
                        ProvidableCompositionLocal themeKey = ThemeLocals.localTheme;
                        // The theme is consumed once here for the reset entry; its background
                        // value becomes that entry's color.
                        ThemeColors themeColors = ((ThemeState) composer.consume(themeKey)).colors;
                        List colorList = ColorPicker.colorList;
                        long ipal = themeColors.background;
                        Function0 resetId = actions.resetIdAction;
                        // One flags value serves both entries, computed from changed exactly as in
                        // the other branches.
                        int renderFlags = 0x00200000 | (changed << 18 & 3670016);
                        content.renderContent(loadString, emergencyIcon, ipal, resetId, false, null, composer, renderFlags, 48);
                        // The delete entry's label is loaded only after the reset entry has been
                        // rendered, keeping each label load next to its own renderContent call.
                        String deleteLabel = ResourceUtils.loadString(R.string.parent_child_delete_account_action, composer);
                        ImageVector deleteIcon = AppUiHelpers2.getDeleteIcon();
                        // The theme is consumed a second time with the same key, and the delete
                        // entry also takes the background value. Both entries therefore share a
                        // color unless the theme changes between the two reads.
                        ThemeColors deleteColors = ((ThemeState) composer.consume(themeKey)).colors;
                        content.renderContent(deleteLabel, deleteIcon, deleteColors.background, actions.deleteAccountAction, false, null, composer, renderFlags, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
