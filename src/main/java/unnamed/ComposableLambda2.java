/*
 * A three-argument Compose lambda that picks one of four bodies by id; each body casts this$0 and
 * the arguments to the types it expects and uses the boolean captured at construction. Case 0
 * returns a Modifier built from a remembered DrawAction, while cases 1, 2 and the default emit UI
 * and return NoResult.INSTANCE. The emitting cases read the third argument as $dirty change bits
 * and skip their group when the composer reports nothing to run.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ComposableLambda2 implements Function3 {
    /**
     * Selects the body in invoke; this$0 must match what that body casts it to: Function0 for 0,
     * SlotContent for 1, ComposableLambda for 2 and OtcSurface otherwise.
     */
    public final int $id;
    public final boolean captured;
    public final Object this$0;

    public ComposableLambda2(ContentLambda content, boolean z, int id) {
        this.$id = id;
        this.this$0 = content;
        this.captured = z;
    }

    public ComposableLambda2(boolean z, Object target, int id) {
        this.$id = id;
        this.captured = z;
        this.this$0 = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        String label;
        switch(this.$id) {
            case 0: {
                Function0 callback = (Function0)this.this$0;
                Modifier modifier = (Modifier)first;
                Composer composer = (Composer)second;
                ((Number)third).intValue();
                // The group key is a fixed constant so the remembered slot is found at the same
                // position on every recomposition.
                composer.startReplaceGroup(-196777734);
                long primary = ((ColorHolder)composer.consume(DefaultSpecHolder2.DEFAULT_SPEC)).value;
                // The three checks use | rather than || so each input's change is recorded with
                // the composer even when an earlier one already changed.
                boolean changed = composer.changed(primary) | composer.changedInstance(callback) | composer.changed(this.captured);
                Object remembered = composer.rememberedValue();
                // A stored value equal to Empty.defaultSpacing is treated as no value yet, so the
                // first composition always builds the DrawAction; later ones rebuild it only when
                // color, callback or captured changed.
                if(changed || remembered == Empty.defaultSpacing) {
                    remembered = new DrawAction(primary, callback, this.captured);
                    composer.updateRememberedValue(remembered);
                }
                Modifier m = ToggleRow.apply(modifier, (Function1)remembered);
                composer.endReplaceGroup();
                return m;
            }
            case 1: {
                SlotContent content = (SlotContent)this.this$0;
                LayoutModifiers layout = (LayoutModifiers)first;
                Composer composer = (Composer)second;
                // With $dirty = 16 (bit 4 set, bit 0 clear) the first argument to shouldExecute is
                // false; any other mix of bits 0 and 4 passes true.
                int $dirty = (int)(Integer)third;
                // Calling getClass throws NullPointerException if the layout scope is null.
                layout.getClass();
                if(composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // Draws the avatar row with the slot content wrapped in a keyed composable
                    // lambda, the captured flag, and a modifier whose only padding is 8 in the
                    // fourth position.
                    AttachmentUtils.drawAvatarRow(ComposeLambdaFactory.create(427340756, new SlotLambda(0, content), composer), this.captured, ComposeUtilsKt.paddingFourSidesOptional(ModifierBase.INSTANCE, 0.0f, 0.0f, 0.0f, 8.0f, 7), composer, 390);
                }
                else {
                    // Skipping leaves the content emitted by the last run in place.
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            case 2: {
                ComposableLambda composeModifier = (ComposableLambda)this.this$0;
                RowArea rowArea = (RowArea)first;
                Composer composer1 = (Composer)second;
                int $dirty1 = (int)(Integer)third;
                if(composer1.shouldExecute(($dirty1 & 17) != 16, $dirty1 & 1)) {
                    // Order of output: the wrapped content, then a small-spacing spacer, then the
                    // arrow icon.
                    composeModifier.invoke(composer1, 0);
                    Spacers.place(composer1, Modifier3.width(ModifierBase.INSTANCE, Dimens.SMALL_SPACING));
                    ImageVector rotatedArrow = PagerDefaults.arrowIcon();
                    // captured picks both label and rotation: true gives the day-selection label
                    // with the arrow turned 180 degrees, false the year-selection label with no
                    // rotation.
                    if(this.captured) {
                        // Each branch opens its own replace group with a distinct key so switching
                        // captured does not reuse the other branch's slots.
                        composer1.startReplaceGroup(1509384391);
                        label = StringLookup.getString2(R.string.m3c_date_picker_switch_to_day_selection, composer1);
                        composer1.endReplaceGroup();
                    }
                    else {
                        composer1.startReplaceGroup(1509478662);
                        label = StringLookup.getString2(R.string.m3c_date_picker_switch_to_year_selection, composer1);
                        composer1.endReplaceGroup();
                    }
                    Icon2.draw(0, 8, 0L, composer1, rotatedArrow, StreamUtils.rotate(ModifierBase.INSTANCE, (this.captured ? 180.0f : 0.0f)), label);
                }
                else {
                    composer1.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
            default: {
                OtcSurface surface = (OtcSurface)this.this$0;
                LayoutModifiers layout = (LayoutModifiers)first;
                Composer composer = (Composer)second;
                int $dirty2 = (int)(Integer)third;
                layout.getClass();
                if(composer.shouldExecute(($dirty2 & 17) != 16, $dirty2 & 1)) {
                    // Lays out a divider, a "Device token" label and then a surface at least 280
                    // by 48 that fills the available width.
                    TimeUtils.drawDivider(ComposeUtilsKt.paddingSymmetricOptional(ModifierBase.INSTANCE, 0.0f, 4.0f, 1), 0.0f, 0L, composer, 6, 6);
                    // Each readFloatSetting call is followed by an endReplaceGroup this body never
                    // opened itself, so the two calls must stay paired.
                    float labelPadding = CameraHelpers.readFloatSetting(427882619, 427885958, composer, composer, false);
                    composer.endReplaceGroup();
                    TextView2.text("Device token", ComposeUtilsKt.paddingFourSidesOptional(ComposeUtilsKt.paddingSymmetric(ModifierBase.INSTANCE, labelPadding, 0.0f), 0.0f, 6.0f, 0.0f, 2.0f, 5), 0L, null, 0L, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 6, 0, 261116);
                    // The color of the current text style is shared by the placeholder and the
                    // label content of the surface.
                    long mainText = ConnectionConfig.color((TextStyle) composer.consume(TextView2.LOCAL_STYLE));
                    InputOptions defaults = InputOptions.DEFAULT;
                    // The options passed to the surface are a copy of InputOptions.DEFAULT with
                    // the listed fields replaced.
                    InputOptions options = InputOptions.copy(InputOptions.DEFAULT, 0, 0, 0, 124);
                    float width = CameraHelpers.readFloatSetting(427882619, 427885958, composer, composer, false);
                    composer.endReplaceGroup();
                    Modifier notificationCard = SizeModifiers.fillWidth(ComposeUtilsKt.paddingFourSidesOptional(Modifier3.sizeIn(ComposeUtilsKt.paddingSymmetric(ModifierBase.INSTANCE, width, 0.0f), 280.0f, 48.0f), 0.0f, 0.0f, 0.0f, 12.0f, 7), 1.0f);
                    // Horizontal insets of 16 and vertical insets of 10 around the surface
                    // content.
                    InsetValues contentPadding = new InsetValues(16.0f, 10.0f, 16.0f, 10.0f);
                    // The surface gets the inverse of captured as its third argument along with
                    // the padded, size-limited modifier and the two keyed content lambdas.
                    SurfaceHelpers.drawSurface(surface, notificationCard, !this.captured, false, null, null, ComposeLambdaFactory.create(-588172069, new PlaceholderTextContent(mainText, 2), composer), ComposeLambdaFactory.create(-116472835, new LabelContent(mainText, 1), composer), null, null, null, false, null, null, options, null, null, null, null, contentPadding, composer, 14155776, 0, 0, 25100088);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            }
        }
    }
}
