package unnamed;

import com.garvivel.android.messenger.R;

public abstract class AvatarCatalogItems {

    public static void registerCatalogItems(CatalogContext catalog) {
        // Every item registered here goes into this one list. The cast throws ClassCastException
        // if catalog.items holds any other type.
        ItemList items = (ItemList) catalog.items;
        // This draft is shared by every chained item below, so each write to it affects the next
        // entry built from it. The cast fails the same way if catalog.draft is not an ItemDraft.
        ItemDraft itemDraft = (ItemDraft) catalog.draft;
        // Each entry is built from the draft's current state, before the next item is added;
        // the draft's rarity carries over from one item to the next until it is set again.
        CatalogEntry entry = CatalogEntries.newEntry(R.string.xavatar_catalog_item_noel2025_bowling, itemDraft);
        // The flags are set after the entry for this item already exists. They only take effect
        // through the draft, for whichever entry call reads it next.
        itemDraft.locked = false;
        itemDraft.tradable = true;
        // The chain starts with items.add rather than addAndNewEntry. The entry for the girl
        // variant is then built by a separate newEntry call. Until line 39, rarity is whatever the
        // draft held when this method was called.
        items.add(new CatalogItem("noel2025_bowling", Gender.Boy, itemDraft.rarity, false, true, "right_hand", entry));
        // The label passed here must belong to the item constructed with this entry, which is
        // noel2025_bowling_girl. Swapping the order of two chained items without swapping their
        // labels would attach each item to the other's entry.
        entry = CatalogEntries.newEntry(R.string.xavatar_catalog_item_noel2025_bowling_girl, itemDraft);
        itemDraft.locked = false;
        itemDraft.tradable = true;
        // Each addAndNewEntry call does two things: it registers the item built from the previous
        // entry, and it returns the entry for the label named next. So the label argument always
        // belongs to the following CatalogItem, not the one in this call. For example, the cupcake
        // label here feeds the noel2025_cupcake item on the next call.
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2025_bowling_girl", Gender.Girl, itemDraft.rarity, false, true, "right_hand", entry), R.string.xavatar_catalog_item_noel2025_cupcake, itemDraft);
        itemDraft.locked = false;
        itemDraft.tradable = true;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2025_cupcake", Gender.Boy, itemDraft.rarity, false, true, "right_hand", entry), R.string.xavatar_catalog_item_noel2025_cupcake_girl, itemDraft);
        itemDraft.locked = false;
        itemDraft.tradable = true;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2025_cupcake_girl", Gender.Girl, itemDraft.rarity, false, true, "right_hand", entry), R.string.xavatar_catalog_item_noel2025_padle, itemDraft);
        itemDraft.locked = false;
        itemDraft.tradable = true;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2025_padle", Gender.Boy, itemDraft.rarity, false, true, "right_hand", entry), R.string.xavatar_catalog_item_noel2025_padle_girl, itemDraft);
        itemDraft.locked = false;
        itemDraft.tradable = true;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2025_padle_girl", Gender.Girl, itemDraft.rarity, false, true, "right_hand", entry), R.string.xavatar_catalog_item_noel2025_lollipop, itemDraft);
        itemDraft.locked = false;
        itemDraft.tradable = true;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2025_lollipop", Gender.Boy, itemDraft.rarity, false, true, "right_hand", entry), R.string.xavatar_catalog_item_noel2025_lollipop_girl, itemDraft);
        itemDraft.locked = false;
        itemDraft.tradable = true;
        // This label jumps from the 2025 block to noel2024_perfume_girl. The next item must
        // therefore be that one, even though it sits under a different prefix.
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2025_lollipop_girl", Gender.Girl, itemDraft.rarity, false, true, "right_hand", entry), R.string.xavatar_catalog_item_noel2024_perfume_girl, itemDraft);
        // From here on, rarity is written to the draft before each item and also passed as a
        // literal. Both places must be changed together, or the item and the draft state read by
        // the next entry call will disagree.
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        // From this point tradable comes from the draft rather than a literal. Nothing in this
        // method writes it after line 37, so these items read the true set there unless the entry
        // calls change the draft.
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2024_perfume_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2024_perfume, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2024_perfume", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2024_cards_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2024_cards_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2024_cards, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2024_cards", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2023_guitar_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2023_guitar_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2023_guitar, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2023_guitar", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2023_pancake_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2023_pancake_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2023_pancake, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2023_pancake", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2022_mug_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2022_mug_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2022_mug, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2022_mug", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2021_mug_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2021_mug_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2021_mug, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        // This is the last item of the chain, so it uses items.add directly: there is no following
        // label to build an entry for. Anything appended after it must start a new chain with
        // newEntry.
        items.add(new CatalogItem("noel2021_mug", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry));
        // catalog.addItem takes the id, the slot, a gender and a label, and it does not touch the
        // draft or the entry chain. Items registered this way do not disturb the rarity carried by
        // the chained items.
        catalog.addItem("standup2025_sign", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_standup2025_sign);
        catalog.addItem("standup2025_sign_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_standup2025_sign_girl);
        // A label id of 0 is passed instead of an R.string constant, so this item has no catalog
        // label resource. The gender argument is null here rather than Boy or Girl.
        catalog.addItem("equipment_0", "right_hand", null, 0);
        // Gender is null, unlike the Boy/Girl pairs around it, and this item has a single id with
        // no _girl twin.
        catalog.addItem("ducobu_ourson", "right_hand", null, R.string.xavatar_catalog_item_ducobu_ourson);
        catalog.addItem("ducobu_panneau1", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_ducobu_panneau1);
        catalog.addItem("ducobu_panneau1_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_ducobu_panneau1_girl);
        catalog.addItem("ducobu_panneau2", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_ducobu_panneau2);
        catalog.addItem("ducobu_panneau2_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_ducobu_panneau2_girl);
        catalog.addItem("fall2021_handbag_1", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_fall2021_handbag_1);
        catalog.addItem("fall2021_handbag_1_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_fall2021_handbag_1_girl);
        catalog.addItem("fall2021_handbag_2", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_fall2021_handbag_2);
        catalog.addItem("fall2021_handbag_2_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_fall2021_handbag_2_girl);
        catalog.addItem("fall2022_backpack", "right_hand", null, R.string.xavatar_catalog_item_fall2022_backpack);
        catalog.addItem("fall2022_bag_2", "right_hand", null, R.string.xavatar_catalog_item_fall2022_bag_2);
        catalog.addItem("fall2023_crutch", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_fall2023_crutch);
        catalog.addItem("fall2023_crutch_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_fall2023_crutch_girl);
        catalog.addItem("fall2023_backpack", "right_hand", null, R.string.xavatar_catalog_item_fall2023_backpack);
        // A new chain starts here. The entry is built from the draft as the earlier chain left it,
        // so its rarity is the last one set on the draft, not a fresh default.
        entry = CatalogEntries.newEntry(R.string.xavatar_catalog_item_fall2023_tablet, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("fall2023_tablet", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_fall2023_tablet_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("fall2023_tablet_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_fall2023_ttpaddle, itemDraft);
        // Rarity is not set for the ttpaddle pair, so they read itemDraft.rarity. Within this
        // method, the last write to it was Rare at line 96, and they stay Rare unless the entry
        // calls change the draft.
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("fall2023_ttpaddle", Gender.Boy, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_fall2023_ttpaddle_girl, itemDraft);
        itemDraft.locked = false;
        // This closes the chain; the ttpaddle_girl item is added without building another entry.
        items.add(new CatalogItem("fall2023_ttpaddle_girl", Gender.Girl, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry));
        catalog.addItem("fall2024_recorder", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_fall2024_recorder);
        catalog.addItem("fall2024_recorder_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_fall2024_recorder_girl);
        catalog.addItem("fall2024_bag", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_fall2024_bag);
        catalog.addItem("fall2024_bag_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_fall2024_bag_girl);
        // The pop-corn pair sets no rarity, so it inherits the draft value left by the previous
        // chain. Within this method that is Rare, from line 96.
        entry = CatalogEntries.newEntry(R.string.xavatar_catalog_item_feb2025_pop_corn, itemDraft);
        itemDraft.locked = false;
        // The item id uses a hyphen, "pop-corn", while the label resource uses an underscore. The
        // two strings are separate and must not be made to match by renaming only one of them.
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("feb2025_pop-corn", Gender.Boy, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_feb2025_pop_corn_girl, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("feb2025_pop-corn_girl", Gender.Girl, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_hwn2023_cottoncandy, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("hwn2023_cottoncandy", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_hwn2023_cottoncandy_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("hwn2023_cottoncandy_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_mar2025_candyapple, itemDraft);
        // The candyapple and chocolates items set no rarity, so they read the Rare written at line
        // 115 for cottoncandy.
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("mar2025_candyapple", Gender.Boy, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_mar2025_candyapple_girl, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("mar2025_candyapple_girl", Gender.Girl, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_mar2025_chocolates, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("mar2025_chocolates", Gender.Boy, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_mar2025_chocolates_girl, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("mar2025_chocolates_girl", Gender.Girl, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2021_guitare, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2021_guitare", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2021_guitare_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2021_guitare_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2021_tennis_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2021_tennis_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2021_tennis, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2021_tennis", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2021_valise_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2021_valise_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2021_valise, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2021_valise", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2022_camera, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2022_camera", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2022_camera_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2022_camera_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2022_rope, itemDraft);
        // The rope pair takes the draft rarity instead of a literal, which is still Rare from line
        // 147.
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2022_rope", Gender.Boy, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2022_rope_girl, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2022_rope_girl", Gender.Girl, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2022_saxophone, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        // Gender is null and the id has no _girl twin; the next label jumps to the rubikscube girl
        // variant.
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2022_saxophone", null, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2023_rubikscube_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2023_rubikscube_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2023_rubikscube, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2023_rubikscube", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2024_megaphone_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2024_megaphone_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2024_megaphone, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2024_megaphone", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2024_churro_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2024_churro_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2024_churro, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2024_churro", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2023_totebag, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        // Gender is null for the totebag, and the next chained item, noel2024_purse, also passes
        // null.
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2023_totebag", null, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2024_purse, itemDraft);
        itemDraft.locked = false;
        // The purse reads the draft rarity, which is Rare from line 175. The next label names
        // spring2021_handbag_1_girl, so that must be the following item.
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2024_purse", null, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2021_handbag_1_girl, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2021_handbag_1_girl", Gender.Girl, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2021_handbag_2, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        // This item is tagged Gender.Girl and its rarity is set to Rare explicitly.
        // spring2021_handbag_1, which comes next, reads that same Rare from the draft.
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2021_handbag_2", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2021_handbag_1, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2021_handbag_1", Gender.Boy, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2023_football, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        // This ends the chain. The football passes null gender and Rare rarity.
        items.add(new CatalogItem("spring2023_football", null, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry));
        catalog.addItem("spring2023_right_arm_cast", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_spring2023_right_arm_cast);
        catalog.addItem("spring2023_right_arm_cast_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_spring2023_right_arm_cast_girl);
        catalog.addItem("spring2023_easter_basket", "right_hand", null, R.string.xavatar_catalog_item_spring2023_easter_basket);
        // This is a new chain whose first entry sees the draft rarity left by line 187, which is
        // Rare.
        entry = CatalogEntries.newEntry(R.string.xavatar_catalog_item_spring2025_gopro, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_gopro", Gender.Boy, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2025_gopro_girl, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_gopro_girl", Gender.Girl, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2025_clapper, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_clapper", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2025_clapper_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_clapper_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2025_drone, itemDraft);
        // This is the only place rarity becomes Legendary. The granita pair that follows sets no
        // rarity, so it reads Legendary from the draft rather than Rare.
        itemDraft.rarity = Rarity.Legendary;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_drone", Gender.Boy, Rarity.Legendary, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2025_drone_girl, itemDraft);
        itemDraft.rarity = Rarity.Legendary;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_drone_girl", Gender.Girl, Rarity.Legendary, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2025_granita, itemDraft);
        itemDraft.locked = false;
        // The granita items inherit Legendary from line 207 because no rarity is written for them.
        // Setting rarity here would change what they get.
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_granita", Gender.Boy, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2025_granita_girl, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_granita_girl", Gender.Girl, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2025_maracas, itemDraft);
        // Rarity is set back to Rare for the maracas pair. The sushi pair after it then inherits
        // Rare.
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_maracas", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2025_maracas_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_maracas_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2025_sushi, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_sushi", Gender.Boy, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2025_sushi_girl, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_sushi_girl", Gender.Girl, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_summer2021_beach_gear, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("summer2021_beach_gear", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_summer2021_beach_gear_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("summer2021_beach_gear_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_summer2021_beachbag, itemDraft);
        // The beachbag pair reads the Rare written at line 227 for the beach gear.
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("summer2021_beachbag", Gender.Boy, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_summer2021_beachbag_girl, itemDraft);
        itemDraft.locked = false;
        items.add(new CatalogItem("summer2021_beachbag_girl", Gender.Girl, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry));
        catalog.addItem("summer2022_cocktail", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_summer2022_cocktail);
        catalog.addItem("summer2022_cocktail_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_summer2022_cocktail_girl);
        catalog.addItem("summer2023_icecream", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_summer2023_icecream);
        catalog.addItem("summer2023_icecream_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_summer2023_icecream_girl);
        catalog.addItem("summer2023_book", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_summer2023_book);
        catalog.addItem("summer2023_book_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_summer2023_book_girl);
        catalog.addItem("summer2023_fan", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_summer2023_fan);
        catalog.addItem("summer2023_fan_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_summer2023_fan_girl);
        // This new chain's first entry is built before rarity is written, so it sees the Rare left
        // from line 227. The item's own rarity is then set to Rare at line 243.
        entry = CatalogEntries.newEntry(R.string.xavatar_catalog_item_summer2025_bag, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("summer2025_bag", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_summer2025_bag_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        items.add(new CatalogItem("summer2025_bag_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry));
        catalog.addItem("winter2020_equipment_1", "right_hand", null, R.string.xavatar_catalog_item_winter2020_equipment_1);
        // Here the chain starts after a plain addItem call, which leaves the draft unchanged. The
        // entry therefore sees the same draft state as the end of the previous chain.
        entry = CatalogEntries.newEntry(R.string.xavatar_catalog_item_winter2020_equipment_2, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("winter2020_equipment_2", null, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_winter2023_snowboard, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        // The snowboard ends the chain and has no gender-specific twin.
        items.add(new CatalogItem("winter2023_snowboard", null, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry));
        catalog.addItem("winter2023_thermos", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_winter2023_thermos);
        catalog.addItem("winter2023_thermos_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_winter2023_thermos_girl);
        // These four items pass 0 as the label and carry no season prefix. They are registered
        // only for Girl.
        catalog.addItem("handbag_girl_0", "right_hand", Gender.Girl, 0);
        catalog.addItem("handbag_girl_1", "right_hand", Gender.Girl, 0);
        catalog.addItem("handbag_girl_2", "right_hand", Gender.Girl, 0);
        catalog.addItem("handbag_girl_3", "right_hand", Gender.Girl, 0);
        // The compass pair and the backpack set no rarity, so they read whatever the draft holds,
        // which is Rare from line 254 in this method.
        entry = CatalogEntries.newEntry(R.string.xavatar_catalog_item_fall2025_compass, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("fall2025_compass", Gender.Boy, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_fall2025_compass_girl, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("fall2025_compass_girl", Gender.Girl, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_fall2025_backpack, itemDraft);
        itemDraft.locked = false;
        // The backpack closes the last chain with null gender. Only plain addItem calls follow,
        // and those do not use the draft.
        items.add(new CatalogItem("fall2025_backpack", null, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry));
        catalog.addItem("summer2026_bubble_tea", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_summer2026_bubble_tea);
        catalog.addItem("summer2026_bubble_tea_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_summer2026_bubble_tea_girl);
    }
}
