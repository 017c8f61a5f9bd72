package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The parent share screen's shared composable lambdas as showShareDialog reads them: the share code
 * chip's content is the default leading icon, ParentShareComposablesKt.defaultContent.
 */
public final class ParentShareSingletons {
    public static final ComposableLambdaImpl shareCodeContent = ParentShareComposablesKt.defaultContent;

    private ParentShareSingletons() {
    }
}
