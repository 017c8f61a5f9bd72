package unnamed;

import com.garvivel.android.messenger.R;

// Registers avatar catalog items.
public abstract class AvatarCatalogItems {

    // Adds the coat-type items. Each label is built from the current traits before the
    // item's own traits are applied, so the order of the assignments below matters.
    public static void registerCoatItems(CatalogContext cat) {
        ItemCollector items = (ItemCollector) cat.items;
        ItemTraits p = (ItemTraits) cat.traits;

        // p is a shared, mutable traits object. Each label is built from whatever rarity, featured
        // and limited values p holds at the call, which are the values left over from the previous
        // item. Only after that are this item's own traits assigned.
        var coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_ny2026_jacket, p);
        p.rarity = Rarity.Legendary;
        p.featured = false;
        items.add(new CatalogItem("ny2026_jacket", Gender.Boy, Rarity.Legendary, false, p.limited, "coat", coat_family_item));
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_ny2026_jacket_girl, p);
        p.rarity = Rarity.Legendary;
        p.featured = false;
        // addAndLabel adds the finished item and builds the next item's label in one call. The
        // label is built before the next item's trait assignments below it, so those assignments
        // affect only the CatalogItem constructor arguments, not the label.
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("ny2026_jacket_girl", Gender.Girl, Rarity.Legendary, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_ny2026_coat, p);
        p.rarity = Rarity.Legendary;
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("ny2026_coat", Gender.Boy, Rarity.Legendary, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_ny2026_coat_girl, p);
        p.rarity = Rarity.Legendary;
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("ny2026_coat_girl", Gender.Girl, Rarity.Legendary, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_noel2025_jacket, p);
        p.featured = false;
        // From here on p.limited stays true for the rest of this method, since nothing below
        // resets it. Every later item that passes p.limited is therefore registered as limited,
        // including the plain Rare sweats. Reset it explicitly before any item that must not be
        // limited.
        p.limited = true;
        // p.rarity is not set for this item, so it carries over Legendary from the
        // ny2026_coat_girl step. Moving or deleting that earlier assignment would silently change
        // this item's rarity.
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("noel2025_jacket", Gender.Boy, p.rarity, false, true, "coat", coat_family_item), R.string.xavatar_catalog_item_noel2025_jacket_girl, p);
        p.featured = false;
        p.limited = true;
        items.add(new CatalogItem("noel2025_jacket_girl", Gender.Girl, p.rarity, false, true, "coat", coat_family_item));
        // These entries pass 0 instead of a string resource, so they get no catalog label
        // resource. Unlike the chained items, they go through cat.addItem and do not read or
        // change p.
        cat.addItem("shirt_2", "coat", Gender.Boy, 0);
        cat.addItem("shirt_girl_2", "coat", Gender.Girl, 0);
        cat.addItem("shirt_girl_4", "coat", Gender.Girl, 0);
        cat.addItem("shirt_girl_8", "coat", Gender.Girl, 0);
        cat.addItem("outfit_0", "coat", Gender.Boy, 0);
        cat.addItem("sweat_0", "coat", Gender.Boy, 0);
        cat.addItem("sweat_1", "coat", Gender.Boy, 0);
        cat.addItem("sweat_2", "coat", Gender.Boy, 0);
        cat.addItem("sweat_3", "coat", Gender.Boy, 0);
        cat.addItem("sweat_4", "coat", Gender.Boy, 0);
        cat.addItem("sweat_girl_0", "coat", Gender.Girl, 0);
        // A new chain starts with a fresh label, so the label of the preceding plain entries does
        // not leak in. The label is still built with p's current values, with limited already
        // true.
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_bonus1_vest, p);
        p.rarity = Rarity.Legendary;
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("bonus1_vest", Gender.Boy, Rarity.Legendary, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_bonus1_vest_girl, p);
        p.rarity = Rarity.Legendary;
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("bonus1_vest_girl", Gender.Girl, Rarity.Legendary, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_fall2021_sweat_1_girl, p);
        p.rarity = Rarity.Rare;
        p.featured = false;
        items.add(new CatalogItem("fall2021_sweat_1_girl", Gender.Girl, Rarity.Rare, false, p.limited, "coat", coat_family_item));
        // cat.addItem entries take their label resource directly and do not depend on the order of
        // the p assignments around them.
        cat.addItem("fall2021_shirt_1", "coat", Gender.Boy, R.string.xavatar_catalog_item_fall2021_shirt_1);
        cat.addItem("fall2021_shirt_1_girl", "coat", Gender.Girl, R.string.xavatar_catalog_item_fall2021_shirt_1_girl);
        cat.addItem("fall2021_outfit_3", "coat", Gender.Boy, R.string.xavatar_catalog_item_fall2021_outfit_3);
        cat.addItem("fall2021_outfit_4", "coat", Gender.Boy, R.string.xavatar_catalog_item_fall2021_outfit_4);
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_fall2021_sweat_2, p);
        p.featured = false;
        // Rarity here is inherited through p.rarity, which is Rare since the fall2021_sweat_1_girl
        // step. The same holds for fall2021_sweat_4 on the next call.
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("fall2021_sweat_2", Gender.Boy, p.rarity, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_fall2021_sweat_4, p);
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("fall2021_sweat_4", Gender.Boy, p.rarity, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_fall2021_sweat_5, p);
        p.rarity = Rarity.Rare;
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("fall2021_sweat_5", Gender.Boy, Rarity.Rare, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_fall2021_sweat_6, p);
        p.featured = false;
        items.add(new CatalogItem("fall2021_sweat_6", Gender.Boy, p.rarity, false, p.limited, "coat", coat_family_item));
        cat.addItem("fall2022_sweat_3", "coat", Gender.Boy, R.string.xavatar_catalog_item_fall2022_sweat_3);
        cat.addItem("fall2022_sweat_3_girl", "coat", Gender.Girl, R.string.xavatar_catalog_item_fall2022_sweat_3_girl);
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_fall2023_sweat, p);
        p.featured = false;
        // p.rarity still holds Rare from the fall2021_sweat_5 step, so this item is registered as
        // Rare even though no rarity is assigned here.
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("fall2023_sweat", Gender.Boy, p.rarity, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_fall2024_rainjacket, p);
        p.rarity = Rarity.Rare;
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("fall2024_rainjacket", Gender.Boy, Rarity.Rare, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_fall2024_rainjacket_girl, p);
        p.rarity = Rarity.Rare;
        p.featured = false;
        items.add(new CatalogItem("fall2024_rainjacket_girl", Gender.Girl, Rarity.Rare, false, p.limited, "coat", coat_family_item));
        cat.addItem("hwn2022_sweat_1", "coat", Gender.Boy, R.string.xavatar_catalog_item_hwn2022_sweat_1);
        cat.addItem("hwn2022_sweat_1_girl", "coat", Gender.Girl, R.string.xavatar_catalog_item_hwn2022_sweat_1_girl);
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_hwn2022_sweat_3, p);
        p.featured = false;
        // This run, from hwn2022_sweat_3 through noel2020_sweat_3, assigns no rarity. Each item
        // takes Rare, left in p by the fall2024_rainjacket_girl step. Inserting an item with a
        // different rarity in the middle of the run changes every item after it.
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("hwn2022_sweat_3", Gender.Boy, p.rarity, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_hwn2022_sweat_3_girl, p);
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("hwn2022_sweat_3_girl", Gender.Girl, p.rarity, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_mar2025_sweat, p);
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("mar2025_sweat", Gender.Boy, p.rarity, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_mar2025_sweat_girl, p);
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("mar2025_sweat_girl", Gender.Girl, p.rarity, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_noel2020_sweat_3, p);
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("noel2020_sweat_3", Gender.Boy, p.rarity, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_noel2021_outfit_girl, p);
        p.rarity = Rarity.Legendary;
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("noel2021_outfit_girl", Gender.Girl, Rarity.Legendary, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_noel2021_outfit, p);
        p.rarity = Rarity.Legendary;
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("noel2021_outfit", Gender.Boy, Rarity.Legendary, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_noel2023_blanket_girl, p);
        p.rarity = Rarity.Rare;
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("noel2023_blanket_girl", Gender.Girl, Rarity.Rare, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_noel2023_blanket, p);
        p.rarity = Rarity.Rare;
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("noel2023_blanket", Gender.Boy, Rarity.Rare, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_noel2024_coat_girl, p);
        p.rarity = Rarity.Rare;
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("noel2024_coat_girl", Gender.Girl, Rarity.Rare, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_noel2024_coat, p);
        p.rarity = Rarity.Rare;
        p.featured = false;
        items.add(new CatalogItem("noel2024_coat", Gender.Boy, Rarity.Rare, false, p.limited, "coat", coat_family_item));
        cat.addItem("spring2021_sweat_1_girl", "coat", Gender.Girl, R.string.xavatar_catalog_item_spring2021_sweat_1_girl);
        cat.addItem("spring2021_sweat_2_girl", "coat", Gender.Girl, R.string.xavatar_catalog_item_spring2021_sweat_2_girl);
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_spring2021_sweat_3_girl, p);
        p.featured = false;
        // p.rarity is Rare here, carried over from the noel2024_coat step.
        items.add(new CatalogItem("spring2021_sweat_3_girl", Gender.Girl, p.rarity, false, p.limited, "coat", coat_family_item));
        cat.addItem("spring2021_sweat_5_girl", "coat", Gender.Girl, R.string.xavatar_catalog_item_spring2021_sweat_5_girl);
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_spring2021_sweat_6_girl, p);
        p.rarity = Rarity.Rare;
        p.featured = false;
        items.add(new CatalogItem("spring2021_sweat_6_girl", Gender.Girl, Rarity.Rare, false, p.limited, "coat", coat_family_item));
        cat.addItem("spring2021_sweat_1", "coat", Gender.Boy, R.string.xavatar_catalog_item_spring2021_sweat_1);
        cat.addItem("spring2021_sweat_2", "coat", Gender.Boy, R.string.xavatar_catalog_item_spring2021_sweat_2);
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_spring2021_sweat_3, p);
        p.featured = false;
        // p.rarity is Rare here, carried over from the spring2021_sweat_6_girl step.
        items.add(new CatalogItem("spring2021_sweat_3", Gender.Boy, p.rarity, false, p.limited, "coat", coat_family_item));
        cat.addItem("spring2021_sweat_4", "coat", Gender.Boy, R.string.xavatar_catalog_item_spring2021_sweat_4);
        cat.addItem("spring2021_sweat_5", "coat", Gender.Boy, R.string.xavatar_catalog_item_spring2021_sweat_5);
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_spring2021_sweat_6, p);
        p.rarity = Rarity.Rare;
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("spring2021_sweat_6", Gender.Boy, Rarity.Rare, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_spring2021_sweat_9, p);
        p.rarity = Rarity.Rare;
        p.featured = false;
        items.add(new CatalogItem("spring2021_sweat_9", Gender.Boy, Rarity.Rare, false, p.limited, "coat", coat_family_item));
        cat.addItem("spring2022_sweat_1", "coat", Gender.Boy, R.string.xavatar_catalog_item_spring2022_sweat_1);
        cat.addItem("spring2022_sweat_1_girl", "coat", Gender.Girl, R.string.xavatar_catalog_item_spring2022_sweat_1_girl);
        cat.addItem("spring2022_sweat_2", "coat", Gender.Boy, R.string.xavatar_catalog_item_spring2022_sweat_2);
        cat.addItem("spring2022_sweat_2_girl", "coat", Gender.Girl, R.string.xavatar_catalog_item_spring2022_sweat_2_girl);
        cat.addItem("spring2022_sweat_3", "coat", Gender.Boy, R.string.xavatar_catalog_item_spring2022_sweat_3);
        cat.addItem("winter2020_outfit_1", "coat", Gender.Boy, R.string.xavatar_catalog_item_winter2020_outfit_1);
        cat.addItem("winter2020_outfit_1_girl", "coat", Gender.Girl, R.string.xavatar_catalog_item_winter2020_outfit_1_girl);
        cat.addItem("winter2020_sweat_1", "coat", Gender.Boy, R.string.xavatar_catalog_item_winter2020_sweat_1);
        cat.addItem("winter2020_sweat_1_girl", "coat", Gender.Girl, R.string.xavatar_catalog_item_winter2020_sweat_1_girl);
        cat.addItem("winter2020_sweat_3", "coat", Gender.Boy, R.string.xavatar_catalog_item_winter2020_sweat_3);
        cat.addItem("winter2020_sweat_3_girl", "coat", Gender.Girl, R.string.xavatar_catalog_item_winter2020_sweat_3_girl);
        cat.addItem("winter2020_sweat_4", "coat", Gender.Boy, R.string.xavatar_catalog_item_winter2020_sweat_4);
        cat.addItem("winter2020_sweat_4_girl", "coat", Gender.Girl, R.string.xavatar_catalog_item_winter2020_sweat_4_girl);
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_winter2020_sweat_5, p);
        p.featured = false;
        // The winter2020_sweat_5 and winter2020_sweat_7 pairs take Rare from p, left by the
        // spring2021_sweat_9 step.
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("winter2020_sweat_5", Gender.Boy, p.rarity, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_winter2020_sweat_5_girl, p);
        p.featured = false;
        items.add(new CatalogItem("winter2020_sweat_5_girl", Gender.Girl, p.rarity, false, p.limited, "coat", coat_family_item));
        cat.addItem("winter2020_sweat_6", "coat", Gender.Boy, R.string.xavatar_catalog_item_winter2020_sweat_6);
        cat.addItem("winter2020_sweat_6_girl", "coat", Gender.Girl, R.string.xavatar_catalog_item_winter2020_sweat_6_girl);
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_winter2020_sweat_7, p);
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("winter2020_sweat_7", Gender.Boy, p.rarity, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_winter2020_sweat_7_girl, p);
        p.featured = false;
        items.add(new CatalogItem("winter2020_sweat_7_girl", Gender.Girl, p.rarity, false, p.limited, "coat", coat_family_item));
        cat.addItem("winter2020_sweat_8", "coat", Gender.Boy, R.string.xavatar_catalog_item_winter2020_sweat_8);
        cat.addItem("winter2020_sweat_8_girl", "coat", Gender.Girl, R.string.xavatar_catalog_item_winter2020_sweat_8_girl);
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_winter2020_sweat_10_girl, p);
        p.rarity = Rarity.Rare;
        p.featured = false;
        items.add(new CatalogItem("winter2020_sweat_10_girl", Gender.Girl, Rarity.Rare, false, p.limited, "coat", coat_family_item));
        cat.addItem("winter2020_sweat_11", "coat", Gender.Boy, R.string.xavatar_catalog_item_winter2020_sweat_11);
        cat.addItem("winter2020_sweat_11_girl", "coat", Gender.Girl, R.string.xavatar_catalog_item_winter2020_sweat_11_girl);
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_winter2023_outfit, p);
        p.rarity = Rarity.Legendary;
        p.featured = false;
        p.limited = true;
        // limited is passed as the literal true here, and p.limited is set to true just before.
        // The later winter2023 items that pass p.limited are limited as well.
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("winter2023_outfit", Gender.Boy, Rarity.Legendary, false, true, "coat", coat_family_item), R.string.xavatar_catalog_item_winter2023_sweat_1, p);
        p.rarity = Rarity.Rare;
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("winter2023_sweat_1", Gender.Boy, Rarity.Rare, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_winter2023_sweat_1_girl, p);
        p.rarity = Rarity.Rare;
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("winter2023_sweat_1_girl", Gender.Girl, Rarity.Rare, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_winter2023_sweat_2, p);
        p.rarity = Rarity.Rare;
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("winter2023_sweat_2", Gender.Boy, Rarity.Rare, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_winter2023_sweat_2_girl, p);
        p.rarity = Rarity.Rare;
        p.featured = false;
        items.add(new CatalogItem("winter2023_sweat_2_girl", Gender.Girl, Rarity.Rare, false, p.limited, "coat", coat_family_item));
        cat.addItem("winter2024_sweat", "coat", Gender.Boy, R.string.xavatar_catalog_item_winter2024_sweat);
        cat.addItem("winter2024_sweat_girl", "coat", Gender.Girl, R.string.xavatar_catalog_item_winter2024_sweat_girl);
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_summer2026_jacket, p);
        p.rarity = Rarity.Legendary;
        p.featured = false;
        // summer2026 items are Legendary because p.rarity is set just before each one. The label
        // for summer2026_jacket_girl is still built while p.rarity holds the value assigned for
        // summer2026_jacket.
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("summer2026_jacket", Gender.Boy, Rarity.Legendary, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_summer2026_jacket_girl, p);
        p.rarity = Rarity.Legendary;
        p.featured = false;
        items.add(new CatalogItem("summer2026_jacket_girl", Gender.Girl, Rarity.Legendary, false, p.limited, "coat", coat_family_item));
    }

}
