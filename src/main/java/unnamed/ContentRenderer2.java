/*
 * Captures the sixteen arguments of one Renderer.render call and replays them when invoked as a
 * two-argument function with a Composer. invoke casts the first argument to Composer and checks
 * that the second is a non-null Integer without using its value. It then derives two bit masks
 * from the stored change flags and passes the stored values, the composer and the masks to
 * Renderer.render in a fixed order. It returns Unit, so the result carries no data.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentRenderer2 implements SuspendFunction2 {
    public final int changed;
    public final boolean enabled;
    public final boolean animated;
    public final int flags;
    public final AnnotatedString owner;
    public final Map options;
    public final Function1 content;
    public final int defaultsChanged;
    public final int heightHint;
    public final Shape shape;
    public final ModifierSpec modifier;
    public final Function1 footer;
    public final AlignmentSpec alignment;
    public final Modifier state;
    public final ContentTheme theme;
    public final int widthHint;

    /**
     * Parameter names do not match the fields they fill: modifier goes to state, state to
     * modifier, shape to footer, stackScope to shape, composer to widthHint, changed2 to
     * heightHint, content2 to changed and changed1 to defaultsChanged.
     */
    public ContentRenderer2(Modifier modifier, AnnotatedString owner, Function1 content, boolean enabled, Map interactor, ContentTheme surface, int preset, boolean style, int composer, int changed2, Shape stackScope, ModifierSpec state, Function1 shape, AlignmentSpec alignment, int content2, int changed1) {
        this.state = modifier;
        this.owner = owner;
        this.content = content;
        this.enabled = enabled;
        this.options = interactor;
        this.theme = surface;
        this.flags = preset;
        this.animated = style;
        this.widthHint = composer;
        this.heightHint = changed2;
        this.shape = stackScope;
        this.modifier = state;
        this.footer = shape;
        this.alignment = alignment;
        this.changed = content2;
        this.defaultsChanged = changed1;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer loadDataWith = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of changed is forced on before Bits.normalize, while defaultsChanged goes
        // through normalize without it.
        int changedBits = Bits.normalize(this.changed | 1);
        int changedBits1 = Bits.normalize(this.defaultsChanged);
        Map widthHint = this.options;
        int width = this.widthHint;
        int heightHint = this.heightHint;
        AlignmentSpec alignment = this.alignment;
        Modifier buttonRow = this.state;
        AnnotatedString owner = this.owner;
        Function1 content = this.content;
        boolean enabled = this.enabled;
        ContentTheme surface = this.theme;
        int preset = this.flags;
        boolean style = this.animated;
        Shape stackScope = this.shape;
        ModifierSpec state = this.modifier;
        Function1 shape = this.footer;
        Renderer.render(buttonRow, owner, content, enabled, widthHint, surface, preset, style, width, heightHint, stackScope, state, shape, alignment, loadDataWith, changedBits, changedBits1);
        return Unit.INSTANCE;
    }
}
