package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.foundation.text.selection.OffsetProvider;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;

/**
 * Several lambdas share this class, and kind picks the body: 0 renders through ContentRenderer with an
 * OffsetProvider (foundation's text cursor handle), 1 through ModifierRenderer with a ComposeModifier, 2 is the restart
 * lambda of ComposeHelpers.LabeledContent, 6 is the styled tab label of ThemedSurfaceWithContent.
 */
public final class ContentLambda6 implements SuspendFunction2 {
    public final int kind;
    public final Object argument$modifier;
    public final Modifier content;
    public final int flags$valueRange;
    public final int mask;
    public final long timeout;

    public ContentLambda6(Modifier Modifier, long value, ComposableLambda composeModifier, int i, int i2) {
        this.kind = 1;
        this.content = Modifier;
        this.timeout = value;
        // argument$modifier holds either a ComposeModifier or a ModifierSource, and invoke casts
        // it by kind, so it must match the constructor used.
        this.argument$modifier = composeModifier;
        this.flags$valueRange = i;
        this.mask = i2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return renderSource((OffsetProvider) this.argument$modifier, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                // Runs LabeledContent again with the captured content, its changed flags marked as
                // forced.
                ComposeHelpers.LabeledContent((Function2) this.argument$modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.flags$valueRange | 1));
                return Unit.INSTANCE;
            case 6:
                return renderLabel((Composer) p1, ((Integer) p2).intValue());
            default:
                throw new IllegalStateException("ContentLambda6 kind " + this.kind);
        }
    }

    public ContentLambda6(OffsetProvider ModifierSource, Modifier Modifier, long duration, int i, int i2) {
        this.kind = 0;
        this.argument$modifier = ModifierSource;
        this.content = Modifier;
        this.timeout = duration;
        this.flags$valueRange = i;
        this.mask = i2;
    }

    private final Object renderSource(OffsetProvider $this$ModifierSource, Composer $composer, int $changed) {
        OffsetProvider modifierSource = $this$ModifierSource;
        Composer $composer2 = $composer;
        int changed = ChangedFlags.update(1 | this.flags$valueRange);
        ContentRenderer.render(modifierSource, this.content, this.timeout, $composer2, changed, this.mask);
        return Unit.INSTANCE;
    }

    /** Kind 2: the restart lambda of ComposeHelpers.LabeledContent, with the caller's changed flags. */
    public ContentLambda6(int changed, Function2 content) {
        this.kind = 2;
        this.argument$modifier = content;
        this.content = null;
        this.timeout = 0L;
        this.flags$valueRange = changed;
        this.mask = 0;
    }

    /**
     * Kind 6 (the kind the call gives; the byte only picks this overload): material3 Tab's styled
     * label, the label run under the theme's titleSmall style centred.
     */
    public ContentLambda6(Function2 label, int kind, byte overload) {
        this.kind = kind;
        this.argument$modifier = label;
        this.content = null;
        this.timeout = 0L;
        this.flags$valueRange = 0;
        this.mask = 0;
    }

    private final Object renderLabel(Composer composer, int changed) {
        // Runs unless the caller reports nothing changed and recomposition is not forced.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextStyle style = TabParts.centeredLabel(MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleSmall());
            TextKt.ProvideTextStyle(style, (Function2) this.argument$modifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
