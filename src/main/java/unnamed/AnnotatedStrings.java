package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

/**
 * A string resource as styled text, under the name the profile screen's delete-account dialog calls
 * it by (ProfileFragment.DeleteAccountContent): TextResources.annotatedStringResource, the same
 * (id, format arguments, style, composer, changed) call SampleMembers makes.
 */
public final class AnnotatedStrings {
    private AnnotatedStrings() {
    }

    public static AnnotatedString annotatedString(int id, Object[] formatArgs, SpanStyle style, Composer composer, int changed) {
        return TextResources.annotatedStringResource(id, formatArgs, style, composer, changed);
    }
}
