package unnamed;

import com.garvivel.android.messenger.R;

public abstract class AvatarCatalogItems {
	public static VectorAsset __vector;
	public static final BoundedCache _cache = new BoundedCache(8);

	public static void registerNecklaces(CatalogContext catalog) {
		Gender girl = Gender.Girl;
		catalog.addSimple("necklace_girl_0", "necklace", girl, 0);
		catalog.addSimple("necklace_girl_1", "necklace", girl, 0);
		catalog.addSimple("necklace_girl_2", "necklace", girl, 0);
		catalog.addSimple("necklace_girl_3", "necklace", girl, 0);
		catalog.addSimple("necklace_girl_4", "necklace", girl, 0);
		catalog.addSimple("necklace_girl_5", "necklace", girl, 0);
		ItemList items = (ItemList) catalog.items;
		ItemDraft draft = (ItemDraft) catalog.draft;
		// The entry made from this label is passed into the next CatalogItem. Each placeAfter call
		// receives the following item's label and returns the entry for that item, so the calls
		// form a chain and their order must match the item order.
		CatalogEntry entry = AnchorTypes.labelFor(R.string.xavatar_catalog_item_hwn2023_sunpin, draft);
		// hidden and visible are set on the shared draft before each item is built, because the
		// draft carries its values over from one item to the next.
		draft.hidden = false;
		draft.visible = true;
		Rarity rarity = draft.rarity;
		Gender boy = Gender.Boy;
		entry = AnchorTypes.placeAfter(items, new CatalogItem("hwn2023_sunpin", boy, rarity, false, true, "necklace", entry), R.string.xavatar_catalog_item_hwn2023_sunpin_girl, draft);
		draft.hidden = false;
		draft.visible = true;
		rarity = draft.rarity;
		entry = AnchorTypes.placeAfter(items, new CatalogItem("hwn2023_sunpin_girl", girl, rarity, false, true, "necklace", entry), R.string.xavatar_catalog_item_mar2025_necklace, draft);
		draft.hidden = false;
		rarity = draft.rarity;
		// From here on, visible is read back from the draft rather than passed as true, so it
		// keeps whatever the draft last held.
		boolean visible = draft.visible;
		entry = AnchorTypes.placeAfter(items, new CatalogItem("mar2025_necklace", boy, rarity, false, visible, "necklace", entry), R.string.xavatar_catalog_item_mar2025_necklace_girl, draft);
		draft.hidden = false;
		rarity = draft.rarity;
		visible = draft.visible;
		entry = AnchorTypes.placeAfter(items, new CatalogItem("mar2025_necklace_girl", girl, rarity, false, visible, "necklace", entry), R.string.xavatar_catalog_item_noel2021_necklace, draft);
		draft.hidden = false;
		rarity = draft.rarity;
		visible = draft.visible;
		entry = AnchorTypes.placeAfter(items, new CatalogItem("noel2021_necklace", boy, rarity, false, visible, "necklace", entry), R.string.xavatar_catalog_item_noel2021_necklace_girl, draft);
		draft.hidden = false;
		rarity = draft.rarity;
		visible = draft.visible;
		entry = AnchorTypes.placeAfter(items, new CatalogItem("noel2021_necklace_girl", girl, rarity, false, visible, "necklace", entry), R.string.xavatar_catalog_item_noel2022_phone, draft);
		// Rare stays on the draft for every item after this point, including the two addSimple
		// entries at the end.
		Rarity rare = Rarity.Rare;
		draft.rarity = rare;
		draft.hidden = false;
		visible = draft.visible;
		// A null gender is passed, unlike the boy or girl values used for the other items.
		entry = AnchorTypes.placeAfter(items, new CatalogItem("noel2022_phone", null, rare, false, visible, "necklace", entry), R.string.xavatar_catalog_item_noel2024_lei_girl, draft);
		draft.rarity = rare;
		draft.hidden = false;
		visible = draft.visible;
		entry = AnchorTypes.placeAfter(items, new CatalogItem("noel2024_lei_girl", girl, rare, false, visible, "necklace", entry), R.string.xavatar_catalog_item_noel2024_lei, draft);
		draft.rarity = rare;
		draft.hidden = false;
		visible = draft.visible;
		// The last chained item has no following label, so it is added directly with the entry
		// left by the previous call.
		items.add(new CatalogItem("noel2024_lei", boy, rare, false, visible, "necklace", entry));
		catalog.addSimple("summer2022_necklace", "necklace", boy, R.string.xavatar_catalog_item_summer2022_necklace);
		catalog.addSimple("summer2022_necklace_girl", "necklace", girl, R.string.xavatar_catalog_item_summer2022_necklace_girl);
	}
}
