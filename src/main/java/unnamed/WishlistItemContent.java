/*
 * Composable item body for a lazy list of wishlist items, in two variants chosen by constructor.
 * Variant 1 takes a set of selected items and Resources, and renders a WishlistCard with the
 * item's frame, rarity, localized name and selection. Variant 0 takes one selected item and a
 * LabeledItem, and renders a WishlistRow. Both read the item at the list index and derive
 * selection and ownership. Their click lambdas are stored in the composer and rebuilt only when
 * the inputs those lambdas capture change.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import android.content.res.Resources;

import com.garvivel.android.messenger.R;

import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class WishlistItemContent implements FourArgFunction {
    /**
     * Chooses the branch in invoke: 1 renders the card; 0 falls into the default branch and
     * renders the row.
     */
    public final int variant;
    public final ItemList itemsProvider;
    /**
     * Holds a Set of selected items in variant 1, and the current WishlistItem or null in variant
     * 0.
     */
    public final Object selected;
    public final MutableScatterSet ownedChecker;
    /**
     * Holds Resources in variant 1 and a LabeledItem in variant 0; each branch casts it back.
     */
    public final Object context;
    /**
     * Holds a SuspendFunction2 in variant 1 and an AvatarEditor in variant 0.
     */
    public final Object callback;
    public final Function1 navigator;

    public WishlistItemContent(
        ItemList itemsProvider,
        Set selected,
        MutableScatterSet ownedChecker,
        Resources context,
        SuspendFunction2 callback,
        Function1 navigator
    ) {
        this.variant = 1;
        this.itemsProvider = itemsProvider;
        this.selected = selected;
        this.ownedChecker = ownedChecker;
        this.context = context;
        this.callback = callback;
        this.navigator = navigator;
    }

    public WishlistItemContent(
        ItemList itemsProvider,
        WishlistItem selected,
        LabeledItem context,
        MutableScatterSet ownedChecker,
        AvatarEditor callback,
        Function1 navigator
    ) {
        this.variant = 0;
        this.itemsProvider = itemsProvider;
        this.selected = selected;
        this.context = context;
        this.ownedChecker = ownedChecker;
        this.callback = callback;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        int attributeCount;
        int classId = this.variant;
        kotlin.Unit unit = UnitValue.instance;
        Modifier alignment = Modifier.Companion;
        Object context = this.context;
        MutableScatterSet ownedChecker = this.ownedChecker;
        Object selected = this.selected;
        ItemList itemsProvider = this.itemsProvider;
        Object emptySlot = Empty.slot;
        Function1 navigator = this.navigator;
        Object callback = this.callback;
        switch (classId) {
            case 1:
                Scope scope2 = (Scope) scope;
                int indexInt = ((Number) index).intValue();
                Composer composer2 = (Composer) composer;
                int intValue3 = ((Number) changed).intValue();
                SuspendFunction2 suspendCallback = (SuspendFunction2) callback;
                scope2.getClass();
                // Change flags: the bits under mask 6 describe the scope argument and those under
                // mask 48 the index. When the caller left them zero, the composer is asked, and 4
                // or 32 is recorded for changed, 2 or 16 for unchanged. For example, changed = 0
                // with an unchanged scope and index gives 2 | 16 = 18.
                if ((intValue3 & 6) == 0) {
                    if (composer2.changed((Object) scope2)) {
                        attributeCount = 4;
                    } else {
                        attributeCount = 2;
                    }
                    attributeCount |= intValue3;
                } else {
                    attributeCount = intValue3;
                }
                if ((intValue3 & 48) == 0) {
                    if (composer2.changed(indexInt)) {
                        attributeCount |= 32;
                    } else {
                        attributeCount |= 16;
                    }
                }
                // Masking with 147 keeps bit 0 and the unchanged bits. The body is skipped only
                // when the result is exactly 146. In the example, 18 & 147 = 18, which is not 146,
                // so the body runs.
                if (composer2.shouldExecute((attributeCount & 147) != 146, attributeCount & 1)) {
                    WishlistItem item2 = (WishlistItem) itemsProvider.get(indexInt);
                    // This group is closed by the endReplaceGroup after the card, so every path
                    // inside must keep group calls balanced.
                    composer2.startReplaceGroup(-1053949997);
                    // Selection here is membership of the whole item in the set, not the id
                    // comparison the row variant uses.
                    boolean contains = ((Set) selected).contains(item2);
                    ListEntry entry = item2.pack;
                    CatalogItem item = item2.catalog;
                    Frame frame = entry.category;
                    Rarity rarity = item.rarity;
                    String itemId = item.id;
                    // Ownership is looked up by the catalog id wrapped in an ItemKey2.
                    boolean ownsItem = ownedChecker.contains(new ItemKey2(itemId));
                    String ownedText = null;
                    // An owned item gets the owned label text. On either path ownsItem is false by
                    // the time the card is rendered.
                    if (ownsItem) {
                        ownedText = ReflectionUtils.groupedString(
                            -1003822402,
                            R.string.wishlist_item_owned,
                            composer2,
                            composer2,
                            false
                        );
                        ownsItem = false;
                    } else {
                        composer2.startReplaceGroup(-1053675029);
                        if (ownsItem) composer2.endNode(); else composer2.endReplaceGroup();
                    }
                    // The subtitle uses the localized name, or the raw catalog id when there is
                    // none.
                    String itemText = item.localizedName((Resources) context);
                    String subtitle = StringResources.format(
                        R.string.wishlist_editor_select,
                        new Object[] { itemText != null ? itemText : itemId },
                        composer2
                    );
                    String previewText = StringResources.stringResource(R.string.catalog_show_item_preview, composer2);
                    // Two padding passes, then wrapped width and a fixed height of 72.
                    Modifier modifier = PaddingCalculator.padding(
                        PaddingCalculator.padding(alignment, 4f, 0f, 2),
                        0f,
                        4f,
                        1
                    );
                    modifier = SizeKt.wrapContentWidth(modifier, DimensionTokens.VERTICAL_CENTER, false);
                    modifier = SizeModifiers.height(modifier, 72f);
                    // The bitwise | makes every changed() call run, keeping the composer's slot
                    // reads in order; || would skip the later calls.
                    boolean changed2 = composer2.changed(suspendCallback) | composer2.changed((Object) item2) | composer2.changed(contains);
                    Object attributes = composer2.rememberedValue();
                    // The toggle action is rebuilt when the callback, item or selection changed,
                    // or when the slot is still empty on first composition.
                    if (changed2 || attributes == emptySlot) {
                        attributes = new ColorPickerAction(suspendCallback, item2, contains);
                        composer2.updateRememberedValue(attributes);
                    }
                    Function0 callback2 = (Function0) attributes;
                    boolean changed3 = composer2.changed(navigator) | composer2.changed((Object) item2);
                    Object attributes2 = composer2.rememberedValue();
                    // The navigate action works the same way, keyed on the navigator and the item,
                    // and is built with a fixed 1.
                    if (changed3 || attributes2 == emptySlot) {
                        attributes2 = new NavigateAction(navigator, item2, 1);
                        composer2.updateRememberedValue(attributes2);
                    }
                    WishlistCard.render(
                        frame,
                        rarity,
                        modifier,
                        ownedText,
                        contains,
                        ownsItem,
                        callback2,
                        subtitle,
                        (Function0) attributes2,
                        previewText,
                        composer2,
                        196992
                    );
                    composer2.endReplaceGroup();
                } else {
                    // Skipping leaves the previously composed content for this slot in place.
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Scope scope3 = (Scope) scope;
                int indexInt2 = ((Number) index).intValue();
                Composer composer3 = (Composer) composer;
                int intValue2 = ((Number) changed).intValue();
                // In this variant the context field is the LabeledItem whose enabled flag decides
                // whether the row is disabled.
                LabeledItem item3 = (LabeledItem) context;
                scope3.getClass();
                if ((intValue2 & 6) == 0) {
                    if (composer3.changed((Object) scope3)) {
                        attributeCount = 4;
                    } else {
                        attributeCount = 2;
                    }
                    attributeCount |= intValue2;
                } else {
                    attributeCount = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    if (composer3.changed(indexInt2)) {
                        attributeCount |= 32;
                    } else {
                        attributeCount |= 16;
                    }
                }
                if (composer3.shouldExecute((attributeCount & 147) != 146, attributeCount & 1)) {
                    WishlistItem item4 = (WishlistItem) itemsProvider.get(indexInt2);
                    composer3.startReplaceGroup(582122780);
                    WishlistItem currentItem = (WishlistItem) selected;
                    String currentItemId = null;
                    if (currentItem != null) {
                        currentItemId = currentItem.catalog.id;
                    }
                    CatalogItem item5 = item4.catalog;
                    String itemId2 = item5.id;
                    boolean isSelected;
                    // With no current selection nothing is selected. Otherwise a row is selected
                    // when its catalog id equals the current item's, even if they are different
                    // WishlistItem objects.
                    if (currentItemId == null) {
                        isSelected = false;
                    } else {
                        isSelected = currentItemId.equals(itemId2);
                    }
                    boolean disabled = !item3.enabled;
                    boolean ownsItem2 = ownedChecker.contains(new ItemKey2(itemId2));
                    Modifier modifier2 = PaddingCalculator.padding(alignment, 0f, 4f, 1);
                    // The handler depends on six inputs; the bitwise | runs every changed() call
                    // so the slot reads stay aligned.
                    boolean changed4 = composer3.changed(isSelected) | composer3.changed(
                        (AvatarEditor) callback
                    ) | composer3.changed((Object) item3) | composer3.changed((Object) item4) | composer3.changed(
                        (Object) ownedChecker
                    ) | composer3.changed(
                        (Object) navigator
                    );
                    Object attributes3 = composer3.rememberedValue();
                    // Rebuilt on any input change, or when the slot is empty on first composition.
                    if (changed4 || attributes3 == emptySlot) {
                        attributes3 = new WishlistCallbackHandler(
                            isSelected,
                            (AvatarEditor) callback,
                            item3,
                            item4,
                            this.ownedChecker,
                            this.navigator
                        );
                        composer3.updateRememberedValue(attributes3);
                    }
                    Function0 callback3 = (Function0) attributes3;
                    callback3.getClass();
                    // The name is resolved with Resources read from the composition rather than
                    // from a field, falling back to the catalog id when there is no localized
                    // name.
                    String itemText2 = item5.localizedName((Resources) composer3.consume(ResourcesKey.resources));
                    if (itemText2 == null) {
                        itemText2 = itemId2;
                    }
                    WishlistRow.render(
                        itemText2,
                        item5.rarity,
                        item4.pack.category,
                        isSelected,
                        disabled,
                        callback3,
                        modifier2,
                        ownsItem2,
                        composer3,
                        1572864
                    );
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
