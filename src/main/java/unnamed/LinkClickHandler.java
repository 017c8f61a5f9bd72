/*
 * Click handler that, for kind 1, navigates to the web view route with a uri built for
 * PrivacyPolicy. Any other kind throws IllegalStateException naming that kind.
 */
package unnamed;

import android.net.Uri;
import androidx.navigation.NavController;
import android.view.View;
import kotlin.jvm.functions.Function1;

public final class LinkClickHandler implements Function1 {
	public final int kind;
	public final BotFragment activity;

	public LinkClickHandler(BotFragment l, int i) {
		this.kind = i;
		this.activity = l;
	}

	@Override
	public final Object invoke(final Object obj) {
		switch (this.kind) {
			case 1:
				((View)obj).getClass();
				BotFragment l2 = this.activity;
				NavController linkBuilder = NavControllers.find(l2);

				Uri uri = PathLookup.buildUri(PathType.LOOKUP, l2, PathType.PrivacyPolicy);
				linkBuilder.getClass();
				Group2.navigate(linkBuilder, WebViewRoutes.WEBVIEW_URI, new UriAction(uri, 0), new ActionDispatcher2(false, 5));
				return Unit2.INSTANCE;
			default:
				throw new IllegalStateException("LinkClickHandler kind " + this.kind);
		}
	}
}
