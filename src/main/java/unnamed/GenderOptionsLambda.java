/*
 * Draws a two-button gender picker inside a Material 3 single-choice segmented row, as a Compose
 * lambda that takes the row scope, the composer and change flags. The variant chooses the label
 * pair: 0 shows man/woman, and any other value shows boy/girl, with the same boy and girl icons
 * either way. Each button is marked selected by comparing it with the model's current gender. Its
 * click callback is a GenderSelectCallback over the shared model, kept across recompositions in
 * the composer's remembered slots.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class GenderOptionsLambda implements Function3 {

    /**
     * Picks the label pair and the callback tags: 0 gives tags 1 and 2, and anything else gives
     * tags 3 and 0.
     */
    public final int variant;
    public final ChildSignupState model;

    public GenderOptionsLambda(ChildSignupState model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object empty = ComposerDefaults.EMPTY;
        switch (this.variant) {
            case 0: {
                SingleChoiceSegmentedButtonRowScope scope = (SingleChoiceSegmentedButtonRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                scope.getClass();
                // When bits 2 and 4 are both clear, the caller said nothing about the scope, so
                // the composer is asked and sets bit 4 (changed) or bit 2 (same); for example,
                // flags 0 with an unchanged scope become 2.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // The body runs only when composer.shouldExecute allows it, and its first argument
                // is false exactly when flags & 19 is 18 (for example flags 18 or 22). A skipped
                // body must call skipToGroupEnd so the composer keeps its group structure.
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    String manLabel = ResourceUtils.loadString(R.string.gender_man, composer);
                    Painter boyIcon = PainterResources.loadPainter(R.drawable.ic_boy_small, composer);
                    boolean isBoy = this.model.getGender() == Gender.Boy;
                    boolean boyModelChanged = composer.changed(this.model);
                    // Remembered values are read in call order, so the boy slot must stay before
                    // the girl slot. A new callback is stored only when the model changed or the
                    // slot is still empty.
                    Object boyCallback = composer.rememberedValue();
                    if (boyModelChanged || boyCallback == empty) {
                        boyCallback = new GenderSelectCallback(this.model, 1);
                        composer.updateRememberedValue(boyCallback);
                    }
                    Function0 onBoySelected = (Function0) boyCallback;
                    // Position 0 in the row; the flags passed on keep the scope's bits (mask 14)
                    // and add the constant 4144.
                    ChildAccountKt.ShowBanner(scope, 0, manLabel, boyIcon, isBoy, onBoySelected, composer, flags & 14 | 4144);
                    String womanLabel = ResourceUtils.loadString(R.string.gender_woman, composer);
                    Painter girlIcon = PainterResources.loadPainter(R.drawable.ic_girl_small, composer);
                    boolean isGirl = this.model.getGender() == Gender.Girl;
                    boolean girlModelChanged = composer.changed(this.model);
                    Object girlCallback = composer.rememberedValue();
                    if (girlModelChanged || girlCallback == empty) {
                        girlCallback = new GenderSelectCallback(this.model, 2);
                        composer.updateRememberedValue(girlCallback);
                    }
                    // Position 1 in the row, with the same flag handling as the first button.
                    ChildAccountKt.ShowBanner(scope, 1, womanLabel, girlIcon, isGirl, (Function0) girlCallback, composer, flags & 14 | 4144);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Same structure as case 0, where only the labels and callback tags differ, so a
                // change to one branch has to be repeated in the other.
                SingleChoiceSegmentedButtonRowScope scope = (SingleChoiceSegmentedButtonRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                scope.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    String boyLabel = ResourceUtils.loadString(R.string.gender_boy, composer);
                    Painter boyIcon = PainterResources.loadPainter(R.drawable.ic_boy_small, composer);
                    boolean isBoy = this.model.getGender() == Gender.Boy;
                    boolean boyModelChanged = composer.changed(this.model);
                    Object boyCallback = composer.rememberedValue();
                    if (boyModelChanged || boyCallback == empty) {
                        boyCallback = new GenderSelectCallback(this.model, 3);
                        composer.updateRememberedValue(boyCallback);
                    }
                    Function0 onBoySelected = (Function0) boyCallback;
                    ChildAccountKt.ShowBanner(scope, 0, boyLabel, boyIcon, isBoy, onBoySelected, composer, flags & 14 | 4144);
                    String girlLabel = ResourceUtils.loadString(R.string.gender_girl, composer);
                    Painter girlIcon = PainterResources.loadPainter(R.drawable.ic_girl_small, composer);
                    boolean isGirl = this.model.getGender() == Gender.Girl;
                    boolean girlModelChanged = composer.changed(this.model);
                    Object girlCallback = composer.rememberedValue();
                    if (girlModelChanged || girlCallback == empty) {
                        girlCallback = new GenderSelectCallback(this.model, 0);
                        composer.updateRememberedValue(girlCallback);
                    }
                    ChildAccountKt.ShowBanner(scope, 1, girlLabel, girlIcon, isGirl, (Function0) girlCallback, composer, flags & 14 | 4144);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
