/*
 * Captures every argument of one SignInScreen call and replays that call when invoked with a
 * Composer, so the screen can be passed around as a two-argument function object. The kind field
 * picks a switch branch in invoke, but both branches make the identical call.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ContentRenderer4 implements SuspendFunction2 {

    /**
     * Read only by the switch in invoke; it is the last constructor parameter even though it is
     * stored first.
     */
    public final int kind;
    public final SignInMethod scope;
    public final Function1 state;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 colors;
    public final boolean checked;
    public final boolean pressed;
    public final Function0 onLongClick;
    public final Modifier shape;
    public final TextStyle textStyle;
    public final String text;
    public final PhoneField modifier;
    public final String contentDescription;
    public final TextStyle placeholderStyle;
    public final String placeholderText;
    public final int width;
    public final int height;
    public final int flags;

    public ContentRenderer4(SignInMethod scope, Function1 state, Function0 onClick, boolean enabled, boolean selected, Function0 colors, boolean checked, boolean pressed, Function0 onLongClick, Modifier shape, TextStyle textStyle, String text, PhoneField modifier, String contentDescription, TextStyle placeholderStyle, String placeholderText, int width, int height, int flags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
        this.colors = colors;
        this.checked = checked;
        this.pressed = pressed;
        this.onLongClick = onLongClick;
        this.shape = shape;
        this.textStyle = textStyle;
        this.text = text;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.placeholderStyle = placeholderStyle;
        this.placeholderText = placeholderText;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Any kind other than 0 falls to the default branch, which repeats the case 0 call
        // exactly, so the outcome does not depend on kind.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Forces bit 0 of width on before it is passed as the first changed-flag int, so 4
                // becomes 5 and 5 stays 5.
                int i = this.width | 1;
                // height goes through ChangedFlags.update without that bit, and flags is passed
                // unchanged as the last argument; the Composer sits right after placeholderText.
                SignInScreenKt.SignInScreen(scope, state, onClick, enabled, selected, colors, checked, pressed, onLongClick, shape, textStyle, text, modifier, contentDescription, placeholderStyle, placeholderText, composer, ChangedFlags.update(i), ChangedFlags.update(this.height), this.flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int i = this.width | 1;
                SignInScreenKt.SignInScreen(scope, state, onClick, enabled, selected, colors, checked, pressed, onLongClick, shape, textStyle, text, modifier, contentDescription, placeholderStyle, placeholderText, composer, ChangedFlags.update(i), ChangedFlags.update(this.height), this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
