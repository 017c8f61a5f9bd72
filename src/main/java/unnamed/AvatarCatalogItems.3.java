package unnamed;

import com.garvivel.android.messenger.R;

/**
 * Static registration of avatar catalog items by body slot. Every method writes into the list and
 * draft held by the given context, so calling order decides item order in that list.
 */
public abstract class AvatarCatalogItems {
	// Wrist
	public static void addWatchItems (CatalogContext ctx) {
		// Plain entries pass 0 as the string resource, unlike the seasonal items further down,
		// which pass a real resource.
		ctx.addEntry("watch_0", "right_wrist", Gender.Boy, 0);
		ctx.addEntry("watch_1", "right_wrist", Gender.Boy, 0);
		ctx.addEntry("watch_2", "right_wrist", Gender.Boy, 0);
		ctx.addEntry("watch_girl_0", "right_wrist", Gender.Girl, 0);
		ctx.addEntry("watch_girl_1", "right_wrist", Gender.Girl, 0);
		ctx.addEntry("watch_girl_2", "right_wrist", Gender.Girl, 0);
		// Both casts fail with ClassCastException if the context holds other types. Every add
		// method here depends on them.
		var list = (CatalogItemList) ctx.items;
		var draft = (CatalogDraft) ctx.draft;
		int nb;
		
		nb = R.string.xavatar_catalog_item_feb2025_watch;
		CatalogEntry previous = CatalogBuilder.createEntry (nb, draft);
		draft.exclusive = false;
		// addChained adds the item, then starts the next entry from the given string resource and
		// returns it. Each item is therefore built with the entry prepared one step earlier, and
		// the chain must end with a plain list.add.
		previous = CatalogBuilder.addChained (list, new CatalogItem("feb2025_watch", Gender.Boy, draft.rarity, false, draft.premium, "right_wrist", previous), R.string.xavatar_catalog_item_feb2025_watch_girl, draft);
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("feb2025_watch_girl", Gender.Girl, draft.rarity, false, draft.premium, "right_wrist", previous), R.string.xavatar_catalog_item_noel2021_watch, draft);
		// Rarity is set on the shared draft and never reset inside this method. Items after this
		// point keep Rare unless something else changes it, so reordering lines can change an
		// item's rarity.
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("noel2021_watch", Gender.Boy, draft.rarity, false, draft.premium, "right_wrist", previous), R.string.xavatar_catalog_item_noel2021_watch_girl, draft);
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("noel2021_watch_girl", Gender.Girl, draft.rarity, false, draft.premium, "right_wrist", previous), R.string.xavatar_catalog_item_noel2022_watch, draft);
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("noel2022_watch", Gender.Boy, draft.rarity, false, draft.premium, "right_wrist", previous), R.string.xavatar_catalog_item_noel2022_watch_girl, draft);
		draft.exclusive = false;
		// Last item of the chain. It uses list.add so no further entry is created after it.
		list.add(new CatalogItem("noel2022_watch_girl", Gender.Girl, draft.rarity, false, draft.premium, "right_wrist", previous));
	}
	
	// feet
	public static void addShoeItems (CatalogContext ctx) {
		ctx.addEntry("shoes_4", "shoes", Gender.Boy, 0);
		var list = (CatalogItemList) ctx.items;
		var draft = (CatalogDraft) ctx.draft;
		int nb;
		
		nb = R.string.xavatar_catalog_item_noel2025_skates;
		CatalogEntry previous = CatalogBuilder.createEntry(nb, draft);
		draft.exclusive = false;
		// Premium set here stays true on the shared draft for every item that reads draft.premium
		// later in this method, which includes all the chained seasonal shoes below.
		draft.premium = true;
		// The boy skates end with list.add instead of addChained. The girl variant therefore needs
		// its own createEntry and does not continue the same chain.
		list.add(new CatalogItem("noel2025_skates", Gender.Boy, draft.rarity, false, true, "shoes", previous));
		previous = CatalogBuilder.createEntry(R.string.xavatar_catalog_item_noel2025_skates_girl, draft);
		draft.exclusive = false;
		draft.premium = true;
		// premium is passed as the literal true for both skates, so these two are premium whatever
		// the draft holds.
		previous = CatalogBuilder.addChained(list, new CatalogItem("noel2025_skates_girl", Gender.Girl, draft.rarity, false, true, "shoes", previous), R.string.xavatar_catalog_item_noel2023_shoes_girl, draft);
		// Rarity becomes Rare from here on for the rest of this method. The repeated assignments
		// below do not change the value.
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("noel2023_shoes_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_noel2023_shoes, draft);
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("noel2023_shoes", Gender.Boy, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_noel2022_shoes_2_girl, draft);
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("noel2022_shoes_2_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_noel2022_shoes_2, draft);
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		list.add(new CatalogItem("noel2022_shoes_2", Gender.Boy, draft.rarity, false, draft.premium, "shoes", previous));
		// These plain entries come after the seasonal block, so they follow it in the list order.
		ctx.addEntry("shoes_0", "shoes", Gender.Boy, 0);
		ctx.addEntry("shoes_1", "shoes", Gender.Boy, 0);
		ctx.addEntry("shoes_2", "shoes", Gender.Boy, 0);
		ctx.addEntry("shoes_3", "shoes", Gender.Boy, 0);
		ctx.addEntry("shoes_girl_0", "shoes", Gender.Girl, 0);
		ctx.addEntry("shoes_girl_1", "shoes", Gender.Girl, 0);
		ctx.addEntry("shoes_girl_2", "shoes", Gender.Girl, 0);
		ctx.addEntry("shoes_girl_3", "shoes", Gender.Girl, 0);
		ctx.addEntry("shoes_girl_4", "shoes", Gender.Girl, 0);
		ctx.addEntry("shoes_girl_5", "shoes", Gender.Girl, 0);
		ctx.addEntry("shoes_girl_6", "shoes", Gender.Girl, 0);
		
		ctx.addEntry("fall2021_shoes_1", "shoes", Gender.Boy, R.string.xavatar_catalog_item_fall2021_shoes_1);
		ctx.addEntry("fall2021_shoes_1_girl", "shoes", Gender.Girl, R.string.xavatar_catalog_item_fall2021_shoes_1_girl);
		// A new chain starts from a fresh entry. The draft still carries rarity and premium from
		// earlier items, so these items inherit them.
		previous = CatalogBuilder.createEntry(R.string.xavatar_catalog_item_fall2021_shoes_2, draft);
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("fall2021_shoes_2", Gender.Boy, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_fall2021_shoes_2_girl, draft);
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("fall2021_shoes_2_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_fall2021_shoes_3_girl, draft);
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("fall2021_shoes_3_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_fall2024_shoes, draft);
		// This assignment sits between two addChained calls. It changes the draft that was already
		// returned for fall2024_shoes, before that item is built.
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("fall2024_shoes", Gender.Boy, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_fall2024_shoes_girl, draft);
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("fall2024_shoes_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_mar2025_shoes, draft);
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("mar2025_shoes", Gender.Boy, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_mar2025_shoes_girl, draft);
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("mar2025_shoes_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_noel2020_shoes_1_girl, draft);
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("noel2020_shoes_1_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_noel2020_shoes_2_girl, draft);
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("noel2020_shoes_2_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_noel2020_shoes_1, draft);
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("noel2020_shoes_1", Gender.Boy, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_noel2022_shoes_1, draft);
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("noel2022_shoes_1", Gender.Boy, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_noel2022_shoes_1_girl, draft);
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("noel2022_shoes_1_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_noel2024_shoes_clown_girl, draft);
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("noel2024_shoes_clown_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_noel2024_shoes_clown, draft);
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("noel2024_shoes_clown", Gender.Boy, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_noel2024_shoes_xmas_girl, draft);
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("noel2024_shoes_xmas_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_noel2024_shoes_xmas, draft);
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		// Closes the long shoe chain. The spring items below each start with their own
		// createEntry.
		list.add(new CatalogItem("noel2024_shoes_xmas", Gender.Boy, draft.rarity, false, draft.premium, "shoes", previous));
		
		ctx.addEntry("spring2021_shoes_1_girl", "shoes", Gender.Girl, R.string.xavatar_catalog_item_spring2021_shoes_1_girl);
		nb = R.string.xavatar_catalog_item_spring2021_shoes_2_girl;
		// A single-item group. createEntry is followed directly by list.add, with no chaining.
		previous = CatalogBuilder.createEntry(nb, draft);
		draft.exclusive = false;
		list.add(new CatalogItem("spring2021_shoes_2_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous));
		
		ctx.addEntry("spring2021_shoes_3_girl", "shoes", Gender.Girl, R.string.xavatar_catalog_item_spring2021_shoes_3_girl);
		ctx.addEntry("spring2021_shoes_1", "shoes", Gender.Boy, R.string.xavatar_catalog_item_spring2021_shoes_1);
		nb = R.string.xavatar_catalog_item_spring2021_shoes_2;
		previous = CatalogBuilder.createEntry(nb, draft);
		draft.exclusive = false;
		list.add(new CatalogItem("spring2021_shoes_2", Gender.Boy, draft.rarity, false, draft.premium, "shoes", previous));
		
		ctx.addEntry("spring2022_shoes_1", "shoes", Gender.Boy, R.string.xavatar_catalog_item_spring2022_shoes_1);
		ctx.addEntry("spring2022_shoes_1_girl", "shoes", Gender.Girl, R.string.xavatar_catalog_item_spring2022_shoes_1_girl);
		
		ctx.addEntry("spring2024_shoes", "shoes", Gender.Boy, R.string.xavatar_catalog_item_spring2024_shoes);
		ctx.addEntry("spring2024_shoes_girl", "shoes", Gender.Girl, R.string.xavatar_catalog_item_spring2024_shoes_girl);
		
		previous = CatalogBuilder.createEntry(R.string.xavatar_catalog_item_summer2021_shoes_1, draft);
		// Rarity is set after createEntry but before the item is built, so summer2021_shoes_1 is
		// built as Rare.
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("summer2021_shoes_1", Gender.Boy, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_summer2021_shoes_1_girl, draft);
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("summer2021_shoes_1_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_summer2021_shoes_2, draft);
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("summer2021_shoes_2", Gender.Boy, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_summer2021_shoes_2_girl, draft);
		draft.exclusive = false;
		list.add(new CatalogItem("summer2021_shoes_2_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous));
		
		ctx.addEntry("summer2022_shoes", "shoes", Gender.Boy, R.string.xavatar_catalog_item_summer2022_shoes);
		ctx.addEntry("summer2022_shoes_girl", "shoes", Gender.Girl, R.string.xavatar_catalog_item_summer2022_shoes_girl);
		
		previous = CatalogBuilder.createEntry(R.string.xavatar_catalog_item_winter2020_shoes_1, draft);
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("winter2020_shoes_1", Gender.Boy, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_winter2020_shoes_1_girl, draft);
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		list.add(new CatalogItem("winter2020_shoes_1_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous));
		
		ctx.addEntry("winter2020_shoes_2", "shoes", Gender.Boy, R.string.xavatar_catalog_item_winter2020_shoes_2);
		ctx.addEntry("winter2020_shoes_2_girl", "shoes", Gender.Girl, R.string.xavatar_catalog_item_winter2020_shoes_2_girl);
		ctx.addEntry("winter2020_shoes_3", "shoes", Gender.Boy, R.string.xavatar_catalog_item_winter2020_shoes_3);
		ctx.addEntry("winter2020_shoes_3_girl", "shoes", Gender.Girl, R.string.xavatar_catalog_item_winter2020_shoes_3_girl);
		
		ctx.addEntry("winter2020_shoes_4", "shoes", Gender.Boy, R.string.xavatar_catalog_item_winter2020_shoes_4);
		ctx.addEntry("winter2020_shoes_4_girl", "shoes", Gender.Girl, R.string.xavatar_catalog_item_winter2020_shoes_4_girl);
		ctx.addEntry("winter2023_shoes", "shoes", Gender.Boy, R.string.xavatar_catalog_item_winter2023_shoes);
		ctx.addEntry("winter2023_shoes_girl", "shoes", Gender.Girl, R.string.xavatar_catalog_item_winter2023_shoes_girl);
	}
	
	// socks
	public static void addSockItems (CatalogContext ctx) {
		var list = (CatalogItemList) ctx.items;
		var draft = (CatalogDraft) ctx.draft;
		int nb;
		
		nb = R.string.xavatar_catalog_item_noel2021_socks_girl;
		CatalogEntry previous = CatalogBuilder.createEntry(nb, draft);
		// The draft comes from the context and may still hold values set by an earlier add method.
		// Setting rarity here keeps these items from depending on which method ran before.
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		list.add(new CatalogItem("noel2021_socks_girl", Gender.Girl, draft.rarity, false, draft.premium, "socks", previous));
		previous = CatalogBuilder.createEntry(R.string.xavatar_catalog_item_noel2021_socks, draft);
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		list.add(new CatalogItem("noel2021_socks", Gender.Boy, draft.rarity, false, draft.premium, "socks", previous));
		
		ctx.addEntry("winter2020_socks_1", "socks", Gender.Boy, R.string.xavatar_catalog_item_winter2020_socks_1);
		ctx.addEntry("winter2020_socks_1_girl", "socks", Gender.Girl, R.string.xavatar_catalog_item_winter2020_socks_1_girl);
		
		ctx.addEntry("winter2024_socks", "socks", Gender.Boy, R.string.xavatar_catalog_item_winter2024_socks);
		ctx.addEntry("winter2024_socks_girl", "socks", Gender.Girl, R.string.xavatar_catalog_item_winter2024_socks_girl);
	}
}
