/*
 * A three-argument Compose lambda that takes a state, a Composer and change flags and renders one
 * of five pieces chosen by kind. Case 0 shows a phone-number label. Cases 1 to 3 each build a row
 * node holding a circular icon and a one-line text, for inviting by name, finding contacts and
 * scanning a QR code. The default case lists wishlist rule lines. isParent picks the label text,
 * feeds the icon colors and decides how many rule lines appear. Each branch first checks the flags
 * and either emits its content or calls skipToGroupEnd.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.Unit;




public final class InviteSectionLambda implements Function3 {
    /**
     * Picks the branch in invoke: 0, 1, 2 and 3 have their own cases, and every other value,
     * negatives included, falls to the default case.
     */
    public final int kind;
    /**
     * Switches case 0 between the parent and "their" number strings, is passed to ContentColor.b
     * for both icon colors in cases 1 to 3, and adds two rule lines in the default case.
     */
    public final boolean isParent;

    public InviteSectionLambda(boolean z, int i) {
        this.kind = i;
        this.isParent = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ContactRowState contactRowState = (ContactRowState) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Dereferences the state so that a null argument fails here with
                // NullPointerException before any UI is emitted.
                contactRowState.getClass();
                // When bits 1 and 2 carry no change information, they are filled in from
                // composer.changed: for example, flags 0 become 4 if the state changed and 2 if it
                // did not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(contactRowState) ? 4 : 2;
                }
                // With flags 18 (bits 1 and 4 set, bit 0 clear) the first argument is false, so
                // the composer may skip; flags 4 or 19 give true or a forced run.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // The text color depends on contactRowState.a(): exactly 0.0f selects
                    // ColorFactory.l(14), and any other value selects ColorValue.c.
                    RoomTransactor.a(ResourceUtils.loadString(this.isParent ? R.string.parent_child_request_parent_number_label : R.string.parent_child_request_their_number_label, composer), null, 0L, contactRowState.a() == 0.0f ? ColorFactory.l(14) : ColorValue.c, null, null, null, null, 0, null, 0L, composer, 0, 0, 524278);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                InviteOptionsState inviteOptionsState = (InviteOptionsState) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                inviteOptionsState.getClass();
                // The state is never read beyond the null check, so only bit 4 and the force bit 0
                // decide here; flags 16 allow a skip, while 17 or 0 run the body.
                if (composer2.shouldExecute((intValue2 & 17) != 16, 1 & intValue2)) {
                    // Sets up a row node with start arrangement and vertically centered children,
                    // following Compose's node protocol: get the constructor, the measure policy,
                    // the key hash, the locals and the modifier, then open the node.
                    kotlin.jvm.functions.Function0 layout2 = ComposeUiNode.Companion.getConstructor();
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    MeasurePolicy iconPainter = StyleCache.rememberCachedStyle(arrangement, Alignment.Companion.getCenterVertically(), composer2, 48);
                    long j = composer2.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XOR-ing its high and low halves;
                    // for example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int i = (int) (j ^ (j >>> 32));
                    CompositionLocalMap m = composer2.getCurrentCompositionLocalMap();
                    Modifier alignment = Modifier.Companion;
                    Modifier contentModifier = ModifierFactory.n(composer2, alignment);
                    ComposeUiNode.Companion.getClass();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused, and endNode below must close either one.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(layout2);
                    } else {
                        composer2.useNode();
                    }
                    // Writes the measure policy, the local map, the folded key hash and the
                    // modifier into the node through PainterHelpers.e, each keyed by its own
                    // MultiRoleNodeFactory constant, in this order.
                    PainterHelpers.e(MultiRoleNodeFactory.BYTE_26, composer2, iconPainter);
                    PainterHelpers.e(MultiRoleNodeFactory.BYTE_25, composer2, m);
                    Integer valueOf = i;
                    PainterHelpers.e(MultiRoleNodeFactory.BYTE_27, composer2, valueOf);
                    PainterHelpers.c(composer2);
                    PainterHelpers.e(MultiRoleNodeFactory.BYTE_24, composer2, contentModifier);
                    ImageVector buildContactGroupIcon = AttachmentUtils.buildContactGroupIcon();
                    ProvidableCompositionLocal compositionLocal = ThemeLocals.LOCAL_THEME;
                    // The icon is tinted from the theme's onPrimary color and sits on a circle
                    // filled with the theme's primary color; ContentColor.b adjusts both colors
                    // using isParent.
                    th6.a(48, 0, ContentColor.b(ThemeColorReads.onPrimary((MaterialTheme.Values) composer2.consume(compositionLocal)), this.isParent), composer2, buildContactGroupIcon, ColorBlend.e(alignment, ContentColor.b(ThemeColorReads.primary((MaterialTheme.Values) composer2.consume(compositionLocal)), this.isParent), RoundedCornerShapeKt.getCircleShape()), null);
                    // The label text fills the remaining width with a weight of 1.0f, has the
                    // first of its spacing values set to 8, and uses TextAlignment(3) with a limit
                    // of 2.
                    RoomTransactor.a(ResourceUtils.loadString(R.string.friend_request_invite_by_name_action, composer2), CameraHelpers.withParam(1.0f, PaddingCalculator.l(alignment, 8.0f, 0.0f, 0.0f, 0.0f, 14), true), 0L, 0L, null, null, null, new TextAlignment(3), 2, null, 0L, composer2, 0, 3072, 515580);
                    // Closes the node opened by startReusableNode; leaving it out would leave the
                    // composer's node stack unbalanced.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                InviteOptionsState inviteOptionsState2 = (InviteOptionsState) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                inviteOptionsState2.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16, 1 & intValue3)) {
                    kotlin.jvm.functions.Function0 layout22 = ComposeUiNode.Companion.getConstructor();
                    Arrangement.Horizontal arrangement2 = Arrangement.INSTANCE.getStart();
                    MeasurePolicy iconPainter2 = StyleCache.rememberCachedStyle(arrangement2, Alignment.Companion.getCenterVertically(), composer3, 48);
                    long j2 = composer3.getCompositeKeyHashCode();
                    int i2 = (int) (j2 ^ (j2 >>> 32));
                    CompositionLocalMap m2 = composer3.getCurrentCompositionLocalMap();
                    Modifier alignment2 = Modifier.Companion;
                    Modifier contentModifier2 = ModifierFactory.n(composer3, alignment2);
                    ComposeUiNode.Companion.getClass();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(layout22);
                    } else {
                        composer3.useNode();
                    }
                    PainterHelpers.e(MultiRoleNodeFactory.BYTE_26, composer3, iconPainter2);
                    PainterHelpers.e(MultiRoleNodeFactory.BYTE_25, composer3, m2);
                    Integer valueOf2 = i2;
                    PainterHelpers.e(MultiRoleNodeFactory.BYTE_27, composer3, valueOf2);
                    PainterHelpers.c(composer3);
                    PainterHelpers.e(MultiRoleNodeFactory.BYTE_24, composer3, contentModifier2);
                    ImageVector buildContactPhoneIcon = ViewDragCallback.buildContactPhoneIcon();
                    ProvidableCompositionLocal compositionLocal2 = ThemeLocals.LOCAL_THEME;
                    // Matches case 1 except that the icon circle also goes through
                    // PaddingCalculator.h with 8 and SizeModifiers.size with 24.
                    th6.a(48, 0, ContentColor.b(ThemeColorReads.onPrimary((MaterialTheme.Values) composer3.consume(compositionLocal2)), this.isParent), composer3, buildContactPhoneIcon, SizeModifiers.size(PaddingCalculator.h(ColorBlend.e(alignment2, ContentColor.b(ThemeColorReads.primary((MaterialTheme.Values) composer3.consume(compositionLocal2)), this.isParent), RoundedCornerShapeKt.getCircleShape()), 8.0f), 24.0f), null);
                    RoomTransactor.a(ResourceUtils.loadString(R.string.find_contacts_message, composer3), CameraHelpers.withParam(1.0f, PaddingCalculator.l(alignment2, 8.0f, 0.0f, 0.0f, 0.0f, 14), true), 0L, 0L, null, null, null, new TextAlignment(3), 2, null, 0L, composer3, 0, 3072, 515580);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                InviteOptionsState inviteOptionsState3 = (InviteOptionsState) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                inviteOptionsState3.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16, 1 & intValue4)) {
                    kotlin.jvm.functions.Function0 layout23 = ComposeUiNode.Companion.getConstructor();
                    Arrangement.Horizontal arrangement3 = Arrangement.INSTANCE.getStart();
                    MeasurePolicy iconPainter3 = StyleCache.rememberCachedStyle(arrangement3, Alignment.Companion.getCenterVertically(), composer4, 48);
                    long j3 = composer4.getCompositeKeyHashCode();
                    int i3 = (int) (j3 ^ (j3 >>> 32));
                    CompositionLocalMap m3 = composer4.getCurrentCompositionLocalMap();
                    Modifier alignment3 = Modifier.Companion;
                    Modifier contentModifier3 = ModifierFactory.n(composer4, alignment3);
                    ComposeUiNode.Companion.getClass();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(layout23);
                    } else {
                        composer4.useNode();
                    }
                    PainterHelpers.e(MultiRoleNodeFactory.BYTE_26, composer4, iconPainter3);
                    PainterHelpers.e(MultiRoleNodeFactory.BYTE_25, composer4, m3);
                    Integer valueOf3 = i3;
                    PainterHelpers.e(MultiRoleNodeFactory.BYTE_27, composer4, valueOf3);
                    PainterHelpers.c(composer4);
                    PainterHelpers.e(MultiRoleNodeFactory.BYTE_24, composer4, contentModifier3);
                    ImageVector qrCodeScannerIcon = UiHelpers2.getQrCodeScannerIcon();
                    ProvidableCompositionLocal compositionLocal3 = ThemeLocals.LOCAL_THEME;
                    // Here the circle is padded with 6 and sized 28, unlike the 8 and 24 used in
                    // case 2.
                    th6.a(48, 0, ContentColor.b(ThemeColorReads.onPrimary((MaterialTheme.Values) composer4.consume(compositionLocal3)), this.isParent), composer4, qrCodeScannerIcon, SizeModifiers.size(PaddingCalculator.h(ColorBlend.e(alignment3, ContentColor.b(ThemeColorReads.primary((MaterialTheme.Values) composer4.consume(compositionLocal3)), this.isParent), RoundedCornerShapeKt.getCircleShape()), 6.0f), 28.0f), null);
                    RoomTransactor.a(ResourceUtils.loadString(R.string.invite_scan_qrcode_message, composer4), CameraHelpers.withParam(1.0f, PaddingCalculator.l(alignment3, 8.0f, 0.0f, 0.0f, 0.0f, 14), true), 0L, 0L, null, null, null, new TextAlignment(3), 2, null, 0L, composer4, 0, 3072, 515580);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Handles every kind outside 0 to 3 as the wishlist rules list.
            default:
                WishlistRuleState wishlistRuleState = (WishlistRuleState) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                wishlistRuleState.getClass();
                // The same change-flag completion as case 0: for example, flags 0 become 4 or 2
                // depending on whether wishlistRuleState changed.
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.changed(wishlistRuleState) ? 4 : 2;
                }
                if (composer5.shouldExecute((intValue5 & 19) != 18, intValue5 & 1)) {
                    ou resourceText = OnboardingScreensKt.resourceText(R.string.styled_wishlist_rules_other_1, composer5);
                    // Keeps only the state's change bits (mask 14) so that each TextItem.a call
                    // receives the same information about the state.
                    int i4 = intValue5 & 14;
                    TextItem.a(wishlistRuleState, resourceText, composer5, i4);
                    // The two branches use different replace-group keys so that the composer tells
                    // them apart; the empty group in the else branch keeps the group structure
                    // balanced when isParent is false.
                    if (this.isParent) {
                        composer5.startReplaceGroup(175321735);
                        TextItem.a(wishlistRuleState, OnboardingScreensKt.resourceText(R.string.styled_wishlist_rules_other_2, composer5), composer5, i4);
                        TextItem.a(wishlistRuleState, OnboardingScreensKt.resourceText(R.string.styled_wishlist_rules_other_3, composer5), composer5, i4);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(175480300);
                        composer5.endReplaceGroup();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
