package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

/**
 * Opens a page of the app's web site (PathType, through its URI lookup) in the app's web page screen
 * (ArgumentsFragment, the WebViewRoutes.WEBVIEW_URI route of the fragment's graph), titled with the
 * string resource.
 */
public final class PageLauncher {
    private PageLauncher() {
    }

    public static void open(Fragment fragment, PathType page, int title) {
        NavController navController = NavControllers.find(fragment);
        Bundle arguments = new Bundle();
        arguments.putString((String) ShareKeys.URI_KEY.name, PathLookup.buildUri(PathType.LOOKUP, fragment, page).toString());
        arguments.putString((String) ShareKeys.TITLE_KEY.name, fragment.getString(title));
        navController.navigate(navController.getGraph().findNode(WebViewRoutes.WEBVIEW_URI).getId(), arguments);
    }
}
