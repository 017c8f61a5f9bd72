package unnamed;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;

public abstract class AvatarCatalogItems {

    public static final BoundedCache buffer = new BoundedCache(8);

    // Cached voice-chat icon, built on first use.
    public static VectorAsset catalogProvider;

    // Registers the "top" items; each labelled item hands on the label of the next one.
    public static void registerTopItems(CatalogContext context) {
        // The list and draft come from the context as general types and are cast here; a context
        // holding other types fails at once with ClassCastException.
        ItemList result = (ItemList) context.items;
        // One draft is reused for every item in this method. Each CatalogItem copies draft.rarity
        // and draft.enabled when it is built, so a change to the draft affects only items built
        // after it.
        ItemDraft draft = (ItemDraft) context.draft;
        // Start of a chain. The label is made from the draft before the first item exists, and
        // every later call returns the label for the item built after it.
        CatalogEntry entry1 = CatalogItems.createLabel(R.string.xavatar_catalog_item_noel2024_nyoutfit_girl, draft);
        // This rarity is set after the label was created from the draft, so it counts for the item
        // on the next line.
        draft.setRarity(Rarity.Legendary);
        draft.locked = false;
        // This first item takes its label from entry1. Plain add returns no label, so the chain
        // ends here and the next item starts over with a fresh CatalogEntry.
        result.add(new CatalogItem("noel2024_nyoutfit_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry1));
        // A fresh entry built directly, not through a helper, starts a new chain. The draft is
        // then reset so that rarity and flags left by the previous chain do not carry over.
        CatalogEntry entry2 = new CatalogEntry(R.string.xavatar_catalog_item_noel2024_nyoutfit);
        draft.reset();
        draft.setRarity(Rarity.Legendary);
        draft.locked = false;
        // The item is built before the helper runs, so it uses the current draft values. The
        // helper adds it to result and returns the label for the next item, fall2024_outfit2_girl.
        CatalogEntry entry3 = CatalogItems.addItemWithLabel(result, new CatalogItem("noel2024_nyoutfit", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry2), R.string.xavatar_catalog_item_fall2024_outfit2_girl, draft);
        draft.setRarity(Rarity.Rare);
        draft.locked = false;
        // createWrapper also gets an explicit Rarity, here the one tied to the label it creates.
        // Which helper each link uses and which rarity it passes decide the next item's
        // properties, so keep them together when reordering.
        CatalogEntry entry4 = CanvasHelpers.createWrapper(result, new CatalogItem("fall2024_outfit2_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry3), R.string.xavatar_catalog_item_fall2024_outfit2, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry5 = CatalogItems.addItemWithLabel(result, new CatalogItem("fall2024_outfit2", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry4), R.string.xavatar_catalog_item_noel2025_sweater, draft);
        draft.locked = false;
        // enabled is set to true here and is not cleared in this method until the next
        // draft.reset(). Every item built from here to that reset reads true unless a helper
        // changes the draft.
        draft.enabled = true;
        CatalogEntry entry6 = CatalogItems.addItemWithLabel(result, new CatalogItem("noel2025_sweater", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry5), R.string.xavatar_catalog_item_noel2025_sweater_girl, draft);
        draft.locked = false;
        // This repeats the assignment from a few lines above. It has no effect unless the helper
        // call in between changed enabled.
        draft.enabled = true;
        CatalogEntry entry7 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2025_sweater_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry6), R.string.xavatar_catalog_item_noel2020_sweat_2, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry8 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2020_sweat_2", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry7), R.string.xavatar_catalog_item_noel2020_sweat_2_girl, draft, Rarity.Rare);
        draft.locked = false;
        // The Rarity passed changes to Legendary here, matching the run of Legendary items that
        // follows. The next item's rarity comes from the draft after this call.
        CatalogEntry entry9 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2020_sweat_2_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry8), R.string.xavatar_catalog_item_noel2024_pajamas_girl, draft, Rarity.Legendary);
        draft.locked = false;
        CatalogEntry entry10 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2024_pajamas_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry9), R.string.xavatar_catalog_item_noel2024_pajamas, draft, Rarity.Legendary);
        draft.locked = false;
        CatalogEntry entry11 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2024_pajamas", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry10), R.string.xavatar_catalog_item_noel2023_ny_costume_girl, draft, Rarity.Legendary);
        draft.locked = false;
        CatalogEntry entry12 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2023_ny_costume_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry11), R.string.xavatar_catalog_item_noel2023_ny_costume, draft, Rarity.Legendary);
        draft.locked = false;
        CatalogEntry entry13 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2023_ny_costume", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry12), R.string.xavatar_catalog_item_noel2023_sweat_girl, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry14 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2023_sweat_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry13), R.string.xavatar_catalog_item_noel2023_sweat, draft, Rarity.Rare);
        draft.locked = false;
        // The chain ends with a plain add, so entry14 is the last label used. Nothing returned
        // here feeds the entries below.
        result.add(new CatalogItem("noel2023_sweat", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry14));
        // These entries go straight through the context with label id 0. Generated Android
        // resource ids are never 0, so these items carry no string resource.
        context.addCatalogEntry("shirt_1", "top", Gender.Boy, 0);
        context.addCatalogEntry("shirt_3", "top", Gender.Boy, 0);
        context.addCatalogEntry("shirt_4", "top", Gender.Boy, 0);
        context.addCatalogEntry("shirt_5", "top", Gender.Boy, 0);
        context.addCatalogEntry("shirt_6", "top", Gender.Boy, 0);
        context.addCatalogEntry("shirt_7", "top", Gender.Boy, 0);
        context.addCatalogEntry("shirt_8", "top", Gender.Boy, 0);
        context.addCatalogEntry("shirt_9", "top", Gender.Boy, 0);
        context.addCatalogEntry("shirt_10", "top", Gender.Boy, 0);
        // The girl variants follow the boy block. Only the id string, slot "top", gender and label
        // id differ between the calls.
        context.addCatalogEntry("shirt_girl_0", "top", Gender.Girl, 0);
        context.addCatalogEntry("shirt_girl_1", "top", Gender.Girl, 0);
        context.addCatalogEntry("shirt_girl_3", "top", Gender.Girl, 0);
        context.addCatalogEntry("shirt_girl_5", "top", Gender.Girl, 0);
        context.addCatalogEntry("shirt_girl_11", "top", Gender.Girl, 0);
        context.addCatalogEntry("shirt_girl_12", "top", Gender.Girl, 0);
        context.addCatalogEntry("shirt_girl_13", "top", Gender.Girl, 0);
        context.addCatalogEntry("shirt_girl_14", "top", Gender.Girl, 0);
        context.addCatalogEntry("shirt_girl_15", "top", Gender.Girl, 0);
        context.addCatalogEntry("shirt_girl_16", "top", Gender.Girl, 0);
        context.addCatalogEntry("shirt_girl_17", "top", Gender.Girl, 0);
        context.addCatalogEntry("shirt_girl_18", "top", Gender.Girl, 0);
        context.addCatalogEntry("outfit_1", "top", Gender.Boy, 0);
        context.addCatalogEntry("outfit_girl_0", "top", Gender.Girl, 0);
        context.addCatalogEntry("outfit_girl_1", "top", Gender.Girl, 0);
        context.addCatalogEntry("outfit_girl_2", "top", Gender.Girl, 0);
        context.addCatalogEntry("outfit_girl_3", "top", Gender.Girl, 0);
        context.addCatalogEntry("outfit_girl_4", "top", Gender.Girl, 0);
        context.addCatalogEntry("outfit_girl_5", "top", Gender.Girl, 0);
        context.addCatalogEntry("outfit_girl_7", "top", Gender.Girl, 0);
        context.addCatalogEntry("outfit_girl_8", "top", Gender.Girl, 0);
        context.addCatalogEntry("outfit_girl_9", "top", Gender.Girl, 0);
        context.addCatalogEntry("sweat_girl_1", "top", Gender.Girl, 0);
        // New chain: a fresh label, then reset and rarity so that the enabled=true set earlier
        // does not reach bonus1_sweat.
        CatalogEntry entry16 = new CatalogEntry(R.string.xavatar_catalog_item_bonus1_sweat);
        draft.reset();
        draft.setRarity(Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry17 = CanvasHelpers.createWrapper(result, new CatalogItem("bonus1_sweat", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry16), R.string.xavatar_catalog_item_bonus1_sweat_girl, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry18 = CanvasHelpers.createWrapper(result, new CatalogItem("bonus1_sweat_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry17), R.string.xavatar_catalog_item_spring2023_swimsuit_girl, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry19 = CanvasHelpers.createWrapper(result, new CatalogItem("spring2023_swimsuit_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry18), R.string.xavatar_catalog_item_fall2021_outfit_1_girl, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry20 = CanvasHelpers.createWrapper(result, new CatalogItem("fall2021_outfit_1_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry19), R.string.xavatar_catalog_item_fall2021_outfit_2, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry21 = CanvasHelpers.createWrapper(result, new CatalogItem("fall2021_outfit_2", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry20), R.string.xavatar_catalog_item_fall2021_outfit_2_girl, draft, Rarity.Rare);
        draft.locked = false;
        // Chain end. The direct context entries below carry their own string resources instead of
        // a chained label.
        result.add(new CatalogItem("fall2021_outfit_2_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry21));
        context.addCatalogEntry("fall2021_outfit_3_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_fall2021_outfit_3_girl);
        context.addCatalogEntry("fall2021_outfit_4_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_fall2021_outfit_4_girl);
        context.addCatalogEntry("fall2021_outfit_5", "top", Gender.Boy, R.string.xavatar_catalog_item_fall2021_outfit_5);
        // createLabel starts a chain without a draft.reset(), so rarity and enabled are still
        // whatever the previous chain left in the draft.
        CatalogEntry entry23 = CatalogItems.createLabel(R.string.xavatar_catalog_item_fall2021_outfit_6, draft);
        draft.locked = false;
        CatalogEntry entry24 = CatalogItems.addItemWithLabel(result, new CatalogItem("fall2021_outfit_6", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry23), R.string.xavatar_catalog_item_fall2021_outfit_6_girl, draft);
        draft.locked = false;
        CatalogEntry entry25 = CatalogItems.addItemWithLabel(result, new CatalogItem("fall2021_outfit_6_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry24), R.string.xavatar_catalog_item_fall2021_dress_1, draft);
        draft.locked = false;
        CatalogEntry entry26 = CatalogItems.addItemWithLabel(result, new CatalogItem("fall2021_dress_1", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry25), R.string.xavatar_catalog_item_fall2021_sweat_2_girl, draft);
        draft.locked = false;
        result.add(new CatalogItem("fall2021_sweat_2_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry26));
        context.addCatalogEntry("fall2021_sweat_3", "top", Gender.Boy, R.string.xavatar_catalog_item_fall2021_sweat_3);
        context.addCatalogEntry("fall2021_sweat_3_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_fall2021_sweat_3_girl);
        // A chain without a reset again. Draft values from the fall2021_outfit_6 chain still apply
        // here.
        CatalogEntry entry28 = CatalogItems.createLabel(R.string.xavatar_catalog_item_fall2021_dress_2, draft);
        draft.locked = false;
        CatalogEntry entry29 = CatalogItems.addItemWithLabel(result, new CatalogItem("fall2021_dress_2", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry28), R.string.xavatar_catalog_item_fall2021_sweat_4_girl, draft);
        draft.locked = false;
        CatalogEntry entry30 = CanvasHelpers.createWrapper(result, new CatalogItem("fall2021_sweat_4_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry29), R.string.xavatar_catalog_item_fall2021_sweat_5_girl, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry31 = CatalogItems.addItemWithLabel(result, new CatalogItem("fall2021_sweat_5_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry30), R.string.xavatar_catalog_item_fall2021_sweat_6_girl, draft);
        draft.locked = false;
        result.add(new CatalogItem("fall2021_sweat_6_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry31));
        context.addCatalogEntry("fall2022_outfit_1", "top", Gender.Boy, R.string.xavatar_catalog_item_fall2022_outfit_1);
        context.addCatalogEntry("fall2022_outfit_1_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_fall2022_outfit_1_girl);
        context.addCatalogEntry("fall2022_sweat_1", "top", Gender.Boy, R.string.xavatar_catalog_item_fall2022_sweat_1);
        context.addCatalogEntry("fall2022_sweat_2", "top", Gender.Boy, R.string.xavatar_catalog_item_fall2022_sweat_2);
        context.addCatalogEntry("fall2022_sweat_2_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_fall2022_sweat_2_girl);
        context.addCatalogEntry("fall2022_outfit_2_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_fall2022_outfit_2_girl);
        context.addCatalogEntry("fall2022_sweat_1_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_fall2022_sweat_1_girl);
        // A reset here, with rarity set to Legendary for the kimono. The next createWrapper passes
        // Rare, so items after the kimono follow that value.
        CatalogEntry entry33 = new CatalogEntry(R.string.xavatar_catalog_item_fall2023_kimono_girl);
        draft.reset();
        draft.setRarity(Rarity.Legendary);
        draft.locked = false;
        CatalogEntry entry34 = CanvasHelpers.createWrapper(result, new CatalogItem("fall2023_kimono_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry33), R.string.xavatar_catalog_item_fall2023_uniform, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry35 = CanvasHelpers.createWrapper(result, new CatalogItem("fall2023_uniform", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry34), R.string.xavatar_catalog_item_fall2023_uniform_girl, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry36 = CatalogItems.addItemWithLabel(result, new CatalogItem("fall2023_uniform_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry35), R.string.xavatar_catalog_item_fall2023_sweat_girl, draft);
        draft.locked = false;
        CatalogEntry entry37 = CanvasHelpers.createWrapper(result, new CatalogItem("fall2023_sweat_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry36), R.string.xavatar_catalog_item_fall2024_outfit1, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry38 = CanvasHelpers.createWrapper(result, new CatalogItem("fall2024_outfit1", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry37), R.string.xavatar_catalog_item_fall2024_outfit1_girl, draft, Rarity.Rare);
        draft.locked = false;
        result.add(new CatalogItem("fall2024_outfit1_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry38));
        context.addCatalogEntry("fall2024_shirt_wcd", "top", Gender.Boy, R.string.xavatar_catalog_item_fall2024_shirt_wcd);
        context.addCatalogEntry("fall2024_shirt_wcd_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_fall2024_shirt_wcd_girl);
        context.addCatalogEntry("hwn2022_sweat_2", "top", Gender.Boy, R.string.xavatar_catalog_item_hwn2022_sweat_2);
        context.addCatalogEntry("hwn2022_sweat_2_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_hwn2022_sweat_2_girl);
        // A reset so that the swimsuit chain does not inherit Legendary from the kimono chain.
        CatalogEntry entry40 = new CatalogEntry(R.string.xavatar_catalog_item_spring2023_swimsuit);
        draft.reset();
        draft.setRarity(Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry41 = CatalogItems.addItemWithLabel(result, new CatalogItem("spring2023_swimsuit", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry40), R.string.xavatar_catalog_item_mar2025_shirt, draft);
        draft.locked = false;
        CatalogEntry entry42 = CatalogItems.addItemWithLabel(result, new CatalogItem("mar2025_shirt", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry41), R.string.xavatar_catalog_item_mar2025_shirt_girl, draft);
        draft.locked = false;
        CatalogEntry entry43 = CatalogItems.addItemWithLabel(result, new CatalogItem("mar2025_shirt_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry42), R.string.xavatar_catalog_item_mar2025_tshirt, draft);
        draft.locked = false;
        CatalogEntry entry44 = CatalogItems.addItemWithLabel(result, new CatalogItem("mar2025_tshirt", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry43), R.string.xavatar_catalog_item_mar2025_tshirt_girl, draft);
        draft.locked = false;
        CatalogEntry entry45 = CanvasHelpers.createWrapper(result, new CatalogItem("mar2025_tshirt_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry44), R.string.xavatar_catalog_item_noel2020_sweat_1_girl, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry46 = CatalogItems.addItemWithLabel(result, new CatalogItem("noel2020_sweat_1_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry45), R.string.xavatar_catalog_item_noel2020_dress_1_girl, draft);
        draft.locked = false;
        CatalogEntry entry47 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2020_dress_1_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry46), R.string.xavatar_catalog_item_noel2020_dress_2_girl, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry48 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2020_dress_2_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry47), R.string.xavatar_catalog_item_noel2020_dress_3_girl, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry49 = CatalogItems.addItemWithLabel(result, new CatalogItem("noel2020_dress_3_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry48), R.string.xavatar_catalog_item_noel2020_sweat_1, draft);
        draft.locked = false;
        CatalogEntry entry50 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2020_sweat_1", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry49), R.string.xavatar_catalog_item_noel2020_outfit_1, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry51 = CatalogItems.addItemWithLabel(result, new CatalogItem("noel2020_outfit_1", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry50), R.string.xavatar_catalog_item_noel2020_sweat_4, draft);
        draft.locked = false;
        CatalogEntry entry52 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2020_sweat_4", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry51), R.string.xavatar_catalog_item_noel2021_sweat_1_girl, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry53 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2021_sweat_1_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry52), R.string.xavatar_catalog_item_noel2021_sweat_1, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry54 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2021_sweat_1", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry53), R.string.xavatar_catalog_item_noel2022_sweat_girl, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry55 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2022_sweat_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry54), R.string.xavatar_catalog_item_noel2022_sweat, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry56 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2022_sweat", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry55), R.string.xavatar_catalog_item_noel2024_sweater_girl, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry57 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2024_sweater_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry56), R.string.xavatar_catalog_item_noel2024_sweater, draft, Rarity.Rare);
        draft.locked = false;
        result.add(new CatalogItem("noel2024_sweater", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry57));
        context.addCatalogEntry("spring2021_sweat_4_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_spring2021_sweat_4_girl);
        context.addCatalogEntry("spring2021_sweat_7_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_spring2021_sweat_7_girl);
        // A chain of a single item: reset, set rarity, then add directly. No helper is used, so no
        // label is handed on.
        CatalogEntry entry59 = new CatalogEntry(R.string.xavatar_catalog_item_spring2021_shirt_1_girl);
        draft.reset();
        draft.setRarity(Rarity.Rare);
        draft.locked = false;
        result.add(new CatalogItem("spring2021_shirt_1_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry59));
        context.addCatalogEntry("spring2021_outfit_1_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_spring2021_outfit_1_girl);
        context.addCatalogEntry("spring2021_sweat_7", "top", Gender.Boy, R.string.xavatar_catalog_item_spring2021_sweat_7);
        // Another single-item chain, with its own reset, like spring2021_shirt_1_girl.
        CatalogEntry entry61 = new CatalogEntry(R.string.xavatar_catalog_item_spring2021_sweat_8);
        draft.reset();
        draft.setRarity(Rarity.Rare);
        draft.locked = false;
        result.add(new CatalogItem("spring2021_sweat_8", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry61));
        context.addCatalogEntry("spring2022_shirt_1", "top", Gender.Boy, R.string.xavatar_catalog_item_spring2022_shirt_1);
        context.addCatalogEntry("spring2022_shirt_1_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_spring2022_shirt_1_girl);
        context.addCatalogEntry("spring2022_shirt_2", "top", Gender.Boy, R.string.xavatar_catalog_item_spring2022_shirt_2);
        context.addCatalogEntry("spring2022_shirt_2_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_spring2022_shirt_2_girl);
        context.addCatalogEntry("spring2022_shirt_3", "top", Gender.Boy, R.string.xavatar_catalog_item_spring2022_shirt_3);
        context.addCatalogEntry("spring2022_shirt_3_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_spring2022_shirt_3_girl);
        context.addCatalogEntry("spring2022_shirt_4", "top", Gender.Boy, R.string.xavatar_catalog_item_spring2022_shirt_4);
        context.addCatalogEntry("spring2022_shirt_4_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_spring2022_shirt_4_girl);
        context.addCatalogEntry("spring2022_sweat_3_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_spring2022_sweat_3_girl);
        context.addCatalogEntry("spring2023_tshirt", "top", Gender.Boy, R.string.xavatar_catalog_item_spring2023_tshirt);
        context.addCatalogEntry("spring2023_tshirt_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_spring2023_tshirt_girl);
        context.addCatalogEntry("spring2024_jacket", "top", Gender.Boy, R.string.xavatar_catalog_item_spring2024_jacket);
        context.addCatalogEntry("spring2024_jacket_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_spring2024_jacket_girl);
        // A chain without a reset. It inherits the draft state left by the spring2021_sweat_8
        // item.
        CatalogEntry entry63 = CatalogItems.createLabel(R.string.xavatar_catalog_item_spring2025_overalls, draft);
        draft.locked = false;
        CatalogEntry entry64 = CatalogItems.addItemWithLabel(result, new CatalogItem("spring2025_overalls", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry63), R.string.xavatar_catalog_item_spring2025_overalls_girl, draft);
        draft.locked = false;
        CatalogEntry entry65 = CatalogItems.addItemWithLabel(result, new CatalogItem("spring2025_overalls_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry64), R.string.xavatar_catalog_item_spring2025_shirt, draft);
        draft.locked = false;
        CatalogEntry entry66 = CatalogItems.addItemWithLabel(result, new CatalogItem("spring2025_shirt", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry65), R.string.xavatar_catalog_item_spring2025_shirt_girl, draft);
        draft.locked = false;
        CatalogEntry entry67 = CatalogItems.addItemWithLabel(result, new CatalogItem("spring2025_shirt_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry66), R.string.xavatar_catalog_item_summer2021_shirt_1, draft);
        draft.locked = false;
        CatalogEntry entry68 = CatalogItems.addItemWithLabel(result, new CatalogItem("summer2021_shirt_1", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry67), R.string.xavatar_catalog_item_summer2021_outfit_1_girl, draft);
        draft.locked = false;
        CatalogEntry entry69 = CanvasHelpers.createWrapper(result, new CatalogItem("summer2021_outfit_1_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry68), R.string.xavatar_catalog_item_summer2021_outfit_1, draft, Rarity.Rare);
        draft.locked = false;
        result.add(new CatalogItem("summer2021_outfit_1", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry69));
        context.addCatalogEntry("summer2021_outfit_2_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_summer2021_outfit_2_girl);
        // A chain without a reset. Draft values from the spring2025/summer2021 chain above still
        // apply.
        CatalogEntry entry71 = CatalogItems.createLabel(R.string.xavatar_catalog_item_summer2021_outfit_3_girl, draft);
        draft.locked = false;
        CatalogEntry entry72 = CatalogItems.addItemWithLabel(result, new CatalogItem("summer2021_outfit_3_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry71), R.string.xavatar_catalog_item_summer2021_outfit_4_girl, draft);
        draft.locked = false;
        CatalogEntry entry73 = CatalogItems.addItemWithLabel(result, new CatalogItem("summer2021_outfit_4_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry72), R.string.xavatar_catalog_item_summer2021_swimsuit_1_girl, draft);
        draft.locked = false;
        CatalogEntry entry74 = CatalogItems.addItemWithLabel(result, new CatalogItem("summer2021_swimsuit_1_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry73), R.string.xavatar_catalog_item_summer2021_swimsuit_2_girl, draft);
        draft.locked = false;
        CatalogEntry entry75 = CatalogItems.addItemWithLabel(result, new CatalogItem("summer2021_swimsuit_2_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry74), R.string.xavatar_catalog_item_summer2021_swimsuit_3_girl, draft);
        draft.locked = false;
        result.add(new CatalogItem("summer2021_swimsuit_3_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry75));
        context.addCatalogEntry("summer2021_swimsuit_4_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_summer2021_swimsuit_4_girl);
        // A chain without a reset again. createWrapper below passes Rare for the label of
        // summer2021_sweat_1_girl.
        CatalogEntry entry77 = CatalogItems.createLabel(R.string.xavatar_catalog_item_summer2021_swimsuit_5_girl, draft);
        draft.locked = false;
        CatalogEntry entry78 = CanvasHelpers.createWrapper(result, new CatalogItem("summer2021_swimsuit_5_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry77), R.string.xavatar_catalog_item_summer2021_sweat_1_girl, draft, Rarity.Rare);
        draft.locked = false;
        result.add(new CatalogItem("summer2021_sweat_1_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry78));
        context.addCatalogEntry("summer2022_outfit_1", "top", Gender.Boy, R.string.xavatar_catalog_item_summer2022_outfit_1);
        context.addCatalogEntry("summer2022_outfit_1_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_summer2022_outfit_1_girl);
        context.addCatalogEntry("summer2022_outfit_2", "top", Gender.Boy, R.string.xavatar_catalog_item_summer2022_outfit_2);
        context.addCatalogEntry("summer2022_outfit_2_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_summer2022_outfit_2_girl);
        context.addCatalogEntry("summer2022_shirt", "top", Gender.Boy, R.string.xavatar_catalog_item_summer2022_shirt);
        context.addCatalogEntry("summer2022_shirt_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_summer2022_shirt_girl);
        context.addCatalogEntry("summer2022_shirt_2_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_summer2022_shirt_2_girl);
        // A chain without a reset. Draft state carries over from the summer2021 swimsuit chain.
        CatalogEntry entry80 = CatalogItems.createLabel(R.string.xavatar_catalog_item_summer2023_outfit, draft);
        draft.locked = false;
        CatalogEntry entry81 = CatalogItems.addItemWithLabel(result, new CatalogItem("summer2023_outfit", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry80), R.string.xavatar_catalog_item_summer2023_outfit_girl, draft);
        draft.locked = false;
        CatalogEntry entry82 = CatalogItems.addItemWithLabel(result, new CatalogItem("summer2023_outfit_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry81), R.string.xavatar_catalog_item_summer2023_bathrobe, draft);
        draft.locked = false;
        CatalogEntry entry83 = CatalogItems.addItemWithLabel(result, new CatalogItem("summer2023_bathrobe", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry82), R.string.xavatar_catalog_item_summer2023_bathrobe_girl, draft);
        draft.locked = false;
        result.add(new CatalogItem("summer2023_bathrobe_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry83));
        context.addCatalogEntry("summer2023_swimsuit_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_summer2023_swimsuit_girl);
        // The summer2025 chain mixes genders within one run. Each item's gender is given
        // explicitly, not taken from the draft.
        CatalogEntry entry85 = CatalogItems.createLabel(R.string.xavatar_catalog_item_summer2025_outfit_1, draft);
        draft.locked = false;
        CatalogEntry entry86 = CatalogItems.addItemWithLabel(result, new CatalogItem("summer2025_outfit_1", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry85), R.string.xavatar_catalog_item_summer2025_outfit_1_girl, draft);
        draft.locked = false;
        CatalogEntry entry87 = CatalogItems.addItemWithLabel(result, new CatalogItem("summer2025_outfit_1_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry86), R.string.xavatar_catalog_item_summer2025_outfit_2, draft);
        draft.locked = false;
        CatalogEntry entry88 = CatalogItems.addItemWithLabel(result, new CatalogItem("summer2025_outfit_2", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry87), R.string.xavatar_catalog_item_summer2025_shirt, draft);
        draft.locked = false;
        CatalogEntry entry89 = CatalogItems.addItemWithLabel(result, new CatalogItem("summer2025_shirt", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry88), R.string.xavatar_catalog_item_summer2025_swimsuit, draft);
        draft.locked = false;
        // This id has no _girl suffix but is registered as Girl. Gender is set only by the
        // argument passed here.
        CatalogEntry entry90 = CatalogItems.addItemWithLabel(result, new CatalogItem("summer2025_swimsuit", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry89), R.string.xavatar_catalog_item_summer2025_dress_1, draft);
        draft.locked = false;
        CatalogEntry entry91 = CatalogItems.addItemWithLabel(result, new CatalogItem("summer2025_dress_1", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry90), R.string.xavatar_catalog_item_summer2025_dress_2, draft);
        draft.locked = false;
        result.add(new CatalogItem("summer2025_dress_2", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry91));
        context.addCatalogEntry("winter2020_outfit_2", "top", Gender.Boy, R.string.xavatar_catalog_item_winter2020_outfit_2);
        context.addCatalogEntry("winter2020_outfit_2_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_winter2020_outfit_2_girl);
        context.addCatalogEntry("winter2020_sweat_2", "top", Gender.Boy, R.string.xavatar_catalog_item_winter2020_sweat_2);
        context.addCatalogEntry("winter2020_sweat_2_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_winter2020_sweat_2_girl);
        // A chain without a reset, continuing with the draft as left by the summer2025 chain.
        CatalogEntry entry93 = CatalogItems.createLabel(R.string.xavatar_catalog_item_winter2020_sweat_9, draft);
        draft.locked = false;
        CatalogEntry entry94 = CatalogItems.addItemWithLabel(result, new CatalogItem("winter2020_sweat_9", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry93), R.string.xavatar_catalog_item_winter2020_sweat_9_girl, draft);
        draft.locked = false;
        result.add(new CatalogItem("winter2020_sweat_9_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry94));
        context.addCatalogEntry("winter2020_outfit_3_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_winter2020_outfit_3_girl);
        context.addCatalogEntry("winter2020_outfit_4_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_winter2020_outfit_4_girl);
        CatalogEntry entry96 = CatalogItems.createLabel(R.string.xavatar_catalog_item_winter2020_outfit_5_girl, draft);
        draft.locked = false;
        // Legendary is passed for the label of winter2023_outfit_girl, the last item of this
        // chain.
        CatalogEntry entry97 = CanvasHelpers.createWrapper(result, new CatalogItem("winter2020_outfit_5_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry96), R.string.xavatar_catalog_item_winter2023_outfit_girl, draft, Rarity.Legendary);
        draft.locked = false;
        // enabled is forced to true just before the last item of the chain, and it stays true
        // until the reset below.
        draft.enabled = true;
        CatalogItem item = new CatalogItem("winter2023_outfit_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry97);
        result.add(item);
        // Label id 0, like the legacy shirt and outfit entries above, so these have no string
        // resource.
        context.addCatalogEntry("shirt_0", "top", Gender.Boy, 0);
        context.addCatalogEntry("outfit_girl_6", "top", Gender.Girl, 0);
        CatalogEntry entry98 = new CatalogEntry(R.string.xavatar_catalog_item_fall2023_kimono);
        // The reset clears the enabled=true set for winter2023_outfit_girl before the Legendary
        // kimono is built.
        draft.reset();
        draft.setRarity(Rarity.Legendary);
        draft.locked = false;
        CatalogItem item2 = new CatalogItem("fall2023_kimono", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry98);
        result.add(item2);
        context.addCatalogEntry("fall2025_outfit", "top", Gender.Boy, R.string.xavatar_catalog_item_fall2025_outfit);
        context.addCatalogEntry("fall2025_outfit_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_fall2025_outfit_girl);
        CatalogEntry entry99 = new CatalogEntry(R.string.xavatar_catalog_item_fall2025_sweat);
        // A reset starts the fall2025/spring2026 chain, with Rare as the base rarity.
        draft.reset();
        draft.setRarity(Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry100 = CanvasHelpers.createWrapper(result, new CatalogItem("fall2025_sweat", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry99), R.string.xavatar_catalog_item_fall2025_sweat_girl, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry101 = CanvasHelpers.createWrapper(result, new CatalogItem("fall2025_sweat_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry100), R.string.xavatar_catalog_item_spring2026_volleyball, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry102 = CanvasHelpers.createWrapper(result, new CatalogItem("spring2026_volleyball", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry101), R.string.xavatar_catalog_item_spring2026_volleyball_girl, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry103 = CanvasHelpers.createWrapper(result, new CatalogItem("spring2026_volleyball_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry102), R.string.xavatar_catalog_item_spring2026_rugby, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry104 = CanvasHelpers.createWrapper(result, new CatalogItem("spring2026_rugby", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry103), R.string.xavatar_catalog_item_spring2026_rugby_girl, draft, Rarity.Rare);
        draft.locked = false;
        result.add(new CatalogItem("spring2026_rugby_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry104));

        context.addCatalogEntry("spring2026_shirt1_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_spring2026_shirt1_girl);
        // The last chain. It is reset so that state from the rugby chain does not carry over.
        CatalogEntry entry106 = new CatalogEntry(R.string.xavatar_catalog_item_spring2026_shirt2_girl);
        draft.reset();
        draft.setRarity(Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry107 = CanvasHelpers.createWrapper(result, new CatalogItem("spring2026_shirt2_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry106), R.string.xavatar_catalog_item_spring2026_dress1_girl, draft, Rarity.Rare);
        draft.locked = false;
        // Legendary is passed here for the label of spring2026_dress2_girl. The following calls
        // pass Rare again.
        CatalogEntry entry108 = CanvasHelpers.createWrapper(result, new CatalogItem("spring2026_dress1_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry107), R.string.xavatar_catalog_item_spring2026_dress2_girl, draft, Rarity.Legendary);

        draft.locked = false;
        CatalogEntry entry109 = CanvasHelpers.createWrapper(result, new CatalogItem("spring2026_dress2_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry108), R.string.xavatar_catalog_item_spring2026_dress3_girl, draft, Rarity.Rare);

        draft.locked = false;
        CatalogEntry entry110 = CanvasHelpers.createWrapper(result, new CatalogItem("spring2026_dress3_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry109), R.string.xavatar_catalog_item_spring2026_dress4_girl, draft, Rarity.Rare);

        draft.locked = false;
        CatalogEntry entry111 = CanvasHelpers.createWrapper(result, new CatalogItem("spring2026_dress4_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry110), R.string.xavatar_catalog_item_spring2026_dress5_girl, draft, Rarity.Rare);

        draft.locked = false;
        CatalogEntry entry112 = CanvasHelpers.createWrapper(result, new CatalogItem("spring2026_dress5_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry111), R.string.xavatar_catalog_item_spring2026_shirt3, draft, Rarity.Rare);

        draft.locked = false;
        CatalogEntry entry113 = CanvasHelpers.createWrapper(result, new CatalogItem("spring2026_shirt3", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry112), R.string.xavatar_catalog_item_spring2026_shirt3_girl, draft, Rarity.Rare);

        draft.locked = false;
        // The last item ends the chain, and the method returns with the draft left in its final
        // state.
        result.add(new CatalogItem("spring2026_shirt3_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry113));
    }

    /**
     * Builds the 40x40 voice-chat vector once and keeps it in catalogProvider. Later calls return
     * the same instance.
     */
    public static final VectorAsset getVoiceChatIcon() {
        VectorAsset vectorAsset = AvatarCatalogItems.catalogProvider;
        // The cached asset is returned as is, so callers share one VectorAsset.
        if (vectorAsset != null) {
            return vectorAsset;
        }
        // The default and viewport sizes are both 40, so path coordinates map one to one onto the
        // icon's units.
        AudioBarsPainter builder = new AudioBarsPainter("VoiceChat", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, true, 96);
        SolidBrush fillColor = new SolidBrush(ColorFactory.fromLong(4278190080L));
        int color = ColorTokens.defaultValue;

        // The path starts at (19.322, 23.6806) and closes back onto that point. All coordinates
        // stay between 4 and 36, leaving a 4-unit margin inside the 40-unit viewport.
        ObjectHolder builder2 = CanvasHelpers.createOffsetPoint(19.322f, 23.6806f);
        builder2.addCurveTo(16.578f, 21.4243f, 14.7459f, 18.6401f, 13.7827f, 17.056f);
        // The smooth segment is relative, so it is measured from the end of the previous curve,
        // not from the origin.
        builder2.addRelSmoothTo(13.0642f, 15.7014f);
        builder2.addCurveTo(13.3154f, 15.4319f, 15.2312f, 13.3804f, 16.0614f, 12.2673f);
        // Control point 1 equals the end point of the previous curve, which makes the join a sharp
        // corner, not a tangent.
        builder2.addCurveTo(17.1047f, 10.8697f, 15.5921f, 9.6073f, 15.5921f, 9.6073f);
        builder2.addCurveTo(15.5921f, 9.6073f, 11.3357f, 5.3504f, 10.3657f, 4.506f);
        builder2.addCurveTo(9.3957f, 3.6604f, 8.2791f, 4.1301f, 8.2791f, 4.1301f);
        builder2.addCurveTo(6.2403f, 5.4474f, 4.1268f, 6.5926f, 4.0f, 12.1006f);
        builder2.addCurveTo(3.9953f, 17.2575f, 7.9099f, 22.5764f, 12.1432f, 26.6941f);
        builder2.addCurveTo(16.3833f, 31.3444f, 22.2049f, 36.0053f, 27.8331f, 36.0f);
        builder2.addCurveTo(33.3406f, 35.8744f, 34.4855f, 33.7611f, 35.8028f, 31.7224f);
        builder2.addCurveTo(35.8028f, 31.7224f, 36.2728f, 30.6067f, 35.4281f, 29.6358f);
        builder2.addCurveTo(34.5828f, 28.6652f, 30.3253f, 24.4079f, 30.3253f, 24.4079f);
        builder2.addCurveTo(30.3253f, 24.4079f, 29.0638f, 22.895f, 27.6659f, 23.9392f);
        builder2.addCurveTo(26.624f, 24.718f, 24.7531f, 26.4502f, 24.3024f, 26.8702f);
        builder2.addCurveTo(24.3033f, 26.8717f, 21.1737f, 25.2033f, 19.322f, 23.6806f);
        // Closing the path lets the fill cover the whole outline. Without the close, the final
        // straight edge back to the start would not be part of the outline.
        builder2.addPathClose();
        // The path is added with the solid fill, full fill alpha and no stroke brush, so only the
        // filled shape is drawn.
        AudioBarsPainter.addPath(builder, (ArrayList) builder2.nodes, 0, fillColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        VectorAsset vector = builder.build();
        // The cache is written only after build() succeeds. A failed build leaves it null and the
        // next call tries again.
        AvatarCatalogItems.catalogProvider = vector;
        return vector;
    }
}
