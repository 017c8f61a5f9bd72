/*
 * Builds the avatar catalog: buildCatalog fills three colour palettes, four groups and thirty-two
 * locations, then calls twenty-eight batch methods that register items through the same context,
 * so the order of calls sets the order of registration. Most batches work one mutable draft
 * object. A helper makes an entry from a string resource and the draft, the code sets draft fields
 * such as rarity, builds a CatalogItem from them, and passes it to a chaining helper whose result
 * is the next entry, so any value not reassigned carries forward. Other static helpers bind a
 * confirm dialog, filter child lists, compute RecyclerView scrollbar metrics and cache a vector
 * icon.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivel.android.messenger.R;
import java.util.ArrayList;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import java.util.List;
import static unnamed.Rarity.Legendary;
import static unnamed.Rarity.Rare;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;

public abstract class AvatarCatalogItems {
	public static ImageVector __vector;
	public static final BoundedCache _cache = new BoundedCache(8);

	public static void registerNecklaces(CatalogContext catalog) {
		Gender girl = Gender.Girl;
		// The six base necklaces go through addSimple with 0 in the string-resource slot, where
		// the closing pair of this method passes a real resource. 0 is never a valid Android
		// resource id, so no name resource is supplied for these six and any naming is left to
		// addSimple.
		catalog.addSimple("necklace_girl_0", "necklace", girl, 0);
		catalog.addSimple("necklace_girl_1", "necklace", girl, 0);
		catalog.addSimple("necklace_girl_2", "necklace", girl, 0);
		catalog.addSimple("necklace_girl_3", "necklace", girl, 0);
		catalog.addSimple("necklace_girl_4", "necklace", girl, 0);
		catalog.addSimple("necklace_girl_5", "necklace", girl, 0);
		// The labelled necklaces bypass addSimple and work on the context's items and draft fields
		// directly, so each item can take its own rarity and flags. Both casts assume those
		// concrete types; any other object there throws ClassCastException before a single
		// labelled necklace is added.
		ItemList items = (ItemList) catalog.items;
		ItemDraft draft = (ItemDraft) catalog.draft;
		// The first entry is built from its string resource and the draft as the addSimple calls
		// above left it, before any draft field is changed in this method. Every later entry in
		// the run is instead returned by placeAfter, which also receives the item built just
		// before it.
		CatalogEntry entry = AnchorTypes.labelFor(R.string.xavatar_catalog_item_hwn2023_sunpin, draft);
		// hidden is cleared ahead of every labelled necklace, yet no CatalogItem in this method
		// takes it as an argument, so it only matters to other readers of the draft, such as the
		// helpers that build the next entry.
		draft.hidden = false;
		draft.visible = true;
		// The rarity is copied out after the flags are set. Nothing in this method assigns it
		// before the switch to Rare further down, so the first six labelled necklaces all share
		// whatever rarity the draft held on entry, or whatever placeAfter leaves in it between
		// items.
		Rarity rarity = draft.rarity;
		Gender boy = Gender.Boy;
		// placeAfter takes the list, the finished boy item and the girl variant's string resource;
		// its result becomes the girl item's entry. Each call in the run therefore links one item
		// to the entry of the next, so swapping two calls would hand entries to the wrong items.
		entry = AnchorTypes.placeAfter(items, new CatalogItem("hwn2023_sunpin", boy, rarity, false, true, "necklace", entry), R.string.xavatar_catalog_item_hwn2023_sunpin_girl, draft);
		draft.hidden = false;
		draft.visible = true;
		rarity = draft.rarity;
		// The girl variant reads the same draft values as the boy item because the two flag
		// assignments before it are identical; only key, gender and entry differ between the two
		// items of the pair.
		entry = AnchorTypes.placeAfter(items, new CatalogItem("hwn2023_sunpin_girl", girl, rarity, false, true, "necklace", entry), R.string.xavatar_catalog_item_mar2025_necklace, draft);
		draft.hidden = false;
		// From here the fifth argument comes from draft.visible instead of a literal true. Nothing
		// in the method writes visible again after the second labelled item, so it stays true
		// unless placeAfter changes it, and whatever the draft holds is what these items get.
		rarity = draft.rarity;
		boolean visible = draft.visible;
		// Each item of this pair and the next takes rarity and visible from locals refreshed from
		// the draft just before it, so each one sees the draft exactly as the previous placeAfter
		// call left it rather than a value captured earlier.
		entry = AnchorTypes.placeAfter(items, new CatalogItem("mar2025_necklace", boy, rarity, false, visible, "necklace", entry), R.string.xavatar_catalog_item_mar2025_necklace_girl, draft);
		draft.hidden = false;
		rarity = draft.rarity;
		visible = draft.visible;
		entry = AnchorTypes.placeAfter(items, new CatalogItem("mar2025_necklace_girl", girl, rarity, false, visible, "necklace", entry), R.string.xavatar_catalog_item_noel2021_necklace, draft);
		draft.hidden = false;
		rarity = draft.rarity;
		visible = draft.visible;
		// Same refresh for the next pair: rarity and visible are read again after hidden is
		// cleared, rather than reusing the locals from the pair above.
		entry = AnchorTypes.placeAfter(items, new CatalogItem("noel2021_necklace", boy, rarity, false, visible, "necklace", entry), R.string.xavatar_catalog_item_noel2021_necklace_girl, draft);
		draft.hidden = false;
		rarity = draft.rarity;
		visible = draft.visible;
		entry = AnchorTypes.placeAfter(items, new CatalogItem("noel2021_necklace_girl", girl, rarity, false, visible, "necklace", entry), R.string.xavatar_catalog_item_noel2022_phone, draft);
		// Rarity switches to Rare here. The local rare is passed straight to the constructor while
		// the draft gets the same value, so the item does not depend on the draft after the
		// assignment, and the next entry helper sees Rare in the draft.
		Rarity rare = Rarity.Rare;
		draft.rarity = rare;
		draft.hidden = false;
		visible = draft.visible;
		// This item passes null for its gender, unlike the Boy and Girl pairs around it, while
		// still taking Rare and the draft's visible flag.
		entry = AnchorTypes.placeAfter(items, new CatalogItem("noel2022_phone", null, rare, false, visible, "necklace", entry), R.string.xavatar_catalog_item_noel2024_lei_girl, draft);
		// Rare is written to the draft again before each remaining item, so the value never rests
		// on what placeAfter leaves in the draft; the literal rare is still what each constructor
		// receives.
		draft.rarity = rare;
		draft.hidden = false;
		visible = draft.visible;
		entry = AnchorTypes.placeAfter(items, new CatalogItem("noel2024_lei_girl", girl, rare, false, visible, "necklace", entry), R.string.xavatar_catalog_item_noel2024_lei, draft);
		draft.rarity = rare;
		draft.hidden = false;
		visible = draft.visible;
		// The last labelled necklace is added with items.add directly: no entry is needed after
		// it, so the chaining call is not used. Its own entry came from the previous placeAfter
		// call.
		items.add(new CatalogItem("noel2024_lei", boy, rare, false, visible, "necklace", entry));
		// The closing pair returns to addSimple with real string resources. The draft still holds
		// Rare, hidden false and the visible value from above at this point; whether addSimple
		// reads any of them is up to addSimple.
		catalog.addSimple("summer2022_necklace", "necklace", boy, R.string.xavatar_catalog_item_summer2022_necklace);
		catalog.addSimple("summer2022_necklace_girl", "necklace", girl, R.string.xavatar_catalog_item_summer2022_necklace_girl);
	}


    public static void registerCatalogItems(CatalogContext catalog) {
        ItemList items = (ItemList) catalog.items;
        ItemDraft itemDraft = (ItemDraft) catalog.draft;
        // Each entry is built from the draft's current state, before the next item is added;
        // the draft's rarity carries over from one item to the next until it is set again.
        CatalogEntry entry = CatalogEntries.newEntry(R.string.xavatar_catalog_item_noel2025_bowling, itemDraft);
        // locked is cleared before every item in this method, but no CatalogItem here receives it;
        // only other readers of the draft, such as the entry helpers, see the change.
        itemDraft.locked = false;
        // tradable is forced true for the first eight items, which also pass a literal true as
        // their fifth argument. Every later item reads itemDraft.tradable, so they inherit this
        // true unless an entry helper writes a different value.
        itemDraft.tradable = true;
        // The first item is added directly because the second gets its own newEntry call instead
        // of a chained one; from the second item on, each addAndNewEntry call returns the entry
        // for the item after it.
        items.add(new CatalogItem("noel2025_bowling", Gender.Boy, itemDraft.rarity, false, true, "right_hand", entry));
        entry = CatalogEntries.newEntry(R.string.xavatar_catalog_item_noel2025_bowling_girl, itemDraft);
        itemDraft.locked = false;
        itemDraft.tradable = true;
        // addAndNewEntry takes the list, the finished item and the next item's string resource,
        // and returns the entry that the next CatalogItem receives. That entry is built from the
        // draft as it stands at the call, before the flags for the next item are set.
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2025_bowling_girl", Gender.Girl, itemDraft.rarity, false, true, "right_hand", entry), R.string.xavatar_catalog_item_noel2025_cupcake, itemDraft);
        itemDraft.locked = false;
        itemDraft.tradable = true;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2025_cupcake", Gender.Boy, itemDraft.rarity, false, true, "right_hand", entry), R.string.xavatar_catalog_item_noel2025_cupcake_girl, itemDraft);
        itemDraft.locked = false;
        itemDraft.tradable = true;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2025_cupcake_girl", Gender.Girl, itemDraft.rarity, false, true, "right_hand", entry), R.string.xavatar_catalog_item_noel2025_padle, itemDraft);
        itemDraft.locked = false;
        itemDraft.tradable = true;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2025_padle", Gender.Boy, itemDraft.rarity, false, true, "right_hand", entry), R.string.xavatar_catalog_item_noel2025_padle_girl, itemDraft);
        itemDraft.locked = false;
        itemDraft.tradable = true;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2025_padle_girl", Gender.Girl, itemDraft.rarity, false, true, "right_hand", entry), R.string.xavatar_catalog_item_noel2025_lollipop, itemDraft);
        itemDraft.locked = false;
        itemDraft.tradable = true;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2025_lollipop", Gender.Boy, itemDraft.rarity, false, true, "right_hand", entry), R.string.xavatar_catalog_item_noel2025_lollipop_girl, itemDraft);
        itemDraft.locked = false;
        itemDraft.tradable = true;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2025_lollipop_girl", Gender.Girl, itemDraft.rarity, false, true, "right_hand", entry), R.string.xavatar_catalog_item_noel2024_perfume_girl, itemDraft);
        // Rare is assigned to the draft and also passed as a literal, so item and draft agree. It
        // is written again before each Rare item of this stretch, so the value never rests on what
        // addAndNewEntry leaves in the draft; twelve Rare items follow in a row.
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2024_perfume_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2024_perfume, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2024_perfume", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2024_cards_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2024_cards_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2024_cards, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2024_cards", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2023_guitar_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2023_guitar_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2023_guitar, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2023_guitar", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2023_pancake_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2023_pancake_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2023_pancake, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2023_pancake", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2022_mug_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2022_mug_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2022_mug, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2022_mug", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2021_mug_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2021_mug_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2021_mug, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        // The last Rare item of the stretch ends the chain and is added directly, since no next
        // entry is wanted.
        items.add(new CatalogItem("noel2021_mug", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry));
        // A run of plain addItem calls, each naming key, location, gender and string resource,
        // breaks the labelled chain; the next labelled run starts again from newEntry.
        catalog.addItem("standup2025_sign", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_standup2025_sign);
        catalog.addItem("standup2025_sign_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_standup2025_sign_girl);
        // This base item passes null gender and 0 for the string resource; the four handbag_girl
        // items near the end also pass 0 but with Girl.
        catalog.addItem("equipment_0", "right_hand", null, 0);
        catalog.addItem("ducobu_ourson", "right_hand", null, R.string.xavatar_catalog_item_ducobu_ourson);
        catalog.addItem("ducobu_panneau1", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_ducobu_panneau1);
        catalog.addItem("ducobu_panneau1_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_ducobu_panneau1_girl);
        catalog.addItem("ducobu_panneau2", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_ducobu_panneau2);
        catalog.addItem("ducobu_panneau2_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_ducobu_panneau2_girl);
        catalog.addItem("fall2021_handbag_1", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_fall2021_handbag_1);
        catalog.addItem("fall2021_handbag_1_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_fall2021_handbag_1_girl);
        catalog.addItem("fall2021_handbag_2", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_fall2021_handbag_2);
        catalog.addItem("fall2021_handbag_2_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_fall2021_handbag_2_girl);
        catalog.addItem("fall2022_backpack", "right_hand", null, R.string.xavatar_catalog_item_fall2022_backpack);
        catalog.addItem("fall2022_bag_2", "right_hand", null, R.string.xavatar_catalog_item_fall2022_bag_2);
        catalog.addItem("fall2023_crutch", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_fall2023_crutch);
        catalog.addItem("fall2023_crutch_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_fall2023_crutch_girl);
        catalog.addItem("fall2023_backpack", "right_hand", null, R.string.xavatar_catalog_item_fall2023_backpack);
        // A fresh labelled run: newEntry builds the first entry from the draft before Rare is
        // applied, so that entry sees the rarity left from above while the two items get Rare.
        entry = CatalogEntries.newEntry(R.string.xavatar_catalog_item_fall2023_tablet, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("fall2023_tablet", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_fall2023_tablet_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("fall2023_tablet_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_fall2023_ttpaddle, itemDraft);
        itemDraft.locked = false;
        // No rarity assignment before this pair, so they take whatever rarity the draft holds
        // after the previous call, which is still Rare unless addAndNewEntry changed it.
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("fall2023_ttpaddle", Gender.Boy, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_fall2023_ttpaddle_girl, itemDraft);
        itemDraft.locked = false;
        items.add(new CatalogItem("fall2023_ttpaddle_girl", Gender.Girl, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry));
        catalog.addItem("fall2024_recorder", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_fall2024_recorder);
        catalog.addItem("fall2024_recorder_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_fall2024_recorder_girl);
        catalog.addItem("fall2024_bag", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_fall2024_bag);
        catalog.addItem("fall2024_bag_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_fall2024_bag_girl);
        // Another run starts from newEntry; its first pair assigns no rarity and reads the draft's
        // current value, while the pair after it sets Rare.
        entry = CatalogEntries.newEntry(R.string.xavatar_catalog_item_feb2025_pop_corn, itemDraft);
        itemDraft.locked = false;
        // The key contains a hyphen where the matching resource name has an underscore, since Java
        // identifiers cannot contain hyphens; the key string is passed as written, and the same
        // holds for the girl variant.
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("feb2025_pop-corn", Gender.Boy, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_feb2025_pop_corn_girl, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("feb2025_pop-corn_girl", Gender.Girl, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_hwn2023_cottoncandy, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("hwn2023_cottoncandy", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_hwn2023_cottoncandy_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("hwn2023_cottoncandy_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_mar2025_candyapple, itemDraft);
        // This pair and the next one assign no rarity, so they read whatever the draft holds after
        // the Rare pair just before them.
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("mar2025_candyapple", Gender.Boy, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_mar2025_candyapple_girl, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("mar2025_candyapple_girl", Gender.Girl, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_mar2025_chocolates, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("mar2025_chocolates", Gender.Boy, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_mar2025_chocolates_girl, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("mar2025_chocolates_girl", Gender.Girl, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2021_guitare, itemDraft);
        // Rare is written before each of the next eight items, each time just before the item is
        // built, so all eight are Rare regardless of the chaining call's effect on the draft.
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2021_guitare", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2021_guitare_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2021_guitare_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2021_tennis_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2021_tennis_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2021_tennis, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2021_tennis", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2021_valise_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2021_valise_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2021_valise, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2021_valise", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2022_camera, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2022_camera", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2022_camera_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2022_camera_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2022_rope, itemDraft);
        // This pair is built without a rarity assignment between two Rare stretches, so it reads
        // the draft as the previous call left it.
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2022_rope", Gender.Boy, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2022_rope_girl, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2022_rope_girl", Gender.Girl, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2022_saxophone, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        // This item passes null for gender; the Rare items after it return to Girl and Boy
        // variants until another null-gender item further down.
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2022_saxophone", null, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2023_rubikscube_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2023_rubikscube_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2023_rubikscube, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2023_rubikscube", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2024_megaphone_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2024_megaphone_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2024_megaphone, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2024_megaphone", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2024_churro_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2024_churro_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2024_churro, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2024_churro", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2023_totebag, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2023_totebag", null, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_noel2024_purse, itemDraft);
        // Another null-gender item, this one with no rarity assignment, so it reads the draft's
        // rarity after the Rare item just before it.
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("noel2024_purse", null, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2021_handbag_1_girl, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2021_handbag_1_girl", Gender.Girl, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2021_handbag_2, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        // This item passes Girl and Rare; its gender comes only from the literal, not from
        // anything in its key.
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2021_handbag_2", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2021_handbag_1, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2021_handbag_1", Gender.Boy, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2023_football, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        // The run ends with a null-gender Rare item added directly.
        items.add(new CatalogItem("spring2023_football", null, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry));
        catalog.addItem("spring2023_right_arm_cast", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_spring2023_right_arm_cast);
        catalog.addItem("spring2023_right_arm_cast_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_spring2023_right_arm_cast_girl);
        catalog.addItem("spring2023_easter_basket", "right_hand", null, R.string.xavatar_catalog_item_spring2023_easter_basket);
        // A new run from newEntry: a first pair without rarity, then Rare, then Legendary, then
        // alternating; each chained entry is built before the next item's rarity is written.
        entry = CatalogEntries.newEntry(R.string.xavatar_catalog_item_spring2025_gopro, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_gopro", Gender.Boy, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2025_gopro_girl, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_gopro_girl", Gender.Girl, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2025_clapper, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_clapper", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2025_clapper_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_clapper_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2025_drone, itemDraft);
        // These two are the only Legendary items in this method; both write Legendary to the draft
        // and pass it as a literal.
        itemDraft.rarity = Rarity.Legendary;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_drone", Gender.Boy, Rarity.Legendary, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2025_drone_girl, itemDraft);
        itemDraft.rarity = Rarity.Legendary;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_drone_girl", Gender.Girl, Rarity.Legendary, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2025_granita, itemDraft);
        // No rarity assignment right after the Legendary pair, so this pair takes the draft's
        // rarity after the last call, Legendary unless addAndNewEntry changed it.
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_granita", Gender.Boy, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2025_granita_girl, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_granita_girl", Gender.Girl, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2025_maracas, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_maracas", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2025_maracas_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_maracas_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2025_sushi, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_sushi", Gender.Boy, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_spring2025_sushi_girl, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("spring2025_sushi_girl", Gender.Girl, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_summer2021_beach_gear, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("summer2021_beach_gear", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_summer2021_beach_gear_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("summer2021_beach_gear_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_summer2021_beachbag, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("summer2021_beachbag", Gender.Boy, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_summer2021_beachbag_girl, itemDraft);
        itemDraft.locked = false;
        // The run ends with a direct add; the plain pairs after it do not touch the draft here.
        items.add(new CatalogItem("summer2021_beachbag_girl", Gender.Girl, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry));
        catalog.addItem("summer2022_cocktail", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_summer2022_cocktail);
        catalog.addItem("summer2022_cocktail_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_summer2022_cocktail_girl);
        catalog.addItem("summer2023_icecream", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_summer2023_icecream);
        catalog.addItem("summer2023_icecream_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_summer2023_icecream_girl);
        catalog.addItem("summer2023_book", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_summer2023_book);
        catalog.addItem("summer2023_book_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_summer2023_book_girl);
        catalog.addItem("summer2023_fan", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_summer2023_fan);
        catalog.addItem("summer2023_fan_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_summer2023_fan_girl);
        // A two-item Rare run: newEntry, then the boy item chained to the girl one, which is added
        // directly.
        entry = CatalogEntries.newEntry(R.string.xavatar_catalog_item_summer2025_bag, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("summer2025_bag", Gender.Boy, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_summer2025_bag_girl, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        items.add(new CatalogItem("summer2025_bag_girl", Gender.Girl, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry));
        // A single plain null-gender item sits between two labelled runs.
        catalog.addItem("winter2020_equipment_1", "right_hand", null, R.string.xavatar_catalog_item_winter2020_equipment_1);
        // The next run's entry is built by newEntry before Rare is written, so it sees the draft
        // as the previous run left it while both items get Rare.
        entry = CatalogEntries.newEntry(R.string.xavatar_catalog_item_winter2020_equipment_2, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("winter2020_equipment_2", null, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_winter2023_snowboard, itemDraft);
        itemDraft.rarity = Rarity.Rare;
        itemDraft.locked = false;
        items.add(new CatalogItem("winter2023_snowboard", null, Rarity.Rare, false, itemDraft.tradable, "right_hand", entry));
        catalog.addItem("winter2023_thermos", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_winter2023_thermos);
        catalog.addItem("winter2023_thermos_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_winter2023_thermos_girl);
        // Four girl base items with resource 0, registered late in the method, so they follow
        // every labelled item above them.
        catalog.addItem("handbag_girl_0", "right_hand", Gender.Girl, 0);
        catalog.addItem("handbag_girl_1", "right_hand", Gender.Girl, 0);
        catalog.addItem("handbag_girl_2", "right_hand", Gender.Girl, 0);
        catalog.addItem("handbag_girl_3", "right_hand", Gender.Girl, 0);
        // The last labelled run assigns no rarity at all, so its three items take the draft's
        // rarity as the earlier runs left it, Rare unless a helper changed it.
        entry = CatalogEntries.newEntry(R.string.xavatar_catalog_item_fall2025_compass, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("fall2025_compass", Gender.Boy, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_fall2025_compass_girl, itemDraft);
        itemDraft.locked = false;
        entry = CatalogEntries.addAndNewEntry(items, new CatalogItem("fall2025_compass_girl", Gender.Girl, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry), R.string.xavatar_catalog_item_fall2025_backpack, itemDraft);
        itemDraft.locked = false;
        // The final labelled item passes null gender and is added directly.
        items.add(new CatalogItem("fall2025_backpack", null, itemDraft.rarity, false, itemDraft.tradable, "right_hand", entry));
        // The method ends with a plain pair, so these two are the last right-hand items
        // registered.
        catalog.addItem("summer2026_bubble_tea", "right_hand", Gender.Boy, R.string.xavatar_catalog_item_summer2026_bubble_tea);
        catalog.addItem("summer2026_bubble_tea_girl", "right_hand", Gender.Girl, R.string.xavatar_catalog_item_summer2026_bubble_tea_girl);
    }

    /**
     * Static registration of avatar catalog items by body slot. Every method writes into the list and
     * draft held by the given context, so calling order decides item order in that list.
     */
	// Wrist
	public static void addWatchItems (CatalogContext ctx) {
		// Six base watches, three per gender, with resource 0; they are registered before the
		// labelled watches, so they come first for this location.
		ctx.addEntry("watch_0", "right_wrist", Gender.Boy, 0);
		ctx.addEntry("watch_1", "right_wrist", Gender.Boy, 0);
		ctx.addEntry("watch_2", "right_wrist", Gender.Boy, 0);
		ctx.addEntry("watch_girl_0", "right_wrist", Gender.Girl, 0);
		ctx.addEntry("watch_girl_1", "right_wrist", Gender.Girl, 0);
		ctx.addEntry("watch_girl_2", "right_wrist", Gender.Girl, 0);
		// var takes its types from the casts, CatalogItemList and CatalogDraft; either cast throws
		// ClassCastException if the context holds another type.
		var list = (CatalogItemList) ctx.items;
		var draft = (CatalogDraft) ctx.draft;
		// nb only carries the first string resource into createEntry; later resources are passed
		// inline.
		int nb;
		
		nb = R.string.xavatar_catalog_item_feb2025_watch;
		// The first entry is built before any draft field is changed here, so it sees the draft as
		// the base addEntry calls left it.
		CatalogEntry previous = CatalogBuilder.createEntry (nb, draft);
		// exclusive is cleared before each watch but no item receives it. premium is read as the
		// fifth argument and never assigned in this method, so every watch here carries the
		// draft's premium value as it stands at each step.
		draft.exclusive = false;
		// addChained takes the list, this item and the next string resource, and returns the entry
		// that the next CatalogItem receives.
		previous = CatalogBuilder.addChained (list, new CatalogItem("feb2025_watch", Gender.Boy, draft.rarity, false, draft.premium, "right_wrist", previous), R.string.xavatar_catalog_item_feb2025_watch_girl, draft);
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("feb2025_watch_girl", Gender.Girl, draft.rarity, false, draft.premium, "right_wrist", previous), R.string.xavatar_catalog_item_noel2021_watch, draft);
		// Rare is written before the item reads draft.rarity, so this assignment decides the
		// item's rarity; without it the item would take whatever rarity addChained left.
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("noel2021_watch", Gender.Boy, draft.rarity, false, draft.premium, "right_wrist", previous), R.string.xavatar_catalog_item_noel2021_watch_girl, draft);
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("noel2021_watch_girl", Gender.Girl, draft.rarity, false, draft.premium, "right_wrist", previous), R.string.xavatar_catalog_item_noel2022_watch, draft);
		// No rarity assignment for the last pair, so they inherit the draft's rarity after the
		// previous call, Rare unless addChained changed it.
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("noel2022_watch", Gender.Boy, draft.rarity, false, draft.premium, "right_wrist", previous), R.string.xavatar_catalog_item_noel2022_watch_girl, draft);
		draft.exclusive = false;
		// The last watch is added directly since no further entry is needed.
		list.add(new CatalogItem("noel2022_watch_girl", Gender.Girl, draft.rarity, false, draft.premium, "right_wrist", previous));
	}
	
	// feet
	public static void addShoeItems (CatalogContext ctx) {
		// shoes_4 is registered before the labelled shoes, while shoes_0 to shoes_3 come after
		// them, so registration order here is not numeric.
		ctx.addEntry("shoes_4", "shoes", Gender.Boy, 0);
		var list = (CatalogItemList) ctx.items;
		var draft = (CatalogDraft) ctx.draft;
		int nb;
		
		nb = R.string.xavatar_catalog_item_noel2025_skates;
		// The first entry is built before premium is forced true, so it sees the draft's earlier
		// premium value.
		CatalogEntry previous = CatalogBuilder.createEntry(nb, draft);
		draft.exclusive = false;
		// premium is forced true and the item passes a literal true, so the first two shoe items
		// are marked regardless of the draft's earlier value. The true stays in the draft for
		// later shoes that read draft.premium, unless a helper writes it.
		draft.premium = true;
		// Added directly because the girl variant gets its own createEntry instead of an entry
		// chained from this item.
		list.add(new CatalogItem("noel2025_skates", Gender.Boy, draft.rarity, false, true, "shoes", previous));
		previous = CatalogBuilder.createEntry(R.string.xavatar_catalog_item_noel2025_skates_girl, draft);
		draft.exclusive = false;
		draft.premium = true;
		// From the girl variant on, addChained links each item to the entry built from the next
		// string resource.
		previous = CatalogBuilder.addChained(list, new CatalogItem("noel2025_skates_girl", Gender.Girl, draft.rarity, false, true, "shoes", previous), R.string.xavatar_catalog_item_noel2023_shoes_girl, draft);
		// Rare is written before each of the next four items, so this pair and the pair after it
		// are all Rare regardless of what addChained leaves.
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
		// The base shoes follow the first labelled run, all with resource 0: four boy items and
		// seven girl items here, plus shoes_4 above.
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
		
		// A plain pair through addEntry with real string resources breaks the labelled items into
		// separate runs.
		ctx.addEntry("fall2021_shoes_1", "shoes", Gender.Boy, R.string.xavatar_catalog_item_fall2021_shoes_1);
		ctx.addEntry("fall2021_shoes_1_girl", "shoes", Gender.Girl, R.string.xavatar_catalog_item_fall2021_shoes_1_girl);
		// A new run starts from createEntry; its first three items assign no rarity and read the
		// draft as the previous run left it, Rare unless a helper changed it.
		previous = CatalogBuilder.createEntry(R.string.xavatar_catalog_item_fall2021_shoes_2, draft);
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("fall2021_shoes_2", Gender.Boy, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_fall2021_shoes_2_girl, draft);
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("fall2021_shoes_2_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_fall2021_shoes_3_girl, draft);
		draft.exclusive = false;
		// This girl item follows another girl item with no boy item between them; the gender comes
		// only from the literal passed.
		previous = CatalogBuilder.addChained (list, new CatalogItem("fall2021_shoes_3_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_fall2024_shoes, draft);
		// Rare for the next pair, written before each one.
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("fall2024_shoes", Gender.Boy, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_fall2024_shoes_girl, draft);
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("fall2024_shoes_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_mar2025_shoes, draft);
		// No rarity assignment for this pair, so it reads the draft's rarity after the Rare pair
		// before it.
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("mar2025_shoes", Gender.Boy, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_mar2025_shoes_girl, draft);
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("mar2025_shoes_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_noel2020_shoes_1_girl, draft);
		// Rare is written once here; the two items after it assign no rarity, so they read the
		// draft as addChained leaves it.
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("noel2020_shoes_1_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_noel2020_shoes_2_girl, draft);
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("noel2020_shoes_2_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_noel2020_shoes_1, draft);
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("noel2020_shoes_1", Gender.Boy, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_noel2022_shoes_1, draft);
		// Rare is written before each of the last six items of this run.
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
		// The run ends with a direct add.
		list.add(new CatalogItem("noel2024_shoes_xmas", Gender.Boy, draft.rarity, false, draft.premium, "shoes", previous));
		
		// From here single labelled items alternate with plain addEntry items; each single one
		// gets its own createEntry and is added directly, with no chaining.
		ctx.addEntry("spring2021_shoes_1_girl", "shoes", Gender.Girl, R.string.xavatar_catalog_item_spring2021_shoes_1_girl);
		nb = R.string.xavatar_catalog_item_spring2021_shoes_2_girl;
		// createEntry is passed nb, set just above; the item reads the draft's rarity and premium
		// without any assignment here.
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
		
		// createEntry runs before Rare is set, so this entry is built from the draft's previous
		// rarity while the item itself gets Rare.
		previous = CatalogBuilder.createEntry(R.string.xavatar_catalog_item_summer2021_shoes_1, draft);
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("summer2021_shoes_1", Gender.Boy, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_summer2021_shoes_1_girl, draft);
		// The remaining three items of this run assign no rarity, so they read Rare unless
		// addChained changed it.
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("summer2021_shoes_1_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_summer2021_shoes_2, draft);
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("summer2021_shoes_2", Gender.Boy, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_summer2021_shoes_2_girl, draft);
		draft.exclusive = false;
		list.add(new CatalogItem("summer2021_shoes_2_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous));
		
		ctx.addEntry("summer2022_shoes", "shoes", Gender.Boy, R.string.xavatar_catalog_item_summer2022_shoes);
		ctx.addEntry("summer2022_shoes_girl", "shoes", Gender.Girl, R.string.xavatar_catalog_item_summer2022_shoes_girl);
		
		// Same order for the last labelled run: entry first, then Rare for both items.
		previous = CatalogBuilder.createEntry(R.string.xavatar_catalog_item_winter2020_shoes_1, draft);
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		previous = CatalogBuilder.addChained (list, new CatalogItem("winter2020_shoes_1", Gender.Boy, draft.rarity, false, draft.premium, "shoes", previous), R.string.xavatar_catalog_item_winter2020_shoes_1_girl, draft);
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		list.add(new CatalogItem("winter2020_shoes_1_girl", Gender.Girl, draft.rarity, false, draft.premium, "shoes", previous));
		
		// The method ends with plain pairs, each boy item followed by its girl variant.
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
		// The labelled socks come first in this method; the plain pairs follow them.
		var list = (CatalogItemList) ctx.items;
		var draft = (CatalogDraft) ctx.draft;
		int nb;
		
		nb = R.string.xavatar_catalog_item_noel2021_socks_girl;
		// The entry is created before Rare is assigned, so it sees the draft's earlier rarity;
		// only the item gets Rare.
		CatalogEntry previous = CatalogBuilder.createEntry(nb, draft);
		// premium is read as the fifth argument and never assigned here; exclusive is cleared but
		// no item receives it.
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		list.add(new CatalogItem("noel2021_socks_girl", Gender.Girl, draft.rarity, false, draft.premium, "socks", previous));
		// The boy variant gets its own createEntry rather than a chained one, so the girl item
		// above is added directly and the two entries are built independently.
		previous = CatalogBuilder.createEntry(R.string.xavatar_catalog_item_noel2021_socks, draft);
		draft.rarity = Rarity.Rare;
		draft.exclusive = false;
		list.add(new CatalogItem("noel2021_socks", Gender.Boy, draft.rarity, false, draft.premium, "socks", previous));
		
		// Two plain pairs, each with its string resource; nothing from here to the end touches the
		// draft.
		ctx.addEntry("winter2020_socks_1", "socks", Gender.Boy, R.string.xavatar_catalog_item_winter2020_socks_1);
		ctx.addEntry("winter2020_socks_1_girl", "socks", Gender.Girl, R.string.xavatar_catalog_item_winter2020_socks_1_girl);
		
		ctx.addEntry("winter2024_socks", "socks", Gender.Boy, R.string.xavatar_catalog_item_winter2024_socks);
		ctx.addEntry("winter2024_socks_girl", "socks", Gender.Girl, R.string.xavatar_catalog_item_winter2024_socks_girl);
	}



    // Cached voice-chat icon, built on first use.
    public static ImageVector catalogProvider;

    // Registers the "top" items; each labelled item hands on the label of the next one.
    public static void registerTopItems(CatalogContext context) {
        // Both casts assume concrete types; any other object in these context fields throws
        // ClassCastException.
        ItemList result = (ItemList) context.items;
        ItemDraft draft = (ItemDraft) context.draft;
        // createLabel builds the first entry from the draft before any field is changed in this
        // method.
        CatalogEntry entry1 = CatalogItems.createLabel(R.string.xavatar_catalog_item_noel2024_nyoutfit_girl, draft);
        // setRarity rather than a field assignment; the item reads draft.rarity afterwards, so
        // whatever setRarity stores is what the item gets.
        draft.setRarity(Rarity.Legendary);
        // locked is cleared before every item here and never passed to one; enabled is the fifth
        // argument throughout this method.
        draft.locked = false;
        result.add(new CatalogItem("noel2024_nyoutfit_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry1));
        // Here the entry is built with new CatalogEntry before reset, so reset cannot change it;
        // setRarity then follows reset, so the rarity chosen here wins over whatever reset leaves.
        CatalogEntry entry2 = new CatalogEntry(R.string.xavatar_catalog_item_noel2024_nyoutfit);
        draft.reset();
        draft.setRarity(Rarity.Legendary);
        draft.locked = false;
        // addItemWithLabel takes the item and the next string resource and returns the next entry;
        // it takes no rarity, so the following item's rarity comes from the setRarity call written
        // just below.
        CatalogEntry entry3 = CatalogItems.addItemWithLabel(result, new CatalogItem("noel2024_nyoutfit", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry2), R.string.xavatar_catalog_item_fall2024_outfit2_girl, draft);
        draft.setRarity(Rarity.Rare);
        draft.locked = false;
        // createWrapper additionally takes a Rarity. The next item reads draft.rarity with no
        // assignment of its own, so that argument is the only rarity named for it; here Rare.
        CatalogEntry entry4 = CanvasHelpers.createWrapper(result, new CatalogItem("fall2024_outfit2_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry3), R.string.xavatar_catalog_item_fall2024_outfit2, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry5 = CatalogItems.addItemWithLabel(result, new CatalogItem("fall2024_outfit2", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry4), R.string.xavatar_catalog_item_noel2025_sweater, draft);
        draft.locked = false;
        // enabled is forced true for the sweater pair. It stays true in the draft for the later
        // items that read draft.enabled, unless a helper or reset writes it.
        draft.enabled = true;
        CatalogEntry entry6 = CatalogItems.addItemWithLabel(result, new CatalogItem("noel2025_sweater", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry5), R.string.xavatar_catalog_item_noel2025_sweater_girl, draft);
        draft.locked = false;
        draft.enabled = true;
        // Rare is passed for the next item, the first of two sweats, which set no rarity
        // themselves.
        CatalogEntry entry7 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2025_sweater_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry6), R.string.xavatar_catalog_item_noel2020_sweat_2, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry8 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2020_sweat_2", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry7), R.string.xavatar_catalog_item_noel2020_sweat_2_girl, draft, Rarity.Rare);
        draft.locked = false;
        // Legendary is passed for the pajama pair and the costume pair after it; those four items
        // name no rarity of their own.
        CatalogEntry entry9 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2020_sweat_2_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry8), R.string.xavatar_catalog_item_noel2024_pajamas_girl, draft, Rarity.Legendary);
        draft.locked = false;
        CatalogEntry entry10 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2024_pajamas_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry9), R.string.xavatar_catalog_item_noel2024_pajamas, draft, Rarity.Legendary);
        draft.locked = false;
        CatalogEntry entry11 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2024_pajamas", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry10), R.string.xavatar_catalog_item_noel2023_ny_costume_girl, draft, Rarity.Legendary);
        draft.locked = false;
        CatalogEntry entry12 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2023_ny_costume_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry11), R.string.xavatar_catalog_item_noel2023_ny_costume, draft, Rarity.Legendary);
        draft.locked = false;
        // Rare is passed for the sweat pair that closes this run; the last one is added directly.
        CatalogEntry entry13 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2023_ny_costume", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry12), R.string.xavatar_catalog_item_noel2023_sweat_girl, draft, Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry14 = CanvasHelpers.createWrapper(result, new CatalogItem("noel2023_sweat_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry13), R.string.xavatar_catalog_item_noel2023_sweat, draft, Rarity.Rare);
        draft.locked = false;
        result.add(new CatalogItem("noel2023_sweat", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry14));
        // A long run of base tops with resource 0, outside any labelled chain. Some shirt keys are
        // registered under coat instead, and shirt_0 and outfit_girl_6 come near the end of this
        // method, after the labelled tops.
        context.addCatalogEntry("shirt_1", "top", Gender.Boy, 0);
        context.addCatalogEntry("shirt_3", "top", Gender.Boy, 0);
        context.addCatalogEntry("shirt_4", "top", Gender.Boy, 0);
        context.addCatalogEntry("shirt_5", "top", Gender.Boy, 0);
        context.addCatalogEntry("shirt_6", "top", Gender.Boy, 0);
        context.addCatalogEntry("shirt_7", "top", Gender.Boy, 0);
        context.addCatalogEntry("shirt_8", "top", Gender.Boy, 0);
        context.addCatalogEntry("shirt_9", "top", Gender.Boy, 0);
        context.addCatalogEntry("shirt_10", "top", Gender.Boy, 0);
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
        // A new run built from new CatalogEntry, then reset and Rare; every createWrapper call in
        // it passes Rare for the next item.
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
        result.add(new CatalogItem("fall2021_outfit_2_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry21));
        // Plain items with their own string resources split the labelled runs.
        context.addCatalogEntry("fall2021_outfit_3_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_fall2021_outfit_3_girl);
        context.addCatalogEntry("fall2021_outfit_4_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_fall2021_outfit_4_girl);
        context.addCatalogEntry("fall2021_outfit_5", "top", Gender.Boy, R.string.xavatar_catalog_item_fall2021_outfit_5);
        // createLabel with no reset: the draft keeps the rarity and enabled value left by the
        // previous run, so these four items read those unless createLabel changes them.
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
        CatalogEntry entry28 = CatalogItems.createLabel(R.string.xavatar_catalog_item_fall2021_dress_2, draft);
        draft.locked = false;
        CatalogEntry entry29 = CatalogItems.addItemWithLabel(result, new CatalogItem("fall2021_dress_2", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry28), R.string.xavatar_catalog_item_fall2021_sweat_4_girl, draft);
        draft.locked = false;
        // Rare is passed for the next item, which sets no rarity; the addItemWithLabel call after
        // it passes none.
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
        // Reset and Legendary for this girl item; createWrapper then passes Rare for the uniform
        // that follows, so rarity drops within one run.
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
        // Reset and Rare start this run; addItemWithLabel and createWrapper calls then mix, and
        // only the wrapper calls name a rarity, always Rare here.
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
        // A single-item run: new entry, reset, Rare, then a direct add.
        CatalogEntry entry59 = new CatalogEntry(R.string.xavatar_catalog_item_spring2021_shirt_1_girl);
        draft.reset();
        draft.setRarity(Rarity.Rare);
        draft.locked = false;
        result.add(new CatalogItem("spring2021_shirt_1_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry59));
        context.addCatalogEntry("spring2021_outfit_1_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_spring2021_outfit_1_girl);
        context.addCatalogEntry("spring2021_sweat_7", "top", Gender.Boy, R.string.xavatar_catalog_item_spring2021_sweat_7);
        // Another single-item run with the same four steps.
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
        // createLabel with no reset again, so these items read the rarity left by the single Rare
        // items above.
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
        // One Rare wrapper near the end of this run names the rarity for its last item.
        CatalogEntry entry69 = CanvasHelpers.createWrapper(result, new CatalogItem("summer2021_outfit_1_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry68), R.string.xavatar_catalog_item_summer2021_outfit_1, draft, Rarity.Rare);
        draft.locked = false;
        result.add(new CatalogItem("summer2021_outfit_1", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry69));
        context.addCatalogEntry("summer2021_outfit_2_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_summer2021_outfit_2_girl);
        // Each of the following createLabel runs ends with a direct add; none of them resets the
        // draft, so rarity and enabled carry across them.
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
        CatalogEntry entry90 = CatalogItems.addItemWithLabel(result, new CatalogItem("summer2025_swimsuit", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry89), R.string.xavatar_catalog_item_summer2025_dress_1, draft);
        draft.locked = false;
        CatalogEntry entry91 = CatalogItems.addItemWithLabel(result, new CatalogItem("summer2025_dress_1", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry90), R.string.xavatar_catalog_item_summer2025_dress_2, draft);
        draft.locked = false;
        result.add(new CatalogItem("summer2025_dress_2", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry91));
        context.addCatalogEntry("winter2020_outfit_2", "top", Gender.Boy, R.string.xavatar_catalog_item_winter2020_outfit_2);
        context.addCatalogEntry("winter2020_outfit_2_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_winter2020_outfit_2_girl);
        context.addCatalogEntry("winter2020_sweat_2", "top", Gender.Boy, R.string.xavatar_catalog_item_winter2020_sweat_2);
        context.addCatalogEntry("winter2020_sweat_2_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_winter2020_sweat_2_girl);
        CatalogEntry entry93 = CatalogItems.createLabel(R.string.xavatar_catalog_item_winter2020_sweat_9, draft);
        draft.locked = false;
        CatalogEntry entry94 = CatalogItems.addItemWithLabel(result, new CatalogItem("winter2020_sweat_9", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry93), R.string.xavatar_catalog_item_winter2020_sweat_9_girl, draft);
        draft.locked = false;
        result.add(new CatalogItem("winter2020_sweat_9_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry94));
        context.addCatalogEntry("winter2020_outfit_3_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_winter2020_outfit_3_girl);
        context.addCatalogEntry("winter2020_outfit_4_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_winter2020_outfit_4_girl);
        CatalogEntry entry96 = CatalogItems.createLabel(R.string.xavatar_catalog_item_winter2020_outfit_5_girl, draft);
        draft.locked = false;
        // Legendary is passed for the next item; enabled is then forced true and the item is built
        // in a local before being added, with no further entry needed.
        CatalogEntry entry97 = CanvasHelpers.createWrapper(result, new CatalogItem("winter2020_outfit_5_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry96), R.string.xavatar_catalog_item_winter2023_outfit_girl, draft, Rarity.Legendary);
        draft.locked = false;
        draft.enabled = true;
        CatalogItem item = new CatalogItem("winter2023_outfit_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry97);
        result.add(item);
        // Two base tops registered after all the labelled tops above.
        context.addCatalogEntry("shirt_0", "top", Gender.Boy, 0);
        context.addCatalogEntry("outfit_girl_6", "top", Gender.Girl, 0);
        // The boy kimono has its own single-item run with reset and Legendary, far from the girl
        // kimono registered in an earlier run.
        CatalogEntry entry98 = new CatalogEntry(R.string.xavatar_catalog_item_fall2023_kimono);
        draft.reset();
        draft.setRarity(Rarity.Legendary);
        draft.locked = false;
        CatalogItem item2 = new CatalogItem("fall2023_kimono", Gender.Boy, draft.rarity, false, draft.enabled, "top", entry98);
        result.add(item2);
        context.addCatalogEntry("fall2025_outfit", "top", Gender.Boy, R.string.xavatar_catalog_item_fall2025_outfit);
        context.addCatalogEntry("fall2025_outfit_girl", "top", Gender.Girl, R.string.xavatar_catalog_item_fall2025_outfit_girl);
        // This run starts with new CatalogEntry, reset and Rare, and every wrapper call in it
        // passes Rare.
        CatalogEntry entry99 = new CatalogEntry(R.string.xavatar_catalog_item_fall2025_sweat);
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
        // The final run: every wrapper call passes Rare except the one naming the second dress,
        // which passes Legendary; the dress after it goes back to Rare.
        CatalogEntry entry106 = new CatalogEntry(R.string.xavatar_catalog_item_spring2026_shirt2_girl);
        draft.reset();
        draft.setRarity(Rarity.Rare);
        draft.locked = false;
        CatalogEntry entry107 = CanvasHelpers.createWrapper(result, new CatalogItem("spring2026_shirt2_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry106), R.string.xavatar_catalog_item_spring2026_dress1_girl, draft, Rarity.Rare);
        draft.locked = false;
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
        // The last top is added directly.
        result.add(new CatalogItem("spring2026_shirt3_girl", Gender.Girl, draft.rarity, false, draft.enabled, "top", entry113));
    }

    public static final ImageVector getVoiceChatIcon() {
        // Reads the static field that stores the built icon; only the first call, or any call made
        // while the field is still null, reaches the building code below.
        ImageVector vectorAsset = AvatarCatalogItems.catalogProvider;
        // The cached asset is returned as is, so callers share one ImageVector.
        if (vectorAsset != null) {
            return vectorAsset;
        }
        AudioBarsPainter builder = new AudioBarsPainter("VoiceChat", 40.0f, 40.0f, 40.0f, 40.0f, 0L, 0, true, 96);
        SolidBrush fillColor = new SolidBrush(ColorFactory.fromLong(4278190080L));
        int color = ColorTokens.defaultValue;

        // createOffsetPoint gives a holder whose path starts at the given point; each addCurveTo
        // appends a cubic segment from the previous end point through two control points to a new
        // end point, so these calls must stay in this order.
        ObjectHolder builder2 = CanvasHelpers.createOffsetPoint(19.322f, 23.6806f);
        builder2.addCurveTo(16.578f, 21.4243f, 14.7459f, 18.6401f, 13.7827f, 17.056f);
        builder2.addRelSmoothTo(13.0642f, 15.7014f);
        builder2.addCurveTo(13.3154f, 15.4319f, 15.2312f, 13.3804f, 16.0614f, 12.2673f);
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
        // Closing the path joins the last point back to the start, giving the fill a closed
        // outline.
        builder2.addPathClose();
        // The holder's node list is cast to ArrayList and added to the builder as one path filled
        // with the solid brush.
        AudioBarsPainter.addPath(builder, (ArrayList) builder2.nodes, 0, fillColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        ImageVector vector = builder.build();
        // Storing the result in the static field makes later calls return the same ImageVector
        // without rebuilding the path.
        AvatarCatalogItems.catalogProvider = vector;
        return vector;
    }


    /**
     * Group keys: buildCatalog passes each to addGroup with its string resource and names one of
     * them as the group of every location it builds.
     */
    public static final String CAT_BODY = "body";
    public static final String CAT_CLOTHES = "clothes";
    public static final String CAT_ACCESSORIES = "accessories";
    public static final String CAT_COSTUMES = "costumes";

    /**
     * Location keys given to LabeledItem in buildCatalog; the item methods repeat the same strings
     * as literals such as "hat" rather than using these constants, so changing one of these leaves
     * those literals as they are.
     */
    public static final String LOC_HAIR = "hair";
    public static final String LOC_EYES = "eyes";
    /**
     * Private, like makeup and both wrists, so only this class can read it; the other location
     * keys are public.
     */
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

    /**
     * Palette names: buildCatalog files each colour list under one of these and locations look
     * them up by name, with PAL_DEFAULT as the last fallback.
     */
    public static final String PAL_DEFAULT = "default";
    public static final String PAL_SKIN = "skin";
    public static final String PAL_HAIR = "hair";

    public static Catalog buildCatalog() {
        // One context is created and passed to every registration call below; the method returns
        // catalog.build() at the end, or null as soon as a palette lookup fails.
        CatalogContext catalog = new CatalogContext();
        // entries receives the locations; it is the context's locations field, a different field
        // from the items list the batches use.
        ItemList entries = (ItemList) catalog.locations;

        // The same 12 is passed for all three palettes, though this one then receives sixteen
        // colours.
        ItemList defaultColors = new ItemList(12);
        // Each addColor call pairs a colour value with a string resource and targets the given
        // list; the resources run from default_1 to default_16 in call order.
        ColorPalettes.addColor(0x2E006C, R.string.xavatar_catalog_color_default_1, defaultColors);
        ColorPalettes.addColor(0x05367A, R.string.xavatar_catalog_color_default_2, defaultColors);
        ColorPalettes.addColor(0x3EDDE2, R.string.xavatar_catalog_color_default_3, defaultColors);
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
        // palettes is the context's palette registry and put files each list under its name. The
        // lookups further down go through loc.palettes, so a palette is found there only if that
        // registry holds the same entries.
        Catalog2 palettes = (Catalog2) catalog.palettes;
        palettes.put(PAL_DEFAULT, defaultColors);

        // Twelve skin colours, filed under PAL_SKIN for the body location.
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

        // Twelve hair colours, filed under PAL_HAIR for the hair location and any location whose
        // palette name or region resolves to it.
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

        // Four groups, each a string resource and one of the group keys; the locations below name
        // these same keys.
        catalog.addGroup(R.string.xavatar_catalog_group_body, CAT_BODY);
        catalog.addGroup(R.string.xavatar_catalog_group_clothes, CAT_CLOTHES);
        catalog.addGroup(R.string.xavatar_catalog_group_accessories, CAT_ACCESSORIES);
        catalog.addGroup(R.string.xavatar_catalog_group_costumes, CAT_COSTUMES);

        // loc is the context's location draft, reused for every location: its fields are set, read
        // into a LabeledItem, and carried into the next location unless reset.
        LocationState loc = (LocationState) catalog.locationState;
        Catalog2 registry = loc.palettes;

        // The body entry is made before reset, so reset does not touch it; reset then clears the
        // draft for the first location.
        CatalogEntry body = new CatalogEntry(R.string.xavatar_catalog_location_body);
        loc.reset();
        // required and base mark the body; base is never assigned again in this method, so later
        // locations read whatever base value the draft keeps.
        loc.required = true;
        loc.base = true;
        // Skin drives both the colour region and the palette name; the palette is looked up
        // directly by PAL_SKIN here, not through the fallback chain used further down.
        loc.colorRegion = BodyRegion.Skin;
        loc.paletteName = PAL_SKIN;
        ItemList p;
        // When noPalette is set the location gets no palette; otherwise a missing palette aborts
        // the whole build.
        if (loc.noPalette) p = null;
        else {
            p = (ItemList) registry.get(PAL_SKIN);
            if (p == null) {
                // reportError records the missing name and buildCatalog returns null, so callers
                // get no catalog; none of the item batches have run at this point.
                Preconditions2.reportError("undefined palette: " + PAL_SKIN);
                return null;
            }
        }
        // nextId++ hands the current id to this location and advances the counter, so ids follow
        // the order in which locations are built. The eleventh argument is a literal true for the
        // eight body-group locations and false for every other location.
        LabeledItem bodyItem = new LabeledItem(loc.nextId++, "body", CAT_BODY, body, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, true, loc.base);
        // addLocationAndStartNext takes the finished location and the next location's string
        // resource and returns its entry, the same chaining the item batches use; the draft is
        // carried into the hair step without a reset.
        CatalogEntry n = CatalogBuilders.addLocationAndStartNext(entries, bodyItem, R.string.xavatar_catalog_location_hair, loc);
        // required is set again for hair, so hair stays required whatever the chaining call left
        // in the draft.
        loc.required = true;
        loc.colorRegion = BodyRegion.Hair;
        loc.paletteName = PAL_HAIR;
        // Same direct lookup as the body, now by PAL_HAIR; noPalette is whatever the draft holds
        // here, so a true value would skip the hair palette.
        if (loc.noPalette) p = null;
        else {
            p = (ItemList) registry.get(PAL_HAIR);
            if (p == null) {
                Preconditions2.reportError("undefined palette: " + PAL_HAIR);
                return null;
            }
        }
        // Hair joins the body group with the hair palette; its id is one more than the body's when
        // nothing else touches nextId.
        LabeledItem hairItem = new LabeledItem(loc.nextId++, LOC_HAIR, CAT_BODY, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, true, loc.base);
        n = CatalogBuilders.addLocationAndStartNext(entries, hairItem, R.string.xavatar_catalog_location_eyes, loc);
        loc.required = true;
        loc.noPalette = true;
        // The eyes pass null directly as the palette instead of p, so no lookup happens for them
        // whatever the draft's palette fields say.
        LabeledItem eyesItem = new LabeledItem(loc.nextId++, LOC_EYES, CAT_BODY, n, loc.globalLabel, null, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, true, loc.base);
        // The entry returned here is built from the eyebrows resource, the next location.
        n = CatalogBuilders.addLocationAndStartNext(entries, eyesItem, R.string.xavatar_catalog_location_eyebrows, loc);
        // paletteRegion and paletteName point at hair, but the branch below reads noPalette as
        // left after the eyes step set it; the hair palette is only used if
        // addLocationAndStartNext cleared that flag.
        loc.paletteRegion = BodyRegion.Hair;
        loc.paletteName = PAL_HAIR;
        if (loc.noPalette) p = null;
        else {
            // explicit palette name, else the region's palette, else the default one
            String k = loc.paletteName;
            // Example: with paletteName null and paletteRegion Hair the name becomes that region's
            // key; with both null it becomes "default".
            if (k == null) {
                k = loc.paletteRegion != null ? loc.paletteRegion.key : null;
                if (k == null) k = PAL_DEFAULT;
            }
            p = (ItemList) registry.get(k);
            if (p == null) {
                // The failing name is included in the reported message, so a missing palette can
                // be traced to the name that was asked for.
                Preconditions2.reportError("undefined palette: " + k);
                return null;
            }
        }
        // Eyebrows get p, which is null if noPalette stayed true from the eyes step, or the
        // palette found by name otherwise.
        LabeledItem eyebrowsItem = new LabeledItem(loc.nextId++, LOC_EYEBROWS, CAT_BODY, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, true, loc.base);
        n = CatalogBuilders.addLocationAndStartNext(entries, eyebrowsItem, R.string.xavatar_catalog_location_mouth, loc);
        // Mouth sets noPalette again, so its palette is null and the lookup branch below never
        // runs.
        loc.required = true;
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
        LabeledItem mouthItem = new LabeledItem(loc.nextId++, LOC_MOUTH, CAT_BODY, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, true, loc.base);
        n = CatalogBuilders.addLocationAndStartNext(entries, mouthItem, R.string.xavatar_catalog_location_freckles, loc);
        // Freckles also set noPalette; the branch below therefore yields null for them.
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
        // No field is changed before makeup, so it reuses the draft as the freckles step left it,
        // noPalette included unless the chaining call cleared it.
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
        // Beard points paletteRegion at hair without naming a palette; the fallback reads
        // paletteName first, so a name kept from an earlier step would win over this region.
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
        // The coat is the first clothes location and the first to pass false as the eleventh
        // argument.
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
        // The top location; every item registerTopItems adds names it by the same string.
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
        // The bottom location, whose key equals GROUP_BOTTOM used by registerBottoms.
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
        // Socks are built before shoes, and the batches register socks items before shoes items in
        // the same order.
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
        // The hat opens the accessories group and still passes a literal false for the eleventh
        // argument.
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
        // Ears end the first chained run: the location is added directly and no entry is requested
        // for the next one, which starts from a new CatalogEntry and a reset.
        entries.add(new LabeledItem(loc.nextId++, LOC_EARS, CAT_ACCESSORIES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, false, loc.base));
        n = new CatalogEntry(R.string.xavatar_catalog_location_left_wrist);
        loc.reset();
        loc.setGlobalLabel(R.string.xavatar_catalog_location_global_left_wrist);
        // Each wrist names the other as its mirror location; the right wrist below points back at
        // this one.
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
        // Reset clears the left wrist's settings before the right wrist is described, so its
        // global label and mirror are set afresh.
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
        // Objects3.areEqual compares the two group keys; they differ, so this passes false, the
        // same as the literal false used for the clothes.
        entries.add(new LabeledItem(loc.nextId++, LOC_RIGHT_WRIST, CAT_ACCESSORIES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, Objects3.areEqual(CAT_ACCESSORIES, CAT_BODY), loc.base));
        n = new CatalogEntry(R.string.xavatar_catalog_location_left_hand);
        loc.reset();
        loc.setGlobalLabel(R.string.xavatar_catalog_location_global_left_hand);
        // Left and right hand name each other as mirrors, like the wrists.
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
        // The right hand is described after another reset and becomes the head of a chained run.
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
        // The right hand starts a new chained run; earrings, glasses, back and necklace follow
        // from it with no reset, so any mirror location or global label kept by the chaining call
        // carries into them.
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
        // Earrings chain into glasses; every location in this run passes the same accessories key
        // and the same false comparison.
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
        // Back chains into the necklace location.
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
        // Necklace chains into belt, which ends the run with a direct add.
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
        entries.add(new LabeledItem(loc.nextId++, LOC_BELT, CAT_ACCESSORIES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, Objects3.areEqual(CAT_ACCESSORIES, CAT_BODY), loc.base));
        n = new CatalogEntry(R.string.xavatar_catalog_location_right_ring);
        loc.reset();
        loc.setGlobalLabel(R.string.xavatar_catalog_location_global_right_ring);
        // setMirrorLocation is used here instead of the field assignment used for the wrists and
        // hands; either way the right ring names the left ring.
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
        // The left ring names the right ring and starts the last chained run, which goes through
        // scarf, barrette, gloves, equipment and backdrop to costume.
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
        // Backdrop chains into costume, the last location.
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
        // costume is the only location in the costumes group and the last one built; it is added
        // directly, leaving no pending entry.
        entries.add(new LabeledItem(loc.nextId++, LOC_COSTUME, CAT_COSTUMES, n, loc.globalLabel, p, loc.colorRegion, loc.paletteRegion, loc.mirrorLocation, loc.required, Objects3.areEqual(CAT_COSTUMES, CAT_BODY), loc.base));

        Gender girl = Gender.Girl;
        Gender boy = Gender.Boy;

        //makeup
        catalog.addItem("headband_6", LOC_MAKEUP, girl, 0);
        // Makeup items are registered here before any batch runs, so they come first in
        // registration order.
        catalog.addItem("winter2024_blush", LOC_MAKEUP, girl, R.string.xavatar_catalog_item_winter2024_blush);

        //freckles
        catalog.addItem("noel2023_freckles", LOC_FRECKLES, null, R.string.xavatar_catalog_item_noel2023_freckles);
        // Freckle items pass null gender, unlike most body items.
        catalog.addItem("spring2024_mole1", LOC_FRECKLES, null, R.string.xavatar_catalog_item_spring2024_mole1);
        catalog.addItem("spring2024_mole2", LOC_FRECKLES, null, R.string.xavatar_catalog_item_spring2024_mole2);
        catalog.addItem("spring2024_mole3", LOC_FRECKLES, null, R.string.xavatar_catalog_item_spring2024_mole3);

        //scarf
        catalog.addItem("scarf_0", LOC_SCARF, boy, 0);
        // Base scarves with resource 0, one per gender, registered before the labelled scarves.
        catalog.addItem("scarf_girl_0", LOC_SCARF, girl, 0);
        catalog.addItem("hwn2022_scarf", LOC_SCARF, boy, R.string.xavatar_catalog_item_hwn2022_scarf);
        catalog.addItem("hwn2022_scarf_girl", LOC_SCARF, girl, R.string.xavatar_catalog_item_hwn2022_scarf_girl);

        // The scarf's labelled items work on the context's item list and its itemDraft field.
        ItemList items = (ItemList) catalog.items;
        ItemDraft draft = (ItemDraft) catalog.itemDraft;
        // startItem builds the entry before Rare is set, so the entry sees the draft's earlier
        // rarity while the item gets Rare.
        CatalogEntry noel2021Appareil = CatalogBuilders.startItem(R.string.xavatar_catalog_item_noel2021_appareilphoto, draft);
        // The chained assignment stores Rare in the draft and in the local in one step.
        Rarity rarity = draft.rarity = Rarity.Rare;
        draft.exclusive = false;
        // The fifth argument is draft.options, never assigned here; exclusive is cleared first but
        // never read by an item.
        items.add(new CatalogItem("noel2021_appareilphoto", null, rarity, false, draft.options, LOC_SCARF, noel2021Appareil));
        catalog.addItem("noel2021_scarf", LOC_SCARF, boy, R.string.xavatar_catalog_item_noel2021_scarf);
        catalog.addItem("noel2021_scarf_girl", LOC_SCARF, girl, R.string.xavatar_catalog_item_noel2021_scarf_girl);

        // The next entry is started without assigning rarity, so the scarf items after it read
        // Rare unless startItem changes the draft.
        CatalogEntry spring21_1 = CatalogBuilders.startItem(R.string.xavatar_catalog_item_spring2021_scarf_1, draft);
        draft.exclusive = false;
        CatalogItem spring21Item = new CatalogItem("spring2021_scarf_1", null, draft.rarity, false, draft.options, LOC_SCARF, spring21_1);
        // addItemWithStartNext adds this item and returns the entry for the girl scarf, which is
        // added directly below.
        CatalogEntry spring21_2 = CatalogBuilders.addItemAndStartNext(items, spring21Item, R.string.xavatar_catalog_item_spring2021_scarf_2_girl, draft);
        draft.exclusive = false;
        items.add(new CatalogItem("spring2021_scarf_2_girl", girl, draft.rarity, false, draft.options, LOC_SCARF, spring21_2));

        catalog.addItem("winter2020_scarf_1", LOC_SCARF, boy, R.string.xavatar_catalog_item_winter2020_scarf_1);
        catalog.addItem("winter2020_scarf_1_girl", LOC_SCARF, girl, R.string.xavatar_catalog_item_winter2020_scarf_1_girl);

        catalog.addItem("winter2023_neck", LOC_SCARF, boy, R.string.xavatar_catalog_item_winter2023_neck);
        catalog.addItem("winter2023_neck_girl", LOC_SCARF, girl, R.string.xavatar_catalog_item_winter2023_neck_girl);
        catalog.addItem("winter2023_scarf", LOC_SCARF, null, R.string.xavatar_catalog_item_winter2023_scarf);

        // Twenty-eight batch calls, each given the same context; their order sets the order in
        // which items are registered, and draft values left by one batch stay in the context for
        // the next batch that reads the same field.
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
        // build turns the filled context into the Catalog; it is reached only when every palette
        // lookup above succeeded.
        return catalog.build();
    }


    /**
     * Static and shared across calls: filterByIndexRange passes this same object to ListUtils.sort
     * every time it runs.
     */
    public static final BoundedCache buffer = new BoundedCache(8);

    public static final void bindConfirmDialog(DialogViews views, CharSequence message, int iconRes, int iconTintRes, MultiTypeHolder positiveAction, MultiTypeHolder negativeAction) {
        // Both buttons and the other views come from the holder passed in; nothing here creates
        // views.
        Button secondary = views.secondaryButton;
        Button primary = views.primaryButton;
        views.messageView.setText(message);
        ImageView iconView = views.iconView;
        // 0 is View.VISIBLE, so the icon is always shown; the secondary button is made visible the
        // same way below.
        iconView.setVisibility(0);
        iconView.setImageResource(iconRes);
        // A tint resource of 0 means no tint is applied and the view keeps its current tint list;
        // any other value is resolved against the root view's context.
        if (iconTintRes != 0) {
            Context ctx = views.root.getContext();
            iconView.setImageTintList(ContextCompat.getColorStateList(ctx, iconTintRes));
        }
        // The button label is the action holder's primary field cast to CharSequence; a value of
        // another type there throws ClassCastException.
        primary.setText((CharSequence) positiveAction.primary);
        // Each listener gets an index and its action holder: 0 for the positive button here, 1 for
        // the negative one below.
        primary.setOnClickListener(new ActionClickListener2(0, positiveAction));
        secondary.setVisibility(0);
        secondary.setText((CharSequence) negativeAction.primary);
        secondary.setOnClickListener(new ActionClickListener2(1, negativeAction));
    }

    public static final int getSpan(ChildInfo view, boolean start) {
        int startLine;
        int endLine;
        // start picks which pair of the child's values is summed: main-axis spacing plus size, or
        // scroll position plus cross-axis size. Example: spacing 8 and size 40 give 48.
        if (start) {
            startLine = view.getMainAxisSpacing();
            endLine = view.getSize();
        } else {
            startLine = view.getScrollPosition();
            endLine = view.getCrossAxisSize();
        }
        return startLine + endLine;
    }

    public static final List filterByIndexRange(int startIndex, int endIndex, ArrayList list, List previousResult) {
        if (list.isEmpty()) {
            // An empty input list returns CollectionsKt.emptyList() instead of previousResult, so previous entries are
            // dropped in that case.
            return CollectionsKt.emptyList();
        }
        // The result starts as a copy of previousResult, so earlier entries are kept and the
        // caller's list is not modified; a null previousResult makes the ArrayList constructor
        // throw NullPointerException.
        ArrayList result = new ArrayList(previousResult);
        int size = list.size();
        for (int j = 0; j < size; j++) {
            ChildInfo child = (ChildInfo) list.get(j);
            int index = child.getIndex();
            // Both bounds are inclusive: the ternary equals startIndex <= index && index <=
            // endIndex. Example: range 2 to 4 over indices 1, 2, 5, 4 keeps 2 and 4. A child
            // already in previousResult is added again, and a start above the end adds nothing.
            if (startIndex <= index ? index <= endIndex : false) {
                result.add(child);
            }
        }
        // The combined list is sorted in place through ListUtils.sort with the shared static
        // buffer before it is returned.
        ListUtils.sort(buffer, result);
        return result;
    }

    public static int computeSpanCount(RecyclerView.State state, OrientationHelper orientationHelper, View child, View end, RecyclerView.LayoutManager layoutManager, boolean canUseSpanIfReverse) {
        // No children, no items or a missing boundary view gives 0, before any position or pixel
        // work.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || child == null || end == null) {
            return 0;
        }
        // Without the flag the result is a count of positions: child at 3 and end at 7 gives |3 -
        // 7| + 1 = 5, whichever of the two comes first.
        if (!canUseSpanIfReverse) {
            return Math.abs(layoutManager.getPosition(child) - layoutManager.getPosition(end)) + 1;
        }
        // With the flag it is a pixel extent from the child's decorated start to the end view's
        // decorated end, capped at the helper's total space: start 10, end 850 and total 800 give
        // 800.
        int layoutSpace = orientationHelper.getDecoratedEnd(end) - orientationHelper.getDecoratedStart(child);
        return Math.min(orientationHelper.getTotalSpace(), layoutSpace);
    }

    public static int computeOffset(RecyclerView.State state, OrientationHelper orientationHelper, View child, View end, RecyclerView.LayoutManager layoutManager, boolean canUseSpanIfReverse, boolean canUseSpan) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || child == null || end == null) {
            return 0;
        }
        int minPosition = Math.min(layoutManager.getPosition(child), layoutManager.getPosition(end));
        int maxPosition = Math.max(layoutManager.getPosition(child), layoutManager.getPosition(end));
        // canUseSpan chooses which side counts: false counts positions before the first visible
        // one, true counts positions after the last. Example with 100 items and positions 10 to
        // 14: false gives 10, true gives 100 - 14 - 1 = 85; both are floored at 0.
        int cd = canUseSpan ? Math.max(0, (state.getItemCount() - maxPosition) - 1) : Math.max(0, minPosition);
        // Without the pixel flag that position count is the offset itself.
        if (!canUseSpanIfReverse) {
            return cd;
        }
        // Average child extent over the visible positions, scaled by the positions outside them
        int firstChildPosition = Math.abs(orientationHelper.getDecoratedEnd(end) - orientationHelper.getDecoratedStart(child));
        // Dividing by the number of positions between the two views, inclusive, gives an average
        // extent per position: 500 pixels over 5 positions gives 100.
        float childLength = ((float) firstChildPosition) / (Math.abs(layoutManager.getPosition(child) - layoutManager.getPosition(end)) + 1);
        // startAdjustment adds how far the first view is scrolled past the padded start: padding
        // start 0 and view start -30 gives 30.
        int startAdjustment = orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStart(child);
        // For the example above the result is round(10 × 100 + 30) = 1030.
        return Math.round((((float) cd) * childLength) + ((float) startAdjustment));
    }

    public static int computeSize(RecyclerView.State state, OrientationHelper orientationHelper, View child, View end, RecyclerView.LayoutManager layoutManager, boolean canUseSpanIfReverse) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || child == null || end == null) {
            return 0;
        }
        if (!canUseSpanIfReverse) {
            // Without the flag the size is simply the item count.
            return state.getItemCount();
        }
        int firstChildPosition = orientationHelper.getDecoratedEnd(end) - orientationHelper.getDecoratedStart(child);
        // With it, the average extent per visible position times the item count, truncated by the
        // int cast: 500 pixels over 5 positions and 100 items gives 10000.
        return (int) ((((float) firstChildPosition) / (Math.abs(layoutManager.getPosition(child) - layoutManager.getPosition(end)) + 1)) * state.getItemCount());
    }

    public static void registerBarretteItems(CatalogContext $this$barrettes) {
        // Seven base barrettes with resource 0, all Girl; headband_5 is registered under barrette
        // here, while other headbands go under hat and makeup.
        $this$barrettes.addItem("barrette_0", "barrette", Gender.Girl, 0);
        $this$barrettes.addItem("barrette_1", "barrette", Gender.Girl, 0);
        $this$barrettes.addItem("barrette_2", "barrette", Gender.Girl, 0);
        $this$barrettes.addItem("barrette_3", "barrette", Gender.Girl, 0);
        $this$barrettes.addItem("barrette_4", "barrette", Gender.Girl, 0);
        $this$barrettes.addItem("barrette_5", "barrette", Gender.Girl, 0);
        $this$barrettes.addItem("headband_5", "barrette", Gender.Girl, 0);
        // The labelled items use the context's itemList and itemDraft fields.
        ItemList list = (ItemList) $this$barrettes.itemList;
        ItemDraft draft = (ItemDraft) $this$barrettes.itemDraft;
        // prepare builds the entry before Rare is assigned, so the entry sees the earlier rarity
        // while the item gets Rare.
        CatalogEntry priorEntry = AnchorTypes.prepare(R.string.xavatar_catalog_item_bonus1_feathers, draft);
        draft.rarity = Rarity.Rare;
        // hidden is cleared before each item but never passed to one; isNew is the item's fifth
        // argument and is not assigned in this method.
        draft.hidden = false;
        // The (Gender) cast only types the null; the value passed is still null, so this item has
        // no gender.
        list.add(new CatalogItem("bonus1_feathers", (Gender) null, draft.rarity, false, draft.isNew, "barrette", priorEntry));
        $this$barrettes.addItem("hwn2022_barette", "barrette", Gender.Girl, R.string.xavatar_catalog_item_hwn2022_barette);
        CatalogEntry priorEntry2 = AnchorTypes.prepare(R.string.xavatar_catalog_item_spring2025_barette, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        list.add(new CatalogItem("spring2025_barette", Gender.Girl, draft.rarity, false, draft.isNew, "barrette", priorEntry2));
        $this$barrettes.addItem("winter2024_hairbow", "barrette", Gender.Girl, R.string.xavatar_catalog_item_winter2024_hairbow);
        CatalogEntry priorEntry3 = AnchorTypes.prepare(R.string.xavatar_catalog_item_fall2025_braid, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        // addAndPrepare takes the list, the finished item and the next string resource, and
        // returns the next entry; the last barrette is added directly.
        CatalogEntry priorEntry4 = AnchorTypes.addAndPrepare(list, new CatalogItem("fall2025_braid", (Gender) null, draft.rarity, false, draft.isNew, "barrette", priorEntry3), R.string.xavatar_catalog_item_spring2026_barrette, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        list.add(new CatalogItem("spring2026_barrette", Gender.Girl, draft.rarity, false, draft.isNew, "barrette", priorEntry4));
    }

    public static void registerBeltItems(CatalogContext $this$belts) {
        // Four girl base belts with resource 0, then a plain pair with string resources.
        $this$belts.addItem("belt_girl_0", "belt", Gender.Girl, 0);
        $this$belts.addItem("belt_girl_1", "belt", Gender.Girl, 0);
        $this$belts.addItem("belt_girl_2", "belt", Gender.Girl, 0);
        $this$belts.addItem("belt_girl_3", "belt", Gender.Girl, 0);
        $this$belts.addItem("hwn2022_belt", "belt", Gender.Boy, R.string.xavatar_catalog_item_hwn2022_belt);
        $this$belts.addItem("hwn2022_belt_girl", "belt", Gender.Girl, R.string.xavatar_catalog_item_hwn2022_belt_girl);
        ItemList list = (ItemList) $this$belts.itemList;
        ItemDraft draft = (ItemDraft) $this$belts.itemDraft;
        // The entry is prepared before Rare is set, so it sees the earlier rarity; both lifesaver
        // items then get Rare written just before they are built.
        CatalogEntry priorEntry = AnchorTypes.prepare(R.string.xavatar_catalog_item_summer2021_lifesaver, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry2 = AnchorTypes.addAndPrepare(list, new CatalogItem("summer2021_lifesaver", Gender.Boy, draft.rarity, false, draft.isNew, "belt", priorEntry), R.string.xavatar_catalog_item_summer2021_lifesaver_girl, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        // The girl variant ends the run with a direct add.
        list.add(new CatalogItem("summer2021_lifesaver_girl", Gender.Girl, draft.rarity, false, draft.isNew, "belt", priorEntry2));
    }

    public static void registerBodyItems(CatalogContext $this$bodies) {
        // One base body per gender, both with resource 0; this is the first batch buildCatalog
        // runs.
        $this$bodies.addItem("body_0", "body", Gender.Boy, 0);
        $this$bodies.addItem("body_girl_0", "body", Gender.Girl, 0);
    }

    // Each item's name entry is prepared first; addAndPrepare adds the item and prepares the next entry.
    public static void registerWingsItems(CatalogContext $this$wings) {
        ItemList list = (ItemList) $this$wings.itemList;
        ItemDraft draft = (ItemDraft) $this$wings.itemDraft;
        // The first entry is prepared before any draft field is set in this method.
        CatalogEntry priorEntry = AnchorTypes.prepare(R.string.xavatar_catalog_item_noel2025_fairywings, draft);
        draft.hidden = false;
        // isNew is forced true for the first item, which also passes a literal true; later items
        // read draft.isNew and so inherit true unless a helper writes it.
        draft.isNew = true;
        CatalogEntry priorEntry2 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2025_fairywings", (Gender) null, draft.rarity, false, true, "back", priorEntry), R.string.xavatar_catalog_item_noel2022_totebag, draft);
        // Rare for the next item, then Legendary for the one after, each written just before its
        // item.
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry3 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2022_totebag", (Gender) null, draft.rarity, false, draft.isNew, "back", priorEntry2), R.string.xavatar_catalog_item_bonus1_wings, draft);
        draft.rarity = Rarity.Legendary;
        draft.hidden = false;
        list.add(new CatalogItem("bonus1_wings", (Gender) null, draft.rarity, false, draft.isNew, "back", priorEntry3));
        // Plain pairs with string resources between two labelled runs.
        $this$wings.addItem("fall2021_backpack", "back", Gender.Boy, R.string.xavatar_catalog_item_fall2021_backpack);
        $this$wings.addItem("fall2021_backpack_girl", "back", Gender.Girl, R.string.xavatar_catalog_item_fall2021_backpack_girl);
        $this$wings.addItem("fall2021_backpack_2", "back", Gender.Boy, R.string.xavatar_catalog_item_fall2021_backpack_2);
        $this$wings.addItem("fall2021_backpack_2_girl", "back", Gender.Girl, R.string.xavatar_catalog_item_fall2021_backpack_2_girl);
        $this$wings.addItem("fall2022_bag_1", "back", Gender.Boy, R.string.xavatar_catalog_item_fall2022_bag_1);
        $this$wings.addItem("fall2022_bag_1_girl", "back", Gender.Girl, R.string.xavatar_catalog_item_fall2022_bag_1_girl);
        // A new run: the entry is prepared before Legendary is set, so it sees whatever rarity the
        // first run left.
        CatalogEntry priorEntry4 = AnchorTypes.prepare(R.string.xavatar_catalog_item_mar2025_dragon_wings, draft);
        draft.rarity = Rarity.Legendary;
        draft.hidden = false;
        CatalogEntry priorEntry5 = AnchorTypes.addAndPrepare(list, new CatalogItem("mar2025_dragon_wings", Gender.Boy, draft.rarity, false, draft.isNew, "back", priorEntry4), R.string.xavatar_catalog_item_mar2025_dragon_wings_girl, draft);
        draft.rarity = Rarity.Legendary;
        draft.hidden = false;
        CatalogEntry priorEntry6 = AnchorTypes.addAndPrepare(list, new CatalogItem("mar2025_dragon_wings_girl", Gender.Girl, draft.rarity, false, draft.isNew, "back", priorEntry5), R.string.xavatar_catalog_item_noel2021_ailes, draft);
        draft.rarity = Rarity.Legendary;
        draft.hidden = false;
        // A null-gender Legendary item between gendered pairs.
        CatalogEntry priorEntry7 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2021_ailes", (Gender) null, draft.rarity, false, draft.isNew, "back", priorEntry6), R.string.xavatar_catalog_item_noel2023_satchel_girl, draft);
        // Rare is written before each of the last four items of this run.
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry8 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2023_satchel_girl", Gender.Girl, draft.rarity, false, draft.isNew, "back", priorEntry7), R.string.xavatar_catalog_item_noel2023_satchel, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry9 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2023_satchel", Gender.Boy, draft.rarity, false, draft.isNew, "back", priorEntry8), R.string.xavatar_catalog_item_spring2021_back_1_girl, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry10 = AnchorTypes.addAndPrepare(list, new CatalogItem("spring2021_back_1_girl", Gender.Girl, draft.rarity, false, draft.isNew, "back", priorEntry9), R.string.xavatar_catalog_item_spring2021_back_1, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        list.add(new CatalogItem("spring2021_back_1", Gender.Boy, draft.rarity, false, draft.isNew, "back", priorEntry10));
        // Plain pairs again before the last labelled run.
        $this$wings.addItem("spring2022_bag", "back", Gender.Boy, R.string.xavatar_catalog_item_spring2022_bag);
        $this$wings.addItem("spring2022_bag_girl", "back", Gender.Girl, R.string.xavatar_catalog_item_spring2022_bag_girl);
        $this$wings.addItem("winter2020_backpack_1", "back", Gender.Boy, R.string.xavatar_catalog_item_winter2020_backpack_1);
        $this$wings.addItem("winter2020_backpack_1_girl", "back", Gender.Girl, R.string.xavatar_catalog_item_winter2020_backpack_1_girl);
        // The last run is a Rare pair whose girl item is added directly.
        CatalogEntry priorEntry11 = AnchorTypes.prepare(R.string.xavatar_catalog_item_fall2025_burger_bag, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry12 = AnchorTypes.addAndPrepare(list, new CatalogItem("fall2025_burger_bag", Gender.Boy, draft.rarity, false, draft.isNew, "back", priorEntry11), R.string.xavatar_catalog_item_fall2025_burger_bag_girl, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        list.add(new CatalogItem("fall2025_burger_bag_girl", Gender.Girl, draft.rarity, false, draft.isNew, "back", priorEntry12));
    }

    public static void registerBackdropItems(CatalogContext $this$backdrops) {
        ItemList list = (ItemList) $this$backdrops.itemList;
        ItemDraft draft = (ItemDraft) $this$backdrops.itemDraft;
        // The first entry is prepared before any draft field is set here.
        CatalogEntry priorEntry = AnchorTypes.prepare(R.string.xavatar_catalog_item_noel2025_console, draft);
        draft.hidden = false;
        // isNew is forced true for the first five backdrops, which also pass a literal true; later
        // items read draft.isNew.
        draft.isNew = true;
        // Added directly because the girl variant gets its own prepare call instead of a chained
        // entry.
        list.add(new CatalogItem("noel2025_console", Gender.Boy, draft.rarity, false, true, "backdrop", priorEntry));
        CatalogEntry priorEntry2 = AnchorTypes.prepare(R.string.xavatar_catalog_item_noel2025_console_girl, draft);
        draft.hidden = false;
        draft.isNew = true;
        CatalogEntry priorEntry3 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2025_console_girl", Gender.Girl, draft.rarity, false, true, "backdrop", priorEntry2), R.string.xavatar_catalog_item_noel2025_sack, draft);
        draft.hidden = false;
        draft.isNew = true;
        // From here most backdrops pass null gender.
        CatalogEntry priorEntry4 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2025_sack", (Gender) null, draft.rarity, false, true, "backdrop", priorEntry3), R.string.xavatar_catalog_item_noel2025_igloo, draft);
        draft.hidden = false;
        draft.isNew = true;
        CatalogEntry priorEntry5 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2025_igloo", (Gender) null, draft.rarity, false, true, "backdrop", priorEntry4), R.string.xavatar_catalog_item_noel2025_gingerbread, draft);
        draft.hidden = false;
        draft.isNew = true;
        CatalogEntry priorEntry6 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2025_gingerbread", (Gender) null, draft.rarity, false, true, "backdrop", priorEntry5), R.string.xavatar_catalog_item_noel2024_basket_hoop, draft);
        // Rare for the next item; items without an assignment then read the draft as the chaining
        // call leaves it.
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry7 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2024_basket_hoop", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry6), R.string.xavatar_catalog_item_noel2024_unicorn, draft);
        // Legendary for this single item, followed by Rare again.
        draft.rarity = Rarity.Legendary;
        draft.hidden = false;
        CatalogEntry priorEntry8 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2024_unicorn", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry7), R.string.xavatar_catalog_item_noel2023_xmass_tree, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry9 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2023_xmass_tree", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry8), R.string.xavatar_catalog_item_noel2023_goal, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry10 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2023_goal", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry9), R.string.xavatar_catalog_item_spring2025_palmtree, draft);
        // No rarity assignment for this item and the four after it, so they read the draft's
        // rarity after the Rare items before them.
        draft.hidden = false;
        CatalogEntry priorEntry11 = AnchorTypes.addAndPrepare(list, new CatalogItem("spring2025_palmtree", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry10), R.string.xavatar_catalog_item_fall2024_aquarium, draft);
        draft.hidden = false;
        CatalogEntry priorEntry12 = AnchorTypes.addAndPrepare(list, new CatalogItem("fall2024_aquarium", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry11), R.string.xavatar_catalog_item_fall2024_bookshelf, draft);
        draft.hidden = false;
        CatalogEntry priorEntry13 = AnchorTypes.addAndPrepare(list, new CatalogItem("fall2024_bookshelf", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry12), R.string.xavatar_catalog_item_fall2024_desk, draft);
        draft.hidden = false;
        CatalogEntry priorEntry14 = AnchorTypes.addAndPrepare(list, new CatalogItem("fall2024_desk", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry13), R.string.xavatar_catalog_item_fall2024_clock, draft);
        draft.hidden = false;
        CatalogEntry priorEntry15 = AnchorTypes.addAndPrepare(list, new CatalogItem("fall2024_clock", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry14), R.string.xavatar_catalog_item_feb2025_bg_tennis, draft);
        draft.hidden = false;
        // This key has a hyphen where its resource name has an underscore, since Java identifiers
        // cannot contain hyphens.
        CatalogEntry priorEntry16 = AnchorTypes.addAndPrepare(list, new CatalogItem("feb2025_bg-tennis", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry15), R.string.xavatar_catalog_item_noel2024_paddleboat, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry17 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2024_paddleboat", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry16), R.string.xavatar_catalog_item_noel2024_arcade, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry18 = AnchorTypes.addAndPrepare(list, new CatalogItem("noel2024_arcade", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry17), R.string.xavatar_catalog_item_spring2025_car, draft);
        // A Legendary pair, each item written just before it is built.
        draft.rarity = Rarity.Legendary;
        draft.hidden = false;
        CatalogEntry priorEntry19 = AnchorTypes.addAndPrepare(list, new CatalogItem("spring2025_car", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry18), R.string.xavatar_catalog_item_spring2025_shooting_kit, draft);
        draft.rarity = Rarity.Legendary;
        draft.hidden = false;
        CatalogEntry priorEntry20 = AnchorTypes.addAndPrepare(list, new CatalogItem("spring2025_shooting_kit", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry19), R.string.xavatar_catalog_item_summer2021_parasol, draft);
        // No rarity assignment, so this item reads the draft after the Legendary pair.
        draft.hidden = false;
        CatalogEntry priorEntry21 = AnchorTypes.addAndPrepare(list, new CatalogItem("summer2021_parasol", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry20), R.string.xavatar_catalog_item_summer2022_surf, draft);
        draft.rarity = Rarity.Rare;
        draft.hidden = false;
        CatalogEntry priorEntry22 = AnchorTypes.addAndPrepare(list, new CatalogItem("summer2022_surf", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry21), R.string.xavatar_catalog_item_fall2025_swing, draft);
        draft.hidden = false;
        // The last backdrop is added directly and reads the rarity left after the Rare item before
        // it.
        list.add(new CatalogItem("fall2025_swing", (Gender) null, draft.rarity, false, draft.isNew, "backdrop", priorEntry22));
    }


    /**
     * Same text as LOC_BOTTOM; registerBottoms passes it as the location of every item it adds.
     */
    public static final String GROUP_BOTTOM           = "bottom";

    public static void registerBottoms(CatalogContext catalog) {
        // Final locals shorten the repeated enum and draft references in the calls below.
        final ItemList items = (ItemList) catalog.items;
        final ItemDraft draft = (ItemDraft) catalog.draft;
        final Gender BOY = Gender.Boy;
        final Gender GIRL = Gender.Girl;
        final Rarity LEGENDARY = Rarity.Legendary;
        final Rarity RARE = Rarity.Rare;

        {
            // Each braced block keeps key and e local to one labelled run, so the same names can
            // be reused in the next block.
            String key = "ny2026_pants";
            // entryFor builds the entry before Legendary is set, so it sees the draft's earlier
            // rarity.
            CatalogEntry e = AnchorTypes.entryFor(
                                                      R.string.xavatar_catalog_item_ny2026_pants,
                                                      draft);
            draft.rarity = LEGENDARY;
            // active is cleared before each item but never passed to one; available is the fifth
            // argument and is never assigned in this method.
            draft.active = false;
            // The constant LEGENDARY is passed instead of draft.rarity, so the item's rarity does
            // not depend on the draft after the assignment.
            items.add(new CatalogItem(key, BOY, LEGENDARY, false, draft.available, GROUP_BOTTOM, e));
        }

        {
            // The girl variant gets its own entryFor instead of an entry chained from the boy
            // item.
            String key = "ny2026_pants_girl";
            CatalogEntry e = AnchorTypes.entryFor(
                                                      R.string.xavatar_catalog_item_ny2026_pants_girl,
                                                      draft);
            draft.rarity = LEGENDARY;
            draft.active = false;
            items.add(new CatalogItem(key, GIRL, LEGENDARY, false, draft.available, GROUP_BOTTOM, e));
        }

        // Five boy base shorts with resource 0, followed by girl shorts and the base pants.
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
            // A single labelled item with no rarity assignment: it reads draft.rarity, still
            // Legendary from the block above unless entryFor changed it.
            String key = "fall2021_pants_1";
            CatalogEntry e = AnchorTypes.entryFor(
                                                      R.string.xavatar_catalog_item_fall2021_pants_1,
                                                      draft);
            draft.active = false;
            items.add(new CatalogItem(key, BOY, draft.rarity, false, draft.available, GROUP_BOTTOM, e));
        }
        // Plain pairs with string resources between the labelled blocks.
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
            draft.active = false;
            // addAndEntryFor adds the boy item and returns the entry for the girl variant, built
            // from the draft as it stands at that call.
            e = AnchorTypes.addAndEntryFor(
                                          items,
                                          new CatalogItem(key, BOY, draft.rarity, false, draft.available, GROUP_BOTTOM, e),
                                          R.string.xavatar_catalog_item_fall2023_pants_2_girl,
                                          draft);
            draft.active = false;
            items.add(
                                  new CatalogItem("fall2023_pants_2_girl", GIRL, draft.rarity, false, draft.available, GROUP_BOTTOM, e));
        }

        catalog.addItem("hwn2022_pants",           GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_hwn2022_pants);
        catalog.addItem("hwn2022_pants_girl",      GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_hwn2022_pants_girl);

        {
            // This block chains five items, starting with a Legendary pair and moving to Rare.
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

            // key is reassigned inside the block, so the next item uses the new key; the entry e
            // comes from the previous call.
            key = "hwn2023_fishtail_girl";
            draft.rarity = LEGENDARY;
            draft.active = false;
            e = AnchorTypes.addAndEntryFor(
                                          items,
                                          new CatalogItem(key, GIRL, LEGENDARY, false, draft.available, GROUP_BOTTOM, e),
                                          R.string.xavatar_catalog_item_noel2020_pant_1_girl,
                                          draft);

            key = "noel2020_pant_1_girl";
            // Rare for this girl item; the two after it assign no rarity.
            draft.rarity = RARE;
            draft.active = false;
            e = AnchorTypes.addAndEntryFor(
                                          items,
                                          new CatalogItem(key, GIRL, RARE, false, draft.available, GROUP_BOTTOM, e),
                                          R.string.xavatar_catalog_item_noel2020_pant_1,
                                          draft);

            key = "noel2020_pant_1";
            // No rarity assignment, so the last two items of the block read the draft's rarity,
            // Rare unless a helper changed it.
            draft.active = false;
            e = AnchorTypes.addAndEntryFor(
                                          items,
                                          new CatalogItem(key, BOY, draft.rarity, false, draft.available, GROUP_BOTTOM, e),
                                          R.string.xavatar_catalog_item_noel2020_pant_2,
                                          draft);
            draft.active = false;
            items.add(new CatalogItem("noel2020_pant_2", BOY, draft.rarity, false, draft.available, GROUP_BOTTOM, e));
        }

        // A plain girl item, then a labelled Rare one in its own block.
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
            // The boy counterpart gets its own block with Rare written before the item.
            String key = "spring2021_shorts_3";
            CatalogEntry e = AnchorTypes.entryFor(
                                                      R.string.xavatar_catalog_item_spring2021_shorts_3,
                                                      draft);
            draft.rarity = RARE;
            draft.active = false;
            items.add(new CatalogItem(key, BOY, RARE, false, draft.available, GROUP_BOTTOM, e));
        }

        // Plain items with string resources; the draft is not touched until the next block.
        catalog.addItem("spring2023_right_leg_cast",       GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_spring2023_right_leg_cast);
        catalog.addItem("spring2023_left_leg_cast",        GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_spring2023_left_leg_cast);

        catalog.addItem("spring2023_right_leg_cast_girl",  GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_spring2023_right_leg_cast_girl);
        catalog.addItem("spring2023_left_leg_cast_girl",   GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_spring2023_left_leg_cast_girl);
        catalog.addItem("spring2023_skirt",                GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_spring2023_skirt);

        catalog.addItem("spring2024_shorts",               GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_spring2024_shorts);
        catalog.addItem("spring2024_shorts_girl",          GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_spring2024_shorts_girl);

        catalog.addItem("summer2021_shorts_1",             GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_summer2021_shorts_1);
        {
            String key = "summer2021_shorts_2";
            CatalogEntry e = AnchorTypes.entryFor(
                                                      R.string.xavatar_catalog_item_summer2021_shorts_2,
                                                      draft);
            // A five-item block with no rarity assignment, so every item reads the draft's rarity
            // as the previous block left it, Rare unless a helper changed it.
            draft.active = false;
            e = AnchorTypes.addAndEntryFor(
                                          items,
                                          new CatalogItem(key, BOY, draft.rarity, false, draft.available, GROUP_BOTTOM, e),
                                          R.string.xavatar_catalog_item_summer2021_shorts_3,
                                          draft);
            draft.active = false;
            e = AnchorTypes.addAndEntryFor(
                                          items,
                                          new CatalogItem("summer2021_shorts_3", BOY, draft.rarity, false, draft.available, GROUP_BOTTOM, e),
                                          R.string.xavatar_catalog_item_summer2021_shorts_3_girl,
                                          draft);
            draft.active = false;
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
            items.add(new CatalogItem("summer2021_swimsuit_2", BOY, draft.rarity, false, draft.available, GROUP_BOTTOM, e));
        }

        catalog.addItem("summer2022_pants_1",              GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_summer2022_pants_1);
        catalog.addItem("summer2022_pants_1_girl",         GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_summer2022_pants_1_girl);
        catalog.addItem("summer2022_pants_2",              GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_summer2022_pants_2);
        catalog.addItem("summer2022_pants_2_girl",         GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_summer2022_pants_2_girl);

        catalog.addItem("summer2023_swimsuit",             GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_summer2023_swimsuit);

        {
            // A single labelled item with no rarity assignment.
            String key = "summer2025_short";
            CatalogEntry e = AnchorTypes.entryFor(
                                                      R.string.xavatar_catalog_item_summer2025_short,
                                                      draft);
            draft.active = false;
            items.add(new CatalogItem(key, BOY, draft.rarity, false, draft.available, GROUP_BOTTOM, e));
        }

        // The method ends with plain pairs, boy item first in each.
        catalog.addItem("winter2023_pants",                GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_winter2023_pants);
        catalog.addItem("winter2023_pants_girl",           GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_winter2023_pants_girl);

        catalog.addItem("winter2024_pants",                GROUP_BOTTOM, BOY,      R.string.xavatar_catalog_item_winter2024_pants);
        catalog.addItem("winter2024_pants_girl",           GROUP_BOTTOM, GIRL,     R.string.xavatar_catalog_item_winter2024_pants_girl);

        catalog.addItem("spring2026_pants1",              GROUP_BOTTOM, BOY,       R.string.xavatar_catalog_item_spring2026_pants1);
        catalog.addItem("spring2026_pants1_girl",         GROUP_BOTTOM, GIRL,      R.string.xavatar_catalog_item_spring2026_pants1_girl);
        catalog.addItem("spring2026_pants2",              GROUP_BOTTOM, BOY,       R.string.xavatar_catalog_item_spring2026_pants2);
        catalog.addItem("spring2026_pants2_girl",         GROUP_BOTTOM, GIRL,      R.string.xavatar_catalog_item_spring2026_pants2_girl);
    }

    // Registers avatar catalog items.

    // Adds the coat-type items. Each label is built from the current traits before the
    // item's own traits are applied, so the order of the assignments below matters.
    public static void registerCoatItems(CatalogContext cat) {
        // The list and draft come from the context's items and traits fields, typed here as
        // ItemCollector and ItemTraits.
        ItemCollector items = (ItemCollector) cat.items;
        ItemTraits p = (ItemTraits) cat.traits;

        // The first label is made before any trait is set in this method, so it sees the traits as
        // they stand on entry.
        var coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_ny2026_jacket, p);
        p.rarity = Rarity.Legendary;
        // featured is cleared before each item but never passed to one; limited is the fifth
        // argument.
        p.featured = false;
        // The first coat is added directly; its girl variant starts from a new label rather than a
        // chained one.
        items.add(new CatalogItem("ny2026_jacket", Gender.Boy, Rarity.Legendary, false, p.limited, "coat", coat_family_item));
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_ny2026_jacket_girl, p);
        p.rarity = Rarity.Legendary;
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("ny2026_jacket_girl", Gender.Girl, Rarity.Legendary, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_ny2026_coat, p);
        p.rarity = Rarity.Legendary;
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("ny2026_coat", Gender.Boy, Rarity.Legendary, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_ny2026_coat_girl, p);
        p.rarity = Rarity.Legendary;
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("ny2026_coat_girl", Gender.Girl, Rarity.Legendary, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_noel2025_jacket, p);
        // limited is forced true here and passed as a literal true for this pair; it stays true in
        // the traits for every later item that reads p.limited, unless a helper writes it.
        p.featured = false;
        p.limited = true;
        // No rarity assignment for this pair, so it reads the traits' rarity after the Legendary
        // items before it.
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("noel2025_jacket", Gender.Boy, p.rarity, false, true, "coat", coat_family_item), R.string.xavatar_catalog_item_noel2025_jacket_girl, p);
        p.featured = false;
        p.limited = true;
        items.add(new CatalogItem("noel2025_jacket_girl", Gender.Girl, p.rarity, false, true, "coat", coat_family_item));
        // Base coats with resource 0; some of their keys name shirts, outfits or sweats, but all
        // are registered under coat.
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
        // A new label before Legendary is set, so it sees the rarity left by the pair above.
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_bonus1_vest, p);
        p.rarity = Rarity.Legendary;
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("bonus1_vest", Gender.Boy, Rarity.Legendary, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_bonus1_vest_girl, p);
        p.rarity = Rarity.Legendary;
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("bonus1_vest_girl", Gender.Girl, Rarity.Legendary, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_fall2021_sweat_1_girl, p);
        // Rare for the girl item that closes this run with a direct add.
        p.rarity = Rarity.Rare;
        p.featured = false;
        items.add(new CatalogItem("fall2021_sweat_1_girl", Gender.Girl, Rarity.Rare, false, p.limited, "coat", coat_family_item));
        cat.addItem("fall2021_shirt_1", "coat", Gender.Boy, R.string.xavatar_catalog_item_fall2021_shirt_1);
        cat.addItem("fall2021_shirt_1_girl", "coat", Gender.Girl, R.string.xavatar_catalog_item_fall2021_shirt_1_girl);
        cat.addItem("fall2021_outfit_3", "coat", Gender.Boy, R.string.xavatar_catalog_item_fall2021_outfit_3);
        cat.addItem("fall2021_outfit_4", "coat", Gender.Boy, R.string.xavatar_catalog_item_fall2021_outfit_4);
        // No rarity assignment for the first two items, so they take the traits' rarity, Rare from
        // the item just before unless label changed it.
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_fall2021_sweat_2, p);
        p.featured = false;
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
        // The first item reads the traits' rarity; the pair after it gets Rare.
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_fall2023_sweat, p);
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("fall2023_sweat", Gender.Boy, p.rarity, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_fall2024_rainjacket, p);
        p.rarity = Rarity.Rare;
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("fall2024_rainjacket", Gender.Boy, Rarity.Rare, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_fall2024_rainjacket_girl, p);
        p.rarity = Rarity.Rare;
        p.featured = false;
        items.add(new CatalogItem("fall2024_rainjacket_girl", Gender.Girl, Rarity.Rare, false, p.limited, "coat", coat_family_item));
        cat.addItem("hwn2022_sweat_1", "coat", Gender.Boy, R.string.xavatar_catalog_item_hwn2022_sweat_1);
        cat.addItem("hwn2022_sweat_1_girl", "coat", Gender.Girl, R.string.xavatar_catalog_item_hwn2022_sweat_1_girl);
        // Five items with no rarity assignment, then a Legendary pair and a run of Rare items,
        // each Rare written just before its item.
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_hwn2022_sweat_3, p);
        p.featured = false;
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
        // A single labelled item without rarity assignment, added directly.
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_spring2021_sweat_3_girl, p);
        p.featured = false;
        items.add(new CatalogItem("spring2021_sweat_3_girl", Gender.Girl, p.rarity, false, p.limited, "coat", coat_family_item));
        cat.addItem("spring2021_sweat_5_girl", "coat", Gender.Girl, R.string.xavatar_catalog_item_spring2021_sweat_5_girl);
        // A single labelled item with Rare written after its label is made.
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_spring2021_sweat_6_girl, p);
        p.rarity = Rarity.Rare;
        p.featured = false;
        items.add(new CatalogItem("spring2021_sweat_6_girl", Gender.Girl, Rarity.Rare, false, p.limited, "coat", coat_family_item));
        cat.addItem("spring2021_sweat_1", "coat", Gender.Boy, R.string.xavatar_catalog_item_spring2021_sweat_1);
        cat.addItem("spring2021_sweat_2", "coat", Gender.Boy, R.string.xavatar_catalog_item_spring2021_sweat_2);
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_spring2021_sweat_3, p);
        p.featured = false;
        items.add(new CatalogItem("spring2021_sweat_3", Gender.Boy, p.rarity, false, p.limited, "coat", coat_family_item));
        cat.addItem("spring2021_sweat_4", "coat", Gender.Boy, R.string.xavatar_catalog_item_spring2021_sweat_4);
        cat.addItem("spring2021_sweat_5", "coat", Gender.Boy, R.string.xavatar_catalog_item_spring2021_sweat_5);
        // A Rare pair whose second item is added directly.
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
        // Two labelled pairs with no rarity assignment, separated by plain items.
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_winter2020_sweat_5, p);
        p.featured = false;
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
        // A single Rare girl item.
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_winter2020_sweat_10_girl, p);
        p.rarity = Rarity.Rare;
        p.featured = false;
        items.add(new CatalogItem("winter2020_sweat_10_girl", Gender.Girl, Rarity.Rare, false, p.limited, "coat", coat_family_item));
        cat.addItem("winter2020_sweat_11", "coat", Gender.Boy, R.string.xavatar_catalog_item_winter2020_sweat_11);
        cat.addItem("winter2020_sweat_11_girl", "coat", Gender.Girl, R.string.xavatar_catalog_item_winter2020_sweat_11_girl);
        // limited is forced true again for the Legendary item, which passes a literal true; the
        // Rare items after it read p.limited.
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_winter2023_outfit, p);
        p.rarity = Rarity.Legendary;
        p.featured = false;
        p.limited = true;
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
        // The final run is a Legendary pair, the last coats registered.
        coat_family_item = CatalogHelper.label(R.string.xavatar_catalog_item_summer2026_jacket, p);
        p.rarity = Rarity.Legendary;
        p.featured = false;
        coat_family_item = CatalogHelper.addAndLabel(items, new CatalogItem("summer2026_jacket", Gender.Boy, Rarity.Legendary, false, p.limited, "coat", coat_family_item), R.string.xavatar_catalog_item_summer2026_jacket_girl, p);
        p.rarity = Rarity.Legendary;
        p.featured = false;
        items.add(new CatalogItem("summer2026_jacket_girl", Gender.Girl, Rarity.Legendary, false, p.limited, "coat", coat_family_item));
    }



    // Each chained call adds the given item and returns the label for the next one.
    public static void addCostumeItems(CatalogBuilder builder) {
        // items and draft are read from the builder's fields and cast to concrete types.
        final ItemList list = (ItemList) builder.items;
        final ItemDraft draft = (ItemDraft) builder.draft;
        ItemLabel label;

        // LabelChain.createLabel makes the first label before the draft is touched.
        label = LabelChain.createLabel(R.string.xavatar_catalog_item_spring2023_costume_cook_girl, draft);
        // setRarity uses the statically imported Legendary; available is cleared before every item
        // and never passed to one, while special is the fifth argument.
        draft.setRarity(Legendary);
        draft.available = false;
        // Added directly because the boy variant starts its own label instead of being chained
        // from this item.
        list.add(new CatalogItem("spring2023_costume_cook_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label));

        // new ItemLabel comes before clear, so the label is built before the draft is cleared,
        // then Legendary is reapplied because clear runs after it.
        label = new ItemLabel(R.string.xavatar_catalog_item_spring2023_costume_cook);
        draft.clear();
        draft.setRarity(Legendary);
        draft.available = false;
        // RarityLabelChain.addWithLabel also takes the rarity for the next item; every call in
        // this stretch passes Legendary, and the items read draft.rarity with no assignment of
        // their own.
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
        // The Legendary passed here is the only rarity named for costume_0, which follows.
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("winter2020_costume_1", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_costume_0, draft, Legendary);

        draft.available = false;
        // LabelChain.register adds the item and returns the next label without a rarity argument,
        // so the items after it read draft.rarity as the helpers leave it.
        label = LabelChain.register(list, new CatalogItem("costume_0", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2025_costume_bear, draft);

        draft.available = false;
        // special is forced true from here for the next six items; later items read draft.special
        // and keep true unless a helper clears it.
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
        // Back to addWithLabel with Legendary for the next item.
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("noel2025_costume_yeti_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_noel2024_elf_girl, draft, Legendary);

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
        // costume_1 passes null gender between gendered pairs.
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

        draft.available = false;
        // special is forced true again for this pair.
        draft.special = true;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("ducobu_costume", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_ducobu_costume_girl, draft, Legendary);

        draft.available = false;
        draft.special = true;
        // The pair ends its run with a direct add.
        list.add(new CatalogItem("ducobu_costume_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label));

        // Plain items through the builder's addItem, before a new labelled run.
        builder.addItem("ducobu_latouche", "costume", Gender.Boy, R.string.xavatar_catalog_item_ducobu_latouche);
        builder.addItem("ducobu_jardinier", "costume", Gender.Boy, R.string.xavatar_catalog_item_ducobu_jardinier);
        builder.addItem("ducobu_jardinier_girl", "costume", Gender.Girl, R.string.xavatar_catalog_item_ducobu_jardinier_girl);

        // A new run: label first, clear, then Legendary reapplied.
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
        // special forced true for the last item of this run, added directly.
        list.add(new CatalogItem("fall2024_taylor", Gender.Girl, draft.rarity, false, draft.special, "costume", label));

        // Plain pairs between labelled runs.
        builder.addItem("fall2024_magician", "costume", Gender.Boy, R.string.xavatar_catalog_item_fall2024_magician);
        builder.addItem("fall2024_magician_girl", "costume", Gender.Girl, R.string.xavatar_catalog_item_fall2024_magician_girl);
        builder.addItem("hwn2022_costume_1", "costume", Gender.Boy, R.string.xavatar_catalog_item_hwn2022_costume_1);
        builder.addItem("hwn2022_costume_1_girl", "costume", Gender.Girl, R.string.xavatar_catalog_item_hwn2022_costume_1_girl);
        builder.addItem("hwn2023_costume", "costume", Gender.Boy, R.string.xavatar_catalog_item_hwn2023_costume);
        builder.addItem("hwn2023_costume_girl", "costume", Gender.Girl, R.string.xavatar_catalog_item_hwn2023_costume_girl);

        // Another run with label, clear and Legendary in that order.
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
        // From here a long stretch is chained with register, and special is forced true before
        // each item; no rarity is named for any of them, so they all read the draft's rarity as
        // left.
        label = LabelChain.register(list, new CatalogItem("noel2021_costume_4_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_olympics2024_athletics, draft);

        draft.available = false;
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
        // The last item of the register stretch is chained with addWithLabel, which names
        // Legendary for the next item.
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("olympics2024_archery_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2021_costume_1_girl, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("spring2021_costume_1_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2021_costume_1, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("spring2021_costume_1", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2021_costume_2, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("spring2021_costume_2", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2022_costume_ski_girl, draft, Legendary);

        // register here passes no rarity, and setRarity(Rare) follows before the next item is
        // built.
        draft.available = false;
        label = LabelChain.register(list, new CatalogItem("spring2022_costume_ski_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2022_costume_paques, draft);

        // setRarity(Rare) for this pair, and addWithLabel passes Rare for the girl variant; the
        // call after it switches back to Legendary.
        draft.setRarity(Rare);
        draft.available = false;
        draft.special = true;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("spring2022_costume_paques", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2022_costume_paques_girl, draft, Rare);

        draft.available = false;
        draft.special = true;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("spring2022_costume_paques_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2023_costume_noble, draft, Legendary);

        draft.available = false;
        label = RarityLabelChain.addWithLabel(list, new CatalogItem("spring2023_costume_noble", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2023_costume_noble_girl, draft, Legendary);

        draft.available = false;
        // Two register calls end this run without naming a rarity, so the last items read
        // Legendary unless a helper changed it.
        label = LabelChain.register(list, new CatalogItem("spring2023_costume_noble_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2025_judge, draft);

        draft.available = false;
        label = LabelChain.register(list, new CatalogItem("spring2025_judge", Gender.Boy, draft.rarity, false, draft.special, "costume", label), R.string.xavatar_catalog_item_spring2025_judge_girl, draft);

        draft.available = false;
        list.add(new CatalogItem("spring2025_judge_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label));

        // Plain pair between labelled runs.
        builder.addItem("spring2025_costume", "costume", Gender.Boy, R.string.xavatar_catalog_item_spring2025_costume);
        builder.addItem("spring2025_costume_girl", "costume", Gender.Girl, R.string.xavatar_catalog_item_spring2025_costume_girl);

        // A new run with label, clear and Legendary.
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
        // This item passes null gender.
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
        list.add(new CatalogItem("summer2023_pharao_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label));

        // Plain pairs between labelled runs.
        builder.addItem("summer2025_tennis", "costume", Gender.Boy, R.string.xavatar_catalog_item_summer2025_tennis);
        builder.addItem("summer2025_tennis_girl", "costume", Gender.Girl, R.string.xavatar_catalog_item_summer2025_tennis_girl);
        builder.addItem("summer2025_cycling", "costume", Gender.Boy, R.string.xavatar_catalog_item_summer2025_cycling);
        builder.addItem("summer2025_cycling_girl", "costume", Gender.Girl, R.string.xavatar_catalog_item_summer2025_cycling_girl);

        // The last run starts with label, clear and Legendary; every addWithLabel call in it
        // passes Legendary.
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
        // The last costume is added directly; the costume batch is the last item batch before the
        // emotions.
        list.add(new CatalogItem("summer2026_costume_tiger_girl", Gender.Girl, draft.rarity, false, draft.special, "costume", label));
    }



    public static void addEarrings(CatalogBuilder builder) {
        // Four girl base earrings with resource 0, then a plain item with its string resource.
        builder.addItem("earrings_girl_0", "earrings", Gender.Girl, 0);
        builder.addItem("earrings_girl_1", "earrings", Gender.Girl, 0);
        builder.addItem("earrings_girl_3", "earrings", Gender.Girl, 0);
        builder.addItem("earrings_girl_4", "earrings", Gender.Girl, 0);
        builder.addItem("summer2022_earrings", "earrings", Gender.Girl, R.string.xavatar_catalog_item_summer2022_earrings);

        // The labelled item uses the builder's items and defaults fields.
        ItemStore items = (ItemStore) builder.items;
        ItemDefaults defaults = (ItemDefaults) builder.defaults;
        // The label is made before Rare is set, so it sees the earlier default rarity.
        LocalizedText winterEarringsLabel = ItemLabels.create(R.string.xavatar_catalog_item_winter2023_earrings, defaults);
        // The chained assignment stores Rare in the defaults and the local at once; locked is
        // cleared but never passed to an item, and isNew is the fifth argument.
        Rarity rare = defaults.rarity = Rarity.Rare;
        defaults.locked = false;
        items.add(new CatalogItem("winter2023_earrings", Gender.Girl, rare, false, defaults.isNew, "earrings", winterEarringsLabel));
    }

    public static void addHeadphones(CatalogBuilder builder) {

        // The base headphone passes null gender and resource 0.
        builder.addItem("headphone_0", "ears", null, 0);

        ItemStore items = (ItemStore) builder.items;
        ItemDefaults defaults = (ItemDefaults) builder.defaults;

        // ItemLabels.addAndCreate stores the given item and builds the label of the next one
        LocalizedText ecouteursLabel = ItemLabels.create(R.string.xavatar_catalog_item_noel2021_ecouteurs, defaults);
        // The label is made before Rare is set; the local rare is reused for every labelled item
        // in this method.
        Rarity rare = defaults.rarity = Rarity.Rare;
        defaults.locked = false;
        // Added directly because the girl variant gets its own label.
        items.add(new CatalogItem("noel2021_ecouteurs", Gender.Boy, rare, false, defaults.isNew, "ears", ecouteursLabel));

        // The girl variant starts a new label, and addAndCreate chains three more items from it.
        LocalizedText ecouteursGirlLabel = ItemLabels.create(R.string.xavatar_catalog_item_noel2021_ecouteurs_girl, defaults);
        // Rare is reassigned from the local before each item, so it does not depend on what the
        // label helpers leave in the defaults.
        defaults.rarity = rare;
        defaults.locked = false;
        LocalizedText headphonesLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("noel2021_ecouteurs_girl", Gender.Girl, rare, false, defaults.isNew, "ears", ecouteursGirlLabel),
                R.string.xavatar_catalog_item_noel2021_headphones, defaults);

        defaults.rarity = rare;
        defaults.locked = false;
        // Null-gender items from here to the end of the chain.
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

        // A plain trio between the labelled runs.
        builder.addItem("winter2020_headband_1", "ears", Gender.Boy, R.string.xavatar_catalog_item_winter2020_headband_1);
        builder.addItem("winter2020_headband_1_girl", "ears", Gender.Girl, R.string.xavatar_catalog_item_winter2020_headband_1_girl);
        builder.addItem("winter2023_headband", "ears", null, R.string.xavatar_catalog_item_winter2023_headband);

        // A final single labelled item with Rare written after its label is made.
        LocalizedText fallHeadphonesLabel = ItemLabels.create(R.string.xavatar_catalog_item_fall2025_headphones, defaults);
        defaults.rarity = rare;
        defaults.locked = false;
        items.add(new CatalogItem("fall2025_headphones", null, rare, false, defaults.isNew, "ears", fallHeadphonesLabel));
    }

    public static void addEmotions(CatalogBuilder builder) {
        // Each addEmotion call passes the string resource first and the key second, the reverse of
        // addItem's order.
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
        // locked is cleared before each item and never passed to one; isNew is forced true for the
        // first four, which also pass a literal true.
        defaults.locked = false;
        defaults.isNew = true;
        // addAndCreate adds this item and returns the label for the next string resource.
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

        // New run: the label is made before Rare is set; the local rare is then reused for every
        // Rare item below.
        LocalizedText marshmallowGirlLabel = ItemLabels.create(R.string.xavatar_catalog_item_noel2024_marshmallow_girl, defaults);
        Rarity rare = defaults.rarity = Rarity.Rare;
        defaults.locked = false;
        Gender girl = Gender.Girl;
        // The girl item is added directly; the boy variant gets its own label and starts the next
        // chain.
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

        // Legendary for the next three items, written before each.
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

        // Back to Rare for the next six items.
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

        // A base equipment item with null gender and resource 0.
        builder.addItem("equipment_1", "equipment", null, 0);

        // A Legendary run with isNew forced true again.
        LocalizedText tigerLabel = ItemLabels.create(R.string.xavatar_catalog_item_fall2024_tiger, defaults);
        defaults.rarity = legendary;
        defaults.locked = false;
        defaults.isNew = true;
        LocalizedText mathsLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("fall2024_tiger", null, legendary, false, true, "equipment", tigerLabel),
                R.string.xavatar_catalog_item_fall2024_maths, defaults);

        defaults.rarity = legendary;
        defaults.locked = false;
        LocalizedText mathsGirlLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("fall2024_maths", boy, legendary, false, defaults.isNew, "equipment", mathsLabel),
                R.string.xavatar_catalog_item_fall2024_maths_girl, defaults);

        defaults.rarity = legendary;
        defaults.locked = false;
        items.add(new CatalogItem("fall2024_maths_girl", girl, legendary, false, defaults.isNew, "equipment", mathsGirlLabel));

        builder.addItem("hwn2023_basket", "equipment", null, R.string.xavatar_catalog_item_hwn2023_basket);

        // No rarity set for this pair, so they read defaults.rarity, Legendary from the previous
        // run unless a helper changed it.
        LocalizedText bbqApronLabel = ItemLabels.create(R.string.xavatar_catalog_item_mar2025_bbq_apron, defaults);
        defaults.locked = false;
        LocalizedText bbqApronGirlLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("mar2025_bbq_apron", boy, defaults.rarity, false, defaults.isNew, "equipment", bbqApronLabel),
                R.string.xavatar_catalog_item_mar2025_bbq_apron_girl, defaults);

        defaults.locked = false;
        LocalizedText piggyBankLabel = ItemLabels.addAndCreate(items,
                new CatalogItem("mar2025_bbq_apron_girl", girl, defaults.rarity, false, defaults.isNew, "equipment", bbqApronGirlLabel),
                R.string.xavatar_catalog_item_mar2025_piggy_bank, defaults);

        // Rare for this item; the pair after it assigns no rarity and reads Rare as left.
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

        // Rare written before each of the next sixteen items.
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

        // Plain items between labelled runs.
        builder.addItem("spring2023_picnic_basket", "equipment", null, R.string.xavatar_catalog_item_spring2023_picnic_basket);

        builder.addItem("spring2024_bunny", "equipment", null, R.string.xavatar_catalog_item_spring2024_bunny);
        builder.addItem("spring2024_lemontree", "equipment", null, R.string.xavatar_catalog_item_spring2024_lemontree);
        builder.addItem("spring2024_cactus", "equipment", null, R.string.xavatar_catalog_item_spring2024_cactus);

        // A single labelled item with no rarity assignment, reading the Rare left by the items
        // above unless changed.
        LocalizedText parrotLabel = ItemLabels.create(R.string.xavatar_catalog_item_spring2024_parrot, defaults);
        defaults.locked = false;
        items.add(new CatalogItem("spring2024_parrot", null, defaults.rarity, false, defaults.isNew, "equipment", parrotLabel));

        builder.addItem("spring2024_hamster", "equipment", null, R.string.xavatar_catalog_item_spring2024_hamster);
        builder.addItem("spring2024_flowers", "equipment", null, R.string.xavatar_catalog_item_spring2024_flowers);
        builder.addItem("summer2022_ball", "equipment", null, R.string.xavatar_catalog_item_summer2022_ball);
        builder.addItem("summer2022_ball_2", "equipment", null, R.string.xavatar_catalog_item_summer2022_ball_2);

        // Another single labelled item without rarity assignment.
        LocalizedText micLabel = ItemLabels.create(R.string.xavatar_catalog_item_summer2023_mic, defaults);
        defaults.locked = false;
        items.add(new CatalogItem("summer2023_mic", null, defaults.rarity, false, defaults.isNew, "equipment", micLabel));

        builder.addItem("summer2023_deckchair", "equipment", null, R.string.xavatar_catalog_item_summer2023_deckchair);
        builder.addItem("winter2024_snowman", "equipment", null, R.string.xavatar_catalog_item_winter2024_snowman);

        // The final run is five Legendary items.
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
        // Five eyebrow items, all with null gender and resource 0.
        builder.addItem("eyebrows_0", "eyebrows", null, 0);
        builder.addItem("eyebrows_1", "eyebrows", null, 0);
        builder.addItem("eyebrows_2", "eyebrows", null, 0);
        builder.addItem("summer2026_eyebrows_1", "eyebrows", null, 0);
        builder.addItem("summer2026_eyebrows_2", "eyebrows", null, 0);
    }

    public static void addEyes(CatalogBuilder builder) {
        // eyes_1 is registered before eyes_0, so registration order is not numeric order.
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
        // Six girl liner variants with resource 0.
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



    public static void addGlassesItems(CatalogContext ctx) {
        // items and item are read from the context's items and draft fields.
        final ItemList items = (ItemList) ctx.items;
        final ItemDraft item = (ItemDraft) ctx.draft;
        // Each step adds the finished item and begins the next one from the shared draft.
        ItemName noel2025GlassesName = CatalogEntry.beginItem(R.string.xavatar_catalog_item_noel2025_glasses, item);
        // hidden is cleared before each item but never passed to one; isNew is forced true for the
        // first two items, which also pass a literal true, and later items read item.isNew.
        item.hidden = false;
        item.isNew = true;
        ItemName noel2025CatMaskName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("noel2025_glasses", null, item.rarity, false, true, "glasses", noel2025GlassesName),
                R.string.xavatar_catalog_item_noel2025_cat_mask, item);
        item.hidden = false;
        item.isNew = true;
        ItemName noel2023Glasses2Name = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("noel2025_cat_mask", null, item.rarity, false, true, "glasses", noel2025CatMaskName),
                R.string.xavatar_catalog_item_noel2023_glasses_2, item);
        // Rare goes into both the draft and the local rare, which later items reuse as a literal.
        Rarity rare = item.rarity = Rarity.Rare;
        item.hidden = false;
        ItemName noel2023Glasses1Name = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("noel2023_glasses_2", null, rare, false, item.isNew, "glasses", noel2023Glasses2Name),
                R.string.xavatar_catalog_item_noel2023_glasses_1, item);
        item.rarity = rare;
        item.hidden = false;
        ItemName noel2021LunettesName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("noel2023_glasses_1", null, rare, false, item.isNew, "glasses", noel2023Glasses1Name),
                R.string.xavatar_catalog_item_noel2021_lunettes, item);
        item.rarity = rare;
        item.hidden = false;
        items.add(new CatalogItem("noel2021_lunettes", null, rare, false, item.isNew, "glasses", noel2021LunettesName));
        // Seven base glasses with null gender and resource 0.
        ctx.addItem("glasses_0", "glasses", null, 0);
        ctx.addItem("glasses_1", "glasses", null, 0);
        ctx.addItem("glasses_2", "glasses", null, 0);
        ctx.addItem("glasses_3", "glasses", null, 0);
        ctx.addItem("glasses_4", "glasses", null, 0);
        ctx.addItem("glasses_5", "glasses", null, 0);
        ctx.addItem("glasses_6", "glasses", null, 0);
        // A single Rare item, label first.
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
        // A Legendary pair, starting a chain.
        Rarity legendary = Rarity.Legendary;
        item.rarity = legendary;
        item.hidden = false;
        Gender boy = Gender.Boy;
        items.add(new CatalogItem("feb2025_glasses2", boy, legendary, false, item.isNew, "glasses", feb2025Glasses2Name));
        ItemName feb2025Glasses2GirlName = CatalogEntry.beginItem(R.string.xavatar_catalog_item_feb2025_glasses2_girl, item);
        item.rarity = legendary;
        item.hidden = false;
        Gender girl = Gender.Girl;
        ItemName hwn2022GlassesName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("feb2025_glasses2_girl", girl, legendary, false, item.isNew, "glasses", feb2025Glasses2GirlName),
                R.string.xavatar_catalog_item_hwn2022_glasses, item);
        // No rarity assignment: reads the draft's Legendary unless addAndBeginItem changed it.
        item.hidden = false;
        ItemName mar2025MaskName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("hwn2022_glasses", null, item.rarity, false, item.isNew, "glasses", hwn2022GlassesName),
                R.string.xavatar_catalog_item_mar2025_mask, item);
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
        // No rarity assignment between Rare items, so this one reads Rare unless a helper changed
        // it.
        item.hidden = false;
        ItemName summer2021ScubaGearName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("spring2024_glasses", null, item.rarity, false, item.isNew, "glasses", spring2024GlassesName),
                R.string.xavatar_catalog_item_summer2021_scuba_gear, item);
        item.rarity = rare;
        item.hidden = false;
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
        // Three items without rarity assignment, reading Rare as left.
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
        // Plain items between labelled runs.
        ctx.addItem("winter2024_glasses", "glasses", boy, R.string.xavatar_catalog_item_winter2024_glasses);
        ctx.addItem("winter2024_glasses_girl", "glasses", girl, R.string.xavatar_catalog_item_winter2024_glasses_girl);
        ctx.addItem("winter2024_ski_mask", "glasses", null, R.string.xavatar_catalog_item_winter2024_ski_mask);
        // A final single Rare item.
        ItemName fall2025GlassesName = CatalogEntry.beginItem(R.string.xavatar_catalog_item_fall2025_glasses, item);
        item.rarity = rare;
        item.hidden = false;
        items.add(new CatalogItem("fall2025_glasses", null, rare, false, item.isNew, "glasses", fall2025GlassesName));
    }

    public static void addGlovesItems(CatalogContext ctx) {
        final ItemList items = (ItemList) ctx.items;
        final ItemDraft item = (ItemDraft) ctx.draft;
        // The first label is made before any draft field changes.
        ItemName boxingGlovesName = CatalogEntry.beginItem(R.string.xavatar_catalog_item_noel2025_boxinggloves, item);
        item.hidden = false;
        // isNew is forced true for the first four items, which also pass a literal true; later
        // items read item.isNew.
        item.isNew = true;
        Gender boy = Gender.Boy;
        // Added directly because the girl variant gets its own label.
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
        // From here isNew is no longer forced; items read it from the draft.
        item.hidden = false;
        ItemName noel2022GlovesGirlName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("noel2022_gloves", boy, item.rarity, false, item.isNew, "gloves", noel2022GlovesName),
                R.string.xavatar_catalog_item_noel2022_gloves_girl, item);
        item.hidden = false;
        ItemName nailPolishName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("noel2022_gloves_girl", girl, item.rarity, false, item.isNew, "gloves", noel2022GlovesGirlName),
                R.string.xavatar_catalog_item_summer2023_nail_polish, item);
        item.hidden = false;
        items.add(new CatalogItem("summer2023_nail_polish", girl, item.rarity, false, item.isNew, "gloves", nailPolishName));
        // A plain pair between labelled runs.
        ctx.addItem("winter2020_glove_1", "gloves", boy, R.string.xavatar_catalog_item_winter2020_glove_1);
        ctx.addItem("winter2020_glove_1_girl", "gloves", girl, R.string.xavatar_catalog_item_winter2020_glove_1_girl);
        // The last labelled pair reads the draft's rarity with no assignment here.
        ItemName winter2020Glove2Name = CatalogEntry.beginItem(R.string.xavatar_catalog_item_winter2020_glove_2, item);
        item.hidden = false;
        ItemName winter2020Glove2GirlName = CatalogEntry.addAndBeginItem(items,
                new CatalogItem("winter2020_glove_2", boy, item.rarity, false, item.isNew, "gloves", winter2020Glove2Name),
                R.string.xavatar_catalog_item_winter2020_glove_2_girl, item);
        item.hidden = false;
        items.add(new CatalogItem("winter2020_glove_2_girl", girl, item.rarity, false, item.isNew, "gloves", winter2020Glove2GirlName));
    }

    public static void addHairItems(CatalogContext ctx) {
        // Every hair item goes through addItem, with resource 0 for the base styles; the mixed
        // order here is the registration order.
        ctx.addItem("bonus1_wednesday_hair", "hair", Gender.Girl, R.string.xavatar_catalog_item_bonus1_wednesday_hair);
        ctx.addItem("bonus1_pugsley_hair", "hair", Gender.Boy, R.string.xavatar_catalog_item_bonus1_pugsley_hair);
        ctx.addItem("fall2021_hair_1_girl", "hair", Gender.Girl, R.string.xavatar_catalog_item_fall2021_hair_1_girl);
        ctx.addItem("fall2021_hair_1", "hair", Gender.Boy, R.string.xavatar_catalog_item_fall2021_hair_1);
        ctx.addItem("fall2021_hair_2", "hair", Gender.Boy, R.string.xavatar_catalog_item_fall2021_hair_2);
        ctx.addItem("fall2023_hair", "hair", Gender.Boy, R.string.xavatar_catalog_item_fall2023_hair);
        ctx.addItem("fall2023_hair_girl", "hair", Gender.Girl, R.string.xavatar_catalog_item_fall2023_hair_girl);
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

    /**
     * Cette classe décrit les items du catalogue de l'avatar
     */

    public static void addHatItems(CatalogContext catalogContext) {
        ItemList catalog = (ItemList) catalogContext.items;
        ItemDraft draft = (ItemDraft) catalogContext.draft;
        // The first label is made before any draft field changes here.
        ItemLabel catalogItem = AnchorTypes.createLabel(R.string.xavatar_catalog_item_noel2025_pinguin_hat, draft);
        // owned is cleared before each item but never passed; enabled is the fifth argument,
        // forced true here and read from the draft afterwards.
        draft.owned = false;
        draft.enabled = true;
        ItemLabel catalogItem2 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("noel2025_pinguin_hat", null, draft.rarity, false, draft.enabled, "hat", catalogItem), R.string.xavatar_catalog_item_noel2020_hat_1, draft);
        // Rare for this item, Legendary for the next, then Rare again, each written just before
        // its item.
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
        catalog.add(new CatalogItem("noel2021_headband_1", null, draft.rarity, false, draft.enabled, "hat", catalogItem5));
        // Plain items and base headbands between labelled runs.
        catalogContext.addItem("standup2025_hat", "hat", null, R.string.xavatar_catalog_item_standup2025_hat);
        catalogContext.addItem("headband_0", "hat", null, 0);
        catalogContext.addItem("headband_1", "hat", Gender.Girl, 0);
        catalogContext.addItem("headband_2", "hat", Gender.Girl, 0);
        catalogContext.addItem("headband_3", "hat", Gender.Girl, 0);
        catalogContext.addItem("headband_4", "hat", Gender.Girl, 0);
        // A single Rare item with its own label.
        ItemLabel catalogItem6 = AnchorTypes.createLabel(R.string.xavatar_catalog_item_bonus1_hat, draft);
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        catalog.add(new CatalogItem("bonus1_hat", null, draft.rarity, false, draft.enabled, "hat", catalogItem6));
        catalogContext.addItem("ducobu_bonnet", "hat", null, R.string.xavatar_catalog_item_ducobu_bonnet);
        catalogContext.addItem("fall2022_bandana", "hat", Gender.Boy, R.string.xavatar_catalog_item_fall2022_bandana);
        catalogContext.addItem("fall2022_bandana_girl", "hat", Gender.Girl, R.string.xavatar_catalog_item_fall2022_bandana_girl);
        catalogContext.addItem("fall2022_hat", "hat", null, R.string.xavatar_catalog_item_fall2022_hat);
        // A chained run: items without assignment read the draft's rarity as left, until Rare is
        // written.
        ItemLabel catalogItem7 = AnchorTypes.createLabel(R.string.xavatar_catalog_item_hwn2022_hat, draft);
        draft.owned = false;
        ItemLabel catalogItem8 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("hwn2022_hat", Gender.Boy, draft.rarity, false, draft.enabled, "hat", catalogItem7), R.string.xavatar_catalog_item_hwn2022_hat_girl, draft);
        draft.owned = false;
        ItemLabel catalogItem9 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("hwn2022_hat_girl", Gender.Girl, draft.rarity, false, draft.enabled, "hat", catalogItem8), R.string.xavatar_catalog_item_hwn2023_bikehelmet, draft);
        draft.owned = false;
        ItemLabel catalogItem10 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("hwn2023_bikehelmet", null, draft.rarity, false, draft.enabled, "hat", catalogItem9), R.string.xavatar_catalog_item_hwn2023_crown, draft);
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        ItemLabel catalogItem11 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("hwn2023_crown", null, draft.rarity, false, draft.enabled, "hat", catalogItem10), R.string.xavatar_catalog_item_hwn2023_glasses, draft);
        draft.owned = false;
        catalog.add(new CatalogItem("hwn2023_glasses", null, draft.rarity, false, draft.enabled, "hat", catalogItem11));
        catalogContext.addItem("noel2021_hat", "hat", null, R.string.xavatar_catalog_item_noel2021_hat);
        // A chained run mixing unassigned and Rare items.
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
        // enabled is forced true again for this Legendary pair.
        draft.rarity = Rarity.Legendary;
        draft.owned = false;
        draft.enabled = true;
        ItemLabel catalogItem18 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("spring2021_hat_birthday_girl", Gender.Girl, draft.rarity, false, draft.enabled, "hat", catalogItem17), R.string.xavatar_catalog_item_spring2021_hat_birthday, draft);
        draft.rarity = Rarity.Legendary;
        draft.owned = false;
        draft.enabled = true;
        catalog.add(new CatalogItem("spring2021_hat_birthday", Gender.Boy, draft.rarity, false, draft.enabled, "hat", catalogItem18));
        catalogContext.addItem("spring2022_equipement_bunny_ears", "hat", null, R.string.xavatar_catalog_item_spring2022_equipement_bunny_ears);
        // A chained run alternating between Rare and Legendary.
        ItemLabel catalogItem19 = AnchorTypes.createLabel(R.string.xavatar_catalog_item_spring2023_football_helmet, draft);
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        ItemLabel catalogItem20 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("spring2023_football_helmet", null, draft.rarity, false, draft.enabled, "hat", catalogItem19), R.string.xavatar_catalog_item_spring2023_fishing_hat, draft);
        draft.owned = false;
        ItemLabel catalogItem21 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("spring2023_fishing_hat", null, draft.rarity, false, draft.enabled, "hat", catalogItem20), R.string.xavatar_catalog_item_spring2025_mexican_hat, draft);
        draft.rarity = Rarity.Legendary;
        draft.owned = false;
        ItemLabel catalogItem22 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("spring2025_mexican_hat", null, draft.rarity, false, draft.enabled, "hat", catalogItem21), R.string.xavatar_catalog_item_spring2025_frog_hat, draft);
        draft.owned = false;
        ItemLabel catalogItem23 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("spring2025_frog_hat", null, draft.rarity, false, draft.enabled, "hat", catalogItem22), R.string.xavatar_catalog_item_summer2022_strawhat, draft);
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        ItemLabel catalogItem24 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("summer2022_strawhat", null, draft.rarity, false, draft.enabled, "hat", catalogItem23), R.string.xavatar_catalog_item_summer2022_cap, draft);
        draft.owned = false;
        catalog.add(new CatalogItem("summer2022_cap", null, draft.rarity, false, draft.enabled, "hat", catalogItem24));
        catalogContext.addItem("summer2022_headband", "hat", null, R.string.xavatar_catalog_item_summer2022_headband);
        // A chained run without any rarity assignment.
        ItemLabel catalogItem25 = AnchorTypes.createLabel(R.string.xavatar_catalog_item_summer2023_hat, draft);
        draft.owned = false;
        ItemLabel catalogItem26 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("summer2023_hat", null, draft.rarity, false, draft.enabled, "hat", catalogItem25), R.string.xavatar_catalog_item_summer2023_facecare, draft);
        draft.owned = false;
        ItemLabel catalogItem27 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("summer2023_facecare", Gender.Boy, draft.rarity, false, draft.enabled, "hat", catalogItem26), R.string.xavatar_catalog_item_summer2023_facecare_girl, draft);
        draft.owned = false;
        catalog.add(new CatalogItem("summer2023_facecare_girl", Gender.Girl, draft.rarity, false, draft.enabled, "hat", catalogItem27));
        catalogContext.addItem("summer2023_waterbag", "hat", null, R.string.xavatar_catalog_item_summer2023_waterbag);
        // A chained run with one Rare assignment in the middle.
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
        // Base hats with null gender and resource 0 end the method.
        catalogContext.addItem("winter2020_hat_4", "hat", Gender.Boy, R.string.xavatar_catalog_item_winter2020_hat_4);
        catalogContext.addItem("winter2020_hat_4_girl", "hat", Gender.Girl, R.string.xavatar_catalog_item_winter2020_hat_4_girl);
        catalogContext.addItem("winter2023_hat", "hat", null, R.string.xavatar_catalog_item_winter2023_hat);
        catalogContext.addItem("hat_0", "hat", null, 0);
        catalogContext.addItem("hat_1", "hat", null, 0);
        catalogContext.addItem("hat_2", "hat", null, 0);
        catalogContext.addItem("hat_3", "hat", null, 0);
        catalogContext.addItem("hat_4", "hat", null, 0);
    }

    public static void addLeftHandItems(CatalogContext catalogContext) {
        ItemList catalog = (ItemList) catalogContext.items;
        ItemDraft draft = (ItemDraft) catalogContext.draft;
        // The first label is made before any draft field changes here.
        ItemLabel catalogItem = AnchorTypes.createLabel(R.string.xavatar_catalog_item_fall2023_drum, draft);
        draft.owned = false;
        // Added directly because the girl variant gets its own label.
        catalog.add(new CatalogItem("fall2023_drum", Gender.Boy, draft.rarity, false, draft.enabled, "left_hand", catalogItem));
        ItemLabel catalogItem2 = AnchorTypes.createLabel(R.string.xavatar_catalog_item_fall2023_drum_girl, draft);
        draft.owned = false;
        ItemLabel catalogItem3 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("fall2023_drum_girl", Gender.Girl, draft.rarity, false, draft.enabled, "left_hand", catalogItem2), R.string.xavatar_catalog_item_fall2024_kite, draft);
        draft.owned = false;
        ItemLabel catalogItem4 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("fall2024_kite", Gender.Boy, draft.rarity, false, draft.enabled, "left_hand", catalogItem3), R.string.xavatar_catalog_item_fall2024_kite_girl, draft);
        draft.owned = false;
        ItemLabel catalogItem5 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("fall2024_kite_girl", Gender.Girl, draft.rarity, false, draft.enabled, "left_hand", catalogItem4), R.string.xavatar_catalog_item_noel2022_console, draft);
        // Rare is written before each of the next three items.
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        ItemLabel catalogItem6 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("noel2022_console", Gender.Boy, draft.rarity, false, draft.enabled, "left_hand", catalogItem5), R.string.xavatar_catalog_item_noel2022_console_girl, draft);
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        ItemLabel catalogItem7 = AnchorTypes.addAndCreateLabel(catalog, new CatalogItem("noel2022_console_girl", Gender.Girl, draft.rarity, false, draft.enabled, "left_hand", catalogItem6), R.string.xavatar_catalog_item_noel2022_paintkit, draft);
        draft.rarity = Rarity.Rare;
        draft.owned = false;
        catalog.add(new CatalogItem("noel2022_paintkit", null, draft.rarity, false, draft.enabled, "left_hand", catalogItem7));
        // A plain pair between labelled runs.
        catalogContext.addItem("spring2023_left_arm_cast", "left_hand", Gender.Boy, R.string.xavatar_catalog_item_spring2023_left_arm_cast);
        catalogContext.addItem("spring2023_left_arm_cast_girl", "left_hand", Gender.Girl, R.string.xavatar_catalog_item_spring2023_left_arm_cast_girl);
        // The last run is four Rare items.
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

    public static void addLeftRingItems(CatalogContext catalogContext) {
        ItemList catalog = (ItemList) catalogContext.items;
        ItemDraft draft = (ItemDraft) catalogContext.draft;
        // The single labelled ring is added directly.
        ItemLabel catalogItem = AnchorTypes.createLabel(R.string.xavatar_catalog_item_spring2024_ring, draft);
        draft.owned = false;
        catalog.add(new CatalogItem("spring2024_ring", Gender.Girl, draft.rarity, false, draft.enabled, "left_ring", catalogItem));
        // Two base rings with resource 0.
        catalogContext.addItem("ring_girl_0", "left_ring", Gender.Girl, 0);
        catalogContext.addItem("ring_girl_1", "left_ring", Gender.Girl, 0);
    }

    public static void addBraceletItems(CatalogContext catalogContext) {
        ItemList catalog = (ItemList) catalogContext.items;
        ItemDraft draft = (ItemDraft) catalogContext.draft;
        // Each bracelet gets its own label and is added directly, with no chaining.
        ItemLabel catalogItem = AnchorTypes.createLabel(R.string.xavatar_catalog_item_noel2021_bracelet, draft);
        draft.owned = false;
        catalog.add(new CatalogItem("noel2021_bracelet", Gender.Boy, draft.rarity, false, draft.enabled, "left_wrist", catalogItem));
        ItemLabel catalogItem2 = AnchorTypes.createLabel(R.string.xavatar_catalog_item_noel2021_bracelet_girl, draft);
        draft.owned = false;
        catalog.add(new CatalogItem("noel2021_bracelet_girl", Gender.Girl, draft.rarity, false, draft.enabled, "left_wrist", catalogItem2));
        // Base bracelets with resource 0.
        catalogContext.addItem("bracelet_0", "left_wrist", Gender.Boy, 0);
        catalogContext.addItem("bracelet_girl_0", "left_wrist", Gender.Girl, 0);
        catalogContext.addItem("bracelet_girl_2", "left_wrist", Gender.Girl, 0);
        catalogContext.addItem("bracelet_girl_3", "left_wrist", Gender.Girl, 0);
        catalogContext.addItem("bracelet_girl_5", "left_wrist", Gender.Girl, 0);
        catalogContext.addItem("bracelet_girl_6", "left_wrist", Gender.Girl, 0);
    }

    public static void addMouthItems(CatalogContext catalogContext) {
        // mouth_9 and mouth_girl_10 come before mouth_0 in registration order.
        catalogContext.addItem("mouth_9", "mouth", null, 0);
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
     * Callbacks a concrete subclass implements; the class itself is abstract, so these two are its
     * only abstract members.
     */
    public abstract void onResult(CatalogResult catalogResult);
    public abstract void onError(Throwable th);


    // The item batches of buildCatalog, one per location in the order the locations are
    // registered there; the emotions come last.

    /** The body items. */
    public static void registerFirstItemBatch(CatalogContext catalog) {
        // Runs first of the batch calls, after buildCatalog's inline makeup, freckles and scarf
        // items, so the body items follow those.
        registerBodyItems(catalog);
    }

    /** The hair items. */
    public static void registerSecondItemBatch(CatalogContext catalog) {
        // Hair follows body, matching the order in which the two locations were built.
        addHairItems(catalog);
    }

    /** The eyes items. */
    public static void registerThirdItemBatch(CatalogContext catalog) {
        addEyes(catalog);
    }

    /** The eyebrows items. */
    public static void registerFourthItemBatch(CatalogContext catalog) {
        addEyebrows(catalog);
    }

    /** The mouth items. */
    public static void registerFifthItemBatch(CatalogContext catalog) {
        addMouthItems(catalog);
    }

    /** The coat items. */
    public static void registerSixthItemBatch(CatalogContext catalog) {
        // Coat items are registered before top items, as the coat location precedes top.
        registerCoatItems(catalog);
    }

    /** The top items. */
    public static void registerSeventhItemBatch(CatalogContext catalog) {
        // The top batch leaves the draft as its last run set it, and the bottoms batch reads the
        // same draft field next.
        registerTopItems(catalog);
    }

    /** The bottom items. */
    public static void registerEighthItemBatch(CatalogContext catalog) {
        registerBottoms(catalog);
    }

    /** The socks items. */
    public static void registerNinthItemBatch(CatalogContext catalog) {
        // Socks are registered before shoes, matching the location order.
        addSockItems(catalog);
    }

    /** The shoes items. */
    public static void registerTenthItemBatch(CatalogContext catalog) {
        addShoeItems(catalog);
    }

    /** The hat items. */
    public static void registerEleventhItemBatch(CatalogContext catalog) {
        addHatItems(catalog);
    }

    /** The ears items. */
    public static void registerTwelfthItemBatch(CatalogContext catalog) {
        // The ears location receives the items of addHeadphones.
        addHeadphones(catalog);
    }

    /** The left wrist items. */
    public static void registerThirteenthItemBatch(CatalogContext catalog) {
        addBraceletItems(catalog);
    }

    /** The right wrist items. */
    public static void registerFourteenthItemBatch(CatalogContext catalog) {
        // The right-wrist items come from addWatchItems, after the bracelets of the batch before.
        addWatchItems(catalog);
    }

    /** The left hand items. */
    public static void registerFifteenthItemBatch(CatalogContext catalog) {
        addLeftHandItems(catalog);
    }

    /** The right hand items. */
    public static void registerSixteenthItemBatch(CatalogContext catalog) {
        // The right-hand items come from registerCatalogItems; every item it adds uses the
        // right-hand location string.
        registerCatalogItems(catalog);
    }

    /** The earrings items. */
    public static void registerSeventeenthItemBatch(CatalogContext catalog) {
        addEarrings(catalog);
    }

    /** The glasses items. */
    public static void registerEighteenthItemBatch(CatalogContext catalog) {
        addGlassesItems(catalog);
    }

    /** The back items. */
    public static void registerNineteenthItemBatch(CatalogContext catalog) {
        // The back location's items come from registerWingsItems.
        registerWingsItems(catalog);
    }

    /** The necklace items. */
    public static void registerTwentiethItemBatch(CatalogContext catalog) {
        registerNecklaces(catalog);
    }

    /** The belt items. */
    public static void registerTwentyFirstItemBatch(CatalogContext catalog) {
        registerBeltItems(catalog);
    }

    /** The rings items. */
    public static void registerTwentySecondItemBatch(CatalogContext catalog) {
        // addLeftRingItems registers only left-ring items; nothing in this class adds an item
        // under the right-ring location.
        addLeftRingItems(catalog);
    }

    /** The barrette items. */
    public static void registerTwentyThirdItemBatch(CatalogContext catalog) {
        registerBarretteItems(catalog);
    }

    /** The gloves items. */
    public static void registerTwentyFourthItemBatch(CatalogContext catalog) {
        addGlovesItems(catalog);
    }

    /** The equipment items. */
    public static void registerTwentyFifthItemBatch(CatalogContext catalog) {
        // Equipment items are registered before backdrop and costume items, following the location
        // order.
        addEquipment(catalog);
    }

    /** The backdrop items. */
    public static void registerTwentySixthItemBatch(CatalogContext catalog) {
        registerBackdropItems(catalog);
    }

    /** The costume items. */
    public static void registerTwentySeventhItemBatch(CatalogContext catalog) {
        addCostumeItems(catalog);
    }

    /** The emotions items. */
    public static void registerTwentyEighthItemBatch(CatalogContext catalog) {
        // Emotions are registered after all items through addEmotion; build runs right after this
        // batch returns.
        addEmotions(catalog);
    }
}
