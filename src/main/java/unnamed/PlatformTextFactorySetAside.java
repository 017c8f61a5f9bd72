package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Magnifier;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import kotlin.coroutines.Continuation;

/*
 * PlatformTextFactory's uncalled members addClassificationItem, set aside: this file stays out of the build.
 * PlatformTextFactory is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: ContextMenuScope, ClassificationItem, LabelProvider, DrawableIcon, ContextAction, RemoteActionRunner.
 * The lines are PlatformTextFactory's own, unchanged.
 *
 * PlatformTextFactory's uncalled members sendRemoteAction, set aside: this file stays out of the build.
 * PlatformTextFactory is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: PendingIntents.
 * The lines are PlatformTextFactory's own, unchanged.
 */
final class PlatformTextFactorySetAside {
    private PlatformTextFactorySetAside() {
    }

    // Adds a menu item for the classification itself (negative index) or for the remote action at the given index.
    public static void addClassificationItem(ContextMenuScope scope, Context context, ClassificationItem item) {
        if (context == null) {
            return;
        }
        int index = item.index;
        TextClassification classification = item.classification;
        Drawable icon = item.icon;
        ComposableLambda iconContent = null;
        // A negative index means the item is the classification's own primary action.
        if (index < 0) {
            LabelProvider label = new LabelProvider(15, classification);
            if (icon != null) {
                DrawableIcon drawableIcon = new DrawableIcon(icon, 0);
                iconContent = new ComposableLambdaImpl(-1123224187, true, drawableIcon);
            }
            ContextMenuScope.item(scope, label, iconContent, new ContextAction(14, context, classification), 6);
            return;
        }
        // A non-negative index must be within the range of getActions(), or get throws.
        RemoteAction action = (RemoteAction) classification.getActions().get(index);
        LabelProvider label = new LabelProvider(16, action);
        if (icon != null) {
            DrawableIcon drawableIcon = new DrawableIcon(icon, 1);
            iconContent = new ComposableLambdaImpl(1106162332, true, drawableIcon);
        }
        ContextMenuScope.item(scope, label, iconContent, new RemoteActionRunner(7, action), 6);
    }

    public static final void sendRemoteAction(RemoteAction action) {
        try {
            PendingIntent pendingIntent = action.getActionIntent();
            // Android 14 and later use a helper for sending; older versions call send directly.
            if (Build.VERSION.SDK_INT >= 34) {
                PendingIntents.send(pendingIntent);
            } else {
                pendingIntent.send();
            }
        } catch (Throwable thrown) {
            // Any failure, including CanceledException, is rethrown unchecked to the caller.
            throw sneakyThrow(thrown);
        }
    }
}
