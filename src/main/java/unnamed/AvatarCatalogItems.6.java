package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.List;

public abstract class AvatarCatalogItems {
    /**
     * This cache is shared through a static field, so every caller of filterByIndexRange uses it.
     */
    public static final BoundedCache buffer = new BoundedCache(8);
    public static yk6 catalogProvider;

    public static final void bindConfirmDialog(DialogViews views, CharSequence message, int iconRes, int iconTintRes, MultiTypeHolder positiveAction, MultiTypeHolder negativeAction) {
        Button secondary = views.secondaryButton;
        Button primary = views.primaryButton;
        views.messageView.setText(message);
        ImageView iconView = views.iconView;
        // Passing 0 to setVisibility makes the view visible, so the icon and secondary button
        // always show even if an earlier binding hid them.
        iconView.setVisibility(0);
        iconView.setImageResource(iconRes);
        // A tint resource of 0 means no tint. In that case, any tint list set by an earlier
        // binding stays on the icon.
        if (iconTintRes != 0) {
            Context ctx = views.root.getContext();
            iconView.setImageTintList(kh.n(ctx, iconTintRes));
        }
        // The button label is read from the action holder's primary slot, so that slot must hold a
        // CharSequence.
        primary.setText((CharSequence) positiveAction.primary);
        // Click listeners are tagged 0 for the positive action and 1 for the negative action so
        // that one listener class can tell them apart.
        primary.setOnClickListener(new ActionClickListener2(0, positiveAction));
        secondary.setVisibility(0);
        secondary.setText((CharSequence) negativeAction.primary);
        secondary.setOnClickListener(new ActionClickListener2(1, negativeAction));
    }

    /**
     * The axis offset and axis size are added, giving the far edge along the main axis when start
     * is true and along the cross axis otherwise.
     */
    public static final int getSpan(ChildInfo view, boolean start) {
        int startLine;
        int endLine;
        if (start) {
            startLine = view.getMainAxisOffset();
            endLine = view.getMainAxisSize();
        } else {
            startLine = view.getCrossAxisOffset();
            endLine = view.getCrossAxisSize();
        }
        return startLine + endLine;
    }

    public static final List filterByIndexRange(int startIndex, int endIndex, ArrayList list, List previousResult) {
        if (list.isEmpty()) {
            // An empty input list returns k05.X instead of previousResult, so previous entries are
            // dropped in that case.
            return k05.X;
        }
        // The previous result is copied and matches are appended to the copy, so previousResult
        // itself is never modified.
        ArrayList result = new ArrayList(previousResult);
        int size = list.size();
        for (int j = 0; j < size; j++) {
            ChildInfo child = (ChildInfo) list.get(j);
            int index = child.getIndex();
            // Both bounds are inclusive, and children outside startIndex..endIndex are left out.
            if (startIndex <= index ? index <= endIndex : false) {
                result.add(child);
            }
        }
        // The merged list is re-sorted through the shared cache, so previous entries and new
        // matches end up in one order.
        ListUtils.sort(buffer, result);
        return result;
    }

    public static int computeSpanCount(gla state, z39 orientationHelper, View child, View end, vka layoutManager, boolean canUseSpanIfReverse) {
        // With no children, an empty state, or a missing boundary view, there is nothing to
        // measure and the extent is 0.
        if (layoutManager.v() == 0 || state.b() == 0 || child == null || end == null) {
            return 0;
        }
        if (!canUseSpanIfReverse) {
            // Without span measurement, the extent is the number of adapter positions from child
            // to end inclusive, so a single visible item gives 1.
            return Math.abs(vka.G(child) - vka.G(end)) + 1;
        }
        int layoutSpace = orientationHelper.d(end) - orientationHelper.g(child);
        // The pixel extent from the start of child to the end of end is capped at n() on the
        // orientation helper.
        return Math.min(orientationHelper.n(), layoutSpace);
    }

    public static int computeOffset(gla state, z39 orientationHelper, View child, View end, vka layoutManager, boolean canUseSpanIfReverse, boolean canUseSpan) {
        // The same early exit as the extent calculation keeps offset, extent and size consistent:
        // all return 0 together.
        if (layoutManager.v() == 0 || state.b() == 0 || child == null || end == null) {
            return 0;
        }
        int minPosition = Math.min(vka.G(child), vka.G(end));
        int maxPosition = Math.max(vka.G(child), vka.G(end));
        // cd counts the adapter positions before the visible range, or after it when canUseSpan is
        // set. For example, with 50 items and maxPosition 45, the trailing count is 50-45-1 = 4.
        // The Math.max(0, ...) keeps it from going negative when a position lies past the item
        // count.
        int cd = canUseSpan ? Math.max(0, (state.b() - maxPosition) - 1) : Math.max(0, minPosition);
        if (!canUseSpanIfReverse) {
            return cd;
        }
        // Average child extent over the visible positions, scaled by the positions outside them
        int firstChildPosition = Math.abs(orientationHelper.d(end) - orientationHelper.g(child));
        // Each view position between child and end counts as one slot, so the pixel span is
        // divided by the slot count. For example, 300 px across positions 4..6 gives 3 slots and
        // 100 px per item. The +1 keeps the divisor at least 1 when child and end share a
        // position.
        float childLength = ((float) firstChildPosition) / (Math.abs(vka.G(child) - vka.G(end)) + 1);
        int startAdjustment = orientationHelper.m() - orientationHelper.g(child);
        // cd positions lie outside the visible range, so cd times the average extent estimates the
        // scrolled distance. The gap between the helper's start edge and the child's start adds
        // the part of the first child already past the edge. For example, cd 10 with 100 px per
        // item and an adjustment of 20 gives round(1020) = 1020.
        return Math.round((((float) cd) * childLength) + ((float) startAdjustment));
    }

    public static int computeSize(gla state, z39 orientationHelper, View child, View end, vka layoutManager, boolean canUseSpanIfReverse) {
        // This is the same guard as in the extent and offset methods, so all three return 0
        // together.
        if (layoutManager.v() == 0 || state.b() == 0 || child == null || end == null) {
            return 0;
        }
        if (!canUseSpanIfReverse) {
            // Without span measurement, the size is given in items, to match the position-based
            // offset and extent.
            return state.b();
        }
        int firstChildPosition = orientationHelper.d(end) - orientationHelper.g(child);
        // The total size is estimated as the average extent of the visible items times the item
        // count. For example, 300 px over 3 visible items with 50 items gives 5000. The float
        // result is truncated toward zero, not rounded.
        return (int) ((((float) firstChildPosition) / (Math.abs(vka.G(child) - vka.G(end)) + 1)) * state.b());
    }

    public static void registerBarretteItems(CatalogContext $this$barrettes) {
        $this$barrettes.addItem("barrette_0", "barrette", Gender.Girl, 0);
        $this$barrettes.addItem("barrette_1", "barrette", Gender.Girl, 0);
        $this$barrettes.addItem("barrette_2", "barrette", Gender.Girl, 0);
        $this$barrettes.addItem("barrette_3", "barrette", Gender.Girl, 0);
        $this$barrettes.addItem("barrette_4", "barrette", Gender.Girl, 0);
        $this$barrettes.addItem("barrette_5", "barrette", Gender.Girl, 0);
        $this$barrettes.addItem("headband_5", "barrette", Gender.Girl, 0);
        ItemList list = (ItemList) $this$barrettes.itemList;
        ItemDraft draft = (ItemDraft) $this$barrettes.itemDraft;
        // The name entry for an item is prepared before the item is built, and only afterwards are
        // rarity and hidden set on the shared draft.
        CatalogEntry priorEntry = AnchorTypes.prepare(R.string.xavatar_catalog_item_bonus1_feathers, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        // draft.isNew is read from the shared draft, so it carries over whatever an earlier item
        // left there.
        list.add(new CatalogItem("bonus1_feathers", (Gender) null, draft.rarity, false, draft.isNew, "barrette", priorEntry));
        $this$barrettes.addItem("hwn2022_barette", "barrette", Gender.Girl, R.string.xavatar_catalog_item_hwn2022_barette);
        CatalogEntry priorEntry2 = AnchorTypes.prepare(R.string.xavatar_catalog_item_spring2025_barette, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        list.add(new CatalogItem("spring2025_barette", Gender.Girl, draft.rarity, false, draft.isNew, "barrette", priorEntry2));
        $this$barrettes.addItem("winter2024_hairbow", "barrette", Gender.Girl, R.string.xavatar_catalog_item_winter2024_hairbow);
        CatalogEntry priorEntry3 = AnchorTypes.prepare(R.string.xavatar_catalog_item_fall2025_braid, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        // addAndPrepare adds this item and prepares the entry for the next one in one call.
        // Because of this, the string resource passed here belongs to the following item, not to
        // this one.
        CatalogEntry priorEntry4 = AnchorTypes.addAndPrepare(list, new CatalogItem("fall2025_braid", (Gender) null, draft.rarity, false, draft.isNew, "barrette", priorEntry3), R.string.xavatar_catalog_item_spring2026_barrette, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        list.add(new CatalogItem("spring2026_barrette", Gender.Girl, draft.rarity, false, draft.isNew, "barrette", priorEntry4));
    }

    public static void registerBeltItems(CatalogContext $this$belts) {
        $this$belts.addItem("belt_girl_0", "belt", Gender.Girl, 0);
        $this$belts.addItem("belt_girl_1", "belt", Gender.Girl, 0);
        $this$belts.addItem("belt_girl_2", "belt", Gender.Girl, 0);
        $this$belts.addItem("belt_girl_3", "belt", Gender.Girl, 0);
        $this$belts.addItem("hwn2022_belt", "belt", Gender.Boy, R.string.xavatar_catalog_item_hwn2022_belt);
        $this$belts.addItem("hwn2022_belt_girl", "belt", Gender.Girl, R.string.xavatar_catalog_item_hwn2022_belt_girl);
        ItemList list = (ItemList) $this$belts.itemList;
        ItemDraft draft = (ItemDraft) $this$belts.itemDraft;
        CatalogEntry priorEntry = AnchorTypes.prepare(R.string.xavatar_catalog_item_summer2021_lifesaver, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry2 = AnchorTypes.addAndPrepare(list, new CatalogItem("summer2021_lifesaver", Gender.Boy, draft.rarity, false, draft.isNew, "belt", priorEntry), R.string.xavatar_catalog_item_summer2021_lifesaver_girl, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        list.add(new CatalogItem("summer2021_lifesaver_girl", Gender.Girl, draft.rarity, false, draft.isNew, "belt", priorEntry2));
    }

    public static void registerBodyItems(CatalogContext $this$bodies) {
        $this$bodies.addItem("body_0", "body", Gender.Boy, 0);
        $this$bodies.addItem("body_girl_0", "body", Gender.Girl, 0);
    }

    // Each item's name entry is prepared first; addAndPrepare adds the item and prepares the next entry.
    public static void registerWingsItems(CatalogContext $this$wings) {
        ItemList list = (ItemList) $this$wings.itemList;
        ItemDraft draft = (ItemDraft) $this$wings.itemDraft;
        CatalogEntry priorEntry = AnchorTypes.prepare(R.string.xavatar_catalog_item_noel2025_fairywings, draft);
        draft.hidden = false;
        // isNew is set to true on the shared draft, so later items in this method that read
        // draft.isNew inherit true unless something resets it.
        draft.isNew = true;
        // No rarity is assigned before this item, so it takes whatever rarity the draft already
        // holds.
        CatalogEntry priorEntry2 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2025_fairywings", (Gender) null, draft.rarity, false, true, "back", priorEntry), R.string.xavatar_catalog_item_noel2022_totebag, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry3 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2022_totebag", (Gender) null, draft.rarity, false, draft.isNew, "back", priorEntry2), R.string.xavatar_catalog_item_bonus1_wings, draft);
        draft.rarity = Rarity.Legendary;
        draft.hidden = false;
        list.add(new CatalogItem("bonus1_wings", (Gender) null, draft.rarity, false, draft.isNew, "back", priorEntry3));
        $this$wings.addItem("fall2021_backpack", "back", Gender.Boy, R.string.xavatar_catalog_item_fall2021_backpack);
        $this$wings.addItem("fall2021_backpack_girl", "back", Gender.Girl, R.string.xavatar_catalog_item_fall2021_backpack_girl);
        $this$wings.addItem("fall2021_backpack_2", "back", Gender.Boy, R.string.xavatar_catalog_item_fall2021_backpack_2);
        $this$wings.addItem("fall2021_backpack_2_girl", "back", Gender.Girl, R.string.xavatar_catalog_item_fall2021_backpack_2_girl);
        $this$wings.addItem("fall2022_bag_1", "back", Gender.Boy, R.string.xavatar_catalog_item_fall2022_bag_1);
        $this$wings.addItem("fall2022_bag_1_girl", "back", Gender.Girl, R.string.xavatar_catalog_item_fall2022_bag_1_girl);
        CatalogEntry priorEntry4 = AnchorTypes.prepare(R.string.xavatar_catalog_item_mar2025_dragon_wings, draft);
        draft.rarity = Rarity.Legendary;
        draft.hidden = false;
        CatalogEntry priorEntry5 = AnchorTypes.addAndPrepare(list, new CatalogItem("mar2025_dragon_wings", Gender.Boy, draft.rarity, false, draft.isNew, "back", priorEntry4), R.string.xavatar_catalog_item_mar2025_dragon_wings_girl, draft);
        draft.rarity = Rarity.Legendary;
        draft.hidden = false;
        CatalogEntry priorEntry6 = AnchorTypes.addAndPrepare(list, new CatalogItem("mar2025_dragon_wings_girl", Gender.Girl, draft.rarity, false, draft.isNew, "back", priorEntry5), R.string.xavatar_catalog_item_noel2021_ailes, draft);
        draft.rarity = Rarity.Legendary;
        draft.hidden = false;
        CatalogEntry priorEntry7 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2021_ailes", (Gender) null, draft.rarity, false, draft.isNew, "back", priorEntry6), R.string.xavatar_catalog_item_noel2023_satchel_girl, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry8 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2023_satchel_girl", Gender.Girl, draft.rarity, false, draft.isNew, "back", priorEntry7), R.string.xavatar_catalog_item_noel2023_satchel, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry9 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2023_satchel", Gender.Boy, draft.rarity, false, draft.isNew, "back", priorEntry8), R.string.xavatar_catalog_item_spring2021_back_1_girl, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry10 = AnchorTypes.addAndPrepare(list, new CatalogItem("spring2021_back_1_girl", Gender.Girl, draft.rarity, false, draft.isNew, "back", priorEntry9), R.string.xavatar_catalog_item_spring2021_back_1, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        list.add(new CatalogItem("spring2021_back_1", Gender.Boy, draft.rarity, false, draft.isNew, "back", priorEntry10));
        $this$wings.addItem("spring2022_bag", "back", Gender.Boy, R.string.xavatar_catalog_item_spring2022_bag);
        $this$wings.addItem("spring2022_bag_girl", "back", Gender.Girl, R.string.xavatar_catalog_item_spring2022_bag_girl);
        $this$wings.addItem("winter2020_backpack_1", "back", Gender.Boy, R.string.xavatar_catalog_item_winter2020_backpack_1);
        $this$wings.addItem("winter2020_backpack_1_girl", "back", Gender.Girl, R.string.xavatar_catalog_item_winter2020_backpack_1_girl);
        CatalogEntry priorEntry11 = AnchorTypes.prepare(R.string.xavatar_catalog_item_fall2025_burger_bag, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry12 = AnchorTypes.addAndPrepare(list, new CatalogItem("fall2025_burger_bag", Gender.Boy, draft.rarity, false, draft.isNew, "back", priorEntry11), R.string.xavatar_catalog_item_fall2025_burger_bag_girl, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        list.add(new CatalogItem("fall2025_burger_bag_girl", Gender.Girl, draft.rarity, false, draft.isNew, "back", priorEntry12));
    }

    public static void registerBackdropItems(CatalogContext $this$backdrops) {
        ItemList list = (ItemList) $this$backdrops.itemList;
        ItemDraft draft = (ItemDraft) $this$backdrops.itemDraft;
        CatalogEntry priorEntry = AnchorTypes.prepare(R.string.xavatar_catalog_item_noel2025_console, draft);
        draft.hidden = false;
        draft.isNew = true;
        // These new items read draft.rarity without setting it, so they take whatever rarity the
        // draft holds on entry.
        list.add(new CatalogItem("noel2025_console", Gender.Boy, draft.rarity, false, true, "backdrop", priorEntry));
        CatalogEntry priorEntry2 = AnchorTypes.prepare(R.string.xavatar_catalog_item_noel2025_console_girl, draft);
        draft.hidden = false;
        draft.isNew = true;
        CatalogEntry priorEntry3 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2025_console_girl", Gender.Girl, draft.rarity, false, true, "backdrop", priorEntry2), R.string.xavatar_catalog_item_noel2025_sack, draft);
        draft.hidden = false;
        draft.isNew = true;
        CatalogEntry priorEntry4 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2025_sack", (Gender) null, draft.rarity, false, true, "backdrop", priorEntry3), R.string.xavatar_catalog_item_noel2025_igloo, draft);
        draft.hidden = false;
        draft.isNew = true;
        CatalogEntry priorEntry5 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2025_igloo", (Gender) null, draft.rarity, false, true, "backdrop", priorEntry4), R.string.xavatar_catalog_item_noel2025_gingerbread, draft);
        draft.hidden = false;
        draft.isNew = true;
        CatalogEntry priorEntry6 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2025_gingerbread", (Gender) null, draft.rarity, false, true, "backdrop", priorEntry5), R.string.xavatar_catalog_item_noel2024_basket_hoop, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry7 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2024_basket_hoop", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry6), R.string.xavatar_catalog_item_noel2024_unicorn, draft);
        draft.rarity = Rarity.Legendary;
        draft.hidden = false;
        CatalogEntry priorEntry8 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2024_unicorn", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry7), R.string.xavatar_catalog_item_noel2023_xmass_tree, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry9 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2023_xmass_tree", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry8), R.string.xavatar_catalog_item_noel2023_goal, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry10 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2023_goal", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry9), R.string.xavatar_catalog_item_spring2025_palmtree, draft);
        // No rarity is set from here on, so these items keep the most recent value, Rare, until
        // the next assignment.
        draft.hidden = false;
        CatalogEntry priorEntry11 = AnchorTypes.addAndPrepare(list, new CatalogItem("spring2025_palmtree", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry10), R.string.xavatar_catalog_item_fall2024_aquarium, draft);
        draft.hidden = false;
        CatalogEntry priorEntry12 = AnchorTypes.addAndPrepare(list, new CatalogItem("fall2024_aquarium", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry11), R.string.xavatar_catalog_item_fall2024_bookshelf, draft);
        draft.hidden = false;
        CatalogEntry priorEntry13 = AnchorTypes.addAndPrepare(list, new CatalogItem("fall2024_bookshelf", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry12), R.string.xavatar_catalog_item_fall2024_desk, draft);
        draft.hidden = false;
        CatalogEntry priorEntry14 = AnchorTypes.addAndPrepare(list, new CatalogItem("fall2024_desk", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry13), R.string.xavatar_catalog_item_fall2024_clock, draft);
        draft.hidden = false;
        CatalogEntry priorEntry15 = AnchorTypes.addAndPrepare(list, new CatalogItem("fall2024_clock", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry14), R.string.xavatar_catalog_item_feb2025_bg_tennis, draft);
        draft.hidden = false;
        // The item id uses a hyphen while its string resource uses an underscore, so the two names
        // do not match textually.
        CatalogEntry priorEntry16 = AnchorTypes.addAndPrepare(list, new CatalogItem("feb2025_bg-tennis", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry15), R.string.xavatar_catalog_item_noel2024_paddleboat, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry17 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2024_paddleboat", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry16), R.string.xavatar_catalog_item_noel2024_arcade, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry18 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2024_arcade", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry17), R.string.xavatar_catalog_item_spring2025_car, draft);
        draft.rarity = Rarity.Legendary;
        draft.hidden = false;
        CatalogEntry priorEntry19 = AnchorTypes.addAndPrepare(list, new CatalogItem("spring2025_car", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry18), R.string.xavatar_catalog_item_spring2025_shooting_kit, draft);
        draft.rarity = Rarity.Legendary;
        draft.hidden = false;
        CatalogEntry priorEntry20 = AnchorTypes.addAndPrepare(list, new CatalogItem("spring2025_shooting_kit", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry19), R.string.xavatar_catalog_item_summer2021_parasol, draft);
        // This item inherits Legendary from the shared draft because the preceding assignment was
        // not reset.
        draft.hidden = false;
        CatalogEntry priorEntry21 = AnchorTypes.addAndPrepare(list, new CatalogItem("summer2021_parasol", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry20), R.string.xavatar_catalog_item_summer2022_surf, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry22 = AnchorTypes.addAndPrepare(list, new CatalogItem("summer2022_surf", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry21), R.string.xavatar_catalog_item_fall2025_swing, draft);
        // The last item keeps Rare from the surf item and is added directly because there is no
        // next entry to prepare.
        draft.hidden = false;
        list.add(new CatalogItem("fall2025_swing", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry22));
    }

}
