/*
 * Renders one of three composable bodies, chosen by which constructor built the instance and
 * recorded in kind. Kind 0 emits a layout node holding previous-month and next-month arrow
 * buttons, and builds each arrow icon once into a static cache. Kind 1 forwards to
 * BotChatSupport.ProfileUpdateScreen. Kind 2 forwards to ComposeHelper's Toolbar. The three Object
 * fields hold different types per kind, and invoke casts them according to kind.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DatePickerRenderer implements SuspendFunction2 {
    /**
     * Selects the branch in invoke. It is 0 from the five-argument Function0 constructor, 1 from
     * the ProfileState constructor, and 2 from the MutableInteractionSource constructor.
     */
    public final int kind;
    /**
     * Holds the previous-month action for kind 0, the screen action for kind 1, and the
     * interaction source for kind 2.
     */
    public final Object primary;
    /**
     * Passed as the last argument of the previous-month button in kind 0, to ProfileUpdateScreen
     * in kind 1, and as Toolbar's first argument in kind 2.
     */
    public final boolean visible;
    /**
     * Holds the next-month action for kind 0, the ProfileState for kind 1, and the FieldColors for
     * kind 2.
     */
    public final Object secondary;
    /**
     * Holds the modifier of the next-month button for kind 0, the screen modifier for kind 1, and
     * the FieldShape for kind 2.
     */
    public final Object extra;
    /**
     * Passed as the last argument of the next-month button in kind 0, to ProfileUpdateScreen in
     * kind 1, and as Toolbar's second argument in kind 2.
     */
    public final boolean enabled;

    /**
     * Kind 0 constructor for the month navigation row. The modifier is applied only to the
     * next-month button, and the previous-month button gets none.
     */
    public DatePickerRenderer(Function0 previousAction, boolean previousEnabled, Function0 nextAction, Modifier modifier, boolean nextEnabled) {
        this.kind = 0;
        this.primary = previousAction;
        this.visible = previousEnabled;
        this.secondary = nextAction;
        this.extra = modifier;
        this.enabled = nextEnabled;
    }

    @Override // SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Object extraValue = this.extra;
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs unless the low two bits of changed equal 2 and the composer
                // permits skipping. In the skip case, skipToGroupEnd keeps the previously emitted
                // content.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Computed before startReusableNode so that it belongs to the enclosing group.
                    // It is then written into the node.
                    Painter rememberCachedStyle = StyleCache.rememberCachedStyle(ViewSupport.numberFormat, DimensionTokens.HORIZONTAL_START, composer, 0);
                    long keyHash = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XOR-ing its high and low halves.
                    // For example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int foldedHash = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
                    Modifier applyComposable = ComposeNode.applyComposable(composer, Modifier.Companion);
                    Layout2.companion.getClass();
                    composer.startReusableNode();
                    // A node is constructed only while inserting, and recomposition reuses the
                    // existing one. Both paths must be closed by the endNode below.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // These four values are set on the node that was just opened, before any
                    // children are emitted into it.
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, rememberCachedStyle);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, updater);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, Integer.valueOf(foldedHash));
                    PainterHelpers.rememberInit(composer);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, applyComposable);
                    // Build and cache the left arrow icon on first use.
                    ImageVector vectorAsset = InviteUi.primaryPalette;
                    // The vector is kept in a static field shared by every instance. Later calls
                    // find it non-null and skip the path building.
                    if (vectorAsset == null) {
                        String str = "AutoMirrored.Filled.KeyboardArrowLeft";
                        AudioBarsPainter builder = new AudioBarsPainter(str, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush acceptSocket = new SolidBrush(ColorStop.BLACK);
                        ArrayList arrayList = new ArrayList(32);
                        // Traces the left chevron from (15.41, 16.59) to the tip (10.83, 12), up
                        // to (15.41, 7.41), across to (14, 6), down to the outer tip (8, 12), on
                        // to (14, 18), and back to the start.
                        arrayList.add(new PathNode.MoveTo(15.41f, 16.59f));
                        arrayList.add(new LineTo(10.83f, 12.0f));
                        arrayList.add(new RelativeLineTo(4.58f, -4.59f));
                        arrayList.add(new LineTo(14.0f, 6.0f));
                        arrayList.add(new RelativeLineTo(-6.0f, 6.0f));
                        arrayList.add(new RelativeLineTo(6.0f, 6.0f));
                        arrayList.add(new RelativeLineTo(1.41f, -1.41f));
                        arrayList.add(PathNode.Close.INSTANCE);
                        AudioBarsPainter.addPath(builder, arrayList, 0, acceptSocket, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f);
                        vectorAsset = builder.build();
                        InviteUi.primaryPalette = vectorAsset;
                    }
                    // The previous-month button gets no modifier. Its label comes from the
                    // previous-month string resource, and its last argument is visible.
                    IconButtons.iconButton(0, 8, (Function0) primaryValue, composer, vectorAsset, null, ResourceColorUtils.getString2(R.string.m3c_date_picker_switch_to_previous_month, composer), this.visible);
                    // Build and cache the right arrow icon on first use.
                    ImageVector vectorAsset2 = InviteUi.secondaryPalette;
                    // Uses the same one-time cache as the left arrow, but in its own static field.
                    if (vectorAsset2 == null) {
                        String str2 = "AutoMirrored.Filled.KeyboardArrowRight";
                        AudioBarsPainter builder2 = new AudioBarsPainter(str2, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType2 = VectorDefaults.fillType;
                        SolidBrush acceptSocket2 = new SolidBrush(ColorStop.BLACK);
                        ArrayList arrayList2 = new ArrayList(32);
                        // Mirrors the left chevron around x = 12: (8.59, 16.59), tip (13.17, 12),
                        // (8.59, 7.41), (10, 6), outer tip (16, 12), (10, 18), and back to the
                        // start.
                        arrayList2.add(new PathNode.MoveTo(8.59f, 16.59f));
                        arrayList2.add(new LineTo(13.17f, 12.0f));
                        arrayList2.add(new LineTo(8.59f, 7.41f));
                        arrayList2.add(new LineTo(10.0f, 6.0f));
                        arrayList2.add(new RelativeLineTo(6.0f, 6.0f));
                        arrayList2.add(new RelativeLineTo(-6.0f, 6.0f));
                        arrayList2.add(new RelativeLineTo(-1.41f, -1.41f));
                        arrayList2.add(PathNode.Close.INSTANCE);
                        AudioBarsPainter.addPath(builder2, arrayList2, 0, acceptSocket2, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f);
                        vectorAsset2 = builder2.build();
                        InviteUi.secondaryPalette = vectorAsset2;
                    }
                    // Unlike the previous-month button, this one receives the caller's modifier.
                    // Its last argument is enabled.
                    IconButtons.iconButton(0, 0, (Function0) secondaryValue, composer, vectorAsset2, (Modifier) extraValue, ResourceColorUtils.getString2(R.string.m3c_date_picker_switch_to_next_month, composer), this.enabled);
                    // Closes the node opened above. Without this call, the composer's node and
                    // group structure would be left unbalanced.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ProfileState profileState = (ProfileState) secondaryValue;
                Modifier modifier2 = (Modifier) extraValue;
                ((Integer) changedArg).getClass();
                int h = Flags.updateChanged(1);
                BotChatSupport.ProfileUpdateScreen(profileState, this.visible, (Function0) primaryValue, modifier2, this.enabled, (Composer) composerArg, h);
                return unit;
            default:
                Composer composer3 = (Composer) composerArg;
                int changed3 = (Integer) changedArg;
                // Uses the same skip test as kind 0.
                if (composer3.shouldExecute((changed3 & 3) != 2 ? true : z, changed3 & 1)) {
                    // Passes both flags, the interaction source, the colors and the shape to
                    // Toolbar; every other argument is fixed.
                    ComposeHelper.instance.Toolbar(this.visible, this.enabled, (MutableInteractionSource) primaryValue, null, (FieldColors) secondaryValue, (FieldShape) extraValue, 0.0f, 0.0f, composer3, 100663296, 200);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Kind 1 constructor. The ProfileState is stored in secondary and the action in primary;
     * marker only selects this overload and is not stored.
     */
    public DatePickerRenderer(ProfileState profileState, boolean visible, Function0 action, Modifier modifier, boolean enabled, int marker) {
        this.kind = 1;
        this.secondary = profileState;
        this.visible = visible;
        this.primary = action;
        this.extra = modifier;
        this.enabled = enabled;
    }

    /**
     * Kind 2 constructor. It supplies the arguments for the Toolbar call.
     */
    public DatePickerRenderer(boolean visible, boolean enabled, MutableInteractionSource channelHolder, FieldColors colors, FieldShape shape) {
        this.kind = 2;
        this.visible = visible;
        this.enabled = enabled;
        this.primary = channelHolder;
        this.secondary = colors;
        this.extra = shape;
    }
}
