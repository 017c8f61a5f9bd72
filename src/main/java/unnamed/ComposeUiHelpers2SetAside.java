package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import com.garvivel.android.messenger.R;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/**
 * ComposeUiHelpers2's wishlistEditorItem, contactsPermissionGate, set aside: this file stays out of the
 * build. ComposeUiHelpers2 is R8's merge of many small classes' static helpers; no file calls these members
 * (no caller under any name, Java or Kotlin), and each needs more than small mends: wishlistEditorItem (13
 * errors) needs the missing ItemImage, Callback3, AlignmentRef, LayoutSpec, LambdaFactory and more;
 * contactsPermissionGate (24 errors) the missing Activatable, PermissionDialogState, DeniedCallback,
 * ComposeWidgets and more. The lines are ComposeUiHelpers2's own, unchanged; they return with the code that
 * calls them.
 */
final class ComposeUiHelpers2SetAside {
    private ComposeUiHelpers2SetAside() {
    }

    public static final void wishlistEditorItem(String itemName, Rarity rarity, ItemImage image, boolean selected,
            boolean enabled, Callback3 onClick, Modifier modifier, boolean isNew, Composer composer, int flags) {
        composer.startRestartGroup(-1633035080);
        // Marks which parameters changed since the last composition
        int dirty;
        // Each parameter has its own bit slot, starting at bit 1. A nonzero slot from the caller
        // is kept as is. Otherwise the slot gets the higher value if the argument changed and the
        // lower one if it did not.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(itemName) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changed(rarity.ordinal()) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composer.changed(image) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        if ((flags & 196608) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((flags & 1572864) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        if ((flags & 12582912) == 0) {
            // These two slots record fixed values, true and 64f, so they only ever report
            // unchanged after the first composition.
            dirty |= composer.changed(true) ? 8388608 : 4194304;
        }
        if ((flags & 100663296) == 0) {
            dirty |= composer.changed(isNew) ? 67108864 : 33554432;
        }
        if ((flags & 805306368) == 0) {
            dirty |= composer.changed(64.0f) ? 536870912 : 268435456;
        }
        // The mask keeps bit 0 and the lower bit of each slot. The body is skipped only when every
        // slot reads unchanged and bit 0 is clear.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            LayoutSpec layoutSpec = BoxKt.maybeCachedBoxMeasurePolicy(DimensionTokens.TOP_START, false);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR-ing its halves. For example,
            // 0x0000000100000002 becomes 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
            Modifier root = Modifier.Companion;
            Modifier materialized = ModifierMaterializer.materialize(composer, root);
            composer.startReusableNode();
            // A new node is created only on first insertion. On later compositions the existing
            // node is reused and its setters update it.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_LAYOUT_SPEC, composer, layoutSpec);
            NodeUpdater.set(NodeSetters.SET_UPDATER, composer, updater);
            Integer keyHashValue = compositeKeyHash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.update(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            String description = ResourceUtils.loadFormattedString(
                    selected ? R.string.wishlist_editor_unselect : R.string.wishlist_editor_select,
                    new Object[]{itemName}, composer);
            int shiftedRight = dirty >> 3;
            long containerColor = RequestUtilsKt.rarityContainerColor(rarity, composer);
            long contentColor = RequestUtilsKt.rarityContentColor(rarity, composer);
            LambdaContent content = LambdaFactory.composableLambda(2141863487, new SwitchLambda5(15, image), composer);
            int shiftedLeft = dirty << 3;
            // The dirty slots are shifted to match the callee's parameter order. Reordering
            // parameters on either side means recomputing these masks.
            SemantPriceTextKt.selectableItem(selected, onClick, description, containerColor, contentColor, enabled, true,
                    modifier, 64.0f, content, composer,
                    dirty >> 9 & 0xe | 0x30000000 | dirty >> 12 & 0x70 | shiftedLeft & 0x70000
                    | shiftedRight & 0x380000 | shiftedLeft & 0x1c00000 | shiftedRight & 0xe000000, 0);
            DensityScale density = (DensityScale) composer.consume(UiLocals.DENSITY);
            // Each branch opens its own replaceable group with a distinct key, so toggling the
            // badge swaps whole groups instead of misaligning slots. The empty group keeps the
            // structure the same for both branches.
            if (isNew) {
                composer.startReplaceableGroup(-1491174433);
                String badgeText = ResourceUtils.loadString(R.string.change_room_new_badge, composer);
                long fontSize = DpUtil.spInt(8);
                ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                long accent = ThemeColorReads.tertiary((MaterialTheme.Values) composer.consume(themeLocal));
                TextStyle badgeStyle = ConnectionConfig.create(
                        ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getLabelLarge(), 0L, 0L, null, null, null,
                        0L, null, 0L, LineHeightStyle.Companion.getDefault(), 15728639);
                Modifier padded = OffsetModifiers.withOptionalOffset(
                        PaddingModifiers.paddingSymmetricOptional(root, 4.0f, 0.0f, 2), 0.0f,
                        density.toDpFromSp(DpUtil.dpDouble(4.5)), 1);
                AlignmentRef alignment = PlatformBridge.BADGE_ALIGNMENT;
                Modifier aligned = BoxScopeImpl.INSTANCE.align(padded, alignment);
                long outline = ThemeColorReads.outline((MaterialTheme.Values) composer.consume(themeLocal));
                Shape shape = ShapeConstants.BADGE;
                TZonesEntry.text(badgeText,
                        PaddingModifiers.paddingSymmetric(
                                BackgroundModifiers.background(BorderModifiers.border(aligned, 1.0f, outline, shape),
                                        ThemeColorReads.background((MaterialTheme.Values) composer.consume(themeLocal)), shape),
                                4.0f, 1.0f),
                        accent, null, fontSize, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 1, 0, null,
                        badgeStyle, composer, 24576, 24576, 113640);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1490400828);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope effectEndRestartGroup = composer.endRestartGroup();
        // Null when nothing read during this pass needs a rerun. Otherwise the block reruns the
        // function with the same arguments and the original flags.
        if (effectEndRestartGroup != null) {
            effectEndRestartGroup.updateScope(new RecomposingContent(itemName, rarity, image, selected, enabled, onClick,
                    modifier, isNew, flags));
        }
    }

    public static final Activatable contactsPermissionGate(Callback3 callback, String str, String str2,
            ImageVector imageVector, FlagSetter2 otherCallback, Composer composer, int i, int i2) {
        // Bit 16 of i2 selects the default info icon. Bit 32 replaces otherCallback with a
        // remembered stub.
        ImageVector icon = (i2 & 16) != 0 ? InfoIconUtils.getInfoIcon() : imageVector;
        int defaultCallbackFlag = i2 & 32;
        Object empty = RememberSentinel.EMPTY;
        Callback3 resolvedCallback;
        if (defaultCallbackFlag != 0) {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == empty) {
                rememberedValue = new CallbackStub(16);
                composer.updateRememberedValue(rememberedValue);
            }
            resolvedCallback = (Callback3) rememberedValue;
        } else {
            resolvedCallback = otherCallback;
        }
        // Remembered values are read in call order. Adding, removing or reordering a remember step
        // here shifts every slot that follows it.
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == empty) {
            rememberedValue2 = new CallbackStub(17);
            composer.updateRememberedValue(rememberedValue2);
        }
        PermissionDialogState dialogState = (PermissionDialogState) CanvasHelpers.lookupByClassName(
                PermissionDialogState.class, (Callback3) rememberedValue2, composer, 48);
        // The callback is compared only when the caller did not already mark its slot. A slot
        // value of 32 forces it to count as changed.
        int i3 = i & 0x70 ^ 0x30;
        boolean z = (i3 > 32 && composer.changed(callback) || (i & 0x30) == 32)
                | ((i & 0x70000 ^ 0x30000) > 131072 && composer.changed(resolvedCallback) || (i & 0x30000) == 131072)
                | composer.changed(dialogState);
        Object rememberedValue3 = composer.rememberedValue();
        if (z || rememberedValue3 == empty) {
            rememberedValue3 = new DispatchLambda3(callback, resolvedCallback, dialogState, 23);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function1 requestAction = (Function1) rememberedValue3;
        int i4 = i & 0xe | 0x180;
        Activatable activatable;
        // In inspection mode a placeholder is returned and no permission machinery is created. The
        // group keeps the composition structure the same for both branches.
        if ((Boolean) composer.consume(InspectionLocals.INSPECTION_MODE)) {
            composer.startReplaceableGroup(1855489020);
            composer.endReplaceGroup();
            activatable = new LoaderHolder(27);
        } else {
            composer.startReplaceableGroup(1855491486);
            Context context = (Context) composer.consume(SurfaceBoxKt.LOCAL_CONTEXT);
            boolean permissionChanged = (i4 & 0xe ^ 6) > 4 && composer.changed("android.permission.READ_CONTACTS")
                    || (i4 & 6) == 4;
            Object rememberedValue4 = composer.rememberedValue();
            if (permissionChanged || rememberedValue4 == empty) {
                // Unwraps the context until an Activity is found
                Context current = context;
                Activity activity;
                while (true) {
                    if (current instanceof Activity) {
                        activity = (Activity) current;
                        break;
                    }
                    if (!(current instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    current = ((ContextWrapper) current).getBaseContext();
                }
                if (activity == null) {
                    // Without an Activity no requester can be built. An error is reported and the
                    // method returns null.
                    Errors.fail("Permissions should be called in the context of an Activity");
                    return null;
                }
                rememberedValue4 = new ContactsPermissionRequester(context, activity);
                composer.updateRememberedValue(rememberedValue4);
            }
            ContactsPermissionRequester contactsPermissionRequester = (ContactsPermissionRequester) rememberedValue4;
            activatable = contactsPermissionRequester;
            // The requester observes the lifecycle so it can refresh the permission state.
            PermissionLifecycle.observeLifecycle(contactsPermissionRequester, null, composer, 0);
            ResultCallback runtimeCallback = new ResultCallback(1);
            boolean z4 = composer.changed(requestAction) | composer.changed(activatable);
            Object rememberedValue5 = composer.rememberedValue();
            if (z4 || rememberedValue5 == empty) {
                rememberedValue5 = new MultiBranchCallback(29, requestAction, activatable);
                composer.updateRememberedValue(rememberedValue5);
            }
            ManagedActivityResultLauncher permissionLauncher = CallUtils.createLauncher(runtimeCallback,
                    (Function1) rememberedValue5, composer, 0);
            boolean z5 = composer.changed(activatable) | composer.changedInstance(permissionLauncher);
            Object rememberedValue6 = composer.rememberedValue();
            if (z5 || rememberedValue6 == empty) {
                rememberedValue6 = new SwitchInvokable(0, activatable, permissionLauncher);
                composer.updateRememberedValue(rememberedValue6);
            }
            BlurEffectKt.bindLauncher(activatable, permissionLauncher, (Function1) rememberedValue6, composer);
            composer.endReplaceGroup();
        }
        DeniedCallback settingsCallback = new DeniedCallback(1);
        boolean z6 = composer.changed(activatable) | (i3 > 32 && composer.changed(callback) || (i & 0x30) == 32);
        Object rememberedValue7 = composer.rememberedValue();
        if (z6 || rememberedValue7 == empty) {
            rememberedValue7 = new SwitchInvokable(19, activatable, callback);
            composer.updateRememberedValue(rememberedValue7);
        }
        ManagedActivityResultLauncher settingsLauncher = CallUtils.createLauncher(settingsCallback,
                (Function1) rememberedValue7, composer, 0);
        // The settings dialog is shown only while the dialog state is nonzero. Each branch uses
        // its own group key.
        if (dialogState.getDialogState() != 0) {
            composer.startReplaceableGroup(1362482845);
            Context context = (Context) composer.consume(SurfaceBoxKt.LOCAL_CONTEXT);
            String settingsLabel = ResourceUtils.loadString(R.string.permissions_dialog_go_to_settings, composer);
            boolean z7 = composer.changedInstance(settingsLauncher) | composer.changedInstance(context)
                    | composer.changed(dialogState);
            Object rememberedValue8 = composer.rememberedValue();
            if (z7 || rememberedValue8 == empty) {
                rememberedValue8 = new SuspendTask6(settingsLauncher, context, 21, dialogState);
                composer.updateRememberedValue(rememberedValue8);
            }
            Callback3 onSettingsClick = (Callback3) rememberedValue8;
            DialogButton settingsButton = new DialogButton(settingsLabel, false, onSettingsClick, 6);
            String cancelLabel = ResourceUtils.loadString(R.string.permissions_dialog_cancel, composer);
            DialogButton cancelButton = new DialogButton(cancelLabel, false, null, 14);
            boolean stateChanged = composer.changed(dialogState);
            Object rememberedValue9 = composer.rememberedValue();
            if (stateChanged || rememberedValue9 == empty) {
                rememberedValue9 = new DismissOnClick(dialogState, 12);
                composer.updateRememberedValue(rememberedValue9);
            }
            ComposeWidgets.TitledActionSheet(str, str2, icon, 0L, settingsButton, cancelButton,
                    (Callback3) rememberedValue9, null, null, composer, i >> 6 & 0x3fe, 840);
            composer.endReplaceGroup();
            return activatable;
        }
        composer.startReplaceableGroup(1363298734);
        composer.endReplaceGroup();
        return activatable;
    }
}
