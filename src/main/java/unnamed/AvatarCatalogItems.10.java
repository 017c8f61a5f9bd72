package unnamed;

import com.garvivel.android.messenger.R;

/**
 * Each static method appends the entries of one avatar slot to a CatalogBuilder; the order of
 * calls is the order the items are added, so moving a line moves that item in the catalog.
 */
public abstract class AvatarCatalogItems {

    public static void addEarrings(CatalogBuilder builder) {
        // A label resource of 0 is passed for basic items that carry no catalog label string;
        // items with a label pass an R.string id.
        builder.addItem("earrings_girl_0", "earrings", Gender.Girl, 0);
        builder.addItem("earrings_girl_1", "earrings", Gender.Girl, 0);
        builder.addItem("earrings_girl_3", "earrings", Gender.Girl, 0);
        builder.addItem("earrings_girl_4", "earrings", Gender.Girl, 0);
        builder.addItem("summer2022_earrings", "earrings", Gender.Girl, R.string.xavatar_catalog_item_summer2022_earrings);

        // The builder's items and defaults fields are cast to ItemStore and ItemDefaults; every
        // method that reaches into them relies on the builder holding those types.
        ItemStore items = (ItemStore) builder.items;
        ItemDefaults defaults = (ItemDefaults) builder.defaults;
        LocalizedText winterEarringsLabel = ItemLabels.create(R.string.xavatar_catalog_item_winter2023_earrings, defaults);
        // The assignment writes Rarity.Rare into the shared defaults and keeps it in a local;
        // later items that read defaults.rarity instead of passing a rarity inherit whatever value
        // was last written here.
        Rarity rare = defaults.rarity = Rarity.Rare;
        defaults.locked = false;
        items.add(new CatalogItem("winter2023_earrings", Gender.Girl, rare, false, defaults.isNew, "earrings", winterEarringsLabel));
    }

    public static void addHeadphones(CatalogBuilder builder) {

        // A null gender in addItem or CatalogItem is used for items that are not limited to Girl
        // or Boy; items for one gender only pass Gender.Girl or Gender.Boy.
        builder.addItem("headphone_0", "ears", null, 0);

        ItemStore items = (ItemStore) builder.items;
        ItemDefaults defaults = (ItemDefaults) builder.defaults;

        // ItemLabels.addAndCreate stores the given item and builds the label of the next one
        LocalizedText ecouteursLabel = ItemLabels.create(R.string.xavatar_catalog_item_noel2021_ecouteurs, defaults);
        Rarity rare = defaults.rarity = Rarity.Rare;
        defaults.locked = false;
        items.add(new CatalogItem("noel2021_ecouteurs", Gender.Boy, rare, false, defaults.isNew, "ears", ecouteursLabel));

        LocalizedText ecouteursGirlLabel = ItemLabels.create(R.string.xavatar_catalog_item_noel2021_ecouteurs_girl, defaults);
        defaults.rarity = rare;
        defaults.locked = false;
        // The returned label is for noel2021_headphones, the item built in the next step; the item
        // stored by this call uses ecouteursGirlLabel, created just above.
        LocalizedText headphonesLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2021_ecouteurs_girl", Gender.Girl, rare, false, defaults.isNew, "ears", ecouteursGirlLabel),
                R.string.xavatar_catalog_item_noel2021_headphones, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        // The label built here belongs to noel2022_earbuds, not to noel2021_headphones; each
        // addAndCreate call stores the item passed in and returns the label of the item built on
        // the following step, so one link cannot be moved without moving its neighbours.
        LocalizedText earbudsLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2021_headphones", null, rare, false, defaults.isNew, "ears", headphonesLabel),
                R.string.xavatar_catalog_item_noel2022_earbuds, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText springHeadphonesLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2022_earbuds", null, rare, false, defaults.isNew, "ears", earbudsLabel),
                R.string.xavatar_catalog_item_spring2025_headphones, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        items.add(new CatalogItem("spring2025_headphones", null, rare, false, defaults.isNew, "ears", springHeadphonesLabel));

        builder.addItem("winter2020_headband_1", "ears", Gender.Boy, R.string.xavatar_catalog_item_winter2020_headband_1);
        builder.addItem("winter2020_headband_1_girl", "ears", Gender.Girl, R.string.xavatar_catalog_item_winter2020_headband_1_girl);
        builder.addItem("winter2023_headband", "ears", null, R.string.xavatar_catalog_item_winter2023_headband);

        LocalizedText fallHeadphonesLabel = ItemLabels.create(R.string.xavatar_catalog_item_fall2025_headphones, defaults);
        defaults.rarity = rare;
        defaults.locked = false;
        items.add(new CatalogItem("fall2025_headphones", null, rare, false, defaults.isNew, "ears", fallHeadphonesLabel));
    }

    public static void addEmotions(CatalogBuilder builder) {
        // Emotions go through addEmotion, which takes the label id first and the key second, the
        // reverse of the key-first order used by addItem.
        builder.addEmotion(R.string.xavatar_catalog_emotion_emotion_love, "emotion_love");
        builder.addEmotion(R.string.xavatar_catalog_emotion_emotion_angry, "emotion_angry");
        builder.addEmotion(R.string.xavatar_catalog_emotion_emotion_blush, "emotion_blush");
        builder.addEmotion(R.string.xavatar_catalog_emotion_emotion_think, "emotion_think");
        builder.addEmotion(R.string.xavatar_catalog_emotion_emotion_laugh, "emotion_laugh");
        builder.addEmotion(R.string.xavatar_catalog_emotion_emotion_cry, "emotion_cry");
    }

    public static void addEquipment(CatalogBuilder builder) {
        ItemStore items = (ItemStore) builder.items;
        ItemDefaults defaults = (ItemDefaults) builder.defaults;

        // ItemLabels.addAndCreate stores the given item and builds the label of the next one
        LocalizedText huskyLabel = ItemLabels.create(R.string.xavatar_catalog_item_noel2025_husky, defaults);
        defaults.locked = false;
        // isNew is set to true on the shared defaults and is not reset in this method, so every
        // later item here that passes defaults.isNew is built with true, including the rare and
        // legendary entries further down.
        defaults.isNew = true;
        LocalizedText shibaLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2025_husky", null, defaults.rarity, false, true, "equipment", huskyLabel),
                R.string.xavatar_catalog_item_noel2025_shiba, defaults);

        defaults.locked = false;
        defaults.isNew = true;
        LocalizedText chameleonLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2025_shiba", null, defaults.rarity, false, true, "equipment", shibaLabel),
                R.string.xavatar_catalog_item_noel2025_chameleon, defaults);

        defaults.locked = false;
        defaults.isNew = true;
        LocalizedText reindeerLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2025_chameleon", null, defaults.rarity, false, true, "equipment", chameleonLabel),
                R.string.xavatar_catalog_item_noel2025_reindeer, defaults);

        defaults.locked = false;
        defaults.isNew = true;
        items.add(new CatalogItem("noel2025_reindeer", null, defaults.rarity, false, true, "equipment", reindeerLabel));

        LocalizedText marshmallowGirlLabel = ItemLabels.create(R.string.xavatar_catalog_item_noel2024_marshmallow_girl, defaults);
        // From here rare is the value reused by the Christmas, spring and sports items; changing
        // this line changes every later item that passes rare or reads defaults.rarity without
        // resetting it.
        Rarity rare = defaults.rarity = Rarity.Rare;
        defaults.locked = false;
        Gender girl = Gender.Girl;
        items.add(new CatalogItem("noel2024_marshmallow_girl", girl, rare, false, defaults.isNew, "equipment", marshmallowGirlLabel));

        LocalizedText marshmallowLabel = ItemLabels.create(R.string.xavatar_catalog_item_noel2024_marshmallow, defaults);
        defaults.rarity = rare;
        defaults.locked = false;
        Gender boy = Gender.Boy;
        LocalizedText chessboardLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2024_marshmallow", boy, rare, false, defaults.isNew, "equipment", marshmallowLabel),
                R.string.xavatar_catalog_item_noel2024_chessboard, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText dogLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2024_chessboard", null, rare, false, defaults.isNew, "equipment", chessboardLabel),
                R.string.xavatar_catalog_item_noel2023_dog, defaults);

        // Legendary is kept in a local and written to the defaults before each legendary item,
        // then rare is written back before the phone item; an item that reads defaults.rarity
        // inherits whichever of the two was written last.
        Rarity legendary = Rarity.Legendary;
        defaults.rarity = legendary;
        defaults.locked = false;
        LocalizedText catLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2023_dog", null, legendary, false, defaults.isNew, "equipment", dogLabel),
                R.string.xavatar_catalog_item_noel2023_cat, defaults);

        defaults.rarity = legendary;
        defaults.locked = false;
        LocalizedText turtleLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2023_cat", null, legendary, false, defaults.isNew, "equipment", catLabel),
                R.string.xavatar_catalog_item_noel2024_turtle, defaults);

        defaults.rarity = legendary;
        defaults.locked = false;
        LocalizedText phoneLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2024_turtle", null, legendary, false, defaults.isNew, "equipment", turtleLabel),
                R.string.xavatar_catalog_item_noel2024_phone, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText racletteLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2024_phone", null, rare, false, defaults.isNew, "equipment", phoneLabel),
                R.string.xavatar_catalog_item_noel2023_raclette, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText turntableLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2023_raclette", null, rare, false, defaults.isNew, "equipment", racletteLabel),
                R.string.xavatar_catalog_item_noel2023_turntable, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText plantLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2023_turntable", null, rare, false, defaults.isNew, "equipment", turntableLabel),
                R.string.xavatar_catalog_item_noel2023_plant, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText sledLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2023_plant", null, rare, false, defaults.isNew, "equipment", plantLabel),
                R.string.xavatar_catalog_item_noel2023_sled, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText drumsLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2023_sled", null, rare, false, defaults.isNew, "equipment", sledLabel),
                R.string.xavatar_catalog_item_noel2023_drums, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        items.add(new CatalogItem("noel2023_drums", null, rare, false, defaults.isNew, "equipment", drumsLabel));

        builder.addItem("equipment_1", "equipment", null, 0);

        LocalizedText tigerLabel = ItemLabels.create(R.string.xavatar_catalog_item_fall2024_tiger, defaults);
        defaults.rarity = legendary;
        defaults.locked = false;
        // isNew is already true from the start of the method, so this write changes nothing unless
        // an unseen call in between reset it; the tiger item passes true directly anyway.
        defaults.isNew = true;
        LocalizedText mathsLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("fall2024_tiger", null, legendary, false, true, "equipment", tigerLabel),
                R.string.xavatar_catalog_item_fall2024_maths, defaults);

        defaults.rarity = legendary;
        defaults.locked = false;
        // Items with a boy and a girl form, such as maths, bbq_apron, crochet, fishing_kit and
        // sports_kit, are added as separate entries with the same rarity; the girl entry always
        // comes straight after the boy entry.
        LocalizedText mathsGirlLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("fall2024_maths", boy, legendary, false, defaults.isNew, "equipment", mathsLabel),
                R.string.xavatar_catalog_item_fall2024_maths_girl, defaults);

        defaults.rarity = legendary;
        defaults.locked = false;
        items.add(new CatalogItem("fall2024_maths_girl", girl, legendary, false, defaults.isNew, "equipment", mathsGirlLabel));

        builder.addItem("hwn2023_basket", "equipment", null, R.string.xavatar_catalog_item_hwn2023_basket);

        LocalizedText bbqApronLabel = ItemLabels.create(R.string.xavatar_catalog_item_mar2025_bbq_apron, defaults);
        // No rarity is written before the apron items, so they take defaults.rarity as left by the
        // fall2024 block, which is legendary at this point.
        defaults.locked = false;
        LocalizedText bbqApronGirlLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("mar2025_bbq_apron", boy, defaults.rarity, false, defaults.isNew, "equipment", bbqApronLabel),
                R.string.xavatar_catalog_item_mar2025_bbq_apron_girl, defaults);

        defaults.locked = false;
        LocalizedText piggyBankLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("mar2025_bbq_apron_girl", girl, defaults.rarity, false, defaults.isNew, "equipment", bbqApronGirlLabel),
                R.string.xavatar_catalog_item_mar2025_piggy_bank, defaults);

        // Rare is written back here, so the piggy bank and the crochet items after it, which read
        // defaults.rarity, are rare rather than legendary.
        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText crochetLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("mar2025_piggy_bank", null, rare, false, defaults.isNew, "equipment", piggyBankLabel),
                R.string.xavatar_catalog_item_mar2025_crochet, defaults);

        defaults.locked = false;
        LocalizedText crochetGirlLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("mar2025_crochet", boy, defaults.rarity, false, defaults.isNew, "equipment", crochetLabel),
                R.string.xavatar_catalog_item_mar2025_crochet_girl, defaults);

        defaults.locked = false;
        LocalizedText ballonfootLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("mar2025_crochet_girl", girl, defaults.rarity, false, defaults.isNew, "equipment", crochetGirlLabel),
                R.string.xavatar_catalog_item_noel2021_ballonfoot, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText veloLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2021_ballonfoot", null, rare, false, defaults.isNew, "equipment", ballonfootLabel),
                R.string.xavatar_catalog_item_noel2021_velo, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText trottinetteLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2021_velo", null, rare, false, defaults.isNew, "equipment", veloLabel),
                R.string.xavatar_catalog_item_noel2021_trottinette, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText speakerLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2021_trottinette", null, rare, false, defaults.isNew, "equipment", trottinetteLabel),
                R.string.xavatar_catalog_item_noel2022_speaker, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText hoverboardLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2022_speaker", null, rare, false, defaults.isNew, "equipment", speakerLabel),
                R.string.xavatar_catalog_item_noel2022_hoverboard, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText rccarLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2022_hoverboard", null, rare, false, defaults.isNew, "equipment", hoverboardLabel),
                R.string.xavatar_catalog_item_noel2022_rccar, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText pandaLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2022_rccar", null, rare, false, defaults.isNew, "equipment", rccarLabel),
                R.string.xavatar_catalog_item_noel2022_panda, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText pianoLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2022_panda", null, rare, false, defaults.isNew, "equipment", pandaLabel),
                R.string.xavatar_catalog_item_noel2022_piano, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText segwayLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2022_piano", null, rare, false, defaults.isNew, "equipment", pianoLabel),
                R.string.xavatar_catalog_item_noel2024_segway, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText globeLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2024_segway", null, rare, false, defaults.isNew, "equipment", segwayLabel),
                R.string.xavatar_catalog_item_noel2024_globe, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText telescopeLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2024_globe", null, rare, false, defaults.isNew, "equipment", globeLabel),
                R.string.xavatar_catalog_item_noel2023_telescope, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText fishingKitLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2023_telescope", null, rare, false, defaults.isNew, "equipment", telescopeLabel),
                R.string.xavatar_catalog_item_spring2023_fishing_kit, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText fishingKitGirlLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("spring2023_fishing_kit", boy, rare, false, defaults.isNew, "equipment", fishingKitLabel),
                R.string.xavatar_catalog_item_spring2023_fishing_kit_girl, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText sportsKitLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("spring2023_fishing_kit_girl", girl, rare, false, defaults.isNew, "equipment", fishingKitGirlLabel),
                R.string.xavatar_catalog_item_spring2023_sports_kit, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText sportsKitGirlLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("spring2023_sports_kit", boy, rare, false, defaults.isNew, "equipment", sportsKitLabel),
                R.string.xavatar_catalog_item_spring2023_sports_kit_girl, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        items.add(new CatalogItem("spring2023_sports_kit_girl", girl, rare, false, defaults.isNew, "equipment", sportsKitGirlLabel));

        builder.addItem("spring2023_picnic_basket", "equipment", null, R.string.xavatar_catalog_item_spring2023_picnic_basket);

        builder.addItem("spring2024_bunny", "equipment", null, R.string.xavatar_catalog_item_spring2024_bunny);
        builder.addItem("spring2024_lemontree", "equipment", null, R.string.xavatar_catalog_item_spring2024_lemontree);
        builder.addItem("spring2024_cactus", "equipment", null, R.string.xavatar_catalog_item_spring2024_cactus);

        LocalizedText parrotLabel = ItemLabels.create(R.string.xavatar_catalog_item_spring2024_parrot, defaults);
        // parrot and mic also read defaults.rarity, which is rare at this point because the sports
        // kit block wrote it last.
        defaults.locked = false;
        items.add(new CatalogItem("spring2024_parrot", null, defaults.rarity, false, defaults.isNew, "equipment", parrotLabel));

        builder.addItem("spring2024_hamster", "equipment", null, R.string.xavatar_catalog_item_spring2024_hamster);
        builder.addItem("spring2024_flowers", "equipment", null, R.string.xavatar_catalog_item_spring2024_flowers);
        builder.addItem("summer2022_ball", "equipment", null, R.string.xavatar_catalog_item_summer2022_ball);
        builder.addItem("summer2022_ball_2", "equipment", null, R.string.xavatar_catalog_item_summer2022_ball_2);

        LocalizedText micLabel = ItemLabels.create(R.string.xavatar_catalog_item_summer2023_mic, defaults);
        defaults.locked = false;
        items.add(new CatalogItem("summer2023_mic", null, defaults.rarity, false, defaults.isNew, "equipment", micLabel));

        builder.addItem("summer2023_deckchair", "equipment", null, R.string.xavatar_catalog_item_summer2023_deckchair);
        builder.addItem("winter2024_snowman", "equipment", null, R.string.xavatar_catalog_item_winter2024_snowman);

        LocalizedText dragonLabel = ItemLabels.create(R.string.xavatar_catalog_item_fall2025_dragon, defaults);
        defaults.rarity = legendary;
        defaults.locked = false;
        LocalizedText robotLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("fall2025_dragon", null, legendary, false, defaults.isNew, "equipment", dragonLabel),
                R.string.xavatar_catalog_item_fall2025_robot, defaults);

        defaults.rarity = legendary;
        defaults.locked = false;
        LocalizedText teckelLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("fall2025_robot", null, legendary, false, defaults.isNew, "equipment", robotLabel),
                R.string.xavatar_catalog_item_summer2026_teckel, defaults);

        defaults.rarity = legendary;
        defaults.locked = false;
        LocalizedText bulldogLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("summer2026_teckel", null, legendary, false, defaults.isNew, "equipment", teckelLabel),
                R.string.xavatar_catalog_item_spring2026_bulldog, defaults);

        defaults.rarity = legendary;
        defaults.locked = false;
        LocalizedText ostrichLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("spring2026_bulldog", null, legendary, false, defaults.isNew, "equipment", bulldogLabel),
                R.string.xavatar_catalog_item_summer2026_ostrich, defaults);

        defaults.rarity = legendary;
        defaults.locked = false;
        items.add(new CatalogItem("summer2026_ostrich", null, legendary, false, defaults.isNew, "equipment", ostrichLabel));
    }

    public static void addEyebrows(CatalogBuilder builder) {
        builder.addItem("eyebrows_0", "eyebrows", null, 0);
        builder.addItem("eyebrows_1", "eyebrows", null, 0);
        builder.addItem("eyebrows_2", "eyebrows", null, 0);
        builder.addItem("summer2026_eyebrows_1", "eyebrows", null, 0);
        builder.addItem("summer2026_eyebrows_2", "eyebrows", null, 0);
    }

    public static void addEyes(CatalogBuilder builder) {
        // eyes_1 is added before eyes_0; since entries are added in call order, this line keeps
        // eyes_1 first among the boy eyes.
        builder.addItem("eyes_1", "eyes", Gender.Boy, 0);
        builder.addItem("eyes_0", "eyes", Gender.Boy, 0);
        builder.addItem("eyes_2", "eyes", Gender.Boy, 0);
        builder.addItem("eyes_3", "eyes", Gender.Boy, 0);
        builder.addItem("eyes_4", "eyes", Gender.Boy, 0);
        builder.addItem("eyes_5", "eyes", Gender.Boy, 0);
        builder.addItem("eyes_girl_0", "eyes", Gender.Girl, 0);
        builder.addItem("eyes_girl_1", "eyes", Gender.Girl, 0);
        builder.addItem("eyes_girl_2", "eyes", Gender.Girl, 0);
        builder.addItem("eyes_girl_3", "eyes", Gender.Girl, 0);
        builder.addItem("eyes_girl_4", "eyes", Gender.Girl, 0);
        builder.addItem("eyes_girl_5", "eyes", Gender.Girl, 0);
        // The liner variants are separate Girl entries that repeat the numbering of the plain girl
        // eyes, 0 to 5, rather than flags on those items.
        builder.addItem("winter2024_eyes_girl_0_liner", "eyes", Gender.Girl, 0);
        builder.addItem("winter2024_eyes_girl_1_liner", "eyes", Gender.Girl, 0);
        builder.addItem("winter2024_eyes_girl_2_liner", "eyes", Gender.Girl,  0);
        builder.addItem("winter2024_eyes_girl_3_liner", "eyes", Gender.Girl, 0);
        builder.addItem("winter2024_eyes_girl_4_liner", "eyes", Gender.Girl, 0);
        builder.addItem("winter2024_eyes_girl_5_liner", "eyes", Gender.Girl, 0);
        builder.addItem("summer2026_eyes_1", "eyes", Gender.Boy, 0);
        builder.addItem("summer2026_eyes_1_girl", "eyes", Gender.Girl, 0);
        builder.addItem("summer2026_eyes_2", "eyes", Gender.Boy, 0);
        builder.addItem("summer2026_eyes_2_girl", "eyes", Gender.Girl, 0);
        builder.addItem("summer2026_eyes_1_girl_liner", "eyes", Gender.Girl, 0);
        builder.addItem("summer2026_eyes_2_girl_liner", "eyes", Gender.Girl, 0);
    }

}
