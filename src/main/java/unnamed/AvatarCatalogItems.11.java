package unnamed;

import com.garvivel.android.messenger.R;

public abstract class AvatarCatalogItems {

    /**
     * Builds every "glasses" entry in call order, so moving a line changes where an item lands in
     * the list. Entries come from two paths: CatalogItem objects built from the shared draft, and
     * ctx.addItem rows that take their values directly as arguments.
     */
    public static void addGlassesItems(CatalogContext ctx) {
        final ItemList items = (ItemList) ctx.items;
        // A single draft object is reused for every item in this method. Each field set on it
        // stays in place until something overwrites it, so every step has to set what its item
        // needs before that item is built.
        final ItemDraft item = (ItemDraft) ctx.draft;
        // Each step adds the finished item and begins the next one from the shared draft.
        ItemName noel2025GlassesName = CatalogEntry.beginItem(R.string.xavatar_catalog_item_noel2025_glasses, item);
        item.hidden = false;
        item.isNew = true;
        // The id passed here must match the name variable begun one step earlier. Here
        // "noel2025_glasses" pairs with noel2025GlassesName, and the next resource id starts the
        // name for the cat mask.
        ItemName noel2025CatMaskName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("noel2025_glasses", null, item.rarity, false, true, "glasses", noel2025GlassesName),
                R.string.xavatar_catalog_item_noel2025_cat_mask, item);
        item.hidden = false;
        item.isNew = true;
        // The first two items pass a literal true for isNew. From here on, isNew is read from the
        // draft, so it takes whatever value the draft holds after the latest begin call.
        ItemName noel2023Glasses2Name = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("noel2025_cat_mask", null, item.rarity, false, true, "glasses", noel2025CatMaskName),
                R.string.xavatar_catalog_item_noel2023_glasses_2, item);
        // The chained assignment stores Rare in the draft and also keeps it in a local. Later
        // steps reuse that local instead of looking the value up again.
        Rarity rare = item.rarity = Rarity.Rare;
        item.hidden = false;
        ItemName noel2023Glasses1Name = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("noel2023_glasses_2", null, rare, false, item.isNew, "glasses", noel2023Glasses2Name),
                R.string.xavatar_catalog_item_noel2023_glasses_1, item);
        // Rarity is assigned again after each begin call, because the constructor below takes the
        // local value while the draft is shared by every step.
        item.rarity = rare;
        item.hidden = false;
        ItemName noel2021LunettesName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("noel2023_glasses_1", null, rare, false, item.isNew, "glasses", noel2023Glasses1Name),
                R.string.xavatar_catalog_item_noel2021_lunettes, item);
        item.rarity = rare;
        item.hidden = false;
        // This is a plain add, not addAndBeginItem, because the next entries come from ctx.addItem
        // and need no draft name.
        items.add(new CatalogItem("noel2021_lunettes", null, rare, false, item.isNew, "glasses", noel2021LunettesName));
        // A name resource of 0 marks a basic entry that has no catalog name string. The numbered
        // suffixes 0 to 6 are separate ids.
        ctx.addItem("glasses_0", "glasses", null, 0);
        ctx.addItem("glasses_1", "glasses", null, 0);
        ctx.addItem("glasses_2", "glasses", null, 0);
        ctx.addItem("glasses_3", "glasses", null, 0);
        ctx.addItem("glasses_4", "glasses", null, 0);
        ctx.addItem("glasses_5", "glasses", null, 0);
        ctx.addItem("glasses_6", "glasses", null, 0);
        // A new draft sequence starts here because the ctx.addItem rows above did not begin a
        // name.
        ItemName bonus1GlassesName = CatalogEntry.beginItem(R.string.xavatar_catalog_item_bonus1_glasses, item);
        item.rarity = rare;
        item.hidden = false;
        items.add(new CatalogItem("bonus1_glasses", null, rare, false, item.isNew, "glasses", bonus1GlassesName));
        ctx.addItem("fall2022_glasses", "glasses", null, R.string.xavatar_catalog_item_fall2022_glasses);
        ItemName feb2025Glasses1Name = CatalogEntry.beginItem(R.string.xavatar_catalog_item_feb2025_glasses1, item);
        item.rarity = rare;
        item.hidden = false;
        items.add(new CatalogItem("feb2025_glasses1", null, rare, false, item.isNew, "glasses", feb2025Glasses1Name));
        ItemName feb2025Glasses2Name = CatalogEntry.beginItem(R.string.xavatar_catalog_item_feb2025_glasses2, item);
        // Legendary is held in a local so that the boy and girl variants below get the same
        // rarity.
        Rarity legendary = Rarity.Legendary;
        item.rarity = legendary;
        item.hidden = false;
        Gender boy = Gender.Boy;
        // Boy and girl variants of the same item are separate entries, and the girl id carries the
        // "_girl" suffix.
        items.add(new CatalogItem("feb2025_glasses2", boy, legendary, false, item.isNew, "glasses", feb2025Glasses2Name));
        ItemName feb2025Glasses2GirlName = CatalogEntry.beginItem(R.string.xavatar_catalog_item_feb2025_glasses2_girl, item);
        item.rarity = legendary;
        item.hidden = false;
        Gender girl = Gender.Girl;
        ItemName hwn2022GlassesName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("feb2025_glasses2_girl", girl, legendary, false, item.isNew, "glasses", feb2025Glasses2GirlName),
                R.string.xavatar_catalog_item_hwn2022_glasses, item);
        // No rarity is set before this item, so it takes item.rarity exactly as the draft holds it
        // at this point. Adding a rarity assignment here changes this item only.
        item.hidden = false;
        ItemName mar2025MaskName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("hwn2022_glasses", null, item.rarity, false, item.isNew, "glasses", hwn2022GlassesName),
                R.string.xavatar_catalog_item_mar2025_mask, item);
        // As with the previous item, rarity comes from the draft unchanged.
        item.hidden = false;
        ItemName noel2022VrName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("mar2025_mask", null, item.rarity, false, item.isNew, "glasses", mar2025MaskName),
                R.string.xavatar_catalog_item_noel2022_vr, item);
        item.rarity = rare;
        item.hidden = false;
        ItemName noel2022GlassesName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("noel2022_vr", null, rare, false, item.isNew, "glasses", noel2022VrName),
                R.string.xavatar_catalog_item_noel2022_glasses, item);
        item.rarity = rare;
        item.hidden = false;
        ItemName noel2024MustacheGlassesName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("noel2022_glasses", null, rare, false, item.isNew, "glasses", noel2022GlassesName),
                R.string.xavatar_catalog_item_noel2024_mustache_glasses, item);
        item.rarity = rare;
        item.hidden = false;
        ItemName spring2024GlassesName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("noel2024_mustache_glasses", null, rare, false, item.isNew, "glasses", noel2024MustacheGlassesName),
                R.string.xavatar_catalog_item_spring2024_glasses, item);
        // The rarity for spring2024_glasses is read from the draft and not forced to rare.
        item.hidden = false;
        ItemName summer2021ScubaGearName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("spring2024_glasses", null, item.rarity, false, item.isNew, "glasses", spring2024GlassesName),
                R.string.xavatar_catalog_item_summer2021_scuba_gear, item);
        item.rarity = rare;
        item.hidden = false;
        // The scuba gear pair splits by gender, and both entries are forced to rare.
        ItemName summer2021ScubaGearGirlName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("summer2021_scuba_gear", boy, rare, false, item.isNew, "glasses", summer2021ScubaGearName),
                R.string.xavatar_catalog_item_summer2021_scuba_gear_girl, item);
        item.rarity = rare;
        item.hidden = false;
        ItemName summer2021Glasses1Name = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("summer2021_scuba_gear_girl", girl, rare, false, item.isNew, "glasses", summer2021ScubaGearGirlName),
                R.string.xavatar_catalog_item_summer2021_glasses_1, item);
        item.rarity = rare;
        item.hidden = false;
        ItemName summer2021Glasses2Name = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("summer2021_glasses_1", null, rare, false, item.isNew, "glasses", summer2021Glasses1Name),
                R.string.xavatar_catalog_item_summer2021_glasses_2, item);
        item.rarity = rare;
        item.hidden = false;
        ItemName summer2022GlassesName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("summer2021_glasses_2", null, rare, false, item.isNew, "glasses", summer2021Glasses2Name),
                R.string.xavatar_catalog_item_summer2022_glasses, item);
        // The next three items read rarity from the draft rather than setting it, so any change to
        // the draft before them carries through all three.
        item.hidden = false;
        ItemName summer2023SleepmaskName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("summer2022_glasses", null, item.rarity, false, item.isNew, "glasses", summer2022GlassesName),
                R.string.xavatar_catalog_item_summer2023_sleepmask, item);
        item.hidden = false;
        ItemName summer2023SleepmaskGirlName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("summer2023_sleepmask", boy, item.rarity, false, item.isNew, "glasses", summer2023SleepmaskName),
                R.string.xavatar_catalog_item_summer2023_sleepmask_girl, item);
        item.hidden = false;
        ItemName summer2025Glasses1Name = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("summer2023_sleepmask_girl", girl, item.rarity, false, item.isNew, "glasses", summer2023SleepmaskGirlName),
                R.string.xavatar_catalog_item_summer2025_glasses_1, item);
        item.rarity = rare;
        item.hidden = false;
        ItemName summer2025Glasses2Name = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("summer2025_glasses_1", null, rare, false, item.isNew, "glasses", summer2025Glasses1Name),
                R.string.xavatar_catalog_item_summer2025_glasses_2, item);
        item.rarity = rare;
        item.hidden = false;
        items.add(new CatalogItem("summer2025_glasses_2", null, rare, false, item.isNew, "glasses", summer2025Glasses2Name));
        // These rows have a name resource but skip the draft. Their rarity and flags are decided
        // inside ctx.addItem.
        ctx.addItem("winter2024_glasses", "glasses", boy, R.string.xavatar_catalog_item_winter2024_glasses);
        ctx.addItem("winter2024_glasses_girl", "glasses", girl, R.string.xavatar_catalog_item_winter2024_glasses_girl);
        ctx.addItem("winter2024_ski_mask", "glasses", null, R.string.xavatar_catalog_item_winter2024_ski_mask);
        // This last draft item is added with a plain add, so no extra name is begun after it.
        ItemName fall2025GlassesName = CatalogEntry.beginItem(R.string.xavatar_catalog_item_fall2025_glasses, item);
        item.rarity = rare;
        item.hidden = false;
        items.add(new CatalogItem("fall2025_glasses", null, rare, false, item.isNew, "glasses", fall2025GlassesName));
    }

    /**
     * Builds the "gloves" entries the same way, with a shared draft and each name begun one step
     * ahead of the item that uses it. No rarity is set anywhere in this method, so every draft
     * item takes item.rarity as the draft holds it.
     */
    public static void addGlovesItems(CatalogContext ctx) {
        final ItemList items = (ItemList) ctx.items;
        final ItemDraft item = (ItemDraft) ctx.draft;
        // The boxing gloves are begun and then added with a plain add. The girl variant starts its
        // own sequence at the next begin call.
        ItemName boxingGlovesName = CatalogEntry.beginItem(R.string.xavatar_catalog_item_noel2025_boxinggloves, item);
        item.hidden = false;
        item.isNew = true;
        Gender boy = Gender.Boy;
        // The first four noel2025 entries pass a literal true for isNew. The later entries pass
        // the draft's isNew value.
        items.add(new CatalogItem("noel2025_boxinggloves", boy, item.rarity, false, true, "gloves", boxingGlovesName));
        ItemName boxingGlovesGirlName = CatalogEntry.beginItem(R.string.xavatar_catalog_item_noel2025_boxinggloves_girl, item);
        item.hidden = false;
        item.isNew = true;
        Gender girl = Gender.Girl;
        ItemName noel2025GlovesName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("noel2025_boxinggloves_girl", girl, item.rarity, false, true, "gloves", boxingGlovesGirlName),
                R.string.xavatar_catalog_item_noel2025_gloves, item);
        item.hidden = false;
        item.isNew = true;
        ItemName noel2025GlovesGirlName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("noel2025_gloves", boy, item.rarity, false, true, "gloves", noel2025GlovesName),
                R.string.xavatar_catalog_item_noel2025_gloves_girl, item);
        item.hidden = false;
        item.isNew = true;
        ItemName noel2022GlovesName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("noel2025_gloves_girl", girl, item.rarity, false, true, "gloves", noel2025GlovesGirlName),
                R.string.xavatar_catalog_item_noel2022_gloves, item);
        item.hidden = false;
        // From this item on, isNew comes from the draft, so it depends on what the begin call left
        // there.
        ItemName noel2022GlovesGirlName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("noel2022_gloves", boy, item.rarity, false, item.isNew, "gloves", noel2022GlovesName),
                R.string.xavatar_catalog_item_noel2022_gloves_girl, item);
        item.hidden = false;
        ItemName nailPolishName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("noel2022_gloves_girl", girl, item.rarity, false, item.isNew, "gloves", noel2022GlovesGirlName),
                R.string.xavatar_catalog_item_summer2023_nail_polish, item);
        item.hidden = false;
        // Nail polish exists only as a Girl entry and has no Boy counterpart.
        items.add(new CatalogItem("summer2023_nail_polish", girl, item.rarity, false, item.isNew, "gloves", nailPolishName));
        // The glove_1 pair is added through ctx.addItem, so it does not touch the draft.
        ctx.addItem("winter2020_glove_1", "gloves", boy, R.string.xavatar_catalog_item_winter2020_glove_1);
        ctx.addItem("winter2020_glove_1_girl", "gloves", girl, R.string.xavatar_catalog_item_winter2020_glove_1_girl);
        // A new draft sequence starts here for the glove_2 pair, because the ctx.addItem rows
        // above began no name.
        ItemName winter2020Glove2Name = CatalogEntry.beginItem(R.string.xavatar_catalog_item_winter2020_glove_2, item);
        item.hidden = false;
        ItemName winter2020Glove2GirlName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("winter2020_glove_2", boy, item.rarity, false, item.isNew, "gloves", winter2020Glove2Name),
                R.string.xavatar_catalog_item_winter2020_glove_2_girl, item);
        item.hidden = false;
        items.add(new CatalogItem("winter2020_glove_2_girl", girl, item.rarity, false, item.isNew, "gloves", winter2020Glove2GirlName));
    }

    /**
     * Every hair entry goes through ctx.addItem with an explicit gender, and none uses null.
     * Entries are added in the order listed, and that order does not follow the numeric suffixes.
     * For example, hair_4 and hair_5 come after the summer2021 rows.
     */
    public static void addHairItems(CatalogContext ctx) {
        ctx.addItem("bonus1_wednesday_hair", "hair", Gender.Girl, R.string.xavatar_catalog_item_bonus1_wednesday_hair);
        ctx.addItem("bonus1_pugsley_hair", "hair", Gender.Boy, R.string.xavatar_catalog_item_bonus1_pugsley_hair);
        ctx.addItem("fall2021_hair_1_girl", "hair", Gender.Girl, R.string.xavatar_catalog_item_fall2021_hair_1_girl);
        ctx.addItem("fall2021_hair_1", "hair", Gender.Boy, R.string.xavatar_catalog_item_fall2021_hair_1);
        ctx.addItem("fall2021_hair_2", "hair", Gender.Boy, R.string.xavatar_catalog_item_fall2021_hair_2);
        ctx.addItem("fall2023_hair", "hair", Gender.Boy, R.string.xavatar_catalog_item_fall2023_hair);
        ctx.addItem("fall2023_hair_girl", "hair", Gender.Girl, R.string.xavatar_catalog_item_fall2023_hair_girl);
        // Resource 0 marks entries with no catalog name string. This includes all the plain hair_N
        // and hair_girl_N ids and the olympics2024 rows.
        ctx.addItem("hair_0", "hair", Gender.Boy, 0);
        ctx.addItem("hair_1", "hair", Gender.Boy, 0);
        ctx.addItem("hair_2", "hair", Gender.Boy, 0);
        ctx.addItem("hair_3", "hair", Gender.Boy, 0);
        ctx.addItem("hwn2023_hair_1", "hair", Gender.Boy, R.string.xavatar_catalog_item_hwn2023_hair_1);
        ctx.addItem("hwn2023_hair_1_girl", "hair", Gender.Girl, R.string.xavatar_catalog_item_hwn2023_hair_1_girl);
        ctx.addItem("hair_6", "hair", Gender.Boy, 0);
        ctx.addItem("hair_7", "hair", Gender.Boy, 0);
        ctx.addItem("hair_8", "hair", Gender.Boy, 0);
        ctx.addItem("hair_9", "hair", Gender.Boy, 0);
        ctx.addItem("hair_10", "hair", Gender.Boy, 0);
        ctx.addItem("olympics2024_hair_2_girl", "hair", Gender.Girl, 0);
        ctx.addItem("olympics2024_hair_3_girl", "hair", Gender.Girl, 0);
        ctx.addItem("olympics2024_hair_4", "hair", Gender.Boy, 0);
        ctx.addItem("olympics2024_hair_5", "hair", Gender.Boy, 0);
        ctx.addItem("olympics2024_hair_5_girl", "hair", Gender.Girl, 0);
        ctx.addItem("olympics2024_hair_6", "hair", Gender.Boy, 0);
        ctx.addItem("olympics2024_hair_6_girl", "hair", Gender.Girl, 0);
        ctx.addItem("olympics2024_hair_7", "hair", Gender.Boy, 0);
        ctx.addItem("olympics2024_hair_7_girl", "hair", Gender.Girl, 0);
        ctx.addItem("olympics2024_hair_8_girl", "hair", Gender.Girl, 0);
        ctx.addItem("olympics2024_hair_9", "hair", Gender.Boy, 0);
        ctx.addItem("olympics2024_hair_9_girl", "hair", Gender.Girl, 0);
        ctx.addItem("olympics2024_hair_10", "hair", Gender.Boy, 0);
        ctx.addItem("olympics2024_hair_10_girl", "hair", Gender.Girl, 0);
        ctx.addItem("olympics2024_hair_11", "hair", Gender.Boy, 0);
        ctx.addItem("olympics2024_hair_11_girl", "hair", Gender.Girl, 0);
        ctx.addItem("olympics2024_hair_12_girl", "hair", Gender.Girl, 0);
        ctx.addItem("spring2023_hair_23_girl", "hair", Gender.Girl, R.string.xavatar_catalog_item_spring2023_hair_23_girl);
        ctx.addItem("spring2023_hair_35", "hair", Gender.Boy, R.string.xavatar_catalog_item_spring2023_hair_35);
        ctx.addItem("spring2025_hair1", "hair", Gender.Boy, R.string.xavatar_catalog_item_spring2025_hair1);
        ctx.addItem("spring2025_hair1_girl", "hair", Gender.Girl, R.string.xavatar_catalog_item_spring2025_hair1_girl);
        ctx.addItem("summer2021_hair_1_girl", "hair", Gender.Girl, R.string.xavatar_catalog_item_summer2021_hair_1_girl);
        ctx.addItem("summer2021_hair_2_girl", "hair", Gender.Girl, R.string.xavatar_catalog_item_summer2021_hair_2_girl);
        ctx.addItem("hair_4", "hair", Gender.Boy, 0);
        ctx.addItem("hair_5", "hair", Gender.Boy, 0);
        ctx.addItem("summer2022_hair_1", "hair", Gender.Boy, R.string.xavatar_catalog_item_summer2022_hair_1);
        ctx.addItem("summer2022_hair_1_girl", "hair", Gender.Girl, R.string.xavatar_catalog_item_summer2022_hair_1_girl);
        ctx.addItem("summer2022_hair_2", "hair", Gender.Boy, R.string.xavatar_catalog_item_summer2022_hair_2);
        ctx.addItem("hair_11", "hair", Gender.Boy, 0);
        ctx.addItem("summer2022_hair_2_girl", "hair", Gender.Girl, R.string.xavatar_catalog_item_summer2022_hair_2_girl);
        ctx.addItem("summer2022_hair_3", "hair", Gender.Boy, R.string.xavatar_catalog_item_summer2022_hair_3);
        ctx.addItem("summer2022_hair_3_girl", "hair", Gender.Girl, R.string.xavatar_catalog_item_summer2022_hair_3_girl);
        ctx.addItem("summer2022_hair_4", "hair", Gender.Boy, R.string.xavatar_catalog_item_summer2022_hair_4);
        ctx.addItem("summer2022_hair_4_girl", "hair", Gender.Girl, R.string.xavatar_catalog_item_summer2022_hair_4_girl);
        ctx.addItem("hair_12", "hair", Gender.Boy, 0);
        ctx.addItem("hair_13", "hair", Gender.Boy, 0);
        ctx.addItem("hair_girl_0", "hair", Gender.Girl, 0);
        ctx.addItem("hair_girl_1", "hair", Gender.Girl, 0);
        ctx.addItem("hair_girl_2", "hair", Gender.Girl, 0);
        ctx.addItem("hair_girl_3", "hair", Gender.Girl, 0);
        ctx.addItem("hair_girl_4", "hair", Gender.Girl, 0);
        ctx.addItem("hair_girl_5", "hair", Gender.Girl, 0);
        ctx.addItem("hair_girl_6", "hair", Gender.Girl, 0);
        ctx.addItem("hair_girl_7", "hair", Gender.Girl, 0);
        ctx.addItem("hair_girl_8", "hair", Gender.Girl, 0);
        ctx.addItem("hair_girl_9", "hair", Gender.Girl, 0);
        ctx.addItem("hair_girl_10", "hair", Gender.Girl, 0);
        ctx.addItem("hair_girl_11", "hair", Gender.Girl, 0);
        ctx.addItem("hair_girl_12", "hair", Gender.Girl, 0);
        ctx.addItem("hair_girl_13", "hair", Gender.Girl, 0);
        ctx.addItem("hair_girl_14", "hair", Gender.Girl, 0);
        ctx.addItem("hair_girl_15", "hair", Gender.Girl, 0);
        ctx.addItem("olympics2024_hair_1_girl", "hair", Gender.Girl, 0);
        // The fall2025 hair pair also passes 0, unlike most seasonal entries that have their own
        // name resource.
        ctx.addItem("fall2025_hair1", "hair", Gender.Boy, 0);
        ctx.addItem("fall2025_hair1_girl", "hair", Gender.Girl, 0);
        ctx.addItem("summer2026_hair_1", "hair", Gender.Boy, R.string.xavatar_catalog_item_summer2026_hair_1);
        ctx.addItem("summer2026_hair_1_girl", "hair", Gender.Girl, R.string.xavatar_catalog_item_summer2026_hair_1_girl);
        ctx.addItem("summer2026_hair_2", "hair", Gender.Boy, R.string.xavatar_catalog_item_summer2026_hair_2);
        ctx.addItem("summer2026_hair_2_girl", "hair", Gender.Girl, R.string.xavatar_catalog_item_summer2026_hair_2_girl);
        ctx.addItem("summer2026_hair_3_girl", "hair", Gender.Girl, R.string.xavatar_catalog_item_summer2026_hair_3_girl);
        ctx.addItem("summer2025_hair", "hair", Gender.Boy, 0);
        ctx.addItem("fall2021_hair_2_girl", "hair", Gender.Girl, R.string.xavatar_catalog_item_fall2021_hair_2_girl);
    }
}
