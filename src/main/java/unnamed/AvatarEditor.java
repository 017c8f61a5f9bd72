/*
 * Keeps the editing state of one avatar: a snapshot-backed ItemData, two working lists of worn
 * items (body items and other items), per-location colors and color-sync regions, and an undo
 * history. Each user change registers a named deferred action with the history before it mutates
 * anything. Item changes edit a working list, rebuild avatarState through applyChanges, and then
 * run a resync. A resync stages items into a pending registry and dirtyItems, then merges them
 * into committedBodyItems or overrideItems before updateSelectedItems publishes pairs. While a
 * color session is active, reads of the targeted colors return dragColor until editColorOf commits
 * it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import kotlin.ranges.IntRange;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class AvatarEditor {
	/**
	 * Current avatar; compared structurally, so applyChanges must store a new ItemData built from
	 * fresh lists for a change to register.
	 */
	public final MutableState avatarState;
	public final AvatarCatalog catalog;
	/**
	 * Every mutator registers its inverse here before changing state; placeItem can add a second
	 * "recover items" entry after the caller's own.
	 */
	public final UndoManager history;
	
	/**
	 * Set of LabeledItem locations whose selection is published by updateSelectedItems; resyncBody
	 * clears its body locations and resyncSelection clears the others, so each resync rebuilds
	 * only its own half.
	 */
	public final ListFlow dirtyItems;
	/**
	 * Working lists filtered to ids the catalog knows, so later lookups by id are expected to
	 * succeed; edited in place and copied into avatarState by applyChanges.
	 */
	public final ItemList bodyItems;
	public final ItemList xavatarItems;
	/**
	 * Location key to AssetRegistry color; a color of 0 is stored as a missing entry, which
	 * getLocationColor also reports as 0.
	 */
	public final SnapshotStateMap colorMap;
	/**
	 * Location key to the BodyRegion whose color that location follows instead of its own colorMap
	 * entry.
	 */
	public final SnapshotStateMap syncColorMap;
	
	/**
	 * Location key to WishlistItem for body locations, replaced wholesale by resyncBody.
	 */
	public final SnapshotStateMap committedBodyItems;
	/**
	 * Location key to OverrideEntry for non-body locations and overridden locations, replaced
	 * wholesale by resyncSelection.
	 */
	public final SnapshotStateMap overrideItems;
	public final ItemRegistry pendingBodyItems;
	public final ItemRegistry pendingOverrides;
	/**
	 * ItemList of Pair(WishlistItem, HandAttachment) rebuilt by updateSelectedItems.
	 */
	public final MutableState selectedItems;
	/**
	 * Null when no color session runs; otherwise SkinMode, HairMode or a SetColorMode listing the
	 * locations being edited.
	 */
	public final MutableState colorEditTarget;
	/**
	 * Color picked during a session; 0 means editColorOf has nothing to commit.
	 */
	public final MutableState dragColor;
	public final MutableState hairColor;
	public final MutableState skinColor;
	
	/**
	 * Rejects null arguments, normalizes the incoming data into avatarState first, and then reads
	 * back the normalized value for skin, hair and both item lists.
	 */
	public AvatarEditor(ItemData itemData, AvatarCatalog catalog) {
		if(catalog == null) {
			throw new NullPointerException();
		}
		if(itemData == null) {
			throw new NullPointerException();
		}
		
		this.catalog = catalog;
		this.avatarState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(AvatarItems.normalizeAvatar(itemData, catalog), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
		
		this.history = new UndoManager();
		colorMap = new SnapshotStateMap();
		syncColorMap = new SnapshotStateMap();
		colorEditTarget = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
		dragColor = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new AssetRegistry(0), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
		MutableState state = (MutableState)avatarState;
		skinColor = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new AssetRegistry(((ItemData)state.getValue()).colors.skin), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
		hairColor = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new AssetRegistry(((ItemData)state.getValue()).colors.hair), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
		selectedItems = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(ItemLists.EMPTY, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
		
		// Capacity is sized to the catalog's location count.
		dirtyItems = new ListFlow(catalog.locations.getSize());
		ItemList storedBody = ((ItemData)state.getValue()).bodyItems;
		ItemList body = new ItemList();
		int bodySize = storedBody.size;
		// Drops stored items whose id is not in the catalog; removeItem and removeBodyItem treat a
		// later miss as an inconsistency.
		if(bodySize != 0) {
			Object[] content = storedBody.content;
			for(int i = 0; i < bodySize; i++) {
				AvatarItem mb = (AvatarItem)content[i];
				if(this.catalog.findItem(mb.id) != null) {
					body.add(mb);
				}
			}
		}
		bodyItems = body;
		ItemList storedItems = ((ItemData)((MutableState)avatarState).getValue()).items;
		ItemList items = new ItemList();
		int itemsSize = storedItems.size;
		if(itemsSize != 0) {
			Object[] content = storedItems.content;
			for(int i = 0; i < itemsSize; i++) {
				AvatarItem mb = (AvatarItem)content[i];
				if(this.catalog.findItem(mb.id) != null) {
					items.add(mb);
				}
			}
		}
		xavatarItems = items;
		
		committedBodyItems = new SnapshotStateMap();
		overrideItems = new SnapshotStateMap();
		pendingBodyItems = new ItemRegistry();
		pendingOverrides = new ItemRegistry();
		// Colors resync with record false, so building the editor leaves the undo history empty.
		// Body and selection resyncs follow, and both maps are filled before updateSelectedItems
		// reads them.
		resyncColors(false);
		resyncBody();
		resyncSelection();
		updateSelectedItems();
	}
	
	/**
	 * No-op when the location already holds the same catalog item as a non-overriding entry.
	 * Otherwise records undo kind 1, places the item (removing conflicts), republishes the
	 * non-body list, and rebuilds overrideItems.
	 */
	public final void setItem(LabeledItem obj, WishlistItem itemEntry) {
		String str = obj.defaultText;
		OverrideEntry xbb1 = (OverrideEntry)overrideItems.get(new HandAttachment(str));
		if(xbb1 != null && !xbb1.overriding && ErrorHandler.areEqual(xbb1.item.catalog.id, itemEntry.catalog.id)) {
			return;
		}
		
		if(AppLog.isLoggable(3, "changeroom")) {
			String str2 = ItemKey2.describe(itemEntry.catalog.id);
			AppLog.println(3, "changeroom", "set " + obj + " item: " + str2, null);
		}
		
		DeferredAction hb = new DeferredAction(this, obj, itemEntry, 1);
		history.registerAction("set item", hb);
		placeItem(obj, itemEntry, xavatarItems);
		applyChanges(false, true);
		resyncSelection();
	}
	
	/**
	 * If the running session targets this mode, only dragColor changes and nothing is recorded;
	 * the final commit in editColorOf records it. Otherwise a differing color is recorded with its
	 * previous value and stored. Example: skin at 5 set to 5 does nothing.
	 */
	public final void setBaseColor(String name, int color, MutableState colorState, ColorMode mode) {
		if(ErrorHandler.areEqual(getColorEditTarget(), mode)) {
			if(getDragColor() != color) {
				((MutableState)dragColor).setValue(new AssetRegistry(color));
				applyChanges(false, false);
			}
		}
		else if(((AssetRegistry)colorState.getValue()).value != color) {
			int previous = ((AssetRegistry)colorState.getValue()).value;
			String label = ItemFactory.concat("set ", name, " color");
			DeferredCall hb = new DeferredCall(this, name, previous, colorState, mode);
			history.registerAction(label, hb);
			colorState.setValue(new AssetRegistry(color));
			applyChanges(false, false);
		}
	}
	
	/**
	 * Records the whole previous ItemData so undo can restore it. editColorOf(null) runs first, so
	 * a pending drag color is committed against the old lists before they are replaced.
	 */
	public final void setXavatar(ItemData data) {
		ItemData value;
		DispatchTask hb;
		ItemData value2;
		AssetRegistry colorPalette;
		AssetRegistry colorPalette2;
		ItemList itemList;
		ItemList itemList2;
		if (data == null) {
			throw new NullPointerException();
		}
		MutableState mutableValue = (MutableState) this.avatarState;
		value = ((ItemData) mutableValue.getValue());
		hb = new DispatchTask(19, this, value);
		history.registerAction("set xavatar", hb);
		editColorOf(null);
		value2 = AvatarItems.normalizeAvatar(data, this.catalog);
		colorPalette = new AssetRegistry(value2.colors.skin);
		((MutableState) this.skinColor).setValue(colorPalette);
		colorPalette2 = new AssetRegistry(value2.colors.hair);
		((MutableState) this.hairColor).setValue(colorPalette2);
		// The final lists are cleared and refilled rather than reassigned, with the same catalog
		// filter the constructor applies.
		itemList = this.bodyItems;
		itemList.clear();
		itemList2 = value2.bodyItems;
		int a1 = itemList2.size;
		if (a1 != 0) {
			Object[] objArr = itemList2.content;
			for (int i = 0; i < a1; i++) {
				AvatarItem mb = (AvatarItem) objArr[i];
				if (this.catalog.findItem(mb.id) != null) {
					itemList.add(mb);
				}
			}
		}
		itemList = this.xavatarItems;
		itemList.clear();
		int a2 = value2.items.size;
		if (a2 != 0) {
			Object[] objArr = value2.items.content;
			for (int i = 0; i < a2; i++) {
				AvatarItem mb2 = (AvatarItem) objArr[i];
				if (this.catalog.findItem(mb2.id) != null) {
					itemList.add(mb2);
				}
			}
		}
		mutableValue.setValue(value2);
		// Unlike the constructor, colors resync with record true, so loading an avatar leaves
		// color undo entries.
		resyncColors(true);
		resyncBody();
		resyncSelection();
		updateSelectedItems();
	}
	
	/**
	 * Returns true when it writes. Undo stores the previous color, or 0 when there was no entry. A
	 * location with no entry counts as changed even for color 0; the remove is then a no-op but
	 * still returns true.
	 */
	public final boolean setLocationColor(String location, int color, boolean record) {
		HandAttachment rlVar = new HandAttachment(location);
		AssetRegistry current = (AssetRegistry)colorMap.get(rlVar);
		if(current == null || current.value != color) {
			if(AppLog.isLoggable(3, "changeroom")) {
				AppLog.println(3, "changeroom", StringHelpers.concat("set ", HandAttachment.describe(location), " color: ", AssetRegistry.describe(color)), null);
			}
			if(record) {
				SwitchableTask ib = new SwitchableTask(this, location, current != null ? current.value : 0, 0);
				history.registerAction("set color", ib);
			}
			if(color != 0) {
				colorMap.put(new HandAttachment(location), new AssetRegistry(color));
			}
			else {
				colorMap.remove(new HandAttachment(location));
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Color value 1 or 2 sets the sync region to the location's secondaryAction and leaves
	 * colorMap alone. Any other value clears the sync and stores the resolved color. Unknown
	 * locations are ignored.
	 */
	public final void applyColorValue(String location, int colorValue, boolean record) {
		LabeledItem obj = catalog.findLocation(location);
		if(obj == null) {
			return;
		}
		String str = obj.defaultText;
		setColorSync(str, colorValue == 2 || colorValue == 1 ? obj.secondaryAction : null, record, false);
		if(colorValue == 2) {
			return;
		}
		if(colorValue != 1) {
			setLocationColor(str, XavatarItemColor.resolve(colorValue, ApiXavatarColors.DEFAULT), record);
		}
	}
	
	/**
	 * Compares regions by identity and does nothing when they match. When refresh is set, the item
	 * worn at the location is recolored from the newly resolved value.
	 */
	public final void setColorSync(String location, BodyRegion region, boolean record, boolean refresh) {
		HandAttachment rlVar = new HandAttachment(location);
		BodyRegion previous = (BodyRegion)syncColorMap.get(rlVar);
		if(previous == region) {
			return;
		}
		if(record) {
			DispatchAction2 action = new DispatchAction2(this, location, previous, refresh);
			history.registerAction("set color sync", action);
		}
		if(AppLog.isLoggable(3, "changeroom")) {
			AppLog.println(3, "changeroom", "set " + HandAttachment.describe(location) + " color sync: " + (region != null), null);
		}
		if(region != null) {
			syncColorMap.put(new HandAttachment(location), region);
		}
		else {
			syncColorMap.remove(new HandAttachment(location));
		}
		if(refresh) {
			WishlistItem itemEntry = getItemAt(location);
			if(itemEntry != null) {
				updateItemColor(itemEntry, resolveColorValue(location));
			}
		}
	}
	
	/**
	 * With no item worn at the location, the color goes straight to colorMap with undo. Otherwise
	 * the color spreads to the item's primary location (mirror side when this is the mirror
	 * location) and to all its tag locations, without individual undo entries.
	 */
	public final void setItemColor(LabeledItem obj, int color, BodyRegion region) {
		String str = obj.defaultText;
		WishlistItem itemEntry = getItemAt(str);
		if(itemEntry == null) {
			setLocationColor(str, color, true);
			return;
		}
		
		ListEntry xbe1 = itemEntry.pack;
		String mirror = xbe1.subtitle;
		AssetRegistry previous = (AssetRegistry)colorMap.get(new HandAttachment(str));
		int previousColor = previous != null ? previous.value : 0;
		boolean mirrored;
		if(mirror == null ? false : ErrorHandler.areEqual(str, mirror)) {
			mirrored = true;
		}
		else {
			if(!ErrorHandler.areEqual(str, xbe1.title) && mirror != null && AppLog.isLoggable(5, "changeroom")) {
				AppLog.println(5, "changeroom",
						ItemFactory.concat("Trying to edit unsupported item with mirror location + extra locations (",
						ItemKey2.describe(itemEntry.catalog.id), ")"), null);
			}
			mirrored = false;
		}
		
		boolean changed = setLocationColor(xbe1.resolveTitle(mirrored), color, false);
		for(HandAttachment rlVar : (Set<HandAttachment>)xbe1.tags) {
			if(setLocationColor(rlVar.value, color, false)) {
				changed = true;
			}
		}
		
		// The previous sync is read before setColorSync changes it, so the combined undo entry can
		// restore both. Sync changes record and refresh on their own only when no color write
		// happened; otherwise one LocationColorAction covers everything and updateItemColor
		// refreshes.
		BodyRegion previousSync = (BodyRegion)syncColorMap.get(new HandAttachment(str));
		boolean unchanged = !changed;
		setColorSync(str, region, unchanged, unchanged);
		if(changed) {
			LocationColorAction jb = new LocationColorAction(this, obj, previousColor, previousSync);
			history.registerAction("set location color", jb);
			updateItemColor(itemEntry, resolveColorValue(str));
		}
	}
	
	/**
	 * Precedence: drag color for locations in the active SetColorMode, then sync region as value 1
	 * or 2, then the stored color converted by XavatarItemColor.
	 */
	public final int resolveColorValue(String location) {
		ColorMode ohVar = getColorEditTarget();
		if((ohVar instanceof SetColorMode) && ((SetColorMode)ohVar).locations.contains(new HandAttachment(location))) {
			return XavatarItemColor.fromColor(getDragColor());
		}
		
		BodyRegion n = (BodyRegion)syncColorMap.get(new HandAttachment(location));
		switch(n == null ? -1 : BodyRegionIndex.$SwitchMap$unnamed$BodyRegion[n.ordinal()]) {
			case -1:
				return XavatarItemColor.fromColor(getLocationColor(location));
			// 1 and 2 are the color values that follow the skin and the hair color
			case 1:
				return 1;
			case 2:
				return 2;
			default:
				IllegalStateHelper.unreachable();
				return 0;
		}
	}
	
	/**
	 * z and z2 choose, per list, between a fresh copy of the working list and the list already in
	 * avatarState. Copying gives the stored ItemData its own list object, so later in-place edits
	 * of the working lists need another applyChanges to publish.
	 */
	public final void applyChanges(boolean z, boolean z2) {
		ItemList list;
		ItemList list2;
		if (z) {
			list = this.bodyItems;
			list2 = new ItemList(list.size);
			list2.addAll(list);
		} else {
			list2 = ((ItemData) ((MutableState) this.avatarState).getValue()).bodyItems;
		}
		
		if (z2) {
			ItemList source = this.xavatarItems;
			list = new ItemList(source.size);
			list.addAll(source);
		} else {
			list = ((ItemData) ((MutableState) this.avatarState).getValue()).items;
		}
		
		if (AppLog.isLoggable(2, "changeroom")) {
			AppLog.println(2, "changeroom", "apply xavatar changes", null);
		}
		// Skin and hair come from the getters, so an active skin or hair session shows its drag
		// color in the avatar.
		ApiXavatarColors gb = new ApiXavatarColors(getSkinColor(), getHairColor());
		ItemData avatar = new ItemData(null, gb, list, list2, 3);
		((MutableState) this.avatarState).setValue(avatar);
	}
	
	/**
	 * Picks the body or non-body list from the location's selected flag and finds the item by id.
	 * It rewrites the slot and republishes only that list when the color differs; a missing
	 * location or item does nothing.
	 */
	public final void updateItemColor(WishlistItem itemEntry, int i) {
		LabeledItem obj = this.catalog.findLocation(itemEntry.pack.title);
		if (obj == null) {
			return;
		}
		boolean body = obj.selected;
		ItemList mc = body ? bodyItems : xavatarItems;
		Object[] objArr = mc.content;
		int i2 = mc.size;
		int i3 = 0;

		while (true) {
			if (i3 >= i2) {
				i3 = -1;
				break;
			} else if (ErrorHandler.areEqual(((AvatarItem)objArr[i3]).id, itemEntry.catalog.id)) {
				break;
			} else {
				i3++;
			}
		}
		if (i3 < 0) {
			return;
		}
		AvatarItem itemSlot = (AvatarItem) mc.get(i3);
		if (itemSlot.color != i) {
			mc.set(i3, AvatarItem.withColor((AvatarItem) mc.get(i3), i));
			applyChanges(body, !body);
		}
	}
	
	/**
	 * Unknown locations give 0. Locations with no primaryAction read their own color; regions 1
	 * and 2 read skin and hair.
	 */
	public final int getColor(String location) {
		if (location == null) {
			throw new NullPointerException();
		}
		LabeledItem obj = this.catalog.findLocation(location);
		if (obj == null) {
			return 0;
		}
		BodyRegion n = obj.primaryAction;

		switch (n == null ? -1 : BodyRegionIndex.$SwitchMap$unnamed$BodyRegion[n.ordinal()]) {
			case -1:
				return getLocationColor(obj.defaultText);
			case 1:
				return getSkinColor();
			case 2:
				return getHairColor();
			default:
				IllegalStateHelper.unreachable();
				return 0;
		}
	}
	
	/**
	 * Scans the catalog's location table for the first location whose primaryAction is n. It
	 * returns the item worn there, or else the first item listed for that location in its
	 * category. It returns null when the location, the category or the entry is missing.
	 */
	public final WishlistItem findItemForRegion(BodyRegion n) {
		if (n == null) {
			throw new NullPointerException();
		}
		AvatarCatalog catalog = this.catalog;
		ItemRegistry locations = catalog.locations;
		Object[] values = locations.values;
		long[] metadata = locations.metadata;
		int lastGroup = metadata.length - 2;
		WishlistItem result = null;
		LabeledItem hh = null;
		// Walks the occupied slots of the hash table, eight control bytes per group
		search: {
			if (lastGroup >= 0) {
				int group = 0;
				while (true) {
					long slots = metadata[group];
					if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
						// count is 8 for every group except the last, where (group - lastGroup) is
						// 0 and the expression gives 7. Example: with lastGroup 2, groups 0 and 1
						// check 8 slots and group 2 checks 7.
						int count = 8 - (~(group - lastGroup) >>> 31);
						for (int slot = 0; slot < count; slot++) {
							if ((0xffL & slots) < 128L) {
								// Slot index is group * 8 + slot; each shift of slots by 8 moves
								// to the next control byte.
								LabeledItem candidate = (LabeledItem) values[(group << 3) + slot];
								if (candidate.primaryAction == n) {
									hh = candidate;
									break search;
								}
							}
							slots >>= 8;
						}
						if (count != 8) {
							break;
						}
					}
					if (group == lastGroup) {
						break;
					}
					group++;
				}
			}
		}
		if (hh == null) {
			return result;
		}
		String obj = hh.defaultText;
		WishlistItem cbE = getItemAt(obj);
		if (cbE != null) {
			return cbE;
		}
		String str = hh.tag;
		// A location found by region must carry a category tag; a null tag throws.
		if (str == null) {
			throw new NullPointerException();
		}
		ItemList mc = catalog.categories;
		Object[] objArr = mc.content;
		int i = mc.size;
		CatalogCategory gameCategory = null;
		for (int i2 = 0; i2 < i; i2++) {
			CatalogCategory candidate = (CatalogCategory) objArr[i2];
			if (ErrorHandler.areEqual(candidate.info.key, str)) {
				gameCategory = candidate;
				break;
			}
		}
		if (gameCategory == null) {
			return result;
		}
		ItemList ie = gameCategory.entries;
		objArr = ie.content;
		i = ie.size;
		PacksCatalogLocation categoryItem = null;
		for (int i2 = 0; i2 < i; i2++) {
			PacksCatalogLocation candidate = (PacksCatalogLocation) objArr[i2];
			if (ErrorHandler.areEqual(candidate.location.defaultText, obj)) {
				categoryItem = candidate;
				break;
			}
		}
		if (categoryItem != null) {
			ItemList ie3 = categoryItem.items;
			if (!ie3.isEmpty()) {
				result = (WishlistItem) ie3.get(0);
			}
		}
		return result;
	}
	
	/**
	 * During a hair session the drag color replaces the stored hair color everywhere it is read.
	 */
	public final int getHairColor() {
		if(ErrorHandler.areEqual(getColorEditTarget(), HairMode.INSTANCE)) {
			return getDragColor();
		}
		
		return ((AssetRegistry)((MutableState)hairColor).getValue()).value;
	}
	
	/**
	 * Same as getHairColor, for skin.
	 */
	public final int getSkinColor() {
		if(ErrorHandler.areEqual(getColorEditTarget(), SkinMode.INSTANCE)) {
			return getDragColor();
		}
		
		return ((AssetRegistry)((MutableState)skinColor).getValue()).value;
	}
	
	public final int getDragColor() {
		return ((AssetRegistry)((MutableState)dragColor).getValue()).value;
	}
	
	public final ColorMode getColorEditTarget() {
		return (ColorMode)((MutableState)colorEditTarget).getValue();
	}
	
	/**
	 * Only body locations accept body items; others are logged and skipped. Every body location
	 * gets the item in pendingBodyItems. Only the primary call (z true) can mark it dirty, and it
	 * skips locations with no icon and no region, and overridden locations with no region.
	 */
	public final void stageBodyItem(WishlistItem itemEntry, String location, boolean z) {
		LabeledItem obj = catalog.findLocation(location);
		
		if(obj == null) {
			return;
		}
		
		BodyRegion colorRegion = obj.primaryAction;
		String loc = obj.defaultText;
		
		if(obj.selected) {
			HandAttachment rlVar = new HandAttachment(loc);
			pendingBodyItems.set(rlVar, itemEntry);
			if(z) {
				if(obj.icon == null && colorRegion == null) {
					return;
				}
				
				HandAttachment rlVar2 = new HandAttachment(loc);
				if(overrideItems.get(rlVar2) != null) {
					if(colorRegion == null) {
						return;
					}
				}
				
				dirtyItems.add(obj);
			}
			return;
		}
		if(AppLog.isLoggable(6, "changeroom")) {
			AppLog.println(6, "changeroom", StringHelpers.concat(ItemKey2.describe(itemEntry.catalog.id), " is not a body item (", HandAttachment.describe(loc), ")"), null);
		}
	}
	
	/**
	 * Body locations are rejected unless z marks the call as an override. A pending entry is
	 * replaced only when the item id differs, so a second staging of the same item keeps the first
	 * entry's overriding flag.
	 */
	public final void stageItem(WishlistItem itemEntry, String location, boolean z, boolean z2) {
		CatalogItem ikVar = itemEntry.catalog;
		LabeledItem obj = catalog.findLocation(location);
		
		if(obj == null) {
			return;
		}
		
		BodyRegion colorRegion = obj.primaryAction;
		boolean z3 = obj.selected;
		String loc = obj.defaultText;
		
		if(z3 && !z) {
			if(AppLog.isLoggable(6, "changeroom")) {
				AppLog.println(6, "changeroom", StringHelpers.concat(ItemKey2.describe(ikVar.id), " is a body item (", HandAttachment.describe(loc), ")"), null);
			}
			return;
		}
		
		HandAttachment rlVar = new HandAttachment(loc);
		OverrideEntry obj2 = (OverrideEntry)pendingOverrides.get(rlVar);
		String str = obj2 == null ? null : obj2.item.catalog.id;
		String str2 = ikVar.id;
		if(str == null ? true : !str.equals(str2)) {
			HandAttachment rlVar2 = new HandAttachment(loc);
			pendingOverrides.set(rlVar2, new OverrideEntry(itemEntry, z));
		}
		
		// The primary location is marked dirty unless it has neither icon nor region. For
		// secondary locations, a body location without a region is removed from dirtyItems so an
		// override does not publish it.
		ListFlow dB = dirtyItems;
		if(z2) {
			if(obj.icon == null && colorRegion == null) {
				return;
			}
			
			dB.add(obj);
			return;
		}
		
		if(z3 && colorRegion == null) {
			dB.remove(obj);
		}
	}
	
	/**
	 * Active SetColorMode locations read the drag color; otherwise the stored color, with 0 for no
	 * entry.
	 */
	public final int getLocationColor(String loc) {
		ColorMode ohVar = getColorEditTarget();
		
		if((ohVar instanceof SetColorMode) && ((SetColorMode)ohVar).locations.contains(new HandAttachment(loc))) {
			return getDragColor();
		}
		
		AssetRegistry grVar = (AssetRegistry)colorMap.get(new HandAttachment(loc));
		if(grVar != null) {
			return grVar.value;
		}
		
		return 0;
	}
	
	/**
	 * Linear search by id; returns quietly when the item is absent. Undo kind 2 stores the catalog
	 * entry of the removed item, looked up again by the removed item's id.
	 */
	public final void removeBodyItem(LabeledItem obj, WishlistItem itemEntry) {
		ItemList mc = bodyItems;
		Object[] objArr = mc.content;
		int i = mc.size;
		int i2 = 0;
		while(true) {
			if(i2 >= i) {
				i2 = -1;
				break;
			}
			else if(ErrorHandler.areEqual(((AvatarItem)objArr[i2]).id, itemEntry.catalog.id)) {
				break;
			}
			i2++;
		}
		if(i2 < 0) {
			return;
		}
		
		if(AppLog.isLoggable(3, "changeroom")) {
			AppLog.println(3, "changeroom", "remove " + obj + " body item: " + ItemKey2.describe(itemEntry.catalog.id), null);
		}
		
		WishlistItem itemEntry2 = catalog.findItem(((AvatarItem)mc.removeAt(i2)).id);
		if(itemEntry2 == null) {
			Preconditions.fail("inconsistency: _bodyItems contains an item not present in catalog");
			return;
		}
		
		DeferredAction hb = new DeferredAction(this, obj, itemEntry2, 2);
		history.registerAction("remove body item", hb);
		applyChanges(true, false);
		resyncBody();
		updateSelectedItems();
	}
	
	/**
	 * Same as removeBodyItem for the non-body list, with undo kind 0 and a selection resync
	 * instead of a body resync.
	 */
	public final void removeItem(LabeledItem obj, WishlistItem itemEntry) {
		ItemList mc = xavatarItems;
		Object[] objArr = mc.content;
		int i = mc.size;
		int i2 = 0;
		while(true) {
			if(i2 >= i) {
				i2 = -1;
				break;
			}
			else if(ErrorHandler.areEqual(((AvatarItem)objArr[i2]).id, itemEntry.catalog.id)) {
				break;
			}
			i2++;
		}
		if(i2 < 0) {
			return;
		}
		
		if(AppLog.isLoggable(3, "changeroom")) {
			AppLog.println(3, "changeroom", "remove " + obj + " item: " + ItemKey2.describe(itemEntry.catalog.id), null);
		}
		
		WishlistItem itemEntry2 = catalog.findItem(((AvatarItem)mc.removeAt(i2)).id);
		if(itemEntry2 == null) {
			Preconditions.fail("inconsistency: _xavatarItems contains an item not present in catalog");
			return;
		}
		
		DeferredAction hb = new DeferredAction(this, obj, itemEntry2, 0);
		history.registerAction("remove item", hb);
		applyChanges(false, true);
		resyncSelection();
		updateSelectedItems();
	}
	
	/**
	 * Clears body locations from dirtyItems, restages every body item, and then swaps
	 * pendingBodyItems into committedBodyItems.
	 */
	public final void resyncBody() {
		if(AppLog.isLoggable(2, "changeroom")) {
			AppLog.println(2, "changeroom", "resync body", null);
		}
		
		// Walks the occupied slots of the hash table and drops the body locations
		ListFlow dB = dirtyItems;
		Object[] objArr = dB.elements;
		long[] jArr = dB.metadata;
		int i = jArr.length - 2;
		if(i >= 0) {
			int i2 = 0;
			while(true) {
				long j = jArr[i2];
				if((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
					int i3 = 8 - (~(i2 - i) >>> 31);
					for(int i4 = 0; i4 < i3; i4++) {
						if((0xffL & j) < 128L) {
							int i5 = (i2 << 3) + i4;
							// removeAt runs while the walk continues; the walk keeps reading the
							// same metadata array.
							if(((LabeledItem)objArr[i5]).selected) {
								dB.removeAt(i5);
							}
						}
						j >>= 8;
					}
					if(i3 != 8) {
						break;
					}
				}
				if(i2 == i) {
					break;
				}
				i2++;
			}
		}
		ItemList ie = bodyItems;
		Object[] content = ie.content;
		int size = ie.size;
		for(int i6 = 0; i6 < size; i6++) {
			AvatarItem mb = (AvatarItem)content[i6];
			WishlistItem cbe = catalog.findItem(mb.id);
			if(cbe != null) {
				ListEntry xbe1 = cbe.pack;
				// Primary location with z true can mark it dirty; tag locations only stage the
				// item.
				stageBodyItem(cbe, xbe1.resolveTitle(mb.mirror), true);
				for(HandAttachment rlVar : (Set<HandAttachment>)xbe1.tags) {
					stageBodyItem(cbe, rlVar.value, false);
				}
				if(!((Collection)xbe1.options).isEmpty() && AppLog.isLoggable(5, "changeroom")) {
					AppLog.println(5, "changeroom",
							"body items with overriddenLocations are not supported: ".concat(ItemKey2.describe(cbe.catalog.id)), null);
				}
			}
		}
		
		// Drops committed keys absent from pending, overwrites the rest, and empties pending for
		// the next run. Example: committed {A, B} with pending {B, C} becomes {B, C}.
		SnapshotStateMap n = committedBodyItems;
		Set azb = n.getKeys();
		ItemRegistry pending = pendingBodyItems;
		azb.retainAll(pending.asMap().keySet());
		n.putAll(pending.asMap());
		pending.clear();
	}
	
	/**
	 * Pushes the item's stored color onto its primary location (mirror-aware) and each tag
	 * location; record decides whether undo entries are made. Items unknown to the catalog are
	 * skipped.
	 */
	public final void resyncSlotColors(AvatarItem mb, boolean z) {
		String itemId = mb.id;
		int k = mb.color;
		WishlistItem cbE = this.catalog.findItem(itemId);
		if (cbE == null) {
			return;
		}
		ListEntry xbe1 = cbE.pack;
		applyColorValue(xbe1.resolveTitle(mb.mirror), k, z);
		for (HandAttachment rlVar : (Set<HandAttachment>) xbe1.tags) {
			applyColorValue(rlVar.value, k, z);
		}
	}
	
	/**
	 * Body items run first and non-body items second, so a non-body item sharing a location sets
	 * its color last.
	 */
	public final void resyncColors(boolean z) {
		ItemList mc;
		Object[] objArr;
		int i2;
		ItemList mc2;
		Object[] objArr2;
		int i5;
		if (AppLog.isLoggable(2, "changeroom")) {
			AppLog.println(2, "changeroom", "resync colors", null);
		}
		mc = bodyItems;
		objArr = mc.content;
		i2 = mc.size;
		
		for (int i4 = 0; i4 < i2; i4++) {
			resyncSlotColors((AvatarItem) objArr[i4], z);
		}
		mc2 = xavatarItems;
		objArr2 = mc2.content;
		i5 = mc2.size;
		
		for (int i6 = 0; i6 < i5; i6++) {
			resyncSlotColors((AvatarItem) objArr2[i6], z);
		}
	}
	
	/**
	 * The set view over dirtyItems is created once and cached on it. Body locations read
	 * committedBodyItems and others read overrideItems, including overriding entries. Locations
	 * with nothing worn produce no pair.
	 */
	public final void updateSelectedItems() {
		ListFlow dB = this.dirtyItems;
		SetBase gdj = dB.setView;
		if (gdj == null) {
			gdj = new MutableSetWrapper(dB);
			dB.setView = gdj;
		}
		
		Collection list = CollectionUtils.toList((Iterable) gdj);
		ItemList ie = new ItemList(list.size());
		int i = list.size() + ie.size;
		Object[] objArr = ie.content;
		if (objArr.length < i) {
			ie.resizeStorage(i, objArr);
		}
		for (LabeledItem point : (Collection<LabeledItem>) list) {
			boolean z = point.selected;
			String location = point.defaultText;
			kotlin.Pair obj = null;
			WishlistItem mbd;
			
			if (z) {
				HandAttachment rlVar = new HandAttachment(location);
				mbd = (WishlistItem) this.committedBodyItems.get(rlVar);
			} else {
				HandAttachment rlVar = new HandAttachment(location);
				OverrideEntry xbb1 = (OverrideEntry) this.overrideItems.get(rlVar);
				if (xbb1 != null) {
					mbd = xbb1.item;
				} else {
					mbd = null;
				}
			}
			
			if (mbd != null) {
				obj = new kotlin.Pair(mbd, new HandAttachment(location));
			}
			
			if (obj != null) {
				ie.add(obj);
			}
		}
		
		MutableState value = (MutableState) this.selectedItems;
		value.setValue(ie);
	}
	
	/**
	 * Mirror of resyncBody for non-body items. Primary locations are staged as dirty candidates,
	 * tag locations as plain entries, and option locations as overriding entries. The result is
	 * merged into overrideItems by the same retain, put and clear steps, then published.
	 */
	public final void resyncSelection() {
		if (AppLog.isLoggable(2, "changeroom")) {
			AppLog.println(2, "changeroom", "resync selection", null);
		}
		
		// Walks the occupied slots of the hash table and drops the non-body locations
		ListFlow dB = this.dirtyItems;
		Object[] objArr = dB.elements;
		long[] jArr = dB.metadata;
		int i = jArr.length - 2;
		if (i >= 0) {
			int i2 = 0;
			while (true) {
				long j = jArr[i2];
				if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
					int i3 = 8 - (~(i2 - i) >>> 31);
					for (int i4 = 0; i4 < i3; i4++) {
						if ((0xffL & j) < 128L) {
							int i5 = (i2 << 3) + i4;
							if (!((LabeledItem) objArr[i5]).selected) {
								dB.removeAt(i5);
							}
						}
						j >>= 8;
					}
					if (i3 != 8) {
						break;
					}
				}
				if (i2 == i) {
					break;
				}
				i2++;
			}
		}
		ItemList mc = this.xavatarItems;
		Object[] content = mc.content;
		int size = mc.size;
		for (int i6 = 0; i6 < size; i6++) {
			AvatarItem mb = (AvatarItem) content[i6];
			WishlistItem cbe = this.catalog.findItem(mb.id);
			if (cbe != null) {
				ListEntry xbe1 = cbe.pack;
				stageItem(cbe, xbe1.resolveTitle(mb.mirror), false, true);
				for (HandAttachment rlVar : (Set<HandAttachment>) xbe1.tags) {
					stageItem(cbe, rlVar.value, false, false);
				}
				for (HandAttachment rlVar : (Set<HandAttachment>) xbe1.options) {
					stageItem(cbe, rlVar.value, true, false);
				}
			}
		}
		SnapshotStateMap o = this.overrideItems;
		Set azb = o.getKeys();
		ItemRegistry pending = this.pendingOverrides;
		azb.retainAll(pending.asMap().keySet());
		o.putAll(pending.asMap());
		pending.clear();
		updateSelectedItems();
	}
	
	/**
	 * A non-overriding entry in overrideItems wins; an overriding entry is ignored, so the lookup
	 * falls through to the body item committed at that location.
	 */
	public final WishlistItem getItemAt(String location) {
		if (location == null) {
			throw new NullPointerException();
		}
		
		HandAttachment rlVar = new HandAttachment(location);
		
		OverrideEntry xbb1 = (OverrideEntry)overrideItems.get(rlVar);
		if(xbb1 != null) {
			if(xbb1.overriding) {
				xbb1 = null;
			}
			
			if(xbb1 != null) {
				return xbb1.item;
			}
		}
		
		HandAttachment rlVar2 = new HandAttachment(location);
		return (WishlistItem)committedBodyItems.get(rlVar2);
	}
	
	/**
	 * A location being edited in the active SetColorMode reports false even if a sync region is
	 * stored.
	 */
	public final boolean isColorSynced(String location) {
		if(location == null) {
			throw new NullPointerException();
		}
		
		ColorMode ohVar = getColorEditTarget();
		
		if(!(ohVar instanceof SetColorMode) || !((SetColorMode)ohVar).locations.contains(new HandAttachment(location))) {
			if(syncColorMap.get(new HandAttachment(location)) != null) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * No-op when the same catalog item is already committed there. Otherwise records undo kind 3,
	 * places the item into the body list, republishes that list, and rebuilds the body maps.
	 */
	public final void setBodyItem(LabeledItem obj, WishlistItem itemEntry) {
		WishlistItem itemEntry2;
		String str;
		
		HandAttachment rlVar3 = new HandAttachment(obj.defaultText);
		itemEntry2 = (WishlistItem)committedBodyItems.get(rlVar3);
		str = null;
		if(itemEntry2 != null) {
			str = itemEntry2.catalog.id;
		}
		
		String str3 = itemEntry.catalog.id;
		if(str == null ? false : str.equals(str3)) {
			return;
		}
		
		if(AppLog.isLoggable(3, "changeroom")) {
			AppLog.println(3, "changeroom", "set " + obj + " body item: " + ItemKey2.describe(itemEntry.catalog.id), null);
		}
		
		DeferredAction hb = new DeferredAction(this, obj, itemEntry, 3);
		history.registerAction("set body item", hb);
		placeItem(obj, itemEntry, bodyItems);
		applyChanges(true, false);
		resyncBody();
		updateSelectedItems();
	}
	
	/**
	 * Dispatches on primaryAction: skin and hair go through setBaseColor. Plain locations go
	 * through setItemColor with the sync cleared, unless they are in the active SetColorMode. In
	 * that case only dragColor changes, without undo, and the worn item is recolored at once.
	 */
	public final void setColor(int color, String location) {
		if(location == null) {
			throw new NullPointerException();
		}
		
		LabeledItem obj = catalog.findLocation(location);
		
		if(obj == null) {
			return;
		}
		
		String str = obj.defaultText;
		BodyRegion colorRegion = obj.primaryAction;
		
		switch(colorRegion == null ? -1 : BodyRegionIndex.$SwitchMap$unnamed$BodyRegion[colorRegion.ordinal()]) {
			case -1:
				ColorMode ohVar = getColorEditTarget();
				
				if(!(ohVar instanceof SetColorMode) || !((SetColorMode)ohVar).locations.contains(new HandAttachment(str))) {
					setItemColor(obj, color, null);
					return;
				}
				
				if(AppLog.isLoggable(2, "changeroom")) {
					AppLog.println(2, "changeroom", "set " + obj + " color (dragging): " + AssetRegistry.describe(color), null);
				}
				
				AssetRegistry grVar = new AssetRegistry(color);
				((MutableState)dragColor).setValue(grVar);
				WishlistItem itemEntry = getItemAt(str);
				if(itemEntry != null) {
					updateItemColor(itemEntry, XavatarItemColor.fromColor(getDragColor()));
				}
				return;
				
			case 1:
				setBaseColor("skin", color, skinColor, SkinMode.INSTANCE);
				return;
				
			case 2:
				setBaseColor("hair", color, hairColor, HairMode.INSTANCE);
				return;
				
			default:
				IllegalStateHelper.unreachable();
				return;
		}
	}
	
	/**
	 * Enabling needs the location's secondaryAction and logs otherwise. Disabling passes the raw
	 * location string without a catalog lookup. Both record and refresh.
	 */
	public final void setColorSyncEnabled(String location, boolean z) {
		LabeledItem obj;
		BodyRegion colorRegion;
		
		if(location == null) {
			throw new NullPointerException();
		}
		
		if(z) {
			obj = catalog.findLocation(location);
			if(obj == null) {
				return;
			}
			colorRegion = obj.secondaryAction;
			if(colorRegion == null) {
				if(AppLog.isLoggable(5, "changeroom")) {
					AppLog.println(5, "changeroom", "trying to set color sync on " + obj + " without sync color", null);
				}
				return;
			}
			setColorSync(obj.defaultText, colorRegion, true, true);
		}
		else {
			setColorSync(location, null, true, true);
		}
	}
	
	/**
	 * Replaces everything in list ie that overlaps the new item, appends the new item, and records
	 * the removed items under "recover items". mirrored (z) is true when the target location
	 * equals the item's mirror subtitle.
	 */
	public final void placeItem(LabeledItem obj, WishlistItem itemEntry, ItemList ie) {
		ListEntry xbe1 = itemEntry.pack;
		final String wi = itemEntry.catalog.id;
		Set hashSet = xbe1.tags;
		String str = xbe1.subtitle;
		String str3 = obj.defaultText;
		int removed = 0;
		boolean z;

		if (str == null) {
			z = false;
		} else {
			z = str.equals(str3);
		}
		
		// Every location the new item will take
		ListFlow va2 = new ListFlow();
		String s = xbe1.resolveTitle(z);
		va2.add(new HandAttachment(s));
		va2.addAll((Iterable) hashSet);
		va2.addAll((Iterable) xbe1.options);
		
		ItemList l = new ItemList();
		int itemSlotLen = ie.size;
		Object[] objArr = ie.content;

		// For an empty list the range is 0 to -1 and the loop is skipped.
		IntRange range = Ranges.until(0, itemSlotLen);
		int i4 = range.getFirst();
		int last = range.getLast();
		
		// Compacts the list in place while moving every item that shares a location into l
		if (i4 <= last) {
			while (true) {
				// Each element is copied left by the current removal count before it is checked; a
				// conflicting one is then overwritten by the next copy. Example: [a, b, c] with b
				// conflicting gives [a, c], with slot 2 nulled below.
				objArr[i4 - removed] = objArr[i4];
				AvatarItem mb = (AvatarItem) objArr[i4];
				boolean conflicts;
				// Conflicts are the same id, or any primary, tag or option location of an existing
				// item that falls in va2; items missing from the catalog are kept.
				if (ErrorHandler.areEqual(mb.id, wi)) {
					conflicts = true;
				} else {
					conflicts = false;
					WishlistItem mbd = catalog.findItem(mb.id);
					if (mbd != null) {
						ListEntry xbe2 = mbd.pack;
						String s2 = xbe2.resolveTitle(mb.mirror);
						if (va2.contains(new HandAttachment(s2))) {
							conflicts = true;
						} else {
							for (Object extra : (Iterable) xbe2.tags) {
								if (va2.contains((HandAttachment) extra)) {
									conflicts = true;
									break;
								}
							}
							if (!conflicts) {
								for (Object overridden : (Iterable) xbe2.options) {
									if (va2.contains((HandAttachment) overridden)) {
										conflicts = true;
										break;
									}
								}
							}
						}
					}
				}
				if (conflicts) {
					l.add(mb);
					removed++;
				}
				if (i4 == last) {
					break;
				}
				i4++;
			}
		}

		Arrays.fill(objArr, itemSlotLen - removed, itemSlotLen, null);
		ie.size -= removed;
		
		if (l.isNotEmpty()) {
			DispatchTask i10 = new DispatchTask(18, ie, l);
			history.registerAction("recover items", i10);
		}
		
		// The new item's color comes from the clicked location, so a drag color, sync region or
		// stored color carries over to the new item.
		int k = resolveColorValue(str3);
		
		AvatarItem yx2 = new AvatarItem(wi, k, z);
		ie.add(yx2);
		
		// Only multi-location items spread the color, with undo, to their primary and tag
		// locations.
		if (!((Collection) hashSet).isEmpty()) {
			String s4 = xbe1.resolveTitle(z);
			applyColorValue(s4, k, true);
			for (HandAttachment rlVar : (Set<HandAttachment>) hashSet) {
				applyColorValue(rlVar.value, k, true);
			}
		}
	}
	
	/**
	 * A null itemId means clearing the location. Mandatory (enabled) locations and overriding
	 * entries refuse removal with a log. Otherwise the call routes to the body or non-body path by
	 * the location's selected flag; unknown ids or locations do nothing.
	 */
	public final void selectItem(String wishlistId, String itemId) {
		if(wishlistId == null) {
			throw new NullPointerException();
		}
		
		if(itemId == null) {
			LabeledItem obj = catalog.findLocation(wishlistId);
			if(obj != null) {
				String str = obj.defaultText;
				if(obj.enabled) {
					if(AppLog.isLoggable(5, "changeroom")) {
						AppLog.println(5, "changeroom", "trying to remove mandatory item", null);
					}
					return;
				}
				
				if(obj.selected) {
					HandAttachment rlVar = new HandAttachment(str);
					WishlistItem itemEntry = (WishlistItem)committedBodyItems.get(rlVar);
					if(itemEntry != null) {
						removeBodyItem(obj, itemEntry);
					}
				}
				else {
					HandAttachment rlVar2 = new HandAttachment(str);
					OverrideEntry xbb1 = (OverrideEntry)overrideItems.get(rlVar2);
					if(xbb1 != null) {
						if(!xbb1.overriding) {
							removeItem(obj, xbb1.item);
						}
						else if(AppLog.isLoggable(5, "changeroom")) {
							AppLog.println(5, "changeroom", "trying to remove overriding item", null);
						}
					}
				}
			}
		}
		else {
			WishlistItem itemEntry = catalog.findItem(itemId);
			if(itemEntry != null) {
				LabeledItem obj = catalog.findLocation(wishlistId);
				if(obj != null) {
					if(obj.selected) {
						setBodyItem(obj, itemEntry);
					}
					else {
						setItem(obj, itemEntry);
					}
				}
			}
		}
	}
	
	/**
	 * Ends or switches the color session. Clicking a location the current target already includes
	 * changes nothing.
	 */
	public final void editColorOf(String wishlistId) {
		AvatarCatalog catalog = this.catalog;
		LabeledItem obj;
		
		if (wishlistId != null) {
			obj = catalog.findLocation(wishlistId);
		} else {
			obj = null;
		}
		
		boolean mirrored = true;
		if (obj != null) {
			ColorMode modeRoot = getColorEditTarget();
			if (modeRoot != null && modeRoot.includes(obj)) {
				return;
			}
		}
		
		int color = getDragColor();
		MutableState target = this.colorEditTarget;
		ColorMode fVar = SkinMode.INSTANCE;
		HairMode hairMode = HairMode.INSTANCE;
		// The target is cleared before committing, so getters stop returning the drag color and
		// setBaseColor takes its recording path instead of updating dragColor again. A
		// SetColorMode commits through its first location only; afterwards dragColor is reset to
		// 0.
		if (color != 0) {
			ColorMode modeRoot = getColorEditTarget();
			((MutableState) target).setValue(null);

			if (AppLog.isLoggable(4, "changeroom")) {
				ColorMode current = getColorEditTarget();
				String str2 = AssetRegistry.describe(getDragColor());
				AppLog.println(4, "changeroom", "commit color change: " + current + " = " + str2, null);
			}

			if (modeRoot instanceof SetColorMode) {
				LabeledItem obj2 = catalog.findLocation(((HandAttachment) ((SetColorMode) modeRoot).locations.first()).value);
				if (obj2 != null) {
					setItemColor(obj2, getDragColor(), null);
				}
			} else if (ErrorHandler.areEqual(modeRoot, hairMode)) {
				setBaseColor("hair", getDragColor(), hairColor, hairMode);
			} else if (ErrorHandler.areEqual(modeRoot, fVar)) {
				setBaseColor("skin", getDragColor(), skinColor, fVar);
			} else if (modeRoot != null) {
				IllegalStateHelper.unreachable();
				return;
			}
			((MutableState) dragColor).setValue(new AssetRegistry(0));
		}

		// A null or unknown location ends the session with no new target.
		if (obj == null) {
			if (AppLog.isLoggable(4, "changeroom")) {
				AppLog.println(4, "changeroom", "end color editing session: " + getColorEditTarget(), null);
			}
			((MutableState) target).setValue(null);
			return;
		}

		String wishlistId3 = obj.defaultText;
		BodyRegion colorRegion2 = obj.primaryAction;

		// No region: the session covers the bare location when nothing is worn, or the worn item's
		// primary location (mirror side only when clicked there) plus its tag locations. Region 1
		// keeps the SkinMode default; region 2 selects HairMode.
		switch (colorRegion2 == null ? -1 : BodyRegionIndex.$SwitchMap$unnamed$BodyRegion[colorRegion2.ordinal()]) {
			case -1:
				WishlistItem itemEntry6 = getItemAt(wishlistId3);
				if (itemEntry6 == null) {
					fVar = new SetColorMode(ItemLists.of(new HandAttachment(wishlistId3)));
				} else {
					ListEntry xbe6 = itemEntry6.pack;
					String str4 = xbe6.subtitle;
					ItemList mc5 = new ItemList();

					if (str4 == null ? true : !wishlistId3.equals(str4)) {
						if (!wishlistId3.equals(xbe6.title) && str4 != null && AppLog.isLoggable(5, "changeroom")) {
							AppLog.println(5, "changeroom",
									ItemFactory.concat("Trying to edit unsupported item with mirror location + extra locations (",
									ItemKey2.describe(itemEntry6.catalog.id), ")"), null);
						}
						mirrored = false;
					}

					String codeArea = xbe6.resolveTitle(mirrored);
					mc5.add(new HandAttachment(codeArea));

					for (HandAttachment rlVar6 : (Set<HandAttachment>) xbe6.tags) {
						mc5.add(rlVar6);
					}

					fVar = new SetColorMode(mc5);
				}
				break;
			case 1:
				break;
			case 2:
				fVar = hairMode;
				break;
			default:
				IllegalStateHelper.unreachable();
				return;
		}

		((MutableState) target).setValue(fVar);

		if (AppLog.isLoggable(4, "changeroom")) {
			AppLog.println(4, "changeroom", "start color editing session: " + getColorEditTarget(), null);
		}
	}
}
