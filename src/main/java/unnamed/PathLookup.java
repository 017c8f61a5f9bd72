package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.garvivel.android.messenger.R;

import java.util.Locale;

/**
 * The companion of {@link PathType} ({@link PathType#LOOKUP}): turns a path of the app's web site
 * into the page's URI. The site's address is the string resource R.string.url_web_page, which
 * takes the path segment and the user's language, as url_privacy_policy and url_terms_of_use do.
 */
public final class PathLookup {
    /** The kind number the companion was created with (PathType's is 20). */
    public final int kind;

    public PathLookup(int kind) {
        this.kind = kind;
    }

    /**
     * The URI of the page at {@code type}'s path, in the language of the device's default locale.
     */
    public final Uri uri(Fragment fragment, PathType type) {
        String url = fragment.getString(R.string.url_web_page, type.path, Locale.getDefault().getLanguage());
        return Uri.parse(url);
    }

    /**
     * The extension form the screens call: {@code PathType.LOOKUP} opens {@code type}'s page from
     * {@code fragment}.
     */
    public static Uri buildUri(PathLookup lookup, Fragment fragment, PathType type) {
        return lookup.uri(fragment, type);
    }

    /**
     * The same page's URI from a context, for the screens that are activities (the parent's
     * identity verification web page).
     */
    public static Uri buildUri(PathLookup lookup, Context context, PathType type) {
        String url = context.getString(R.string.url_web_page, type.path, Locale.getDefault().getLanguage());
        return Uri.parse(url);
    }
}
