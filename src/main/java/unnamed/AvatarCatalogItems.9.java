package unnamed;

import static unnamed.Rarity.Legendary;
import static unnamed.Rarity.Rare;

import com.garvivel.android.messenger.R;

/**
 * Holds the costume entries of the avatar catalog. Items reach the list in source order, so moving
 * a line changes where that item appears in the list.
 */
public abstract class AvatarCatalogItems {

    // Each chained call adds the given item and returns the label for the next one.
    public static void addCostumeItems(CatalogBuilder builder) {
        // The casts assume the builder holds these concrete types. Any other type throws
        // ClassCastException before anything is added.
        final ItemList list = (ItemList) builder.items;
        // One draft is shared by every item in a run. Each CatalogItem reads draft.rarity and
        // draft.special when it is constructed, so a value set on the draft carries over to later
        // items until it is set again or cleared.
        final ItemDraft draft = (ItemDraft) builder.draft;
        ItemLabel label;

        // The first label comes from createLabel rather than from a preceding item, because no
        // item exists yet to chain from.
        label = LabelChain.createLabel(R.string.xavatar_catalog_item_spring2023_costume_cook_girl, draft);
        draft.setRarity(Legendary);
        draft.available = false;
        // The fourth constructor argument is always false here; availability is only written to
        // the draft, never passed in.
        list.add(new CatalogItem("spring2023_costume_cook_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label));

        // A fresh label starts this run, so it does not continue the chain from the previous
        // entry.
        label = new ItemLabel(R.string.xavatar_catalog_item_spring2023_costume_cook);
        // Clearing before setting the rarity keeps flags such as special from leaking in from
        // earlier work on the same draft.
        draft.clear();
        draft.setRarity(Legendary);
        draft.available = false;
        // The string id passed here belongs to the next item. Its label is the one the following
        // CatalogItem receives, so the chain order and the item order must stay in step.
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("spring2023_costume_cook", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_hwn2022_costume_3_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("hwn2022_costume_3_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_hwn2022_costume_3, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("hwn2022_costume_3", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_hwn2022_costume_2_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("hwn2022_costume_2_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_hwn2022_costume_2, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("hwn2022_costume_2", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_summer2022_costume_2_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("summer2022_costume_2_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_summer2022_costume_2, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("summer2022_costume_2", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2022_costume_clown_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("spring2022_costume_clown_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2022_costume_clown, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("spring2022_costume_clown", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_fall2021_costume_1_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("fall2021_costume_1_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_fall2021_costume_1, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("fall2021_costume_1", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_winter2020_costume_1, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("winter2020_costume_1", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_costume_0, draft, Legendary);

        draft.available = false;
        // This call and the next ones use register, which takes no rarity argument. The items keep
        // whatever rarity the draft currently holds.
        label = LabelChain.register(list, new CatalogItem("costume_0", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2025_costume_bear, draft);

        draft.available = false;
        // From here the draft is marked special. Within this method only draft.clear() sets
        // special back, so later items in this run may inherit true even where they do not set it
        // themselves.
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("noel2025_costume_bear", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2025_costume_bear_girl, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("noel2025_costume_bear_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2025_costume_tree, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("noel2025_costume_tree", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2025_costume_tree_girl, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("noel2025_costume_tree_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2025_costume_yeti, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("noel2025_costume_yeti", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2025_costume_yeti_girl, draft);

        draft.available = false;
        draft.special = true;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("noel2025_costume_yeti_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2024_elf_girl, draft, Legendary);

        // This line does not set special, so the item still takes the draft's current value, true
        // after the noel2025 entries unless a call in between changed it.
        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("noel2024_elf_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2024_elf, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("noel2024_elf", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2024_hockey_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("noel2024_hockey_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2024_hockey, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("noel2024_hockey", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2023_ski_outfit_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("noel2023_ski_outfit_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2023_ski_outfit, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("noel2023_ski_outfit", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2023_camp_outfit_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("noel2023_camp_outfit_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2023_camp_outfit, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("noel2023_camp_outfit", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2021_costume_1_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("noel2021_costume_1_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2021_costume_1, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("noel2021_costume_1", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_costume_1, draft, Legendary);

        draft.available = false;
        // A null gender is passed for this item, unlike the Boy or Girl of its neighbours. Code
        // reading CatalogItem gender must allow null.
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("costume_1", null, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_costume_2, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("costume_2", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_costume_2_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("costume_2_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_costume_3_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("costume_3_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_costume_5, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("costume_5", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_costume_5_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("costume_5_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_costume_6_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("costume_6_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_costume_7_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("costume_7_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_costume_8_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("costume_8_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_costume_9, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("costume_9", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_costume_9_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("costume_9_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_costume_10_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("costume_10_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_bonus1_boxing_suit, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("bonus1_boxing_suit", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_bonus1_boxing_suit_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("bonus1_boxing_suit_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_bonus1_wednesday, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("bonus1_wednesday", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_bonus1_pugsley, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("bonus1_pugsley", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_ducobu_costume, draft, Legendary);

        // The Ducobu pair is marked special before construction, so both items are built with
        // special true.
        draft.available = false;
        draft.special = true;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("ducobu_costume", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_ducobu_costume_girl, draft, Legendary);

        draft.available = false;
        draft.special = true;
        // Ends the run. No label is produced for anything after this item, so the next run must
        // build its own.
        list.add(new CatalogItem("ducobu_costume_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label));

        // These entries go through the builder directly, with an explicit gender and string id.
        // They take no rarity or special flag from the draft.
        builder.addItem("ducobu_latouche", "costume", Gender.Boy, R.string.xavatar_catalog_item_ducobu_latouche);
        builder.addItem("ducobu_jardinier", "costume", Gender.Boy, R.string.xavatar_catalog_item_ducobu_jardinier);
        builder.addItem("ducobu_jardinier_girl", "costume", Gender.Girl, R.string.xavatar_catalog_item_ducobu_jardinier_girl);

        // A new run starts here: new label, cleared draft, rarity reset to Legendary.
        label = new ItemLabel(R.string.xavatar_catalog_item_fall2021_costume_2);
        draft.clear();
        draft.setRarity(Legendary);
        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("fall2021_costume_2", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_fall2021_costume_2_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("fall2021_costume_2_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_fall2021_costume_3_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("fall2021_costume_3_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_fall2023_costume_foot, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("fall2023_costume_foot", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_fall2023_costume_foot_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("fall2023_costume_foot_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_fall2024_mj, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("fall2024_mj", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_fall2024_taylor, draft, Legendary);

        draft.available = false;
        draft.special = true;
        // special is set only for the last item of this run. The earlier fall2021 to fall2024
        // items were built before it, with the value the draft had after clear().
        list.add(new CatalogItem("fall2024_taylor", Gender.Girl, draft.rarity, false, draft.special, "costume", label));

        builder.addItem("fall2024_magician", "costume", Gender.Boy, R.string.xavatar_catalog_item_fall2024_magician);
        builder.addItem("fall2024_magician_girl", "costume", Gender.Girl, R.string.xavatar_catalog_item_fall2024_magician_girl);
        builder.addItem("hwn2022_costume_1", "costume", Gender.Boy, R.string.xavatar_catalog_item_hwn2022_costume_1);
        builder.addItem("hwn2022_costume_1_girl", "costume", Gender.Girl, R.string.xavatar_catalog_item_hwn2022_costume_1_girl);
        builder.addItem("hwn2023_costume", "costume", Gender.Boy, R.string.xavatar_catalog_item_hwn2023_costume);
        builder.addItem("hwn2023_costume_girl", "costume", Gender.Girl, R.string.xavatar_catalog_item_hwn2023_costume_girl);

        // The new run starts after the builder entries, so their labels do not join the chain.
        label = new ItemLabel(R.string.xavatar_catalog_item_hwn2023_prisoner);
        draft.clear();
        draft.setRarity(Legendary);
        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("hwn2023_prisoner", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_hwn2023_prisoner_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("hwn2023_prisoner_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_hwn2023_baseball, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("hwn2023_baseball", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_hwn2023_baseball_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("hwn2023_baseball_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2021_costume_3_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("noel2021_costume_3_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2021_costume_3, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("noel2021_costume_3", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2021_costume_2, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("noel2021_costume_2", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2021_costume_2_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("noel2021_costume_2_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2021_costume_4, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("noel2021_costume_4", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2021_costume_4_girl, draft, Legendary);

        draft.available = false;
        // Switches to register for the Olympics entries. The rarity stays as the draft holds it.
        label = LabelChain.register(list, new CatalogItem("noel2021_costume_4_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_athletics, draft);

        draft.available = false;
        // Each Olympics item sets special itself before construction, so every pair is built with
        // special true whatever happened before.
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_athletics", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_athletics_girl, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_athletics_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_basketball, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_basketball", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_basketball_girl, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_basketball_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_breaking, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_breaking", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_breaking_girl, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_breaking_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_kayak, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_kayak", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_kayak_girl, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_kayak_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_cycling, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_cycling", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_cycling_girl, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_cycling_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_equestrian, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_equestrian", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_equestrian_girl, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_equestrian_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_fencing, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_fencing", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_fencing_girl, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_fencing_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_gymnastics, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_gymnastics", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_gymnastics_girl, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_gymnastics_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_weightlifting, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_weightlifting", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_weightlifting_girl, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_weightlifting_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_handball, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_handball", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_handball_girl, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_handball_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_hockey, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_hockey", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_hockey_girl, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_hockey_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_wrestling, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_wrestling", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_wrestling_girl, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_wrestling_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_diving, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_diving", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_diving_girl, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_diving_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_rugby, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_rugby", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_rugby_girl, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_rugby_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_skateboard, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_skateboard", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_skateboard_girl, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_skateboard_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_surf, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_surf", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_surf_girl, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_surf_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_taekwondo, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_taekwondo", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_taekwondo_girl, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_taekwondo_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_tabletennis, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_tabletennis", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_tabletennis_girl, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_tabletennis_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_archery, draft);

        draft.available = false;
        draft.special = true;
        label = LabelChain.register(list, new CatalogItem("olympics2024_archery", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_archery_girl, draft);

        draft.available = false;
        draft.special = true;
        // The last Olympics item goes back to addWithLabel. Later items in this run do not set
        // special, so they take whatever the draft then holds.
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("olympics2024_archery_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2021_costume_1_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("spring2021_costume_1_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2021_costume_1, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("spring2021_costume_1", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2021_costume_2, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("spring2021_costume_2", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2022_costume_ski_girl, draft, Legendary);

        draft.available = false;
        label = LabelChain.register(list, new CatalogItem("spring2022_costume_ski_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2022_costume_paques, draft);

        // The rarity changes to Rare before this item is built, so draft.rarity gives Rare here,
        // unlike the Legendary items around it.
        draft.setRarity(Rare);
        draft.available = false;
        draft.special = true;
        // Rare is passed as the rarity argument, matching the draft set just above.
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("spring2022_costume_paques", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2022_costume_paques_girl, draft, Rare);

        draft.available = false;
        draft.special = true;
        // Legendary is passed again for the next id, spring2023_costume_noble. The girl item above
        // is built with whatever draft.rarity holds after the previous call.
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("spring2022_costume_paques_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2023_costume_noble, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("spring2023_costume_noble", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2023_costume_noble_girl, draft, Legendary);

        draft.available = false;
        // register takes no rarity argument, so the judge items use the draft's rarity as left by
        // the previous call.
        label = LabelChain.register(list, new CatalogItem("spring2023_costume_noble_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2025_judge, draft);

        draft.available = false;
        label = LabelChain.register(list, new CatalogItem("spring2025_judge", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2025_judge_girl, draft);

        draft.available = false;
        // Closes this run with list.add. The spring2025 builder entries that follow are outside
        // the chain.
        list.add(new CatalogItem("spring2025_judge_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label));

        builder.addItem("spring2025_costume", "costume", Gender.Boy, R.string.xavatar_catalog_item_spring2025_costume);
        builder.addItem("spring2025_costume_girl", "costume", Gender.Girl, R.string.xavatar_catalog_item_spring2025_costume_girl);

        // A fresh run with cleared draft and Legendary rarity, so the Rare and special values set
        // above do not carry into the summer items.
        label = new ItemLabel(R.string.xavatar_catalog_item_summer2021_costume_1);
        draft.clear();
        draft.setRarity(Legendary);
        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("summer2021_costume_1", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_summer2021_costume_1_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("summer2021_costume_1_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_summer2021_costume_2, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("summer2021_costume_2", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_summer2021_costume_2_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("summer2021_costume_2_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_summer2021_costume_3, draft, Legendary);

        draft.available = false;
        // A null gender again, like costume_1. Consumers must not assume every costume has Boy or
        // Girl.
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("summer2021_costume_3", null, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_summer2022_costume_cowboy, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("summer2022_costume_cowboy", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_summer2022_costume_cowboy_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("summer2022_costume_cowboy_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_summer2022_costume_3, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("summer2022_costume_3", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_summer2022_costume_3_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("summer2022_costume_3_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_summer2022_costume_4, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("summer2022_costume_4", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_summer2022_costume_4_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("summer2022_costume_4_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_summer2023_pharao, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("summer2023_pharao", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_summer2023_pharao_girl, draft, Legendary);

        draft.available = false;
        // Ends the run. The summer2025 builder entries after it get no chained label.
        list.add(new CatalogItem("summer2023_pharao_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label));

        builder.addItem("summer2025_tennis", "costume", Gender.Boy, R.string.xavatar_catalog_item_summer2025_tennis);
        builder.addItem("summer2025_tennis_girl", "costume", Gender.Girl, R.string.xavatar_catalog_item_summer2025_tennis_girl);
        builder.addItem("summer2025_cycling", "costume", Gender.Boy, R.string.xavatar_catalog_item_summer2025_cycling);
        builder.addItem("summer2025_cycling_girl", "costume", Gender.Girl, R.string.xavatar_catalog_item_summer2025_cycling_girl);

        // The last run starts with the girl variant of winter2020_costume_1, whose boy variant
        // sits in the first run. Search the whole method when looking for a pair.
        label = new ItemLabel(R.string.xavatar_catalog_item_winter2020_costume_1_girl);
        draft.clear();
        draft.setRarity(Legendary);
        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("winter2020_costume_1_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_winter2024_iceskatingoutfit, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("winter2024_iceskatingoutfit", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_winter2024_iceskatingoutfit_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("winter2024_iceskatingoutfit_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_winter2024_diver_outfit, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("winter2024_diver_outfit", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_winter2024_diver_outfit_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("winter2024_diver_outfit_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_winter2024_snowman_costume, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("winter2024_snowman_costume", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_winter2024_snowman_costume_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("winter2024_snowman_costume_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_fall2025_costume_scientist, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("fall2025_costume_scientist", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_fall2025_costume_scientist_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("fall2025_costume_scientist_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2026_costume_cat, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("spring2026_costume_cat", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2026_costume_cat_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("spring2026_costume_cat_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2026_costume_wolf, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("spring2026_costume_wolf", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2026_costume_wolf_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("spring2026_costume_wolf_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2026_costume_dino, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("spring2026_costume_dino", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2026_costume_dino_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("spring2026_costume_dino_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_summer2026_costume_duck, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("summer2026_costume_duck", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_summer2026_costume_duck_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("summer2026_costume_duck_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_summer2026_costume_tiger, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("summer2026_costume_tiger", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_summer2026_costume_tiger_girl, draft, Legendary);

        draft.available = false;
        // Final item. Its label was produced by the previous call, and nothing follows, so no next
        // string id is passed.
        list.add(new CatalogItem("summer2026_costume_tiger_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label));
    }

}
