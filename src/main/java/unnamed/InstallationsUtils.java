package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class InstallationsUtils {
    public static InstallationsUtils b;
    public static final Pattern a;

    public final boolean a(tu0 token) {
        // A token counts as expired when missing or within one hour of its expiry.
        boolean expired = true;
        // Missing when c is empty; f+e is compared in seconds against now plus 3600.
        if (!TextUtils.isEmpty(token.c) && token.f + token.e >= System.currentTimeMillis() / 1000 + 3600) {
            expired = false;
        }
        return expired;
    }

    static {
        // Matches "A" followed by exactly 38 word or dash characters, 39 in total, over the whole
        // input.
        Pattern pattern = Pattern.compile("\\AA[\\w-]{38}\\z");
        a = pattern;
    }

    public InstallationsUtils(u53 group) {
    }
}
