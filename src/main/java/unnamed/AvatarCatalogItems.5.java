package unnamed;

import com.garvivel.android.messenger.R;

public abstract class AvatarCatalogItems {

    public static final String CAT_BODY = "body";
    public static final String CAT_CLOTHES = "clothes";
    public static final String CAT_ACCESSORIES = "accessories";
    public static final String CAT_COSTUMES = "costumes";

    public static final String LOC_HAIR = "hair";
    public static final String LOC_EYES = "eyes";
    private static final String LOC_MOUTH = "mouth";
    public static final String LOC_EYEBROWS = "eyebrows";
    public static final String LOC_FRECKLES = "freckles";
    private static final String LOC_MAKEUP = "makeup";
    public static final String LOC_BEARD = "beard";
    public static final String LOC_EARS = "ears";
    public static final String LOC_BACK = "back";
    public static final String LOC_BACKDROP = "backdrop";

    public static final String LOC_COAT = "coat";
    public static final String LOC_TOP = "top";
    public static final String LOC_BOTTOM = "bottom";
    public static final String LOC_SHOES = "shoes";
    public static final String LOC_SOCKS = "socks";
    public static final String LOC_COSTUME = "costume";
    public static final String LOC_HAT = "hat";
    public static final String LOC_EARRINGS = "earrings";
    public static final String LOC_LEFT_RING = "left_ring";
    public static final String LOC_RIGHT_RING = "right_ring";
    public static final String LOC_LEFT_HAND = "left_hand";
    public static final String LOC_RIGHT_HAND = "right_hand";
    public static final String LOC_GLOVES = "gloves";
    public static final String LOC_BELT = "belt";
    public static final String LOC_SCARF = "scarf";
    public static final String LOC_NECKLACE = "necklace";
    public static final String LOC_GLASSES = "glasses";
    public static final String LOC_EQUIPMENT = "equipment";
    private static final String LOC_LEFT_WRIST = "left_wrist";
    private static final String LOC_RIGHT_WRIST = "right_wrist";
    public static final String LOC_BARRETTE = "barrette";

    public static final String PAL_DEFAULT = "default";
    public static final String PAL_SKIN = "skin";
    public static final String PAL_HAIR = "hair";

    /**
     * Builds the whole avatar catalog in one pass: palettes first, then groups, then locations,
     * then items, then build(). Any location whose palette cannot be found reports an error and
     * makes the method return null, so callers get no partial catalog.
     */
    public static Catalog buildCatalog() {
        CatalogContext catalog = new CatalogContext();
        ItemList entries = (ItemList) catalog.locations;

        // Each palette is filled in full and then stored under its name. Locations look palettes
        // up by name, so all three must be registered before the first location is built.
        ItemList defaultColors = new ItemList(12);
        ColorPalettes.addColor(0x2E006C, R.string.xavatar_catalog_color_default_1, defaultColors);
        ColorPalettes.addColor(0x05367A, R.string.xavatar_catalog_color_default_2, defaultColors);
        ColorPalettes.addColor(0x3EDDE2, R.string.xavatar_catalog_color_default_3, defaultColors);
        // Written without leading zeros, so the value is 0x008020 (red 0x00, green 0x80, blue
        // 0x20).
        ColorPalettes.addColor(0x8020, R.string.xavatar_catalog_color_default_4, defaultColors);
        ColorPalettes.addColor(0x9EFD38, R.string.xavatar_catalog_color_default_5, defaultColors);
        ColorPalettes.addColor(0xFEFE07, R.string.xavatar_catalog_color_default_6, defaultColors);
        ColorPalettes.addColor(0xF0C300, R.string.xavatar_catalog_color_default_7, defaultColors);
        ColorPalettes.addColor(0xFF7F00, R.string.xavatar_catalog_color_default_8, defaultColors);
        ColorPalettes.addColor(0x955628, R.string.xavatar_catalog_color_default_9, defaultColors);
        ColorPalettes.addColor(0xBB0B0B, R.string.xavatar_catalog_color_default_10, defaultColors);
        ColorPalettes.addColor(0x811453, R.string.xavatar_catalog_color_default_11, defaultColors);
        ColorPalettes.addColor(0xFD3F92, R.string.xavatar_catalog_color_default_12, defaultColors);
        ColorPalettes.addColor(0xFDBEE0, R.string.xavatar_catalog_color_default_13, defaultColors);
        ColorPalettes.addColor(0xFFFFFF, R.string.xavatar_catalog_color_default_14, defaultColors);
        ColorPalettes.addColor(0x9E9E9E, R.string.xavatar_catalog_color_default_15, defaultColors);
        ColorPalettes.addColor(0x000000, R.string.xavatar_catalog_color_default_16, defaultColors);
        // The palette map is shared with loc.palettes, read below as registry. Only PAL_DEFAULT,
        // PAL_SKIN and PAL_HAIR exist, so any other resolved key fails the build.
        Catalog2 palettes = (Catalog2) catalog.palettes;
        palettes.put(PAL_DEFAULT, defaultColors);

        ItemList skinColors = new ItemList(12);
        ColorPalettes.addColor(0xFFEDD8, R.string.xavatar_catalog_color_skin_1, skinColors);
        ColorPalettes.addColor(0xF3D5B5, R.string.xavatar_catalog_color_skin_2, skinColors);
        ColorPalettes.addColor(0xE7BC91, R.string.xavatar_catalog_color_skin_3, skinColors);
        ColorPalettes.addColor(0xD4A276, R.string.xavatar_catalog_color_skin_4, skinColors);
        ColorPalettes.addColor(0xBC8A5F, R.string.xavatar_catalog_color_skin_5, skinColors);
        ColorPalettes.addColor(0xA47148, R.string.xavatar_catalog_color_skin_6, skinColors);
        ColorPalettes.addColor(0x8B5E34, R.string.xavatar_catalog_color_skin_7, skinColors);
        ColorPalettes.addColor(0x7D4B25, R.string.xavatar_catalog_color_skin_8, skinColors);
        ColorPalettes.addColor(0x6F4518, R.string.xavatar_catalog_color_skin_9, skinColors);
        ColorPalettes.addColor(0x603808, R.string.xavatar_catalog_color_skin_10, skinColors);
        ColorPalettes.addColor(0x583101, R.string.xavatar_catalog_color_skin_11, skinColors);
        ColorPalettes.addColor(0x2E1B0E, R.string.xavatar_catalog_color_skin_12, skinColors);
        palettes.put(PAL_SKIN, skinColors);

        ItemList hairColors = new ItemList(12);
        ColorPalettes.addColor(0x0D0D0D, R.string.xavatar_catalog_color_hair_1, hairColors);
        ColorPalettes.addColor(0x3B2F2F, R.string.xavatar_catalog_color_hair_2, hairColors);
        ColorPalettes.addColor(0x6B4423, R.string.xavatar_catalog_color_hair_3, hairColors);
        ColorPalettes.addColor(0xA0522D, R.string.xavatar_catalog_color_hair_4, hairColors);
        ColorPalettes.addColor(0x8B4000, R.string.xavatar_catalog_color_hair_5, hairColors);
        ColorPalettes.addColor(0xE56E2A, R.string.xavatar_catalog_color_hair_6, hairColors);
        ColorPalettes.addColor(0xE6B57E, R.string.xavatar_catalog_color_hair_7, hairColors);
        ColorPalettes.addColor(0xFFD700, R.string.xavatar_catalog_color_hair_8, hairColors);
        ColorPalettes.addColor(0xD7BEA7, R.string.xavatar_catalog_color_hair_9, hairColors);
        ColorPalettes.addColor(0xFAF0BE, R.string.xavatar_catalog_color_hair_10, hairColors);
        ColorPalettes.addColor(0xC0C0C0, R.string.xavatar_catalog_color_hair_11, hairColors);
        ColorPalettes.addColor(0xF5F5F5, R.string.xavatar_catalog_color_hair_12, hairColors);
        palettes.put(PAL_HAIR, hairColors);

        // Groups are registered before locations that name them through CAT_* strings.
        catalog.addGroup(R.string.xavatar_catalog_group_body, CAT_BODY);
        catalog.addGroup(R.string.xavatar_catalog_group_clothes, CAT_CLOTHES);
        catalog.addGroup(R.string.xavatar_catalog_group_accessories, CAT_ACCESSORIES);
        catalog.addGroup(R.string.xavatar_catalog_group_costumes, CAT_COSTUMES);

        // loc is one mutable state object reused for every location. Each LabeledItem copies its
        // flags, labels and regions from loc when it is created, so the assignment order before
        // each constructor decides what that location gets.
        LocationState loc = (LocationState) catalog.locationState;
        Catalog2 registry = loc.palettes;

        CatalogEntry body = new CatalogEntry(R.string.xavatar_catalog_location_body);
        // Starts the first location from reset state. After this, fields such as required, base
        // and colorRegion keep their assigned values except where reset() or
        // addLocationAndStartNext changes them.
        loc.reset();
        loc.required = true;
        loc.base = true;
        loc.colorRegion = BodyRegion.Skin;
        loc.paletteName = PAL_SKIN;
        ItemList p;
        // Body and hair look up a fixed palette name with no fallback. A missing entry stops the
        // build.
        if (loc.noPalette) p = null;
        else {
            p = (ItemList) registry.get(PAL_SKIN);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + PAL_SKIN);
                return null;
            }
        }
        // Ids come from loc.nextId++ in call order, so inserting or reordering locations shifts
        // the id of every location after it. The literal true marks a body-category location;
        // clothing and later locations pass false.
        LabeledItem bodyItem = new LabeledItem(loc.nextId++, "body", CAT_BODY, body, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, true, loc.base);
        // Adds the finished location and returns the entry for the next one (hair).
        CatalogEntry n = CatalogBuilders.addLocationAndStartNext(entries, bodyItem, R.string.xavatar_catalog_location_hair, loc);
        loc.required = true;
        loc.colorRegion = BodyRegion.Hair;
        loc.paletteName = PAL_HAIR;
        if (loc.noPalette) p = null;
        else {
            p = (ItemList) registry.get(PAL_HAIR);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + PAL_HAIR);
                return null;
            }
        }
        LabeledItem hairItem = new LabeledItem(loc.nextId++, LOC_HAIR, CAT_BODY, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, true, loc.base);
        n = CatalogBuilders.addLocationAndStartNext(entries, hairItem, R.string.xavatar_catalog_location_eyes, loc);
        loc.required = true;
        // Eyes pass a null palette directly instead of using the lookup.
        loc.noPalette = true;
        LabeledItem eyesItem = new LabeledItem(loc.nextId++, LOC_EYES, CAT_BODY, n, loc.globalLabel, null, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, true, loc.base);
        n = CatalogBuilders.addLocationAndStartNext(entries, eyesItem, R.string.xavatar_catalog_location_eyebrows, loc);
        // Eyebrows name PAL_HAIR and also set the hair region. The name is tried first, so the
        // region only matters if the name is null.
        loc.paletteRegion = BodyRegion.Hair;
        loc.paletteName = PAL_HAIR;
        if (loc.noPalette) p = null;
        else {
            // explicit palette name, else the region's palette, else the default one
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.key : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        LabeledItem eyebrowsItem = new LabeledItem(loc.nextId++, LOC_EYEBROWS, CAT_BODY, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, true, loc.base);
        n = CatalogBuilders.addLocationAndStartNext(entries, eyebrowsItem, R.string.xavatar_catalog_location_mouth, loc);
        loc.required = true;
        loc.noPalette = true;
        // noPalette was just set to true, so this branch always yields a null palette for mouth.
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.key : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        LabeledItem mouthItem = new LabeledItem(loc.nextId++, LOC_MOUTH, CAT_BODY, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, true, loc.base);
        n = CatalogBuilders.addLocationAndStartNext(entries, mouthItem, R.string.xavatar_catalog_location_freckles, loc);
        loc.noPalette = true;
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.key : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        LabeledItem frecklesItem = new LabeledItem(loc.nextId++, LOC_FRECKLES, CAT_BODY, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, true, loc.base);
        n = CatalogBuilders.addLocationAndStartNext(entries, frecklesItem, R.string.xavatar_catalog_location_makeup, loc);
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.key : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        LabeledItem makeupItem = new LabeledItem(loc.nextId++, LOC_MAKEUP, CAT_BODY, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, true, loc.base);
        n = CatalogBuilders.addLocationAndStartNext(entries, makeupItem, R.string.xavatar_catalog_location_beard, loc);
        // The beard location uses the hair region. The palette actually chosen still depends on
        // paletteName, which is tried before the region.
        loc.paletteRegion = BodyRegion.Hair;
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.key : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        LabeledItem beardItem = new LabeledItem(loc.nextId++, LOC_BEARD, CAT_BODY, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, true, loc.base);
        n = CatalogBuilders.addLocationAndStartNext(entries, beardItem, R.string.xavatar_catalog_location_coat, loc);
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.key : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        // Clothing locations start here and pass false for the body flag. From coat onward they
        // also use CAT_CLOTHES instead of CAT_BODY.
        LabeledItem coatItem = new LabeledItem(loc.nextId++, LOC_COAT, CAT_CLOTHES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, false, loc.base);
        n = CatalogBuilders.addLocationAndStartNext(entries, coatItem, R.string.xavatar_catalog_location_top, loc);
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.key : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        LabeledItem topItem = new LabeledItem(loc.nextId++, LOC_TOP, CAT_CLOTHES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, false, loc.base);
        n = CatalogBuilders.addLocationAndStartNext(entries, topItem, R.string.xavatar_catalog_location_bottom, loc);
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.key : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        LabeledItem bottomItem = new LabeledItem(loc.nextId++, LOC_BOTTOM, CAT_CLOTHES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, false, loc.base);
        n = CatalogBuilders.addLocationAndStartNext(entries, bottomItem, R.string.xavatar_catalog_location_socks, loc);
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.key : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        LabeledItem socksItem = new LabeledItem(loc.nextId++, LOC_SOCKS, CAT_CLOTHES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, false, loc.base);
        n = CatalogBuilders.addLocationAndStartNext(entries, socksItem, R.string.xavatar_catalog_location_shoes, loc);
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.key : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        LabeledItem shoesItem = new LabeledItem(loc.nextId++, LOC_SHOES, CAT_CLOTHES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, false, loc.base);
        n = CatalogBuilders.addLocationAndStartNext(entries, shoesItem, R.string.xavatar_catalog_location_hat, loc);
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.key : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        LabeledItem hatItem = new LabeledItem(loc.nextId++, LOC_HAT, CAT_ACCESSORIES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, false, loc.base);
        n = CatalogBuilders.addLocationAndStartNext(entries, hatItem, R.string.xavatar_catalog_location_ears, loc);
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.key : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        // Ears are added directly instead of through addLocationAndStartNext, because the next
        // location starts from a new entry and a full reset().
        entries.add(new LabeledItem(loc.nextId++, LOC_EARS, CAT_ACCESSORIES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, false, loc.base));
        n = new CatalogEntry(R.string.xavatar_catalog_location_left_wrist);
        // reset() clears state left by the body and clothing locations before the paired wrist
        // locations are configured.
        loc.reset();
        loc.setGlobalLabel(R.string.xavatar_catalog_location_global_left_wrist);
        // Left and right wrist name each other as mirrors. A pair must always point both ways, as
        // the hand and ring pairs below do.
        loc.mirrorLocation = LOC_RIGHT_WRIST;
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.key : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        entries.add(new LabeledItem(loc.nextId++, LOC_LEFT_WRIST, CAT_ACCESSORIES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, false, loc.base));
        n = new CatalogEntry(R.string.xavatar_catalog_location_right_wrist);
        loc.reset();
        loc.setGlobalLabel(R.string.xavatar_catalog_location_global_right_wrist);
        loc.mirrorLocation = LOC_LEFT_WRIST;
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.key : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        // The two constants are different strings ("accessories" and "body"), so this always
        // passes false, the same as the literal false used for clothing.
        entries.add(new LabeledItem(loc.nextId++, LOC_RIGHT_WRIST, CAT_ACCESSORIES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, Objects3.areEqual(CAT_ACCESSORIES, CAT_BODY), loc.base));
        n = new CatalogEntry(R.string.xavatar_catalog_location_left_hand);
        loc.reset();
        loc.setGlobalLabel(R.string.xavatar_catalog_location_global_left_hand);
        loc.mirrorLocation = LOC_RIGHT_HAND;
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.key : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        entries.add(new LabeledItem(loc.nextId++, LOC_LEFT_HAND, CAT_ACCESSORIES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, Objects3.areEqual(CAT_ACCESSORIES, CAT_BODY), loc.base));
        n = new CatalogEntry(R.string.xavatar_catalog_location_right_hand);
        loc.reset();
        loc.setGlobalLabel(R.string.xavatar_catalog_location_global_right_hand);
        loc.mirrorLocation = LOC_LEFT_HAND;
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.key : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        // The right hand goes through addLocationAndStartNext, so earrings continue with the state
        // left after the hand setup. That state includes the mirror name LOC_LEFT_HAND, unless the
        // helper changes it.
        n = CatalogBuilders.addLocationAndStartNext(entries, new LabeledItem(loc.nextId++, LOC_RIGHT_HAND, CAT_ACCESSORIES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, Objects3.areEqual(CAT_ACCESSORIES, CAT_BODY), loc.base), R.string.xavatar_catalog_location_earrings, loc);
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.getKey() : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        n = CatalogBuilders.addLocationAndStartNext(entries, new LabeledItem(loc.nextId++, LOC_EARRINGS, CAT_ACCESSORIES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, Objects3.areEqual(CAT_ACCESSORIES, CAT_BODY), loc.base), R.string.xavatar_catalog_location_glasses, loc);
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.getKey() : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        n = CatalogBuilders.addLocationAndStartNext(entries, new LabeledItem(loc.nextId++, LOC_GLASSES, CAT_ACCESSORIES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, Objects3.areEqual(CAT_ACCESSORIES, CAT_BODY), loc.base), R.string.xavatar_catalog_location_back, loc);
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.getKey() : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        n = CatalogBuilders.addLocationAndStartNext(entries, new LabeledItem(loc.nextId++, LOC_BACK, CAT_ACCESSORIES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, Objects3.areEqual(CAT_ACCESSORIES, CAT_BODY), loc.base), R.string.xavatar_catalog_location_necklace, loc);
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.getKey() : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        n = CatalogBuilders.addLocationAndStartNext(entries, new LabeledItem(loc.nextId++, LOC_NECKLACE, CAT_ACCESSORIES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, Objects3.areEqual(CAT_ACCESSORIES, CAT_BODY), loc.base), R.string.xavatar_catalog_location_belt, loc);
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.getKey() : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        // Belt ends this chain. The rings that follow each start from reset() with their own
        // mirror partner.
        entries.add(new LabeledItem(loc.nextId++, LOC_BELT, CAT_ACCESSORIES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, Objects3.areEqual(CAT_ACCESSORIES, CAT_BODY), loc.base));
        n = new CatalogEntry(R.string.xavatar_catalog_location_right_ring);
        loc.reset();
        loc.setGlobalLabel(R.string.xavatar_catalog_location_global_right_ring);
        // Rings are paired like wrists and hands. Here the right ring is added before the left
        // ring.
        loc.setMirrorLocation(LOC_LEFT_RING);
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.getKey() : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        entries.add(new LabeledItem(loc.nextId++, LOC_RIGHT_RING, CAT_ACCESSORIES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, Objects3.areEqual(CAT_ACCESSORIES, CAT_BODY), loc.base));
        n = new CatalogEntry(R.string.xavatar_catalog_location_left_ring);
        loc.reset();
        loc.setGlobalLabel(R.string.xavatar_catalog_location_global_left_ring);
        loc.setMirrorLocation(LOC_RIGHT_RING);
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.getKey() : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        // The left ring's state, including its mirror name, feeds the chain that continues through
        // scarf, barrette, gloves, equipment and backdrop, unless addLocationAndStartNext changes
        // it.
        n = CatalogBuilders.addLocationAndStartNext(entries, new LabeledItem(loc.nextId++, LOC_LEFT_RING, CAT_ACCESSORIES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, Objects3.areEqual(CAT_ACCESSORIES, CAT_BODY), loc.base), R.string.xavatar_catalog_location_scarf, loc);
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.getKey() : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        n = CatalogBuilders.addLocationAndStartNext(entries, new LabeledItem(loc.nextId++, LOC_SCARF, CAT_ACCESSORIES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, Objects3.areEqual(CAT_ACCESSORIES, CAT_BODY), loc.base), R.string.xavatar_catalog_location_barrette, loc);
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.getKey() : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        n = CatalogBuilders.addLocationAndStartNext(entries, new LabeledItem(loc.nextId++, LOC_BARRETTE, CAT_ACCESSORIES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, Objects3.areEqual(CAT_ACCESSORIES, CAT_BODY), loc.base), R.string.xavatar_catalog_location_gloves, loc);
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.getKey() : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        n = CatalogBuilders.addLocationAndStartNext(entries, new LabeledItem(loc.nextId++, LOC_GLOVES, CAT_ACCESSORIES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, Objects3.areEqual(CAT_ACCESSORIES, CAT_BODY), loc.base), R.string.xavatar_catalog_location_equipment, loc);
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.getKey() : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        n = CatalogBuilders.addLocationAndStartNext(entries, new LabeledItem(loc.nextId++, LOC_EQUIPMENT, CAT_ACCESSORIES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, Objects3.areEqual(CAT_ACCESSORIES, CAT_BODY), loc.base), R.string.xavatar_catalog_location_backdrop, loc);
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.getKey() : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        n = CatalogBuilders.addLocationAndStartNext(entries, new LabeledItem(loc.nextId++, LOC_BACKDROP, CAT_ACCESSORIES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, Objects3.areEqual(CAT_ACCESSORIES, CAT_BODY), loc.base), R.string.xavatar_catalog_location_costume, loc);
        if (loc.noPalette) p = null;
        else {
            String k = loc.paletteName;
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.getKey() : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        // Costume is the last location and the only one in CAT_COSTUMES. The comparison against
        // CAT_BODY is false here too.
        entries.add(new LabeledItem(loc.nextId++, LOC_COSTUME, CAT_COSTUMES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, Objects3.areEqual(CAT_COSTUMES, CAT_BODY), loc.base));

        // From here on, items are attached to locations by their LOC_* name. A null gender is
        // passed for items that are not tied to one gender.
        Gender girl = Gender.Girl;
        Gender boy = Gender.Boy;

        //makeup
        catalog.addItem("headband_6", LOC_MAKEUP, girl, 0);
        catalog.addItem("winter2024_blush", LOC_MAKEUP, girl, R.string.xavatar_catalog_item_winter2024_blush);

        //freckles
        catalog.addItem("noel2023_freckles", LOC_FRECKLES, null, R.string.xavatar_catalog_item_noel2023_freckles);
        catalog.addItem("spring2024_mole1", LOC_FRECKLES, null, R.string.xavatar_catalog_item_spring2024_mole1);
        catalog.addItem("spring2024_mole2", LOC_FRECKLES, null, R.string.xavatar_catalog_item_spring2024_mole2);
        catalog.addItem("spring2024_mole3", LOC_FRECKLES, null, R.string.xavatar_catalog_item_spring2024_mole3);

        //scarf
        catalog.addItem("scarf_0", LOC_SCARF, boy, 0);
        catalog.addItem("scarf_girl_0", LOC_SCARF, girl, 0);
        catalog.addItem("hwn2022_scarf", LOC_SCARF, boy, R.string.xavatar_catalog_item_hwn2022_scarf);
        catalog.addItem("hwn2022_scarf_girl", LOC_SCARF, girl, R.string.xavatar_catalog_item_hwn2022_scarf_girl);

        // Some items are built by hand through the shared draft instead of addItem, so rarity and
        // exclusivity can be set.
        ItemList items = (ItemList) catalog.items;
        ItemDraft draft = (ItemDraft) catalog.itemDraft;
        CatalogEntry noel2021Appareil = CatalogBuilders.startItem(R.string.xavatar_catalog_item_noel2021_appareilphoto, draft);
        // Sets the draft rarity and keeps the same value for this item's constructor.
        Rarity rarity = draft.rarity = Rarity.Rare;
        draft.exclusive = false;
        items.add(new CatalogItem("noel2021_appareilphoto", null, rarity, false, draft.options, LOC_SCARF, noel2021Appareil));
        catalog.addItem("noel2021_scarf", LOC_SCARF, boy, R.string.xavatar_catalog_item_noel2021_scarf);
        catalog.addItem("noel2021_scarf_girl", LOC_SCARF, girl, R.string.xavatar_catalog_item_noel2021_scarf_girl);

        CatalogEntry spring21_1 = CatalogBuilders.startItem(R.string.xavatar_catalog_item_spring2021_scarf_1, draft);
        draft.exclusive = false;
        // Rarity is read back from the draft as startItem left it, rather than set here.
        CatalogItem spring21Item = new CatalogItem("spring2021_scarf_1", null, draft.rarity, false, draft.options, LOC_SCARF, spring21_1);
        // Adds the first spring scarf and starts the draft for the second one, which is restricted
        // to girls.
        CatalogEntry spring21_2 = CatalogBuilders.addItemAndStartNext(items, spring21Item, R.string.xavatar_catalog_item_spring2021_scarf_2_girl, draft);
        draft.exclusive = false;
        items.add(new CatalogItem("spring2021_scarf_2_girl", girl, draft.rarity, false, draft.options, LOC_SCARF, spring21_2));

        catalog.addItem("winter2020_scarf_1", LOC_SCARF, boy, R.string.xavatar_catalog_item_winter2020_scarf_1);
        catalog.addItem("winter2020_scarf_1_girl", LOC_SCARF, girl, R.string.xavatar_catalog_item_winter2020_scarf_1_girl);

        catalog.addItem("winter2023_neck", LOC_SCARF, boy, R.string.xavatar_catalog_item_winter2023_neck);
        catalog.addItem("winter2023_neck_girl", LOC_SCARF, girl, R.string.xavatar_catalog_item_winter2023_neck_girl);
        catalog.addItem("winter2023_scarf", LOC_SCARF, null, R.string.xavatar_catalog_item_winter2023_scarf);

        // The batches add the rest of the items in a fixed order. Items from earlier batches come
        // first wherever order is kept.
        registerFirstItemBatch(catalog);
        registerSecondItemBatch(catalog);
        registerThirdItemBatch(catalog);
        registerFourthItemBatch(catalog);
        registerFifthItemBatch(catalog);
        registerSixthItemBatch(catalog);
        registerSeventhItemBatch(catalog);
        registerEighthItemBatch(catalog);
        registerNinthItemBatch(catalog);
        registerTenthItemBatch(catalog);
        registerEleventhItemBatch(catalog);
        registerTwelfthItemBatch(catalog);
        registerThirteenthItemBatch(catalog);
        registerFourteenthItemBatch(catalog);
        registerFifteenthItemBatch(catalog);
        registerSixteenthItemBatch(catalog);
        registerSeventeenthItemBatch(catalog);
        registerEighteenthItemBatch(catalog);
        registerNineteenthItemBatch(catalog);
        registerTwentiethItemBatch(catalog);
        registerTwentyFirstItemBatch(catalog);
        registerTwentySecondItemBatch(catalog);
        registerTwentyThirdItemBatch(catalog);
        registerTwentyFourthItemBatch(catalog);
        registerTwentyFifthItemBatch(catalog);
        registerTwentySixthItemBatch(catalog);
        registerTwentySeventhItemBatch(catalog);
        registerTwentyEighthItemBatch(catalog);
        // Only reached if every palette lookup succeeded.
        return catalog.build();
    }

}
