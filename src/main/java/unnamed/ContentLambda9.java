/*
 * A composable lambda with two kinds. Kind 0 renders regionTheme and passes it a new kind-1 lambda
 * for the same content; kind 1 renders that content. Both skip to the end of their group when
 * shouldExecute returns false.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ContentLambda9 implements Function2 {

    public final int kind;
    public final ComposeFragment content;

    public ContentLambda9(ComposeFragment screenContent, int i) {
        this.kind = i;
        this.content = screenContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // The low two bits of flags decide the first argument: flags 2 gives (2 & 3) == 2,
                // so false, while flags 3 gives true; the lowest bit is passed on as the second
                // argument.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The nested lambda shares this instance's content, so theme and body always
                    // render the same fragment.
                    ComposeUtils.regionTheme(null, ComposeLambdaFactory.lambda(1406397505, new ContentLambda9(this.content, 1), composer), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Renders the content with 0 as its first argument.
                    this.content.renderContent(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
