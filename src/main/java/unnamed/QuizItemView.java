package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.Locale;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.material3.IconKt;

/**
 * Composable UI pieces for contacts and invites, plus helpers for building and checking HTTP
 * headers. Each render method follows the restartable-group pattern: compute dirty bits, skip when
 * unchanged, register a restart block.
 */
public abstract class QuizItemView {
    public static final String withImageSize(DownloadItem item) {
        String url = item.getUrl();
        // Adds the size query only for remote non-GIF URLs. Local file URLs and GIFs are returned
        // unchanged.
        if (!ParseUtil.startsWith(url, "file:", false) && !Objects3.areEqual(item.mimeType, "image/gif")) {
            return url.concat("?size=336x112");
        }

        return url;
    }

    /**
     * A painter drawn as a decorative icon, with no content description (material3
     * Icon(Painter, ColorProducer, ...)): (painter, modifier, tint, composer, changed), as the
     * onboarding's parent success screen draws its illustration. A tint of 0 (transparent, what
     * that screen passes) or Color.Unspecified paints the picture in its own colours; any other
     * colour tints it. changed is the compiled call's change mask and is not read.
     */
    public static void show(Painter painter, Modifier modifier, long tint, Composer composer, int changed) {
        boolean untinted = tint == 0L || tint == ColorStop.UNSPECIFIED;
        IconKt.Icon(painter, untinted ? null : new TintProducer(tint), null, modifier, composer, 0, 0);
    }
}
