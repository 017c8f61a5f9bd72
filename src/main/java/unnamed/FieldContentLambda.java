/*
 * Holds the arguments of one form-field call and replays them into UiHelpers2.showActionButton
 * with the composer that invokes it, so the field can be rendered later. The final int constructor
 * argument is not stored.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FieldContentLambda implements SuspendFunction2 {
    public final boolean enabled;
    public final Modifier colors;
    public final String hint;
    public final ColorScheme keyboardOptions;
    public final boolean readOnly;
    public final BorderStroke shape;
    public final boolean singleLine;
    public final ObservableState state;
    public final Function1 onValueChange;
    public final String title;
    public final TextTransformation visualTransformation;

    public FieldContentLambda(String title, String hint, ObservableState state, boolean enabled, Function1 onValueChange, Modifier colors, boolean singleLine, boolean readOnly, ColorScheme keyboardOptions, TextTransformation visualTransformation, BorderStroke shape, int i) {
        this.title = title;
        this.hint = hint;
        this.state = state;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.colors = colors;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.keyboardOptions = keyboardOptions;
        this.visualTransformation = visualTransformation;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from a fixed constant rather than the incoming value, so every call
        // passes the same flags.
        int flags = IntUtil.updateChangedFlags(196609);
        UiHelpers2.showActionButton(this.title, this.hint, this.state, this.enabled, this.onValueChange, this.colors, this.singleLine, this.readOnly, this.keyboardOptions, this.visualTransformation, this.shape, composer, flags);
        return Unit.INSTANCE;
    }
}
