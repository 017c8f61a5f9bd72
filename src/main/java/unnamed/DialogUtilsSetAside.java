package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.os.Bundle;
import com.garvivel.android.messenger.R;
import java.util.Objects;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * DialogUtils's uncalled members zeroUnconsumedInsets, resolveMimeType, set aside (F2, session 10): this file stays out of the build.
 * DialogUtils is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: ColorPalette, PickedItem, MimeTypes.
 * The lines are DialogUtils's own, unchanged.
 */
final class DialogUtilsSetAside {
    private DialogUtilsSetAside() {
    }

    /**
     * Keeps skin only if startConsumed and hair only if endConsumed; the rest become 0. It returns
     * the same instance when nothing would change, for example skin 0 and hair 5 with endConsumed.
     */
    public static final ApiXavatarColors zeroUnconsumedInsets(ApiXavatarColors apixavatarcolors, ResponseInfo drawparams) {
        int i = apixavatarcolors.skin;
        int j = apixavatarcolors.hair;
        boolean startConsumed = drawparams.usesBaseColor;
        boolean endConsumed = drawparams.usesHairColor;
        if ((endConsumed || j == 0) && (startConsumed || i == 0))
            return apixavatarcolors;
        Object companion = ApiXavatarColors.Companion;
        if (startConsumed) {
            i = apixavatarcolors.skin;
        } else {
            ColorPalette.Companion.getClass();
            i = 0;
        }
        if (endConsumed) {
            j = apixavatarcolors.hair;
        } else {
            ColorPalette.Companion.getClass();
            j = 0;
        }
        return new ApiXavatarColors(i, j);
    }

    /**
     * Any video returns video/mp4 at once; otherwise any audio gives audio/mp4. Otherwise the last
     * heic or avif image decides (heic maps to image/heif), and other images leave it unchanged.
     * An empty list gives application/mp4.
     */
    public static String resolveMimeType(ArrayList arraylist) {
        int audio = 0x0;
        String heic = null;
        for (final Object item : arraylist) {
            String mime = ((PickedItem)item).file.info.mimeType;
            if (MimeTypes.isVideo(mime))
                return "video/mp4";
            if (MimeTypes.isAudio(mime))
                audio = 0x1;
            else if (MimeTypes.isImage(mime))
                heic = Objects.equals(mime, "image/heic")  ? "image/heif" : Objects.equals(mime, "image/avif") ? "image/avif" : heic;
        }
        if (audio != 0x0)
            return "audio/mp4";
        if (heic == null)
            return "application/mp4";
        return heic;
    }
}
