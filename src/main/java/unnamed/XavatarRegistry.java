/*
 * Catalog of wearable entries, built once in the constructor from nested groups: each
 * ResourceGroup holds PacksCatalogLocations, and each of those holds WishlistItems. The
 * constructor indexes entries by catalog name in byName and locations by their default text in
 * byPosition. It also derives a hex SHA-1 digest from the id, every entry name and the path, and
 * equals and hashCode use that digest alone. get calls findEntry by name, then findCategory with
 * the entry's pack title.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.text.Charsets;
import okio.Buffer;

public final class XavatarRegistry {
	public final long id;
	public final ItemList entries;
	public final ItemData nameHash;
	public final ItemData valueHash;
	public final String path;
	public final Catalog2 byName;
	public final Catalog2 byPosition;
	public final String digest;
	public final StatefulValue lazyDigest;

	public XavatarRegistry(long id, ItemList entries, ItemData nameHash, ItemData valueHash, String path) {
		// Throws NullPointerException on a null valueHash before anything is stored.
		valueHash.getClass();
		this.id = id;
		this.entries = entries;
		this.nameHash = nameHash;
		this.valueHash = valueHash;
		this.path = path;
		Buffer dataOutput = new Buffer();
		// The high 32 bits of id are written first, then the low 32 bits, so all 64 bits feed the
		// digest.
		ResourceUtils.writeInt(dataOutput, (int)(id >>> 32));
		ResourceUtils.writeInt(dataOutput, (int)id);
		int groups = entries.size;
		int tableSize = 0;
		// tableSize counts locations and signables counts entries, so each catalog is sized to
		// what it will hold; two groups with 3 and 2 locations give a tableSize of 5.
		for (int i0 = 0; i0 < groups; i0++) {
			tableSize += ((ResourceGroup)entries.elements[i0]).items.size;
		}
		int signables = 0;
		for (int i0 = 0; i0 < groups; i0++) {
			ItemList group = ((ResourceGroup)entries.elements[i0]).items;
			int groupsSize = group.size;
			for (int i1 = 0; i1 < groupsSize; i1++) {
				signables += ((PacksCatalogLocation)group.elements[i1]).items.size;
			}
		}
		byName = new Catalog2(signables);
		byPosition = new Catalog2(tableSize);
		ItemList group = this.entries;
		for (int i0 = 0; i0 < group.size; i0++) {
			ResourceGroup resourceGroup = (ResourceGroup)group.elements[i0];
			for (int i1 = 0; i1 < resourceGroup.items.size; i1++) {
				PacksCatalogLocation packsCatalogLocation = (PacksCatalogLocation)resourceGroup.items.elements[i1];

				for (int i2 = 0; i2 < packsCatalogLocation.items.size; i2++) {
					WishlistItem resourceEntry = (WishlistItem)packsCatalogLocation.items.elements[i2];
					String string0 = resourceEntry.catalog.name;
					string0.getClass();
					// Names are hashed as UTF-8 bytes in nesting order, so reordering groups,
					// locations or entries changes the digest even when the contents are the same.
					byte[] bytes = string0.getBytes(Charsets.UTF_8);
					bytes.getClass();
					dataOutput.write(bytes, 0, bytes.length);
					String data = resourceEntry.catalog.name;
					// Both catalogs are keyed by wrapper objects, so lookups must wrap the string
					// the same way, as findEntry and findCategory do.
					byName.put(new ItemKey(data), resourceEntry);
				}
				String data = packsCatalogLocation.location.defaultText;
				byPosition.put(new BodySlot(data), packsCatalogLocation);
			}
		}
		byte[] data = this.path.getBytes(Charsets.UTF_8);
		data.getClass();
		dataOutput.write(data, 0, data.length);
		data = dataOutput.sha1().toByteArray();
		int[] xspace = DigestEncoder.table;
		// Two registries built from the same id, the same names in the same order and the same
		// path get the same digest, and so compare equal.
		this.digest = DigestEncoder.encode(data, EncodingMode.HEX);
		TaskRunner6 density = new TaskRunner6(18, this);
		// LazyThreadSafetyMode.NONE skips locking, so the first read of this value must not race
		// with another thread.
		this.lazyDigest = AppUtils.createFactory(LazyThreadSafetyMode.NONE, density);
	}

	/**
	 * The default look of the gender: the parts (AvatarItem) of its default avatar, body parts
	 * first. Boy's is nameHash, Girl's valueHash, as AvatarLoader picks them.
	 */
	public final java.util.List<AvatarItem> partsFor(Gender gender) {
		gender.getClass();
		// Any gender other than Girl takes nameHash.
		ItemData look = gender == Gender.Girl ? valueHash : nameHash;
		java.util.ArrayList<AvatarItem> parts = new java.util.ArrayList<>(look.bodyItems.size() + look.items.size());
		parts.addAll((java.util.Collection<AvatarItem>) look.bodyItems);
		parts.addAll((java.util.Collection<AvatarItem>) look.items);
		return parts;
	}

	public final WishlistItem findEntry(String name) {
		name.getClass();
		ItemKey key = new ItemKey(name);
		return (WishlistItem)byName.get(key);
	}

	/**
	 * The entry named name as XavatarBuilder edits it: with the location its pack is worn in (the
	 * location of the pack's title), or null when the registry has no such entry or no location for it.
	 */
	public final XavatarRegistryEntry get(String name) {
		WishlistItem entry = findEntry(name);
		if (entry == null) {
			return null;
		}
		LabeledItem location = findCategory(entry.pack.title);
		return location != null ? new XavatarRegistryEntry(name, location, entry.pack, entry.catalog) : null;
	}

	/**
	 * The location whose slug is given (an entry's pack title), or null when the registry has none.
	 */
	public final LabeledItem findCategory(String slot) {
		slot.getClass();
		PacksCatalogLocation location = (PacksCatalogLocation)byPosition.get(new BodySlot(slot));
		return location != null ? location.location : null;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Requires an exact class match, then compares only the digest.
		if (!XavatarRegistry.class.equals(other != null ? other.getClass() : null)) {
			return false;
		}
		other.getClass();
		XavatarRegistry reg4 = (XavatarRegistry)other;
		if (!ErrorHandler.areEqual(this.digest, reg4.digest)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.digest.hashCode();
	}
}
