package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.enums.EnumEntries;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Notification;
import android.content.Context;
import com.garvivel.android.messenger.R;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Locale;
import java.util.Map;
import kotlin.uuid.Uuid;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * NotificationManagerHelper's showPackConfirmDialog, showItemGroup, set aside: this file stays out of the
 * build. NotificationManagerHelper is R8's merge of many small classes' static helpers; no file calls these
 * members (no caller under any name, Java or Kotlin), and each needs more than small mends:
 * showPackConfirmDialog (18 errors) needs the missing BatchRequest, ButtonRow, CommonUtils2, Gradient,
 * MessageTemplates, SortComparator, StringStyle, TextStyleFactory; showItemGroup (11 errors) the missing
 * Gradient, ItemImage, IconSet, RarityColors, ButtonStyles, BoxScopeHolder, ComposeUiHelpers. The lines are
 * NotificationManagerHelper's own, unchanged; they return with the code that calls them.
 */
final class NotificationManagerHelperSetAside {
    private NotificationManagerHelperSetAside() {
    }

    /**
     * Confirmation dialog for a pack purchase. It shows a title, a summary message, one item row
     * per rarity (Common, Rare, Legendary), and purchase/cancel buttons.
     */
    public static final void showPackConfirmDialog(String target, ItemList items, ItemList randomKeys, String price, Function0 onPurchase, Function0 onCancel, Modifier modifier, Composer composer, int changedFlags) {
        target.getClass();
        onPurchase.getClass();
        onCancel.getClass();
        composer.startRestartGroup(1125665536);
        int dirty = changedFlags | (composer.changed(target) ? 4 : 2) | (composer.changed(items) ? 32 : 16) | (composer.changed(randomKeys) ? 256 : 128) | (composer.changed(price) ? 2048 : 1024)
                | (composer.changedInstance(onPurchase) ? 16384 : 8192) | (composer.changedInstance(onCancel) ? 131072 : 65536) | (composer.changed(modifier) ? 1048576 : 524288);
        // Mask 0x92493 with value 599186 is the "all seven parameters unchanged" pattern; only in
        // that case is the body skipped.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // Bits 0x380 equal to 256 mean randomKeys was reported as changed, so the remembered
            // key set must be rebuilt.
            int randomKeysChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedKeys = composer.rememberedValue();
            Object empty = ColorPalette2.EMPTY;
            // The EMPTY marker means nothing has been remembered yet in this slot, so the value is
            // built on first composition too.
            if (randomKeysChanged != 0 || cachedKeys == empty) {
                int keyCount = randomKeys.size;
                // Size 0 reuses the shared empty set; size 1 builds a one-element set; larger
                // lists copy every element in order.
                if (keyCount != 0) {
                    if (keyCount != 1) {
                        ListFlow keys = new ListFlow(keyCount);
                        cachedKeys = keys;
                        Object[] keyContent = randomKeys.content;
                        int keySize = randomKeys.size;
                        for (int keyIndex = 0; keyIndex < keySize; keyIndex++) {
                            keys.add(keyContent[keyIndex]);
                        }
                    } else {
                        Object singleKey = randomKeys.get(0);
                        ListFlow emptySet = ListConverter.EMPTY;
                        ListFlow keys = new ListFlow(1);
                        keys.insert(singleKey);
                        cachedKeys = keys;
                    }
                } else {
                    ListFlow emptySet = ListConverter.EMPTY;
                    emptySet.getClass();
                    cachedKeys = emptySet;
                }
                composer.updateRememberedValue(cachedKeys);
            }
            ListFlow selectedKeys = (ListFlow) cachedKeys;
            int itemsBits = dirty & 0x70;
            boolean itemsChanged = itemsBits == 32;
            // The grouping depends on both the selection and the item list, so a change in either
            // one invalidates the cached groups.
            boolean groupsInvalid = composer.changed(selectedKeys) | itemsChanged;
            Object cachedGroups = composer.rememberedValue();
            if (groupsInvalid || cachedGroups == empty) {
                // The items are sorted on a copy, so the caller's list is never reordered. Sorting
                // is skipped for 0 or 1 elements.
                ItemList sorted = new ItemList(items.size);
                sorted.addAll(items);
                BatchRequest sortedView = sorted.asMutableList();
                if (((ItemList) sortedView.backing).size > 1) {
                    ListUtils.sortWith(new SortComparator(7, selectedKeys), sortedView);
                }
                ItemRegistry newGroups = new ItemRegistry();
                cachedGroups = newGroups;
                Object[] sortedContent = sorted.content;
                int sortedSize = sorted.size;
                // Buckets the sorted items by rarity. Each bucket keeps the sorted order, because
                // items are appended as they are met.
                for (int sortedIndex = 0; sortedIndex < sortedSize; sortedIndex++) {
                    Object element = sortedContent[sortedIndex];
                    Rarity elementRarity = ((WishlistItem) element).entry.rarity;
                    Object group = newGroups.get(elementRarity);
                    if (group == null) {
                        ItemList newGroup = new ItemList();
                        newGroups.put(elementRarity, newGroup);
                        group = newGroup;
                    }
                    ((ItemList) group).add(element);
                }
                composer.updateRememberedValue(cachedGroups);
            }
            ItemRegistry groups = (ItemRegistry) cachedGroups;
            Modifier fillModifier = Padding.fillMaxWidth(modifier, 1.0F);
            Alignment.Horizontal horizontalAlignment = DimensionTokens.VERTICAL_CENTER;
            Gradient columnPolicy = AlignmentFactory.rememberHolder(ViewSupport.colorSpace, horizontalAlignment, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, fillModifier);
            Layout2.companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, columnPolicy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, locals);
            // Here the key hash is boxed and followed by finishUpdate instead of going through
            // encodeAndRelease. The node update sequence still keeps the same order.
            Integer keyHashValue = compositeKeyHash;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, keyHashValue);
            PainterHelpers.finishUpdate(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, materialized);
            String title = StringResource.loadString(R.string.store_pack_confirm_title, composer);
            TextStyle titleStyle = TextStyleFactory.from(((MaterialTheme.Values) composer.consume(LocalConfiguration.sharedDefaults)).getTypography());
            float titlePadding = ModifierPadding.readFloatSetting(427882619, 427885958, composer, composer, false);
            composer.endReplaceGroup();
            Modifier baseModifier = Modifier.Companion;
            Text.render(title, PaddingCalculator.paddingSymmetric(baseModifier, titlePadding, 0.0F), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    0, 0, 131068);
            Context context = (Context) composer.consume(ResourcesKey.CONTEXT);
            Object[] itemContent = items.content;
            int itemCount = items.size;
            // Counts how many items are in the random selection; the rest make up the "count"
            // shown in the message.
            int randomCount = 0;
            for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                String id = ((WishlistItem) itemContent[itemIndex]).entry.id;
                if (selectedKeys.contains(new ItemKey(id))) {
                    randomCount++;
                }
            }
            boolean itemsChangedForSummary = itemsBits == 32;
            boolean summaryInvalid = composer.changed(selectedKeys) | itemsChangedForSummary;
            Object cachedSummary = composer.rememberedValue();
            if (summaryInvalid || cachedSummary == empty) {
                StringBuilder builder = new StringBuilder();
                cachedSummary = builder;
                // Builds one formatted phrase per rarity that has selected items, joined with ",
                // ". For example, 2 common and 1 legendary gives two phrases separated by a comma.
                // Rarities with no matches add nothing.
                EnumEntries entries = Rarity.entries;
                entries.getClass();
                IndexedIterator iterator = new IndexedIterator(0, entries);
                while (iterator.hasNext()) {
                    Rarity current = (Rarity) iterator.next();
                    Object[] summaryContent = items.content;
                    int summarySize = items.size;
                    int matches = 0;
                    for (int summaryIndex = 0; summaryIndex < summarySize; summaryIndex++) {
                        CatalogEntry entry = ((WishlistItem) summaryContent[summaryIndex]).entry;
                        if (entry.rarity == current) {
                            String entryId = entry.id;
                            if (selectedKeys.contains(new ItemKey(entryId))) {
                                matches++;
                            }
                        }
                    }
                    if (matches > 0) {
                        if (builder.length() > 0) {
                            builder.append(", ");
                        }
                        int ordinal = current.ordinal();
                        int resId;
                        // Only ordinals 0 to 2 are mapped. Any further Rarity value reaches fail()
                        // and returns without finishing the dialog.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    IllegalStateHelper.fail();
                                    return;
                                }
                                resId = R.string.styled_msg_store_pack_confirm_legendary_items;
                            } else {
                                resId = R.string.styled_msg_store_pack_confirm_rare_items;
                            }
                        } else {
                            resId = R.string.styled_msg_store_pack_confirm_common_items;
                        }
                        String pattern = context.getString(resId);
                        pattern.getClass();
                        ItemRegistry arguments = new ItemRegistry(8);
                        arguments.put("count", matches);
                        Map map = arguments.toMap();
                        Locale locale = Locale.getDefault();
                        StringBuffer buffer = CatalogItems.newBuffer(locale);
                        // The rarity phrase is formatted with its "count" argument in the default
                        // locale, and the result is written into buffer.
                        new MessageFormatter(context, pattern, locale).format(0, null, null, map, new BufferCallback(buffer), null);
                        String formatted = buffer.toString();
                        formatted.getClass();
                        builder.append(formatted);
                    }
                }
                composer.updateRememberedValue(cachedSummary);
            }
            StringBuilder summary = (StringBuilder) cachedSummary;
            String message = StringResource.loadString(R.string.msg_store_pack_confirm_message, composer);
            long[] emptyLongs = EmptyArrays.EMPTY_LONGS;
            ItemRegistry messageArguments = new ItemRegistry();
            // Example: 5 items with 2 selected gives count 3 and random 2.
            messageArguments.put("count", items.size - randomCount);
            messageArguments.put("random", randomCount);
            messageArguments.put("target", target);
            messageArguments.put("content", summary.toString());
            StringStyle statusContent = OnboardingScreensKt.createStyledText(MessageTemplates.formatArgs(message, messageArguments, composer), composer);
            float messagePadding = ModifierPadding.readFloatSetting(427882619, 427885958, composer, composer, false);
            composer.endReplaceGroup();
            Modifier statusModifier = PaddingCalculator.paddingFourSidesOptional(PaddingCalculator.paddingSymmetric(baseModifier, messagePadding, 0.0F), 0.0F, 12.0F, 0.0F, 12.0F, 5);
            CommonUtils2.showStatusBadge(StatusType.Info, statusContent, statusModifier, composer, 6, 8);
            TimeUtils.drawDivider(null, 0.0F, 0L, composer, 0, 7);
            Rarity common = Rarity.Common;
            ItemList commonItems = (ItemList) groups.get(common);
            // A rarity with no items still gets a row, built from the shared empty list.
            if (commonItems == null) {
                commonItems = ItemLists.EMPTY;
                commonItems.getClass();
            }
            // Flag 3456 is passed for the items, selectedKeys, rarity and modifier arguments.
            showItemGroup(commonItems, selectedKeys, common, PaddingCalculator.paddingFourSidesOptional(baseModifier, 0.0F, 0.0F, 0.0F, 3.0F, 7), composer, 3456);
            TimeUtils.drawDivider(null, 0.0F, 0L, composer, 0, 7);
            Rarity rare = Rarity.Rare;
            ItemList rareItems = (ItemList) groups.get(rare);
            if (rareItems == null) {
                rareItems = ItemLists.EMPTY;
                rareItems.getClass();
            }
            showItemGroup(rareItems, selectedKeys, rare, PaddingCalculator.paddingFourSidesOptional(baseModifier, 0.0F, 0.0F, 0.0F, 3.0F, 7), composer, 3456);
            TimeUtils.drawDivider(null, 0.0F, 0L, composer, 0, 7);
            Rarity legendary = Rarity.Legendary;
            ItemList legendaryItems = (ItemList) groups.get(legendary);
            if (legendaryItems == null) {
                legendaryItems = ItemLists.EMPTY;
                legendaryItems.getClass();
            }
            showItemGroup(legendaryItems, selectedKeys, legendary, PaddingCalculator.paddingFourSidesOptional(baseModifier, 0.0F, 0.0F, 0.0F, 3.0F, 7), composer, 3456);
            TimeUtils.drawDivider(null, 0.0F, 0L, composer, 0, 7);
            ButtonRow.showDualLabel(new DialogButton(StringResource.loadFormattedString(R.string.store_purchase, new Object[]{price}, composer), false, onPurchase, 6),
                    new DialogButton(StringResource.loadString(R.string.cancel, composer), false, onCancel, 6), null, null, 0L, 0.0F, composer, 0, 60);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchingFunction2(target, items, randomKeys, price, onPurchase, onCancel, modifier, changedFlags));
        }
    }

    /**
     * Emits one rarity row: a status header, a divider, then a horizontal row with one
     * equal-weight box per item. Items whose id is in selectedKeys get a badge drawn over their
     * image.
     */
    public static final void showItemGroup(ItemList items, ListFlow selectedKeys, Rarity rarity, Modifier modifier, Composer composer, int changedFlags) {
        Function2 setModifier = MultiRoleNodeFactory.BYTE_24;
        Function2 setCompositeKeyHash = MultiRoleNodeFactory.BYTE_27;
        Function2 setLocals = MultiRoleNodeFactory.BYTE_25;
        Function2 setMeasurePolicy = MultiRoleNodeFactory.BYTE_26;
        composer.startRestartGroup(1717244802);
        // Changed bits for items (4 or 2) and selectedKeys (32 or 16) are ORed into the caller's
        // flags. The checks below read only these bit positions.
        int dirty = changedFlags | (composer.changed(items) ? 4 : 2) | (composer.changed(selectedKeys) ? 32 : 16);
        // Mask 0x493 with value 1170 means every parameter reports "unchanged". Only then may the
        // body be skipped, in favour of skipToGroupEnd.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Alignment.Horizontal horizontalAlignment = DimensionTokens.VERTICAL_CENTER;
            Gradient columnPolicy = AlignmentFactory.rememberHolder(ViewSupport.colorSpace, horizontalAlignment, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit compound key into an int by XORing the high half into the low half
            // before truncating.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, modifier);
            Layout2.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // A node is created only while inserting; on recomposition the existing node is
            // reused. The updateIfChanged calls that follow must run in this order on either path.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            PainterHelpers.updateIfChanged(setLocals, composer, locals);
            ItemHelpers.encodeAndRelease(compositeKeyHash, composer, setCompositeKeyHash, composer);
            PainterHelpers.updateIfChanged(setModifier, composer, materialized);
            Modifier baseModifier = Modifier.Companion;
            ComposeUiHelpers.StatusText(rarity, Padding.fillMaxWidth(baseModifier, 1.0F), composer, 54);
            TimeUtils.drawDivider(null, 0.0F, 0L, composer, 0, 7);
            // Reading this setting opens a group, so the end(false) right after it must stay
            // paired with it.
            float horizontalPadding = ModifierPadding.readFloatSetting(427882619, 427885958, composer, composer, false);
            composer.endReplaceGroup();
            // Flag value 13 means only the top padding of 6 is applied; the other sides keep their
            // defaults.
            Modifier rowModifier = PaddingCalculator.paddingFourSidesOptional(PaddingCalculator.paddingSymmetric(baseModifier, horizontalPadding, 0.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
            MeasurePolicy rowPolicy = PainterFactory.rememberCachedStyle(ViewSupport.numberFormat, DimensionTokens.HORIZONTAL_START, composer, 0);
            long rowKeyHash = composer.getCompositeKeyHashCode();
            int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierFactory.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            PainterHelpers.updateIfChanged(setLocals, composer, rowLocals);
            ItemHelpers.encodeAndRelease(rowCompositeKeyHash, composer, setCompositeKeyHash, composer);
            PainterHelpers.updateIfChanged(setModifier, composer, rowMaterialized);
            // The loop runs inside a replaceable group so that a changing item count does not
            // shift the slots of the groups that follow.
            composer.startReplaceGroup(1690456959);
            Object[] content = items.content;
            int size = items.size;
            for (int index = 0; index < size; index++) {
                WishlistItem item = (WishlistItem) content[index];
                String id = item.entry.id;
                // Selection is tested by wrapping the entry id in an ItemKey. selectedKeys must
                // therefore hold ItemKey values.
                boolean selected = selectedKeys.contains(new ItemKey(id));
                Alignment center = DimensionTokens.CENTER;
                BorderModifierElement weight = new BorderModifierElement(1.0F, false);
                MeasurePolicy boxPolicy = ButtonStyles.forAlignment(center, false);
                long boxKeyHash = composer.getCompositeKeyHashCode();
                int boxCompositeKeyHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ModifierFactory.materialize(composer, weight);
                Layout2.companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                PainterHelpers.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
                PainterHelpers.updateIfChanged(setLocals, composer, boxLocals);
                ItemHelpers.encodeAndRelease(boxCompositeKeyHash, composer, setCompositeKeyHash, composer);
                PainterHelpers.updateIfChanged(setModifier, composer, boxMaterialized);
                ItemImage.show(item.preview.image, rarity,
                        ColorFactory.decorate(PaddingCalculator.paddingFourSidesOptional(Padding.heightIn(PaddingCalculator.paddingSymmetricWithDefaults(baseModifier, 4.0F, 0.0F, 2), 0.0F, 72.0F, 1), 0.0F, 0.0F, 0.0F, 5.0F, 7)), null,
                        selected, false, composer, 197040, 8);
                // Both branches open a group with its own key and close it. This keeps the slot
                // structure the same whether or not the badge is shown.
                if (selected) {
                    composer.startReplaceGroup(-1154439860);
                    ImageVector checkIcon = IconSet.getAddIcon();
                    long tint = ThemeColorReads.primary((MaterialTheme.Values) composer.consume(LocalConfiguration.sharedDefaults));
                    Alignment bottomCenter = DimensionTokens.BOTTOM_CENTER;
                    Icon2.draw(48, 0, tint, composer, checkIcon, ColorBlend.withBackground(Padding.size(BoxScopeHolder.INSTANCE.align(baseModifier, bottomCenter), 12.0F), RarityColors.colorOf(rarity, composer), RoundedCornerShapeKt.getCircleShape()), null);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1154008371);
                    composer.endReplaceGroup();
                }
                // Closes the per-item box node that was opened by startReusableNode.
                composer.endNode();
            }
            // Closing order: the loop's replace group, then the row node, then the column node.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On restart this re-invokes the method with the original flags, so the composable can
            // recompose by itself.
            scope.updateScope(new ComposeLambda4(changedFlags, 15, items, selectedKeys, rarity, modifier, false));
        }
    }
}
