/*
 * UI helpers: a static composable lambda built once at class load, an even split of pixel space
 * among items, and a back-arrow vector icon that is built lazily and then cached.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.view.inputmethod.ExtractedText;

import java.util.ArrayList;

import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;

public abstract class ProducerKt {

    /**
     * Filled by the first call to arrowBackIcon and returned by later calls.
     */
    public static ImageVector cachedArrowBack;
    public static final ComposableLambda contentLambda1;

    static {
        LambdaDispatcher lambda2 = new LambdaDispatcher(22, (byte) 0);
        ComposableLambda lambda2Wrapper = new ComposableLambdaImpl(-1922855219, false, lambda2);
        contentLambda1 = lambda2Wrapper;
    }

    /**
     * Splits the space left after itemCount - 1 gaps of spacing into itemCount sizes, giving one
     * extra unit to each of the first (remainder) items. Example: 101 space, 3 items and spacing 5
     * leave 91, so the sizes are [31, 30, 30]. An itemCount of 0 throws ArithmeticException at the
     * division.
     */
    public static final ArrayList distributeEvenly(int availableSpace, int itemCount, int spacing) {
        int totalSpacing = spacing * (itemCount - 1);
        int spaceForItems = availableSpace - totalSpacing;
        int baseWidth = spaceForItems / itemCount;
        int leftoverWidth = spaceForItems % itemCount;

        ArrayList sizes = new ArrayList(itemCount);
        for (int i = 0; i < itemCount; i++) {
            boolean getsLeftover;
            if (i < leftoverWidth) {
                getsLeftover = true;
            } else {
                getsLeftover = false;
            }

            int extraPixel;
            if (getsLeftover) {
                extraPixel = 1;
            } else {
                extraPixel = 0;
            }

            sizes.add(baseWidth + extraPixel);
        }
        return sizes;
    }

    /**
     * Builds the icon only while the cache is empty: the path commands go into one path, which is
     * filled with a solid brush, and the built ImageVector is stored in cachedArrowBack for later
     * calls.
     */
    public static final ImageVector arrowBackIcon() {
        ImageVector cached = cachedArrowBack;
        if (cached == null) {
            ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("ArrowBack", 40.0f, 40.0f, 960.0f, 960.0f, 0L, 0, false, 224);
            SolidBrush solidBrush = new SolidBrush(ColorFactory.fromArgb(4278190080L));
            int fillType = ColorTokens.defaultFill;
            ObjectHolder pathBuilder = ItemFactory.startPath(287.0f, 513.33f, 240.0f, 240.0f);
            pathBuilder.addRelSmoothTo(480.0f, 800.0f);
            pathBuilder.addRelSmoothTo(160.0f, 480.0f);
            pathBuilder.addMoveTo(320.0f, -320.0f);
            pathBuilder.addMoveTo(47.0f, 46.67f);
            pathBuilder.addMoveTo(-240.0f, 240.0f);
            pathBuilder.addRelVerticalTo(513.0f);
            pathBuilder.addVerticalTo(66.66f);
            pathBuilder.addRelSmoothTo(287.0f, 513.33f);
            pathBuilder.addPathClose();
            ImageVectorBuilder.addPath(vectorBuilder, (ArrayList) pathBuilder.nodes, 0, solidBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);

            cachedArrowBack = vectorBuilder.build();
            return cachedArrowBack;
        }
        return cached;
    }


}
