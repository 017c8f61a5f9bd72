package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.Modifier;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.os.Build;
import java.util.List;

/**
 * ShaderFactory's showResolvers, set aside: this file stays out of the build. ShaderFactory is R8's merge
 * of many small classes' static helpers; no file calls these members (no caller under any name, Java or
 * Kotlin), and each needs more than small mends: showResolvers needs the missing Editor and Duration3 and
 * SwitchFunction.queryResolvers, which SwitchFunction does not have. The lines are ShaderFactory's own,
 * unchanged; they return with the code that calls them.
 */
final class ShaderFactorySetAside {
    private ShaderFactorySetAside() {
    }

    public static final void showResolvers(Editor editor, Context context, boolean z, CharSequence text, long j) {
        // Nothing is added when j is unspecified or the text is empty.
        if (Duration3.isUnspecified(j) || text.length() == 0) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        List listQueryResolvers = (List) AppHelpers2.EMPTY_STATE.queryResolvers(context);
        // No resolvers means no separators either, so an empty section never appears.
        if (listQueryResolvers.isEmpty()) {
            return;
        }
        editor.addSeparator();
        int size = listQueryResolvers.size();
        for (int i = 0; i < size; i++) {
            ResolveInfo resolveInfo = (ResolveInfo) listQueryResolvers.get(i);
            // Each entry is keyed by its position in the resolver list.
            editor.items.append(new MenuEntry(new IntWrapper(i), resolveInfo.loadLabel(packageManager).toString(), 0, new ResolveInfoAction(context, resolveInfo, z, text, j)));
        }
        editor.addSeparator();
    }
}
