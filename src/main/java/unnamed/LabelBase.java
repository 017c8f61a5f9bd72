package unnamed;

import android.content.Context;

/**
 * A row of the parent's suggestion lists (ContactLabel for a contact, ChildItem for a child): the
 * title and the summary line it shows, read from the context's resources when needed.
 */
public abstract class LabelBase {
    public abstract CharSequence getTitle(Context context);

    public abstract String getSummary(Context context);
}
