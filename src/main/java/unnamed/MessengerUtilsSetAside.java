package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.DragEvent;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.messages.SendMessageWorker;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * MessengerUtils's showLabeledRowWithTitle, handleDrop, handlePaste, set aside: this file stays out of the
 * build. MessengerUtils is R8's merge of many small classes' static helpers; no file calls these members
 * (no caller under any name, Java or Kotlin), and each needs more than small mends: showLabeledRowWithTitle
 * needs the obfuscated mkf/qc3/yya; handleDrop and handlePaste (Compose text-field drop/paste) the missing
 * ReceivingView and the obfuscated xd0/xnd/ir3/jr3/kr3, whose content nothing shows. The lines are
 * MessengerUtils' own, unchanged; they return with the code that calls them.
 */
final class MessengerUtilsSetAside {
    private MessengerUtilsSetAside() {
    }

    public static final void showLabeledRowWithTitle(yya source, String symbol, String value, qc3 icon, Composer composer, int n) {
        value.getClass();
        // Remaps bits: source keeps bits 0-3, content is marked static (0x180), symbol's slot
        // moves down to become str's, and icon keeps 0xC00-0x1C00.
        showLabeledRow(source, value, mkf.d(158030657, new StringBoundLambda(source, symbol), composer), icon, composer,
                n & 0x0E | 0x180 | n >> 3 & 0x70 | n & 0x1C00);
    }

    public static boolean handleDrop(ReceivingView view, DragEvent dragEvent) {
        int sdk = Build.VERSION.SDK_INT;

        // Runs only on API 24-30 and only for drags from another app (no local state); API 31 and
        // above handle this natively.
        if (sdk < 0x1F && sdk >= 24 && dragEvent.getLocalState() == null) {
            if (xnd.g(view) != null) {
                Context context;
                Activity activity = null;

                // Walk the context wrappers up to the hosting activity.
                for (context = view.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper)context).getBaseContext()) {
                    if (context instanceof Activity) {
                        activity = (Activity)context;
                        break;
                    }
                }

                if (activity == null) {
                    Log.i("ReceiveContent", "Can't handle drop: no activity: view=" + view);
                    return false;
                }

                // Action 1 is ACTION_DRAG_STARTED and is declined; only action 3 (ACTION_DROP) is
                // handled.
                if (dragEvent.getAction() == 1) {
                    return false;
                } else if (dragEvent.getAction() == 3) {
                    return xd0.a(dragEvent, view, activity);
                }
            }
        }

        return false;
    }

    public static boolean handlePaste(ReceivingView view, int keyCode) {
        int sdk = Build.VERSION.SDK_INT;

        // Below API 31 only; returns true for paste ids even when the clipboard is empty, so the
        // default paste is suppressed.
        if (sdk < 31) {
            if (xnd.g(view) != null) {
                if (keyCode == android.R.id.paste || keyCode == android.R.id.pasteAsPlainText) {
                    ClipboardManager clipboard = (ClipboardManager)view.getContext().getSystemService("clipboard");
                    ClipData clip;

                    if (clipboard == null) {
                        clip = null;
                    } else {
                        clip = clipboard.getPrimaryClip();
                    }

                    if (clip != null && clip.getItemCount() > 0) {
                        jr3 builder;

                        // Always false inside the sdk < 31 branch, so the compat builder is used.
                        if (sdk >= 31) {
                            builder = new ir3(clip, 1);
                        } else {
                            kr3 compat = new kr3();
                            compat.b = clip;
                            compat.c = 1;
                            builder = compat;
                        }

                        // Any action other than a plain paste inserts the clip as plain text.
                        builder.e(keyCode != android.R.id.paste ? 1 : 0);
                        xnd.i(view, builder.build());
                    }

                    return true;
                }
            }
        }

        return false;
    }
}
