package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Build;
import com.garvivel.android.messenger.R;
import java.util.Objects;
import java.util.Collection;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * SettingsComposables's renderEntry, set aside: this file stays out of the build. SettingsComposables is
 * R8's merge of many small classes' static helpers; no file calls these members (no caller under any name,
 * Java or Kotlin), and each needs more than small mends: renderEntry (18 errors) needs the missing
 * AlertHost, ColorDefaults, ColorPickedLambda, EntryRestartLambda, DividerHelpers, LayoutHelpers,
 * ScreenDimens. The lines are SettingsComposables' own, unchanged; they return with the code that calls
 * them.
 *
 * SettingsComposables's uncalled members joinMultiline, joinInline, joinInlineWithBrace, set aside: this file stays out of the build. SettingsComposables is R8's merge of
 * many small classes' static helpers; no file calls these members (grep of each name over src and stubs, Java and
 * Kotlin; calls among the set-aside members themselves only), and each needs more than small mends: CollectionJoins, TextFormatting: missing.
 * The lines are SettingsComposables's own, unchanged.
 *
 * SettingsComposables's uncalled members checkPermissionWithOps, matchesIgnoringParentheses, set aside: this file stays out of the build.
 * SettingsComposables is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: ContextPackages, StringTrimmer.
 * The lines are SettingsComposables's own, unchanged.
 */
final class SettingsComposablesSetAside {
    private SettingsComposablesSetAside() {
    }

    /**
     * Shows one catalog entry: a color-picker header row, the popup, the custom-color toggle, the
     * spectrum and slider row, and a card. Bits of `changed` pass down to the children so they can
     * skip work when nothing they use has changed.
     */
    public static final void renderEntry(SettingsState state, String key, Function1 onColorPicked, Modifier modifier,
            Composer composer, int changed) {
        state.getClass();
        key.getClass();
        onColorPicked.getClass();
        composer.startRestartGroup(-793084925);
        // Each parameter takes two bits in the dirty mask. 4, 32 and so on mean changed, while 2,
        // 16 and so on mean unchanged. Bit 0 of `changed` forces execution.
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(key) ? 32 : 16);
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onColorPicked) ? 256 : 128) : dirty)
                | (composer.changed(modifier) ? 2048 : 1024);
        ScopeUpdateScope scope;
        EntryRestartLambda restart;
        // Mask 0x493 keeps the "unchanged" bit of each of the four parameters along with bit 0.
        // When it equals 1170, every parameter is known to be unchanged and the body can be
        // skipped.
        if (composer.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            LabeledItem item = state.catalog.find(key);
            // An unknown key draws nothing, but the restart block is still set so the entry
            // recomposes when the catalog changes.
            if (item == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new EntryRestartLambda(state, key, onColorPicked, modifier, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            ItemList icon = item.icon;
            boolean hasAction = icon != null || item.primaryAction != null;
            // With no palette color for the item, the default color is used.
            Number paletteColor = AssetRegistry.lookupColor(state.getItemColor(key));
            long color;
            if (paletteColor != null) {
                color = ColorFactory.toColorLong(paletteColor.intValue());
            } else {
                color = ColorStop.DEFAULT_COLOR;
            }
            boolean colorChanged = composer.changed(color);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The picker factory is replaced whenever the item color changes, so a new picker
            // starts from the current color.
            if (colorChanged || remembered == empty) {
                long initialColor = color;
                remembered = (Function0) () -> new ColorPickerState(initialColor);
                composer.updateRememberedValue(remembered);
            }
            // The picker state is scoped like a view model, so it keeps the picked color across
            // recompositions of this entry.
            ColorPickerState pickerState = (ColorPickerState) ComposeHelpers.obtainViewModel(ColorPickerState.class,
                    (Function0) remembered, composer, 0);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            long columnHashRaw = composer.getCompositeKeyHashCode();
            // Folds the 64-bit compound key hash into an int by XORing its high half into its low
            // half.
            int columnKeyHash = (int) (columnHashRaw ^ columnHashRaw >>> 32);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.update(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.update(setLocalMap, composer, columnLocalMap);
            Integer columnHash = columnKeyHash;
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.update(setKeyHash, composer, columnHash);
            NodeUpdater.finishInit(composer);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.update(setModifier, composer, columnModifier);
            Modifier base = Modifier.Companion;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            // screenPadding opens a group, which the endGroup below closes, so the two calls must
            // stay together.
            float horizontalPadding = GroupHelpers.groupedMargin(427882619, 427885958, composer, composer, false);
            composer.endReplaceGroup();
            Modifier rowModifier = Paddings.paddingHv(fullWidth, horizontalPadding, 0.0F);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            long rowHashRaw = composer.getCompositeKeyHashCode();
            int rowKeyHash = (int) (rowHashRaw ^ rowHashRaw >>> 32);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.update(setLocalMap, composer, rowLocalMap);
            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.update(setModifier, composer, rowMaterialized);
            // These are the callback's bits, 0x380; the value 256 means the callback instance
            // changed.
            int onColorPickedBits = dirty2 & 0x380;
            int pickedChanged = onColorPickedBits == 256 ? 1 : 0;
            Object pickedCallback = composer.rememberedValue();
            if (pickedChanged != 0 || pickedCallback == empty) {
                pickedCallback = new ColorPickedLambda(2, onColorPicked);
                composer.updateRememberedValue(pickedCallback);
            }
            AlertHost.show((Function0) pickedCallback, null, false, null, null, null, ColorDefaults.PICKER_CONTENT, composer,
                    1572864, 62);
            BorderModifierElement weight = new BorderModifierElement(1.0F, true);
            // Moves the state bits from slot 0 into slot 1, because the children take state as
            // their second parameter.
            int stateBits = dirty2 << 3 & 0x70;
            renderPopup(item, state, onColorPicked, weight, composer, stateBits | onColorPickedBits);
            Modifier toggleModifier = SizeModifiers.size(Paddings.paddingHvDefault(base, 0.0F, 2.0F, 1), 48.0F);
            // Moves the key bits from slot 1 into slot 0, because key is the first parameter of
            // the toggle and the checkable row.
            int keyBits = dirty2 >> 3 & 0xe;
            renderToggle(key, state, pickerState, toggleModifier, hasAction, composer, keyBits | 0xc00 | stateBits);
            composer.endNode();
            DividerHelpers.drawDivider(null, 0.0F, 0L, composer, 0, 7);
            ScreenSize.current(composer).getClass();
            renderCheckableRow(key, state, pickerState, LayoutHelpers.weight(1.0F, Paddings.paddingHvDefault(
                    Paddings.paddingDefault(base, 0.0F, 0.0F, ScreenDimens.widthDp(composer) / 2.0F, 0.0F, 11), 0.0F, 8.0F, 1),
                    true), hasAction, composer, keyBits | stateBits);
            DividerHelpers.drawDivider(null, 0.0F, 0L, composer, 0, 7);
            // An item with no icon list is given the shared empty list, so renderCard always
            // receives a non-null list.
            if (icon == null) {
                icon = ItemLists.EMPTY_ITEMS;
                icon.getClass();
            }
            Modifier cardModifier = Paddings.paddingDefault(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            ScreenDimens dimens = ScreenSize.current(composer);
            // These empty replace groups are kept so the group structure stays the same between
            // compositions.
            composer.startReplaceGroup(-1698062354);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1698060306);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1698058194);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1698056863);
            dimens.getClass();
            // The card's bottom padding equals the screen height value returned by
            // ScreenDimens.heightDp.
            float bottomPadding = ScreenDimens.heightDp(composer);
            composer.endReplaceGroup();
            renderCard(state, pickerState, item, icon, Paddings.padding(cardModifier, 0.0F, 0.0F, 0.0F, bottomPadding), hasAction,
                    composer, dirty2 & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The last argument tells the restart path apart from the early return taken for an
        // unknown key, where it is 0.
        restart = new EntryRestartLambda(state, key, onColorPicked, modifier, changed, 1);
        scope.updateScope(restart);
    }

    public static final String joinMultiline(Collection collection) {
        // A non-empty collection puts each element on its own line, with a newline before the
        // first and after the last, and ends with "},". An empty collection gives only " }".
        if (!collection.isEmpty()) {
            return TextFormatting.normalize(CollectionJoins.joinToString((Iterable) collection, ",\n", "\n", "\n", null, 56))
                    .concat("},");
        }
        return " }";
    }

    public static final String joinInline(Collection collection) {
        // Unlike joinMultiline, this always ends with " }", even for an empty collection.
        return TextFormatting.normalize(CollectionJoins.joinToString((Iterable) collection, ",", null, null, null, 62))
                .concat(TextFormatting.normalize(" }"));
    }

    public static final String joinInlineWithBrace(Collection collection) {
        // This matches joinInline except that it ends with "}," rather than " }".
        return TextFormatting.normalize(CollectionJoins.joinToString((Iterable) collection, ",", null, null, null, 62))
                .concat(TextFormatting.normalize("},"));
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is not allowed.
    public static int checkPermissionWithOps(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        // Both ids come from this process, so every check below is made for this app's own
        // permission and never on behalf of another caller.
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // A non-zero result counts as granted only when it is not -1, so a runtime permission that
        // has not been given returns -1 without any app-op lookup.
        if (context.checkPermission(permission, myPid, myUid) != -1) {
            String op = AppOpsManager.permissionToOp(permission);
            // A permission with no app op is fully decided by the check above and returns 0.
            if (op != null) {
                // With no package name of its own, the first package that shares this uid stands
                // in for it, and a uid with no packages counts as denied.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return -1;
                    }
                    packageName = packagesForUid[0];
                }
                int currentUid = android.os.Process.myUid();
                String currentPackageName = context.getPackageName();
                int mode;
                // The fuller check runs only when the uid and package still match this process;
                // otherwise the op is noted as a proxy op for the given package.
                if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                    // On API 29 and higher the op is checked for the calling uid and, if that
                    // passes, for this app's own uid, so both must be allowed.
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
                        int callingUid = Binder.getCallingUid();
                        int ignoredMode = 1;
                        // With no AppOpsManager the mode stays 1, which is not 0, so the result is
                        // -2.
                        if (appOps == null) {
                            mode = 1;
                        } else {
                            mode = appOps.checkOpNoThrow(op, callingUid, packageName);
                        }
                        // The second check runs only when the first one allowed the op, so a
                        // denial on the calling side is never overwritten.
                        if (mode == 0) {
                            String ownPackageName = ContextPackages.packageNameOf(context);
                            mode = appOps != null ? appOps.checkOpNoThrow(op, myUid, ownPackageName) : ignoredMode;
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }
                // Any mode other than 0 counts as not allowed, including modes that are neither
                // allowed nor ignored.
                if (mode != 0) {
                    return -2;
                }
            }
            return 0;
        }
        return -1;
    }

    // True when the expression equals the other one, also when it is wrapped once in balanced parentheses.
    public static final boolean matchesIgnoringParentheses(String expression, String other) {
        expression.getClass();
        // An exact match returns at once, before any parenthesis scan.
        if (expression.equals(other)) {
            return true;
        }
        // An empty expression that differs from the other string is never a match.
        if (expression.length() != 0) {
            int index = 0;
            int depth = 0;
            int position = 0;
            while (index < expression.length()) {
                char charAt = expression.charAt(index);
                int nextPosition = position + 1;
                // Only an expression whose first character is '(' can be unwrapped.
                if (position == 0 && charAt != '(') {
                    return false;
                }
                if (charAt != '(') {
                    // If depth returns to zero before the last character, the first '(' is closed
                    // early, as in "(a)+(b)", so the outer pair does not wrap the whole expression
                    // and the result is false.
                    if (charAt == ')' && --depth == 0 && position != expression.length() - 1) {
                        return false;
                    }
                } else {
                    depth++;
                }
                index++;
                position = nextPosition;
            }
            // Only a balanced expression is unwrapped. For "( x )" the inner text " x " is trimmed
            // to "x" and then compared with the other string.
            if (depth == 0) {
                return KotlinChecks.areEqual(
                        StringTrimmer.trim(expression.substring(1, expression.length() - 1)).toString(), other);
            }
            // Unbalanced parentheses, as in "((a)", never match.
            return false;
        }
        return false;
    }
}
