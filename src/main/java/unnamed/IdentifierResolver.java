package unnamed;

import android.content.Context;

/**
 * Resolves a string name to an int identifier within an Android Context.
 */
public interface IdentifierResolver {
    int lookupDefaultIdentifier(Context context, String str);

    int lookupIdentifier(Context context, String str, boolean z);
}
