/*
 * Compose content lambda that renders the fragment's screen content with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class RequestHandler implements ContentLambda2 {
	public final int kind;
	public final WishListEditorFragment fragment;

	public RequestHandler(WishListEditorFragment wishListEditorFragment, int i, int i2) {
		this.kind = i2;
		this.fragment = wishListEditorFragment;
	}

	@Override
	public final Object accept(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).intValue();
		switch (this.kind) {
			case 0:
				this.fragment.ScreenContent(ChangedFlags.update(1), composer);
				return Unit2.INSTANCE;
			default:
				this.fragment.ScreenContent(ChangedFlags.update(1), composer);
				return Unit2.INSTANCE;
		}
	}
}
