package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/*
 * ChatCallLambda's set-aside kinds 0, 2 and 3, with kind 3's constructor. This file stays out of
 * the build. ChatCallLambda is R8's merge of small lambdas; app code creates kind 1
 * (ProfileComposables: the avatar editor item) and kind 4 (ShareDialogs: the new-group dialog; set aside,
 * see setAsideKind4).
 * Nothing creates the kinds below (grep of "ChatCallLambda(" over src and stubs, Java and Kotlin;
 * no file calls the general (first, second, third, flag, kind) constructor or the BotChatState one),
 * and each needs more than small mends:
 *  0  the rarity badge: RarityColors, VectorAssets, BoxScope, ColorValue, ThemeColorReads members;
 *  2  the group call's "contact blocked" dialog: ChatScreen, AlertBuilder, StartCallAction are missing;
 *  3  the bot chat screen: BotChatState is missing.
 * Kind 1, with its constructor: its only creator, the avatar editor item, now stands
 * in ProfileComposablesSetAside, so nothing live creates it; its body calls AttachmentUtils.render,
 * which AttachmentUtils.kt doesn't declare (drawAttachmentStatus takes a ColorSpec, not an AvatarEditor).
 * The lines below are ChatCallLambda's own, unchanged; ChatCallLambda throws for these kinds.
 */
final class ChatCallLambdaSetAside {
    private ChatCallLambdaSetAside() {
    }

    /**
     * Kind 3; the trailing int is ignored.
     */
    public ChatCallLambda(BotChatState state, boolean startAutomatically, Function0 onBackPressed, Function0 onOptInConfirmed, int unused) {
        this.kind = 3;
        this.firstArg = state;
        this.flag = startAutomatically;
        this.secondArg = onBackPressed;
        this.thirdArg = onOptInConfirmed;
    }

    // From public final Object invoke(Object param1, Object param2)
    static Object invokeSetAside(ChatCallLambda lambda, Object param1, Object param2, Unit unit) {
        switch (lambda.kind) {
            case 0:
                {
                    Frame image = (Frame) this.firstArg;
                    Rarity rarity = (Rarity) this.secondArg;
                    String name = (String) this.thirdArg;
                    Composer composer = (Composer) param1;
                    int changed = (Integer) param2;
                    // Bit 0 of changed is passed as the force flag; when the low two bits equal 2,
                    // nothing changed and the body may be skipped.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ColorSet policy = BoxKt.maybeCachedBoxMeasurePolicy(DimensionTokens.TOP_START, true);
                        long keyHash = composer.getCompositeKeyHashCode();
                        // Folds the 64-bit compound key into an int by XORing its halves, e.g.
                        // 0x0000000100000002 gives 3.
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier base = Modifier.Companion;
                        Modifier materialized = ComposeNode.materialize(composer, base);
                        Layout2.shared.getClass();
                        composer.startNode();
                        // A new node is created only while inserting; on recomposition the
                        // existing node is reused and only changed properties are written.
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_POLICY, composer, policy);
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_LOCALS, composer, locals);
                        Integer boxedHash = hash;
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_KEY_HASH, composer, boxedHash);
                        PainterHelpers.rememberInit(composer);
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, materialized);
                        // A frame image takes priority; the rarity-tinted default icon is the
                        // fallback, so rarity must be non-null when image is null.
                        if (image != null) {
                            composer.startReplaceGroup(-994630067);
                            ParentNotifications.ContentCard(image, PaddingCalculator.size(base, 4.0F), null, false, null, composer, 48, 60);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-994539020);
                            long tint = RarityColors.color(rarity, composer);
                            ImageVector vectorAsset = VectorAssets.defaultIcon();
                            boolean rarityChanged = composer.changed(rarity.ordinal());
                            Object cached = composer.rememberedValue();
                            // The click object is rebuilt only when the rarity ordinal changed or
                            // nothing was remembered yet, so the tint stays in step with the
                            // rarity.
                            if (rarityChanged || cached == Empty.INSTANCE) {
                                cached = new ProgressCallback(tint, 5);
                                composer.updateRememberedValue(cached);
                            }
                            ColorFilter onClick = (ColorFilter) cached;
                            Scaffold.render(vectorAsset, null, PaddingCalculator.size(base, 10.0F), null, null, onClick, composer, 432, 56);
                            composer.endReplaceGroup();
                        }
                        BoxScope badgeRow = BoxScope.INSTANCE;
                        // Both branches open a group, keeping the group structure the same whether
                        // or not a name is shown.
                        if (name != null) {
                            composer.startReplaceGroup(-994136082);
                            ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
                            long textColor = ThemeColorReads.onSurface((MaterialTheme.Values) composer.consume(themeKey));
                            TextStyle nameTextStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getLabelLarge();
                            Modifier nameAlignedBadge = PaddingCalculator.paddingEach(base, 0.0F, 3.0F, 0.0F, 0.0F, 13);
                            Alignment topCenter = DimensionTokens.TOP_CENTER;
                            TextView2.text(name, PaddingCalculator.paddingAxes(ShaderFactory.background(
                                    Modifier3.wrapAlign(badgeRow.align(nameAlignedBadge, topCenter), topCenter, 2),
                                    ColorStop.withAlpha(0.4F, ThemeColorReads.onError((MaterialTheme.Values) composer.consume(themeKey))), CornerShapes.DEFAULT),
                                    8.0F, 0.0F, 2), textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                                    nameTextStyle, composer, 0, 24576, 114680);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-993570053);
                            composer.endReplaceGroup();
                        }
                        // flag selects whether the rarity label is drawn at the bottom centre; the
                        // else branch keeps an empty group for structural stability.
                        if (this.flag) {
                            composer.startReplaceGroup(-993478448);
                            String rarityText = ResourceUtils.string(RarityColors.labelRes(rarity), composer);
                            ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
                            TextStyle rarityStyle = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getLabelLarge();
                            long baseSize = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getLabelLarge().span.fontSize;
                            // The font size must carry a unit before it can be scaled; the mask
                            // keeps that unit bits when packing. A 15-unit label becomes 12.
                            ColorFactory.checkUnit(baseSize);
                            // Same unit as the label style, at 80% of its size
                            long scaledSize = ColorFactory.pack(ColorValue.value(baseSize) * 0.8F, 0xff00000000L & baseSize);
                            Alignment bottomCenter = DimensionTokens.BOTTOM_CENTER;
                            TextView2.text(rarityText, Modifier3.wrapAlign(badgeRow.align(base, bottomCenter), bottomCenter, 2), 0L, null, scaledSize, null, null, 0L, null, null, 0L, 0, false,
                                    1, 0, null, rarityStyle, composer, 0, 24576, 114668);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-993068101);
                            composer.endReplaceGroup();
                        }
                        // Closes the node opened by startNode.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 is a dialog step, not a composable: param1 is the screen and param2
                    // the builder; confirming starts the call via StartCallAction with flag passed
                    // through.
                    CallTarget target = (CallTarget) this.firstArg;
                    ItemList list = (ItemList) this.secondArg;
                    Uuid callId = (Uuid) this.thirdArg;
                    ChatScreen screen = (ChatScreen) param1;
                    AlertBuilder dialog = (AlertBuilder) param2;
                    dialog.setTitle(R.string.chat_group_call_contact_blocked_title);
                    dialog.setMessage(R.string.chat_group_call_contact_blocked_message);
                    dialog.setPositiveButton(R.string.chat_group_call_contact_blocked_start_call, new StartCallAction(screen, target, list, callId, this.flag), false);
                    dialog.show();
                    return unit;
                }
            case 3:
                {
                    BotChatState state = (BotChatState) this.firstArg;
                    Function0 onBackPressed = (Function0) this.secondArg;
                    Function0 onOptInConfirmed = (Function0) this.thirdArg;
                    Composer composer = (Composer) param1;
                    ((Integer) param2).getClass();
                    int changedFlags = ChangedFlags.update(1);
                    BotChatSupport.BotChatScreen(state, this.flag, onBackPressed, onOptInConfirmed, composer, changedFlags);
                    return unit;
                }
            default:
                throw new IllegalStateException("ChatCallLambda kind " + lambda.kind);
        }
    }

    /**
     * Kind 1: the boolean lands in flag and the item in thirdArg, in a different order from the
     * parameter list.
     */
    public ChatCallLambda(AvatarEditor editor, LabeledItem selectedItem, boolean allLocked, Painter item) {
        this.kind = 1;
        this.firstArg = editor;
        this.secondArg = selectedItem;
        this.flag = allLocked;
        this.thirdArg = item;
    }

    // Kind 1's branch of public final Object invoke(Object param1, Object param2).
    static Object setAsideKind1(ChatCallLambda self, Object param1, Object param2) {
        Unit unit = Unit.INSTANCE;
        switch (self.kind) {
            case 1:
                {
                    AvatarEditor editor = (AvatarEditor) this.firstArg;
                    LabeledItem selectedItem = (LabeledItem) this.secondArg;
                    Painter item = (Painter) this.thirdArg;
                    Composer composer = (Composer) param1;
                    int changed = (Integer) param2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        AttachmentUtils.render(editor, selectedItem, this.flag, item, composer, 4096, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        return unit;
    }

    // Kind 4's branch of public final Object invoke(Object param1, Object param2):
    // its only creator, ShareDialogs.NewGroupDialog, is called only by this kind and now stands in
    // ShareDialogsSetAside.
    static Object setAsideKind4(ChatCallLambda self, Object param1, Object param2) {
        Unit unit = Unit.INSTANCE;
        switch (self.kind) {
            case 4:
                {
                    String startTime = (String) this.thirdArg;
                    Function1 setStartTime = (Function1) this.firstArg;
                    Function0 onPrimaryAction = (Function0) this.secondArg;
                    Composer composer = (Composer) param1;
                    ((Integer) param2).getClass();
                    int changedFlags = ChangedFlags.update(1);
                    ShareDialogs.NewGroupDialog(startTime, setStartTime, this.flag, onPrimaryAction,
                            composer, changedFlags);
                    return unit;
                }
        }
        return unit;
    }
}
