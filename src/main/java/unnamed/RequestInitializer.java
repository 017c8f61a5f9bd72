package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 that folds several small lambdas into a single class; kind picks which body invoke
 * runs and value is the one object that body uses.
 *
 * Written so far: kind 19, the icon slot of ChildAccountKt.ShowBanner's segmented button (value is
 * the option's Painter). The other kinds created in the app (2 AnimatedContentLambda, 9
 * OnboardingScreensKt, 10 SuggestionDialogFragment, 11-14 ContactSuggestionsFunction, 20
 * CallPermissions, 22 MediaHelpers, 24 StateLambda, and the restart form (owner, changed, kind)
 * with kinds 0, 3, 18, 21) return with their bodies; until then invoke throws for them.
 */
public final class RequestInitializer implements Function2 {

    public final int kind;

    public final Object value;

    public RequestInitializer(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 19:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Bit 0 of the flags and whether the low two bits equal 2 decide if the body must
                // run; flags 2 means nothing changed and the group is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The option's picture, in the content colour like material3's Icon default;
                    // the option's label beside it already names it, so no content description.
                    long tint = ColorStop.unbox(composer.consume(ContentColorKt.getLocalContentColor()));
                    IconKt.Icon((Painter) this.value, new TintProducer(tint), null, Modifier.Companion, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit2.UNIT;
            default:
                throw new IllegalStateException("RequestInitializer kind " + this.kind);
        }
    }
}
