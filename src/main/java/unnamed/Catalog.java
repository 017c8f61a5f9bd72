/*
 * Immutable value holding a dated set of item lists and two default Xavatar items, with equality,
 * hashing and text built from all seven fields.
 */
package unnamed;

public final class Catalog {
	public final ItemData defaultBoyXavatar;
	public final ItemData defaultGirlXavatar;
	public final ItemList emotions;
	public final ItemList groups;
	public final ItemList items;
	public final long date;
	public final ItemList locations;

	@Override
	public final boolean equals(final Object obj) {
		if (this != obj) {
			return obj instanceof Catalog && this.date == ((Catalog)obj).date && this.groups.equals(((Catalog)obj).groups) && this.items.equals(((Catalog)obj).items) && this.locations.equals(((Catalog)obj).locations) && this.emotions.equals(((Catalog)obj).emotions) && Objects3.equal(this.defaultBoyXavatar, ((Catalog)obj).defaultBoyXavatar) && Objects3.equal(this.defaultGirlXavatar, ((Catalog)obj).defaultGirlXavatar);
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Starts from the date's hash times 31 and folds in each list through combineHash with 31,
		// then adds the two Xavatar hashes with a further 31 step. The direct hashCode calls
		// depend on the constructor having rejected null Xavatars.
		return ((CameraHelpers.combineHash(CameraHelpers.combineHash(CameraHelpers.combineHash(CameraHelpers.combineHash(MiscUtils.hashLong(this.date) * 31, 31, this.groups), 31, this.items), 31, this.locations), 31, this.emotions) + this.defaultBoyXavatar.hashCode()) * 31) + this.defaultGirlXavatar.hashCode();
	}

	@Override
	public final String toString() {
		return "Catalog(date=" + this.date + ", groups=" + this.groups + ", items=" + this.items + ", locations=" + this.locations + ", emotions=" + this.emotions + ", defaultBoyXavatar=" + this.defaultBoyXavatar + ", defaultGirlXavatar=" + this.defaultGirlXavatar + ")";
	}

	public Catalog(long date, ItemList groups, ItemList items, ItemList locations, ItemList emotions, ItemData boyXavatar, ItemData girlXavatar) {
		// getClass() throws NullPointerException for a null Xavatar, which makes both required.
		// The lists are not checked here.
		boyXavatar.getClass();
		girlXavatar.getClass();
		this.date = date;
		this.groups = groups;
		this.items = items;
		this.locations = locations;
		this.emotions = emotions;
		this.defaultBoyXavatar = boyXavatar;
		this.defaultGirlXavatar = girlXavatar;
	}
}
