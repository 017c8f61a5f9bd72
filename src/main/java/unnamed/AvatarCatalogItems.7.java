package unnamed;

import com.garvivel.android.messenger.R;

/**
 * Registers the avatar catalog items of the bottom group. Every item here carries GROUP_BOTTOM,
 * and a gender is fixed per key, usually with a separate "_girl" key for the girl variant.
 */
public abstract class AvatarCatalogItems {
    public static final String GROUP_BOTTOM           = "bottom";

    /**
     * The single draft object is shared and mutated across all blocks below. Its fields are read
     * after each entryFor or addAndEntryFor call, so the order of the blocks matters. Moving a
     * block can change the rarity or availability an item picks up.
     */
    public static void registerBottoms(CatalogContext catalog) {
        // catalog.items and catalog.draft are cast to concrete types. Items added through the list
        // and items added through catalog.addItem end up in the same registration pass.
        final ItemList items = (ItemList) catalog.items;
        final ItemDraft draft = (ItemDraft) catalog.draft;
        final Gender BOY = Gender.Boy;
        final Gender GIRL = Gender.Girl;
        final Rarity LEGENDARY = Rarity.Legendary;
        final Rarity RARE = Rarity.Rare;

        {
            // Each braced block keeps key and e local, so the same names can be reused in the next
            // block without clashing.
            String key = "ny2026_pants";
            CatalogEntry e = AnchorTypes.entryFor(
                                                      R.string.xavatar_catalog_item_ny2026_pants,
                                                      draft);
            // Rarity is written to the draft after entryFor and is also passed as the literal
            // LEGENDARY. The item and the draft state therefore agree for whatever reads draft
            // next.
            draft.rarity = LEGENDARY;
            draft.active = false;
            // The item's availability comes from draft.available as it stands after entryFor. It
            // is not set in this block.
            items.add(new CatalogItem(key, BOY, LEGENDARY, false, draft.available, GROUP_BOTTOM, e));
        }

        {
            String key = "ny2026_pants_girl";
            CatalogEntry e = AnchorTypes.entryFor(
                                                      R.string.xavatar_catalog_item_ny2026_pants_girl,
                                                      draft);
            draft.rarity = LEGENDARY;
            draft.active = false;
            items.add(new CatalogItem(key, GIRL, LEGENDARY, false, draft.available, GROUP_BOTTOM, e));
        }

        // The last argument is 0 for these base items, while the seasonal items below pass a
        // string resource.
        catalog.addItem("shorts_0",        GROUP_BOTTOM, BOY, 0);
        catalog.addItem("shorts_1",        GROUP_BOTTOM, BOY, 0);
        catalog.addItem("shorts_2",        GROUP_BOTTOM, BOY, 0);
        catalog.addItem("shorts_3",        GROUP_BOTTOM, BOY, 0);
        catalog.addItem("shorts_4",        GROUP_BOTTOM, BOY, 0);

        /* girl shorts */
        catalog.addItem("shorts_girl_0",   GROUP_BOTTOM, GIRL, 0);
        catalog.addItem("shorts_girl_1",   GROUP_BOTTOM, GIRL, 0);
        catalog.addItem("shorts_girl_2",   GROUP_BOTTOM, GIRL, 0);
        catalog.addItem("shorts_girl_3",   GROUP_BOTTOM, GIRL, 0);
        catalog.addItem("shorts_girl_4",   GROUP_BOTTOM, GIRL, 0);
        catalog.addItem("shorts_girl_5",   GROUP_BOTTOM, GIRL, 0);
        catalog.addItem("shorts_girl_6",   GROUP_BOTTOM, GIRL, 0);
        catalog.addItem("shorts_girl_7",   GROUP_BOTTOM, GIRL, 0);
        catalog.addItem("shorts_girl_8",   GROUP_BOTTOM, GIRL, 0);

        /* default pants */
        catalog.addItem("pants_0",         GROUP_BOTTOM, BOY, 0);
        catalog.addItem("pants_1",         GROUP_BOTTOM, BOY, 0);
        catalog.addItem("pants_2",         GROUP_BOTTOM, BOY, 0);
        catalog.addItem("pants_3",         GROUP_BOTTOM, BOY, 0);
        catalog.addItem("pants_4",         GROUP_BOTTOM, BOY, 0);
        catalog.addItem("pants_5",         GROUP_BOTTOM, BOY, 0);
        catalog.addItem("pants_6",         GROUP_BOTTOM, BOY, 0);
        catalog.addItem("pants_7",         GROUP_BOTTOM, BOY, 0);

        /* girl pants */
        catalog.addItem("pants_girl_0",    GROUP_BOTTOM, GIRL, 0);
        catalog.addItem("pants_girl_1",    GROUP_BOTTOM, GIRL, 0);
        catalog.addItem("pants_girl_2",    GROUP_BOTTOM, GIRL, 0);
        catalog.addItem("pants_girl_3",    GROUP_BOTTOM, GIRL, 0);
        catalog.addItem("pants_girl_4",    GROUP_BOTTOM, GIRL, 0);
        catalog.addItem("pants_girl_5",    GROUP_BOTTOM, GIRL, 0);
        catalog.addItem("pants_girl_6",    GROUP_BOTTOM, GIRL, 0);
        catalog.addItem("pants_girl_7",    GROUP_BOTTOM, GIRL, 0);

        {
            // This block never sets draft.rarity. The item takes whatever rarity the draft holds
            // after entryFor, which may be a value left by an earlier block.
            String key = "fall2021_pants_1";
            CatalogEntry e = AnchorTypes.entryFor(
                                                      R.string.xavatar_catalog_item_fall2021_pants_1,
                                                      draft);
            draft.active = false;
            items.add(new CatalogItem(key, BOY, draft.rarity, false, draft.available, GROUP_BOTTOM, e));
        }
        catalog.addItem("fall2021_pants_2",        GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_fall2021_pants_2);
        catalog.addItem("fall2021_pants_2_girl",   GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_fall2021_pants_2_girl);

        catalog.addItem("fall2022_pants",          GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_fall2022_pants);
        catalog.addItem("fall2022_pants_girl",     GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_fall2022_pants_girl);

        catalog.addItem("fall2023_pants_1",        GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_fall2023_pants_1);
        catalog.addItem("fall2023_pants_1_girl",   GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_fall2023_pants_1_girl);

        {
            String key = "fall2023_pants_2";
            CatalogEntry e = AnchorTypes.entryFor(
                                                      R.string.xavatar_catalog_item_fall2023_pants_2,
                                                      draft);
            // In this chain, addAndEntryFor adds the boy item built with entry e and returns the
            // entry for the girl resource. That returned entry is then used for
            // "fall2023_pants_2_girl".
            draft.active = false;
            e = AnchorTypes.addAndEntryFor(
                                          items,
                                          new CatalogItem(key, BOY, draft.rarity, false, draft.available, GROUP_BOTTOM, e),
                                          R.string.xavatar_catalog_item_fall2023_pants_2_girl,
                                          draft);
            // draft.active is cleared again before each item because the preceding addAndEntryFor
            // call also received the draft and may have changed it.
            draft.active = false;
            items.add(
                                  new CatalogItem("fall2023_pants_2_girl", GIRL, draft.rarity, false, draft.available, GROUP_BOTTOM, e));
        }

        catalog.addItem("hwn2022_pants",           GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_hwn2022_pants);
        catalog.addItem("hwn2022_pants_girl",      GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_hwn2022_pants_girl);

        {
            // This is a chain of five items. Each addAndEntryFor call adds the current item and
            // returns the entry for the resource passed with it. That entry belongs to the item
            // built in the next step, so each step's resource id must match the key that follows
            // it.
            String key = "hwn2023_fishtail";
            CatalogEntry e = AnchorTypes.entryFor(
                                                      R.string.xavatar_catalog_item_hwn2023_fishtail,
                                                      draft);
            draft.rarity = LEGENDARY;
            draft.active = false;
            e = AnchorTypes.addAndEntryFor(
                                          items,
                                          new CatalogItem(key, BOY, LEGENDARY, false, draft.available, GROUP_BOTTOM, e),
                                          R.string.xavatar_catalog_item_hwn2023_fishtail_girl,
                                          draft);

            // key is reassigned rather than redeclared. From here on it names the item whose entry
            // was just returned.
            key = "hwn2023_fishtail_girl";
            draft.rarity = LEGENDARY;
            draft.active = false;
            e = AnchorTypes.addAndEntryFor(
                                          items,
                                          new CatalogItem(key, GIRL, LEGENDARY, false, draft.available, GROUP_BOTTOM, e),
                                          R.string.xavatar_catalog_item_noel2020_pant_1_girl,
                                          draft);

            key = "noel2020_pant_1_girl";
            // Rarity changes to RARE at this point. Later steps in the chain read draft.rarity
            // without setting it, so they inherit whatever the draft holds after each call.
            draft.rarity = RARE;
            draft.active = false;
            e = AnchorTypes.addAndEntryFor(
                                          items,
                                          new CatalogItem(key, GIRL, RARE, false, draft.available, GROUP_BOTTOM, e),
                                          R.string.xavatar_catalog_item_noel2020_pant_1,
                                          draft);

            // No rarity is assigned for this item or for "noel2020_pant_2". Both use draft.rarity
            // as left by the previous addAndEntryFor call.
            key = "noel2020_pant_1";
            draft.active = false;
            e = AnchorTypes.addAndEntryFor(
                                          items,
                                          new CatalogItem(key, BOY, draft.rarity, false, draft.available, GROUP_BOTTOM, e),
                                          R.string.xavatar_catalog_item_noel2020_pant_2,
                                          draft);
            draft.active = false;
            // The last item of a chain is added with items.add directly, because no further entry
            // needs to be fetched.
            items.add(new CatalogItem("noel2020_pant_2", BOY, draft.rarity, false, draft.available, GROUP_BOTTOM, e));
        }

        // The girl and boy spring2021 items are interleaved with braced blocks. Only the shorts_2
        // girl item and the shorts_3 boy item are set to RARE explicitly.
        catalog.addItem("spring2021_shorts_1_girl",        GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_spring2021_shorts_1_girl);
        {
            String key = "spring2021_shorts_2_girl";
            CatalogEntry e = AnchorTypes.entryFor(
                                                      R.string.xavatar_catalog_item_spring2021_shorts_2_girl,
                                                      draft);
            draft.rarity = RARE;
            draft.active = false;
            items.add(new CatalogItem(key, GIRL, RARE, false, draft.available, GROUP_BOTTOM, e));
        }
        catalog.addItem("spring2021_pants_1_girl",         GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_spring2021_pants_1_girl);
        catalog.addItem("spring2021_pants_2_girl",         GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_spring2021_pants_2_girl);
        catalog.addItem("spring2021_shorts_3_girl",        GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_spring2021_shorts_3_girl);

        catalog.addItem("spring2021_shorts_1",             GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_spring2021_shorts_1);
        catalog.addItem("spring2021_shorts_2",             GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_spring2021_shorts_2);
        {
            String key = "spring2021_shorts_3";
            CatalogEntry e = AnchorTypes.entryFor(
                                                      R.string.xavatar_catalog_item_spring2021_shorts_3,
                                                      draft);
            draft.rarity = RARE;
            draft.active = false;
            items.add(new CatalogItem(key, BOY, RARE, false, draft.available, GROUP_BOTTOM, e));
        }

        catalog.addItem("spring2023_right_leg_cast",       GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_spring2023_right_leg_cast);
        catalog.addItem("spring2023_left_leg_cast",        GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_spring2023_left_leg_cast);

        catalog.addItem("spring2023_right_leg_cast_girl",  GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_spring2023_right_leg_cast_girl);
        catalog.addItem("spring2023_left_leg_cast_girl",   GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_spring2023_left_leg_cast_girl);
        catalog.addItem("spring2023_skirt",                GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_spring2023_skirt);

        catalog.addItem("spring2024_shorts",               GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_spring2024_shorts);
        catalog.addItem("spring2024_shorts_girl",          GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_spring2024_shorts_girl);

        catalog.addItem("summer2021_shorts_1",             GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_summer2021_shorts_1);
        {
            // This chain mixes BOY and GIRL items. Each CatalogItem's gender is given literally,
            // so it does not follow from the resource that produced its entry.
            String key = "summer2021_shorts_2";
            CatalogEntry e = AnchorTypes.entryFor(
                                                      R.string.xavatar_catalog_item_summer2021_shorts_2,
                                                      draft);
            draft.active = false;
            e = AnchorTypes.addAndEntryFor(
                                          items,
                                          new CatalogItem(key, BOY, draft.rarity, false, draft.available, GROUP_BOTTOM, e),
                                          R.string.xavatar_catalog_item_summer2021_shorts_3,
                                          draft);
            draft.active = false;
            // The resource passed here must be the one for "summer2021_shorts_3_girl", because the
            // returned entry is attached to that key on the next step.
            e = AnchorTypes.addAndEntryFor(
                                          items,
                                          new CatalogItem("summer2021_shorts_3", BOY, draft.rarity, false, draft.available, GROUP_BOTTOM, e),
                                          R.string.xavatar_catalog_item_summer2021_shorts_3_girl,
                                          draft);
            draft.active = false;
            // The returned entry is used for "summer2021_swimsuit_1", the next key in the chain.
            e = AnchorTypes.addAndEntryFor(
                                          items,
                                          new CatalogItem("summer2021_shorts_3_girl", GIRL, draft.rarity, false, draft.available, GROUP_BOTTOM, e),
                                          R.string.xavatar_catalog_item_summer2021_swimsuit_1,
                                          draft);
            draft.active = false;
            e = AnchorTypes.addAndEntryFor(
                                          items,
                                          new CatalogItem("summer2021_swimsuit_1", BOY, draft.rarity, false, draft.available, GROUP_BOTTOM, e),
                                          R.string.xavatar_catalog_item_summer2021_swimsuit_2,
                                          draft);
            draft.active = false;
            // draft.rarity is never set in this chain, so all five items take the rarity the draft
            // holds after each call.
            items.add(new CatalogItem("summer2021_swimsuit_2", BOY, draft.rarity, false, draft.available, GROUP_BOTTOM, e));
        }

        catalog.addItem("summer2022_pants_1",              GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_summer2022_pants_1);
        catalog.addItem("summer2022_pants_1_girl",         GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_summer2022_pants_1_girl);
        catalog.addItem("summer2022_pants_2",              GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_summer2022_pants_2);
        catalog.addItem("summer2022_pants_2_girl",         GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_summer2022_pants_2_girl);

        catalog.addItem("summer2023_swimsuit",             GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_summer2023_swimsuit);

        {
            // Like fall2021_pants_1, this item's rarity is read from the draft rather than set
            // here.
            String key = "summer2025_short";
            CatalogEntry e = AnchorTypes.entryFor(
                                                      R.string.xavatar_catalog_item_summer2025_short,
                                                      draft);
            draft.active = false;
            items.add(new CatalogItem(key, BOY, draft.rarity, false, draft.available, GROUP_BOTTOM, e));
        }

        catalog.addItem("winter2023_pants",                GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_winter2023_pants);
        catalog.addItem("winter2023_pants_girl",           GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_winter2023_pants_girl);

        catalog.addItem("winter2024_pants",                GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_winter2024_pants);
        catalog.addItem("winter2024_pants_girl",           GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_winter2024_pants_girl);

        catalog.addItem("spring2026_pants1",              GROUP_BOTTOM, BOY,       R.string.xavatar_catalog_item_spring2026_pants1);
        catalog.addItem("spring2026_pants1_girl",         GROUP_BOTTOM, GIRL,      R.string.xavatar_catalog_item_spring2026_pants1_girl);
        catalog.addItem("spring2026_pants2",              GROUP_BOTTOM, BOY,       R.string.xavatar_catalog_item_spring2026_pants2);
        catalog.addItem("spring2026_pants2_girl",         GROUP_BOTTOM, GIRL,      R.string.xavatar_catalog_item_spring2026_pants2_girl);
    }
}
