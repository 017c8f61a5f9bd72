package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

/*
 * SurfaceHelpers's uncalled members showLabeledContent, set aside: this file stays out of the build. SurfaceHelpers is R8's merge of
 * many small classes' static helpers; no file calls these members (grep of each name over src and stubs, Java and
 * Kotlin; calls among the set-aside members themselves only), and each needs more than small mends: LabeledDialog, LabeledContentLambda: missing.
 * The lines are SurfaceHelpers's own, unchanged.
 */
final class SurfaceHelpersSetAside {
    private SurfaceHelpersSetAside() {
    }

    public static final void showLabeledContent(ImageVector imageVector, String title, Dialog2 onDismissRequest,
            Composer composer) {
        title.getClass();
        onDismissRequest.getClass();
        // The title and the dismiss callback are checked for null; the icon may be null.
        LabeledDialog.show(onDismissRequest, null, false, null, null, null,
                ComposeLambdaFactory.create(374358586, new LabeledContentLambda(imageVector, title, 1), composer),
                composer, 1572864, 62);
    }
}
