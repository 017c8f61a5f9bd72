package unnamed;

import com.garvivel.android.messenger.R;

/**
 * Cette classe décrit les items du catalogue de l'avatar
 */
public abstract class AvatarCatalogItems {

    /**
     * Adds every "hat" entry to the shared item list, in call order. Most entries are built
     * through the shared draft, so the order of statements is part of the data. Each label is
     * created one step before the item that uses it, and rarity and enabled values carry over from
     * one entry to the next unless they are set again.
     */
    public static void addHatItems(CatalogContext catalogContext) {
        ItemList catalog = (ItemList) catalogContext.items;
        ItemDraft draft = (ItemDraft) catalogContext.draft;
        // This label belongs to "noel2020_hat_1"'s predecessor in the chain,
        // "noel2025_pinguin_hat". Its rarity is not set anywhere in this method, so the item takes
        // whatever rarity the draft already holds when the method is entered.
        ItemLabel catalogItem = AnchorTypes.createLabel(R.string.xavatar_catalog_item_noel2025_pinguin_hat, draft);
        draft.owned = false;
        // The shown code never sets enabled back to false, so every item built from the draft in
        // this method is added with enabled true.
        draft.enabled = true;
        // addAndCreateLabel adds the finished item and returns the label for the next item. Here
        // that is the "noel2020_hat_1" label. If you move or remove an entry, also move the
        // resource id passed one call earlier, or labels shift onto the wrong items.
        ItemLabel catalogItem2 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("noel2025_pinguin_hat", null, draft.rarity, false, draft.enabled, "hat", catalogItem), R.string.xavatar_catalog_item_noel2020_hat_1, draft);
        // The rarity set here applies to the item built in the next call. The label created on the
        // line above was produced before this change.
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        ItemLabel catalogItem3 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("noel2020_hat_1", null, draft.rarity, false, draft.enabled, "hat", catalogItem2), R.string.xavatar_catalog_item_noel2024_indian_headdress, draft);
        draft.rarity = Rarity.Legendary;
        draft.owned = false;
        ItemLabel catalogItem4 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("noel2024_indian_headdress", null, draft.rarity, false, draft.enabled, "hat", catalogItem3), R.string.xavatar_catalog_item_noel2023_hat, draft);
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        ItemLabel catalogItem5 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("noel2023_hat", null, draft.rarity, false, draft.enabled, "hat", catalogItem4), R.string.xavatar_catalog_item_noel2021_headband_1, draft);
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        // The last item of a chain uses plain add, because no following label is needed. After
        // this, draft.rarity stays Rare until the next assignment.
        catalog.add(new CatalogItem("noel2021_headband_1", null, draft.rarity, false, draft.enabled, "hat", catalogItem5));
        // An addItem call does not read the label chain. Its last argument is the string resource
        // for the item's name.
        catalogContext.addItem("standup2025_hat", "hat", null, R.string.xavatar_catalog_item_standup2025_hat);
        // A resource id of 0 is passed for plain numbered items that have no catalog string. A
        // null gender is used alongside Boy and Girl, so null appears to mean the item is offered
        // for both.
        catalogContext.addItem("headband_0", "hat", null, 0);
        catalogContext.addItem("headband_1", "hat", Gender.Girl, 0);
        catalogContext.addItem("headband_2", "hat", Gender.Girl, 0);
        catalogContext.addItem("headband_3", "hat", Gender.Girl, 0);
        catalogContext.addItem("headband_4", "hat", Gender.Girl, 0);
        // This starts a new chain of one. bonus1_hat's label is created here, and its rarity is
        // set just after.
        ItemLabel catalogItem6 = AnchorTypes.createLabel(R.string.xavatar_catalog_item_bonus1_hat, draft);
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        catalog.add(new CatalogItem("bonus1_hat", null, draft.rarity, false, draft.enabled, "hat", catalogItem6));
        catalogContext.addItem("ducobu_bonnet", "hat", null, R.string.xavatar_catalog_item_ducobu_bonnet);
        catalogContext.addItem("fall2022_bandana", "hat", Gender.Boy, R.string.xavatar_catalog_item_fall2022_bandana);
        catalogContext.addItem("fall2022_bandana_girl", "hat", Gender.Girl, R.string.xavatar_catalog_item_fall2022_bandana_girl);
        catalogContext.addItem("fall2022_hat", "hat", null, R.string.xavatar_catalog_item_fall2022_hat);
        // No rarity is assigned before "hwn2022_hat" or "hwn2022_hat_girl", so both inherit Rare
        // from the bonus1_hat step. Set rarity explicitly if either must differ.
        ItemLabel catalogItem7 = AnchorTypes.createLabel(R.string.xavatar_catalog_item_hwn2022_hat, draft);
        draft.owned = false;
        // Boy and Girl variants share a slot but are separate entries, each with its own label
        // resource.
        ItemLabel catalogItem8 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("hwn2022_hat", Gender.Boy, draft.rarity, false, draft.enabled, "hat", catalogItem7), R.string.xavatar_catalog_item_hwn2022_hat_girl, draft);
        draft.owned = false;
        ItemLabel catalogItem9 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("hwn2022_hat_girl", Gender.Girl, draft.rarity, false, draft.enabled, "hat", catalogItem8), R.string.xavatar_catalog_item_hwn2023_bikehelmet, draft);
        draft.owned = false;
        ItemLabel catalogItem10 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("hwn2023_bikehelmet", null, draft.rarity, false, draft.enabled, "hat", catalogItem9), R.string.xavatar_catalog_item_hwn2023_crown, draft);
        // Rare here carries on to "hwn2023_glasses", which does not set its own rarity.
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        ItemLabel catalogItem11 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("hwn2023_crown", null, draft.rarity, false, draft.enabled, "hat", catalogItem10), R.string.xavatar_catalog_item_hwn2023_glasses, draft);
        draft.owned = false;
        catalog.add(new CatalogItem("hwn2023_glasses", null, draft.rarity, false, draft.enabled, "hat", catalogItem11));
        catalogContext.addItem("noel2021_hat", "hat", null, R.string.xavatar_catalog_item_noel2021_hat);
        // The noel2022 hats 1 and 2 inherit the draft's current rarity, which is Rare from the
        // hwn2023 step. Hat 3 sets Rare explicitly.
        ItemLabel catalogItem12 = AnchorTypes.createLabel(R.string.xavatar_catalog_item_noel2022_hat_1, draft);
        draft.owned = false;
        ItemLabel catalogItem13 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("noel2022_hat_1", null, draft.rarity, false, draft.enabled, "hat", catalogItem12), R.string.xavatar_catalog_item_noel2022_hat_2, draft);
        draft.owned = false;
        ItemLabel catalogItem14 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("noel2022_hat_2", null, draft.rarity, false, draft.enabled, "hat", catalogItem13), R.string.xavatar_catalog_item_noel2022_hat_3, draft);
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        ItemLabel catalogItem15 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("noel2022_hat_3", null, draft.rarity, false, draft.enabled, "hat", catalogItem14), R.string.xavatar_catalog_item_spring2021_hat_1, draft);
        draft.owned = false;
        ItemLabel catalogItem16 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("spring2021_hat_1", null, draft.rarity, false, draft.enabled, "hat", catalogItem15), R.string.xavatar_catalog_item_spring2021_hat_2_girl, draft);
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        ItemLabel catalogItem17 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("spring2021_hat_2_girl", Gender.Girl, draft.rarity, false, draft.enabled, "hat", catalogItem16), R.string.xavatar_catalog_item_spring2021_hat_birthday_girl, draft);
        // enabled is reassigned to true for both birthday hats. With enabled already true, the
        // value passed is unchanged.
        draft.rarity = Rarity.Legendary;
        draft.owned = false;
        draft.enabled = true;
        ItemLabel catalogItem18 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("spring2021_hat_birthday_girl", Gender.Girl, draft.rarity, false, draft.enabled, "hat", catalogItem17), R.string.xavatar_catalog_item_spring2021_hat_birthday, draft);
        draft.rarity = Rarity.Legendary;
        draft.owned = false;
        draft.enabled = true;
        catalog.add(new CatalogItem("spring2021_hat_birthday", Gender.Boy, draft.rarity, false, draft.enabled, "hat", catalogItem18));
        catalogContext.addItem("spring2022_equipement_bunny_ears", "hat", null, R.string.xavatar_catalog_item_spring2022_equipement_bunny_ears);
        ItemLabel catalogItem19 = AnchorTypes.createLabel(R.string.xavatar_catalog_item_spring2023_football_helmet, draft);
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        ItemLabel catalogItem20 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("spring2023_football_helmet", null, draft.rarity, false, draft.enabled, "hat", catalogItem19), R.string.xavatar_catalog_item_spring2023_fishing_hat, draft);
        draft.owned = false;
        ItemLabel catalogItem21 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("spring2023_fishing_hat", null, draft.rarity, false, draft.enabled, "hat", catalogItem20), R.string.xavatar_catalog_item_spring2025_mexican_hat, draft);
        // Legendary carries over to "spring2025_frog_hat", which sets no rarity of its own.
        draft.rarity = Rarity.Legendary;
        draft.owned = false;
        ItemLabel catalogItem22 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("spring2025_mexican_hat", null, draft.rarity, false, draft.enabled, "hat", catalogItem21), R.string.xavatar_catalog_item_spring2025_frog_hat, draft);
        draft.owned = false;
        ItemLabel catalogItem23 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("spring2025_frog_hat", null, draft.rarity, false, draft.enabled, "hat", catalogItem22), R.string.xavatar_catalog_item_summer2022_strawhat, draft);
        // Rare set here is inherited by every later draft-built hat up to "winter2020_hat_1".
        // "winter2020_hat_2" sets it again.
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        ItemLabel catalogItem24 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("summer2022_strawhat", null, draft.rarity, false, draft.enabled, "hat", catalogItem23), R.string.xavatar_catalog_item_summer2022_cap, draft);
        draft.owned = false;
        catalog.add(new CatalogItem("summer2022_cap", null, draft.rarity, false, draft.enabled, "hat", catalogItem24));
        catalogContext.addItem("summer2022_headband", "hat", null, R.string.xavatar_catalog_item_summer2022_headband);
        ItemLabel catalogItem25 = AnchorTypes.createLabel(R.string.xavatar_catalog_item_summer2023_hat, draft);
        draft.owned = false;
        ItemLabel catalogItem26 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("summer2023_hat", null, draft.rarity, false, draft.enabled, "hat", catalogItem25), R.string.xavatar_catalog_item_summer2023_facecare, draft);
        draft.owned = false;
        ItemLabel catalogItem27 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("summer2023_facecare", Gender.Boy, draft.rarity, false, draft.enabled, "hat", catalogItem26), R.string.xavatar_catalog_item_summer2023_facecare_girl, draft);
        draft.owned = false;
        catalog.add(new CatalogItem("summer2023_facecare_girl", Gender.Girl, draft.rarity, false, draft.enabled, "hat", catalogItem27));
        catalogContext.addItem("summer2023_waterbag", "hat", null, R.string.xavatar_catalog_item_summer2023_waterbag);
        ItemLabel catalogItem28 = AnchorTypes.createLabel(R.string.xavatar_catalog_item_summer2025_hat, draft);
        draft.owned = false;
        ItemLabel catalogItem29 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("summer2025_hat", null, draft.rarity, false, draft.enabled, "hat", catalogItem28), R.string.xavatar_catalog_item_winter2020_hat_1, draft);
        draft.owned = false;
        ItemLabel catalogItem30 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("winter2020_hat_1", null, draft.rarity, false, draft.enabled, "hat", catalogItem29), R.string.xavatar_catalog_item_winter2020_hat_2, draft);
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        ItemLabel catalogItem31 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("winter2020_hat_2", null, draft.rarity, false, draft.enabled, "hat", catalogItem30), R.string.xavatar_catalog_item_winter2020_hat_3, draft);
        draft.owned = false;
        ItemLabel catalogItem32 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("winter2020_hat_3", Gender.Boy, draft.rarity, false, draft.enabled, "hat", catalogItem31), R.string.xavatar_catalog_item_winter2020_hat_3_girl, draft);
        draft.owned = false;
        catalog.add(new CatalogItem("winter2020_hat_3_girl", Gender.Girl, draft.rarity, false, draft.enabled, "hat", catalogItem32));
        catalogContext.addItem("winter2020_hat_4", "hat", Gender.Boy, R.string.xavatar_catalog_item_winter2020_hat_4);
        catalogContext.addItem("winter2020_hat_4_girl", "hat", Gender.Girl, R.string.xavatar_catalog_item_winter2020_hat_4_girl);
        catalogContext.addItem("winter2023_hat", "hat", null, R.string.xavatar_catalog_item_winter2023_hat);
        // Numbered base hats are added last, each with label resource 0 and for both genders.
        catalogContext.addItem("hat_0", "hat", null, 0);
        catalogContext.addItem("hat_1", "hat", null, 0);
        catalogContext.addItem("hat_2", "hat", null, 0);
        catalogContext.addItem("hat_3", "hat", null, 0);
        catalogContext.addItem("hat_4", "hat", null, 0);
    }

    /**
     * Adds "left_hand" entries. The draft's rarity and enabled values at entry are whatever the
     * context already holds, because this method only sets rarity partway through.
     */
    public static void addLeftHandItems(CatalogContext catalogContext) {
        ItemList catalog = (ItemList) catalogContext.items;
        ItemDraft draft = (ItemDraft) catalogContext.draft;
        // These are two separate one-item steps rather than one chain. The first item is added
        // with plain add, then a fresh chain starts with the girl drum's label.
        ItemLabel catalogItem = AnchorTypes.createLabel(R.string.xavatar_catalog_item_fall2023_drum, draft);
        draft.owned = false;
        catalog.add(new CatalogItem("fall2023_drum", Gender.Boy, draft.rarity, false, draft.enabled, "left_hand", catalogItem));
        ItemLabel catalogItem2 = AnchorTypes.createLabel(R.string.xavatar_catalog_item_fall2023_drum_girl, draft);
        draft.owned = false;
        // The returned label is for "fall2024_kite", the next item in this chain.
        ItemLabel catalogItem3 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("fall2023_drum_girl", Gender.Girl, draft.rarity, false, draft.enabled, "left_hand", catalogItem2), R.string.xavatar_catalog_item_fall2024_kite, draft);
        draft.owned = false;
        ItemLabel catalogItem4 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("fall2024_kite", Gender.Boy, draft.rarity, false, draft.enabled, "left_hand", catalogItem3), R.string.xavatar_catalog_item_fall2024_kite_girl, draft);
        draft.owned = false;
        ItemLabel catalogItem5 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("fall2024_kite_girl", Gender.Girl, draft.rarity, false, draft.enabled, "left_hand", catalogItem4), R.string.xavatar_catalog_item_noel2022_console, draft);
        // From here each console, paintkit and handfan entry sets Rare explicitly. The drum and
        // kite entries above keep the incoming rarity.
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        ItemLabel catalogItem6 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("noel2022_console", Gender.Boy, draft.rarity, false, draft.enabled, "left_hand", catalogItem5), R.string.xavatar_catalog_item_noel2022_console_girl, draft);
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        ItemLabel catalogItem7 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("noel2022_console_girl", Gender.Girl, draft.rarity, false, draft.enabled, "left_hand", catalogItem6), R.string.xavatar_catalog_item_noel2022_paintkit, draft);
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        catalog.add(new CatalogItem("noel2022_paintkit", null, draft.rarity, false, draft.enabled, "left_hand", catalogItem7));
        // The arm-cast entries come in Boy and Girl pairs, each with its own resource id. They do
        // not use the draft.
        catalogContext.addItem("spring2023_left_arm_cast", "left_hand", Gender.Boy, R.string.xavatar_catalog_item_spring2023_left_arm_cast);
        catalogContext.addItem("spring2023_left_arm_cast_girl", "left_hand", Gender.Girl, R.string.xavatar_catalog_item_spring2023_left_arm_cast_girl);
        ItemLabel catalogItem8 = AnchorTypes.createLabel(R.string.xavatar_catalog_item_summer2021_handfan, draft);
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        ItemLabel catalogItem9 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("summer2021_handfan", Gender.Boy, draft.rarity, false, draft.enabled, "left_hand", catalogItem8), R.string.xavatar_catalog_item_summer2021_handfan_girl, draft);
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        ItemLabel catalogItem10 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("summer2021_handfan_girl", Gender.Girl, draft.rarity, false, draft.enabled, "left_hand", catalogItem9), R.string.xavatar_catalog_item_summer2026_handfan, draft);
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        ItemLabel catalogItem11 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("summer2026_handfan", Gender.Boy, draft.rarity, false, draft.enabled, "left_hand", catalogItem10), R.string.xavatar_catalog_item_summer2026_handfan_girl, draft);
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        catalog.add(new CatalogItem("summer2026_handfan_girl", Gender.Girl, draft.rarity, false, draft.enabled, "left_hand", catalogItem11));
    }

    /**
     * Adds "left_ring" entries. All of them are Girl-only. The draft-built ring takes the draft's
     * current rarity and enabled values.
     */
    public static void addLeftRingItems(CatalogContext catalogContext) {
        ItemList catalog = (ItemList) catalogContext.items;
        ItemDraft draft = (ItemDraft) catalogContext.draft;
        ItemLabel catalogItem = AnchorTypes.createLabel(R.string.xavatar_catalog_item_spring2024_ring, draft);
        draft.owned = false;
        catalog.add(new CatalogItem("spring2024_ring", Gender.Girl, draft.rarity, false, draft.enabled, "left_ring", catalogItem));
        // Base rings use resource 0, so they have no catalog string.
        catalogContext.addItem("ring_girl_0", "left_ring", Gender.Girl, 0);
        catalogContext.addItem("ring_girl_1", "left_ring", Gender.Girl, 0);
    }

    /**
     * Bracelets go in the "left_wrist" slot, not a slot named after bracelets. Keep that string if
     * you add entries.
     */
    public static void addBraceletItems(CatalogContext catalogContext) {
        ItemList catalog = (ItemList) catalogContext.items;
        ItemDraft draft = (ItemDraft) catalogContext.draft;
        // Each noel2021 bracelet gets its own label and a plain add, with no chaining, so
        // reordering these two pairs is local.
        ItemLabel catalogItem = AnchorTypes.createLabel(R.string.xavatar_catalog_item_noel2021_bracelet, draft);
        draft.owned = false;
        catalog.add(new CatalogItem("noel2021_bracelet", Gender.Boy, draft.rarity, false, draft.enabled, "left_wrist", catalogItem));
        ItemLabel catalogItem2 = AnchorTypes.createLabel(R.string.xavatar_catalog_item_noel2021_bracelet_girl, draft);
        draft.owned = false;
        catalog.add(new CatalogItem("noel2021_bracelet_girl", Gender.Girl, draft.rarity, false, draft.enabled, "left_wrist", catalogItem2));
        // The base bracelets do not follow a continuous numbering. Each entry is listed on its
        // own, so you need to add or remove each one explicitly.
        catalogContext.addItem("bracelet_0", "left_wrist", Gender.Boy, 0);
        catalogContext.addItem("bracelet_girl_0", "left_wrist", Gender.Girl, 0);
        catalogContext.addItem("bracelet_girl_2", "left_wrist", Gender.Girl, 0);
        catalogContext.addItem("bracelet_girl_3", "left_wrist", Gender.Girl, 0);
        catalogContext.addItem("bracelet_girl_5", "left_wrist", Gender.Girl, 0);
        catalogContext.addItem("bracelet_girl_6", "left_wrist", Gender.Girl, 0);
    }

    /**
     * Adds "mouth" entries in call order, which is not numeric order. All use resource 0 and none
     * use the draft, so their rarity and enabled values come from addItem alone.
     */
    public static void addMouthItems(CatalogContext catalogContext) {
        catalogContext.addItem("mouth_9", "mouth", null, 0);
        // The only gendered mouth entry. Every other entry passes null.
        catalogContext.addItem("mouth_girl_10", "mouth", Gender.Girl, 0);
        catalogContext.addItem("mouth_6", "mouth", null, 0);
        catalogContext.addItem("mouth_7", "mouth", null, 0);
        catalogContext.addItem("mouth_8", "mouth", null, 0);
        catalogContext.addItem("mouth_0", "mouth", null, 0);
        catalogContext.addItem("mouth_1", "mouth", null, 0);
        catalogContext.addItem("mouth_2", "mouth", null, 0);
        catalogContext.addItem("mouth_3", "mouth", null, 0);
        catalogContext.addItem("mouth_4", "mouth", null, 0);
        catalogContext.addItem("mouth_5", "mouth", null, 0);
        catalogContext.addItem("summer2026_mouth_2", "mouth", null, 0);
        catalogContext.addItem("summer2026_mouth_1", "mouth", null, 0);
    }

    /**
     * Called with the catalog result when loading completes.
     */
    public abstract void onResult(CatalogResult catalogResult);
    /**
     * Called with the error that occurred instead of onResult.
     */
    public abstract void onError(Throwable th);

}
