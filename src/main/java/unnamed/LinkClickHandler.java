package unnamed;

import android.net.Uri;
import androidx.navigation.NavController;
import android.view.View;

public final class LinkClickHandler implements SuspendAction6 {
	public final int kind;
	public final LinkHost activity;

	public LinkClickHandler(LinkHost l, int i) {
		this.kind = i;
		this.activity = l;
	}

	@Override
	public final Object invoke(final Object obj) {
		switch (this.kind) {
			// Kinds 0 and 2 both start the toggle coroutine in the lifecycle scope, differing only
			// in the mode passed to LinkToggle; kind 1 opens the privacy policy.
			case 0:
				boolean booleanValue = ((Boolean)obj).booleanValue();
				LinkHost l = this.activity;
				CoroutineLauncher.launch(Scopes.scopeOf(l.lifecycleOwner()), null, null, new LinkToggle(l, booleanValue, null, 1), 3);
				return Unit2.INSTANCE;
			case 1:
				((View)obj).getClass();
				LinkHost l2 = this.activity;
				NavController linkBuilder = NavControllers.find(l2);

				Uri uri = PathLookup.buildUri(PathType.LOOKUP, l2, PathType.PrivacyPolicy);
				linkBuilder.getClass();
				Group2.navigate(linkBuilder, WebViewRoutes.WEBVIEW_URI, new UriAction(uri, 0), new ActionDispatcher2(false, 5));
				return Unit2.INSTANCE;
			default:
				boolean booleanValue2 = ((Boolean)obj).booleanValue();
				LinkHost l3 = this.activity;
				CoroutineLauncher.launch(Scopes.scopeOf(l3.lifecycleOwner()), null, null, new LinkToggle(l3, booleanValue2, null, 0), 3);
				return Unit2.INSTANCE;
		}
	}
}
