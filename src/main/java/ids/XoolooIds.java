package ids;

import android.text.TextUtils;

/**
 * The Garvivel ID (an account's username) as the sign-in screen reads it from its field.
 */
public final class XoolooIds {
    private XoolooIds() {
    }

    /**
     * The typed ID without its surrounding spaces, or null when what is left is too short to be
     * an ID: the screen's submit button asks for more than two characters (SignIn.updateSubmitEnabled),
     * and a null ID shows the invalid-ID error instead of signing in.
     */
    public static String normalize(CharSequence text) {
        if (text == null || TextUtils.getTrimmedLength(text) <= 2) {
            return null;
        }
        return text.toString().trim();
    }
}
