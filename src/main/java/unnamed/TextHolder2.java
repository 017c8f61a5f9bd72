/*
 * Base class holding a context, settings and a text that may be assigned only once, either from a
 * string resource or directly.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public abstract class TextHolder2 {
    public final Context context;
    public final BotManager settings;
    public String text;

    public TextHolder2(Context context, BotManager settings) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(settings);
        this.context = context;
        this.settings = settings;
    }

    public final void loadText(int res) {
        // A second assignment, by either method, goes to Preconditions2.fail instead of replacing
        // the text.
        if (this.text != null) {
            Preconditions2.fail("Check failed.");
        } else {
            this.text = this.context.getString(res);
        }
    }

    public final void setText(String text) {
        // getClass throws on a null text before the check runs.
        text.getClass();
        if (this.text != null) {
            Preconditions2.fail("Check failed.");
        } else {
            this.text = text;
        }
    }
}
