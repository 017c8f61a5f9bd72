/*
 * Holds a view model's database opener, wardrobe repository and context, plus three mutable
 * ItemData fields that the constructor leaves null.
 */
package unnamed;

import android.content.Context;

public final class ScreenController extends ViewModelBase {

	public final DbOpener repository;
	public final WardrobeRepository settings;
	public final Context context;
	public ItemData firstHandler;
	public ItemData secondHandler;
	public ItemData thirdHandler;

	public ScreenController(DbOpener repository, WardrobeRepository settings, Context context) {
		super();
		// Only repository is null-checked here; settings and context are stored as given.
		repository.getClass();
		this.repository = repository;
		this.settings = settings;
		this.context = context;
	}
}
