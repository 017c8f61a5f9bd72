/*
 * Captures every argument of a classic phone screen call so the composer can rerun that call later
 * with a fresh composer. When invoked, it ignores the incoming change value and recomputes the
 * change and default flags. All captured values are passed back unchanged.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ContentLambda13 implements Function2 {
    /**
     * The fields mirror the screen's parameters in call order. Changing the screen's signature
     * means updating this constructor and the call in invoke together.
     */
    public final PhoneField phoneField;
    public final Shape shapeSpec;
    public final Shape shapeSpec2;
    public final boolean firstEnabled;
    public final Function1 onFirstClick;
    public final boolean secondEnabled;
    public final Function1 onSecondClick;
    public final boolean thirdEnabled;
    public final String label;
    public final Function0 onLabelChange;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentLambda13(PhoneField phoneField, Shape shapeSpec, Shape shapeSpec2, boolean firstEnabled, Function1 onFirstClick, boolean secondEnabled, Function1 onSecondClick, boolean thirdEnabled, String label, Function0 onLabelChange, Function1 onFirstAction, Function1 onSecondAction, Modifier modifier, int changedFlags, int defaultFlags) {
        this.phoneField = phoneField;
        this.shapeSpec = shapeSpec;
        this.shapeSpec2 = shapeSpec2;
        this.firstEnabled = firstEnabled;
        this.onFirstClick = onFirstClick;
        this.secondEnabled = secondEnabled;
        this.onSecondClick = onSecondClick;
        this.thirdEnabled = thirdEnabled;
        this.label = label;
        this.onLabelChange = onLabelChange;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The change value passed to invoke is only type-checked, and the flags come from the
        // captured fields instead. OR-ing in 1 marks this rerun as forced, so the screen does not
        // skip on unchanged inputs. Both flag sets pass through updateChangedFlags before reuse.
        int changed = Flags.updateChangedFlags(this.changedFlags | 1);
        int defaults = Flags.updateChangedFlags(this.defaultFlags);
        OnboardingScreensKt2.ClassicPhoneScreen(this.phoneField, this.shapeSpec, this.shapeSpec2, this.firstEnabled, this.onFirstClick, this.secondEnabled, this.onSecondClick, this.thirdEnabled, this.label, this.onLabelChange, this.onFirstAction, this.onSecondAction, this.modifier, composer, changed, defaults);
        return Unit2.INSTANCE;
    }
}
