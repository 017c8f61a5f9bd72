package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.res.Resources;
import android.os.Handler;
import androidx.collection.ScatterMapKt;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import com.garvivel.android.messenger.R;
import java.util.logging.Level;
import java.util.logging.Logger;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/*
 * StoreComposables's uncalled members toBuffer, toBufferWithLimit, set aside: this file stays out of the build.
 * StoreComposables is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: ByteChunk, ContactsFilter.
 * The lines are StoreComposables's own, unchanged.
 *
 * Also set aside: members showStoreContent and showPackItems, set aside for
 * grab-bag holders (R8 merged the static members of several original files into StoreComposables);
 * this file stays out of the build. No file calls them but their own restart lambdas
 * (StoreContentRestarter, PackItemsRestarter), which only these members create (grep over src and
 * stubs). They need more than small mends: AppResources, PackItem, PackItemStatus and the
 * LazyDslKt item form are missing and nothing shows their content, and Buttons has no
 * primaryButton/secondaryButton of these forms nor Text a styledText of this one. The lines are
 * StoreComposables' own, unchanged (their unqualified calls, showWishlistNote among them, mean
 * StoreComposables' members); StoreContentRestarter and PackItemsRestarter return with them.
 */
final class StoreComposablesSetAside {
    private StoreComposablesSetAside() {
    }

    public static final ByteChunk toBuffer(ContactsFilter contactsFilter) {
        byte[] bytes = Streams.readFully(contactsFilter, -1);
        return new ByteChunk(bytes);
    }

    public static final ByteChunk toBufferWithLimit(ContactsFilter contactsFilter, int limit) {
        contactsFilter.getClass();
        byte[] bytes = Streams.readBytes(contactsFilter, limit);
        return new ByteChunk(bytes);
    }

    /**
     * Shows the wishlist note and an empty-state message when the pack is empty, or the pack items otherwise,
     * followed by the purchase section when an item can be purchased, or by a close button.
     */
    public static final void showStoreContent(String layoutId, Gender gender, ItemList pack, Catalog2 labels,
            Function0 onAction, Function1 type, Function1 dialog, Function0 callback, Modifier modifier,
            Composer composer, int changed, int defaults) {
        // These throw NullPointerException early on null. Gender, pack, labels and modifier are
        // not checked here, though pack is dereferenced below.
        layoutId.getClass();
        onAction.getClass();
        type.getClass();
        dialog.getClass();
        callback.getClass();
        composer.startRestartGroup(-108910741);
        // A slot is filled from the composer only when the caller left it zero. Slots: layoutId
        // bits 1-3, pack bits 7-9 (256/128), labels bits 10-12 (2048/1024). Pack and labels are
        // always re-queried, and gender's slot (bits 4-6) is taken from changed as is.
        int dirty = ((changed & 6) == 0 ? (composer.changed(layoutId) ? 4 : 2) | changed : changed)
                | (composer.changed(pack) ? 256 : 128) | (composer.changed(labels) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onAction) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(type) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(dialog) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(callback) ? 8388608 : 4194304;
        }
        // Bit 8 of defaults means the modifier was omitted. Its slot is then set to 0x6000000
        // without asking the composer, and Alignment.DEFAULT replaces it once the body runs.
        int modifierDefault = defaults & 0x100;
        int flags;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            flags = dirty | 0x6000000;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            flags = dirty | (composer.changed(modifier) ? 67108864 : 33554432);
        }
        // The mask keeps bit 0 and the "unchanged" bit of each of the nine slots. The value
        // 0x2492492 (38347922) arises only when all nine report unchanged and bit 0 is clear, and
        // only then may the body be skipped.
        if (composer.shouldExecute((0x2492493 & flags) != 38347922, flags & 1)) {
            Modifier empty = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = empty;
            }
            Alignment.Horizontal centered = DimensionTokens.VERTICAL_CENTER;
            MeasurePolicy measurePolicy = ProvidedValueCache.rememberHolder(Arrangement.INSTANCE.getTop(), centered, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR of its upper and lower halves.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNode.materialize(composer, currentModifier);
            ComposeUiNode.Companion.getClass();
            // The column node is created on first composition and reused afterwards. Its measure
            // policy, locals, key hash and modifier are then set in this order, and the inner
            // column below repeats the same sequence.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 composeNode = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, density);
            Integer boxedHash = hash;
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, boxedHash);
            NodeUpdater.reconcile(composer);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            if (pack.isEmpty()) {
                composer.startReplaceGroup(-713529538);
                // The mask 0x7e passes the layoutId and gender slots, which sit at the same bit
                // positions in showWishlistNote.
                showWishlistNote(layoutId, gender, null, composer, flags & 0x7e);
                Divider.show(null, 0.0F, 0L, composer, 0, 7);
                Modifier weight = LayoutModifiers.weight(1.0F, empty, true);
                MeasurePolicy innerPolicy = ProvidedValueCache.rememberHolder(Arrangement.INSTANCE.getCenter(), centered, composer, 54);
                long innerKeyHash = composer.getCompositeKeyHashCode();
                int innerHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
                CompositionLocalMap innerDensity = composer.getCurrentCompositionLocalMap();
                Modifier innerMaterialized = ComposeNode.materialize(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeNode);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
                NodeUpdater.set(setLocals, composer, innerDensity);
                ComposeHelpers.setCompositeKeyHash(innerHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, innerMaterialized);
                // Weights 3 and 7 split the spare height 3:7, so the image and text sit at 30% of
                // the free space from the top.
                Spacers.spacer(composer, LayoutModifiers.weight(3.0F, empty, true));
                ImageVector image = AppResources.emptyImage();
                CompositionLocal themeLocal = ThemeLocals.THEME;
                // The image is 60% of the column width with 20 vertical padding, capped at 150.
                Icon2.icon(432, 0, ThemeColorReads.primary((MaterialTheme.Values) composer.consume(themeLocal)), composer, image,
                        SizeModifiers.limitSize(Paddings.symmetricOptional(SizeModifiers.fillWidth(empty, 0.6F), 0.0F,
                                20.0F, 1), 150.0F), null);
                String emptyText = GenderFormatter.genderString(gender, R.string.msg_store_empty_wishlist, composer, 6);
                TextStyle bodyStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodyLarge();
                TextComposables.text(emptyText, null, 0L, null, 0L, null, FontStyles.EMPHASIZED, 0L, null,
                        new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 1572864, 0, 129982);
                Spacers.spacer(composer, LayoutModifiers.weight(7.0F, empty, true));
                // true closes the inner column node, false closes the replace group of the empty
                // branch.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-712545164);
                Modifier weight = LayoutModifiers.weight(1.0F, empty, true);
                // showPackItems takes no onAction. Shifting right by 3 moves the type slot (bits
                // 16-18) and the dialog slot (bits 19-21) to bits 13-15 and 16-18, where
                // showPackItems reads them; bits 1-12 pass through unchanged.
                int shifted = flags >> 3;
                showPackItems(layoutId, gender, pack, labels, type, dialog, weight, composer,
                        flags & 0x1ffe | 0xe000 & shifted | shifted & 0x70000);
                composer.endReplaceGroup();
            }
            Divider.show(null, 0.0F, 0L, composer, 0, 7);
            purchaseSection: {
                // The first purchasable item shows the purchase button and description and skips
                // the close button. An empty pack, or one with no purchasable item, shows the
                // close button.
                if (!pack.isEmpty() && !pack.isEmpty()) {
                    Object[] items = pack.items;
                    int size = pack.size;
                    for (int index = 0; index < size; index++) {
                        if (((PackItem) items[index]).status.equals(PackItemStatus.PURCHASABLE)) {
                            composer.startReplaceGroup(-711712287);
                            String price = (String) labels.get("item.pack_15");
                            // Without the price label the button is omitted, but the description
                            // below still appears.
                            if (price != null) {
                                composer.startReplaceGroup(2055254014);
                                String storePackPurchase = ResourceUtils.loadFormattedString(R.string.store_pack_purchase,
                                        new Object[]{price}, composer);
                                Modifier topPadding = Paddings.sidesOptional(empty, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                                float margin = ReflectionUtils.applyAndRestore(1918796959, 1918800298, composer, composer, false);
                                // No group starts in this method before this call, so this
                                // balances one opened inside applyAndRestore; the same holds after
                                // each applyAndRestore call here. Keep these pairs together or group
                                // nesting goes out of step.
                                composer.endReplaceGroup();
                                Buttons.primaryButton(storePackPurchase, onAction,
                                        ResponsiveModifiers.limitWidth(Paddings.symmetric(topPadding, margin, 0.0F),
                                                composer, 3), false, composer, flags >> 9 & 0x70, 8);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-711318835);
                                composer.endReplaceGroup();
                            }
                            AnnotatedString description = AppResources.styledString(R.string.styled_store_pack_description,
                                    composer);
                            CompositionLocal themeLocal = ThemeLocals.THEME;
                            TextStyle captionStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodySmall();
                            long descriptionColor = ThemeColorReads.secondary((MaterialTheme.Values) composer.consume(themeLocal));
                            float startPadding = ReflectionUtils.applyAndRestore(-688758713, -688755694, composer, composer, false);
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-688754553);
                            float endPadding = ResponsiveDimens.endInset(composer);
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-688752251);
                            float bottomPadding = ResponsiveDimens.bottomInset(composer);
                            composer.endReplaceGroup();
                            TextComposables.styledText(description,
                                    Paddings.sidesOptional(Paddings.sides(empty, startPadding, 0.0F, endPadding,
                                            bottomPadding), 0.0F, 8.0F, 0.0F, 0.0F, 13), descriptionColor, null, 0L,
                                    null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, captionStyle,
                                    composer, 0, 0, 261112);
                            // Closes the purchase replace group before leaving the labeled block.
                            composer.endReplaceGroup();
                            break purchaseSection;
                        }
                    }
                }
                composer.startReplaceGroup(-712081776);
                String closeText = ResourceUtils.loadString(R.string.close, composer);
                Modifier topPadding = Paddings.sidesOptional(empty, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                float margin = ReflectionUtils.applyAndRestore(1918796959, 1918800298, composer, composer, false);
                composer.endReplaceGroup();
                Buttons.secondaryButton(closeText, callback,
                        ResponsiveModifiers.limitWidth(Paddings.symmetric(topPadding, margin, 0.0F), composer, 3), false,
                        composer, flags >> 18 & 0x70, 24);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null effect lets this call rerun on its own. It gets the original changed and
        // defaults, with the resolved modifier.
        ScopeUpdateScope effect = composer.endRestartGroup();
        if (effect != null) {
            effect.updateScope(new StoreContentRestarter(layoutId, gender, pack, labels, onAction, type, dialog, callback,
                    currentModifier, changed, defaults));
        }
    }

    /**
     * Lists pack items in a lazy column, grouped by rarity.
     */
    public static final void showPackItems(String name, Gender gender, ItemList itemList, Catalog2 labels,
            Function1 type, Function1 dialog, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(918617091);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(gender == null ? -1 : gender.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(itemList) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(labels) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(type) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(dialog) ? 131072 : 65536;
        }
        int flags = (0x180000 & changed) == 0 ? dirty | (composer.changed(modifier) ? 1048576 : 524288) : dirty;
        if (composer.shouldExecute((0x92493 & flags) != 599186, flags & 1)) {
            Resources resources = (Resources) composer.consume(AndroidLocals.RESOURCES);
            Catalog2 map = new Catalog2();
            Object[] items = itemList.items;
            int size = itemList.size;
            // Groups the items by rarity
            for (int index = 0; index < size; index++) {
                Object item = items[index];
                Rarity rarity = ((PackItem) item).catalogEntry.item.rarity;
                // Items keep their list order within each rarity, and only rarities that occur get
                // a group.
                Object group = map.get(rarity);
                if (group == null) {
                    ItemList newGroup = new ItemList();
                    map.put(rarity, newGroup);
                    group = newGroup;
                }
                ((ItemList) group).add(item);
            }
            // The binder is rebuilt when any captured argument's slot reports changed, or when the
            // composer reports the map or resources as changed; otherwise the remembered binder is
            // reused.
            boolean invalid = (flags & 0xe) == 4 | (flags & 0x70) == 32 | composer.changed(map)
                    | (flags & 0x1c00) == 2048 | (0x70000 & flags) == 131072 | composer.changedInstance(resources)
                    | (0xe000 & flags) == 16384;
            Object binder = composer.rememberedValue();
            // Empty.defaultSpacing is the value rememberedValue yields when nothing has been
            // stored yet.
            if (invalid || binder == Empty.defaultSpacing) {
                ItemListBinder newBinder = new ItemListBinder(map, name, gender, labels, dialog, resources, type);
                composer.updateRememberedValue(newBinder);
                binder = newBinder;
            }
            LazyDslKt.lazyColumn(modifier, null, null, null, null, null, false, null, (Function1) binder, composer,
                    flags >> 18 & 0xe, 510);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope effect = composer.endRestartGroup();
        if (effect != null) {
            effect.updateScope(new PackItemsRestarter(name, gender, itemList, labels, type, dialog, modifier, changed));
        }
    }
}
