/*
 * Composable body that draws one sign-in identifier field, chosen by the ordinal of
 * identifierType: 0 gives a username field, 1 a phone field and 2 an email field. Each field is
 * enabled only when neither loading nor readOnly holds, and it is told whether its MutableState
 * text is non-empty. Each field gets a keyboard action handler remembered against onAction. The
 * email field also adds picker content built on contactPicker when picking is available.
 * Remembered slots and replace groups must keep their call order, because the composer matches
 * them by position.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import kotlin.Unit;



public final class EmailFieldContent implements SuspendFunction2 {
    public final MutableState identifierType;
    public final boolean loading;
    public final boolean readOnly;
    public final ManagedActivityResultLauncher contactPicker;
    public final MutableState emailText;
    public final Function0 onAction;
    public final FieldColors usernameField;
    public final MutableState usernameText;
    public final MutableState phoneText;
    public final PhoneField phoneField;
    public final Context context;
    public final FieldColors emailField;

    public EmailFieldContent(MutableState identifierType, boolean loading, boolean readOnly, MutableState usernameText, Function0 onAction,
            FieldColors usernameField, MutableState phoneText, PhoneField phoneField, MutableState emailText, Context context,
            FieldColors emailField, ManagedActivityResultLauncher contactPicker) {
        this.identifierType = identifierType;
        this.loading = loading;
        this.readOnly = readOnly;
        this.usernameText = usernameText;
        this.onAction = onAction;
        this.usernameField = usernameField;
        this.phoneText = phoneText;
        this.phoneField = phoneField;
        this.emailText = emailText;
        this.context = context;
        this.emailField = emailField;
        this.contactPicker = contactPicker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposableLambda d;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // When the low two bits of the flags equal 2, no parameter is reported changed and the
        // composer may skip. In that case the else branch keeps the previous output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Style read from the TextView2.localConfig composition local, shared by the label
            // lambdas of every branch.
            TextStyle connectionConfig = (TextStyle) composer.consume(TextView2.localConfig);
            float f = 1.0f;
            if (!(f > 0.0d)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The weight is fixed at 1, so the check above passes and no clamping happens. This
            // one element is reused by all three branches.
            BorderModifierElement borderModifierElement = new BorderModifierElement(f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true);
            // The ordinal picks the branch, and any ordinal above 2 reaches the default, which
            // throws.
            int ordinal = ((IdentifierType) this.identifierType.getValue()).ordinal();
            boolean z = this.loading;
            boolean z2 = this.readOnly;
            Function0 callback2 = this.onAction;
            // Sentinel that the composer returns when a remembered slot holds nothing yet.
            Object empty = Empty.defaultSpacing;
            switch (ordinal) {
                case 0:
                    // Each branch has its own replace-group key, so switching identifier type
                    // discards the previous branch's remembered values instead of reusing them.
                    composer.startReplaceGroup(-586933447);
                    // Editable only when not loading and not read-only; for example, loading=false
                    // with readOnly=true gives false.
                    boolean g = !z && !z2;
                    CutoutState cutoutState = new CutoutState(6);
                    MutableState mutableState = this.usernameText;
                    // True once the username has at least one character, and passed to drawSurface
                    // alongside the text.
                    boolean z3 = ((CharSequence) mutableState.getValue()).length() > 0;
                    // While loading, the shared lazyCacheA lambda fills this slot; otherwise the
                    // slot is left empty.
                    if (z) {
                        d = BirthdayGiftUtils.lazyCacheA;
                    } else {
                        d = null;
                    }
                    // Options are derived from Keyboard.DEFAULT through two successive copies. The
                    // phone and email branches apply only the second copy's arguments, directly to
                    // DEFAULT.
                    KeyboardOptions copy = Keyboard.copy(Keyboard.copy(Keyboard.DEFAULT, 0, 0, 0, 124), 0, 0, 4, 119);
                    // The handler is rebuilt when onAction has changed or nothing is remembered
                    // yet, so it never calls a stale callback.
                    boolean feeder = composer.changed(callback2);
                    Object moveToNextContainer2;
                    moveToNextContainer2 = composer.rememberedValue();
                    if (feeder || moveToNextContainer2 == empty) {
                        moveToNextContainer2 = new ActionRunner2(3, callback2);
                        composer.updateRememberedValue(moveToNextContainer2);
                    }
                    KeyboardActionHandler eventCallback = (KeyboardActionHandler) moveToNextContainer2;
                    // Created once with no key. This second remembered read must stay after the
                    // first, because slots are matched by call order.
                    moveToNextContainer2 = composer.rememberedValue();
                    if (moveToNextContainer2 == empty) {
                        moveToNextContainer2 = new PlaybackInfo(23);
                        composer.updateRememberedValue(moveToNextContainer2);
                    }
                    Function1 suspendAction6 = (Function1) moveToNextContainer2;
                    Modifier then = BorderModifiers.border(borderModifierElement, false, suspendAction6);
                    // Each composable lambda is created under its own fixed key and wraps either
                    // the shared style or the username state.
                    ComposableLambda d2 = ComposeLambdaFactory.create(-788263788, new ConfigLambda(connectionConfig, 1), composer);
                    ComposableLambda d3 = ComposeLambdaFactory.create(182183090, new ConfigLambda2(connectionConfig, 1), composer);
                    ComposableLambda d4 = ComposeLambdaFactory.create(-1662302432, new StateLambda(mutableState, 4), composer);
                    SurfaceHelpers.drawSurface(this.usernameField, then, g, false, null, cutoutState, d2, d3, null, d, d4, z3, null, null, copy, eventCallback, null, null, null, null, composer, 14155776, 384, 0, 33344792);
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(-585167563);
                    // Same enabled rule as the username branch, but the phone field receives the
                    // element itself rather than a border modifier, and it has no loading slot.
                    boolean g2 = !z && !z2;
                    MutableState mutableState2 = this.phoneText;
                    boolean z4 = ((CharSequence) mutableState2.getValue()).length() > 0;
                    KeyboardOptions copy2 = Keyboard.copy(Keyboard.DEFAULT, 0, 0, 4, 119);
                    boolean feeder2 = composer.changed(callback2);
                    Object moveToNextContainer3;
                    moveToNextContainer3 = composer.rememberedValue();
                    if (feeder2 || moveToNextContainer3 == empty) {
                        // ActionRunner2 takes 1 here, 3 for username and 2 for email, and each one
                        // wraps the same onAction.
                        moveToNextContainer3 = new ActionRunner2(1, callback2);
                        composer.updateRememberedValue(moveToNextContainer3);
                    }
                    KeyboardActionHandler eventCallback2 = (KeyboardActionHandler) moveToNextContainer3;
                    ComposableLambda moveToNextContainer5 = ComposeLambdaFactory.create(-769009760, new ConfigLambda(connectionConfig, 2), composer);
                    ComposableLambda moveToNextContainer6 = ComposeLambdaFactory.create(992196732, new StateLambda(mutableState2, 5), composer);
                    ColorPickerComposables.phoneNumberField(this.phoneField, borderModifierElement, g2, null, moveToNextContainer5, null, z4, moveToNextContainer6, false, null, copy2, eventCallback2, null, null, null, null, composer, 12607488, 0, 62248);
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(-584127947);
                    boolean g3 = !z && !z2;
                    CutoutState cutoutState2 = new CutoutState(6);
                    MutableState mutableState3 = this.emailText;
                    boolean z5 = ((CharSequence) mutableState3.getValue()).length() > 0;
                    KeyboardOptions copy3 = Keyboard.copy(Keyboard.DEFAULT, 0, 0, 4, 119);
                    boolean feeder3 = composer.changed(callback2);
                    Object moveToNextContainer7;
                    moveToNextContainer7 = composer.rememberedValue();
                    if (feeder3 || moveToNextContainer7 == empty) {
                        moveToNextContainer7 = new ActionRunner2(2, callback2);
                        composer.updateRememberedValue(moveToNextContainer7);
                    }
                    KeyboardActionHandler eventCallback3 = (KeyboardActionHandler) moveToNextContainer7;
                    // When HAS_PICKER is true, the contactPicker lambda is used without querying
                    // the system.
                    if (((Boolean) composer.consume(PickerLocals.HAS_PICKER)).booleanValue()) {
                        composer.startReplaceGroup(-582830876);
                        d = ComposeLambdaFactory.create(-1189612558, new EmailPickerLambda(this.contactPicker, 0), composer);
                        composer.endReplaceGroup();
                    } else {
                        Context context = this.context;
                        // Otherwise the code checks whether any installed activity handles a pick
                        // request for email contacts; a null resolve result means none does.
                        Intent intent = new Intent("android.intent.action.PICK").setType("vnd.android.cursor.dir/email_v2");
                        if (intent.resolveActivity(context.getPackageManager()) == null) {
                            if (z) {
                                // These empty groups keep one group per path, so the composer can
                                // tell the paths apart between recompositions.
                                composer.startReplaceGroup(-582260972);
                                composer.endReplaceGroup();
                                d = BirthdayGiftUtils.lazyCacheB;
                            } else {
                                composer.startReplaceGroup(-582154642);
                                composer.endReplaceGroup();
                                d = null;
                            }
                        } else {
                            // Same group key and lambda key as the HAS_PICKER path, so both paths
                            // that show the picker produce identical composition structure.
                            composer.startReplaceGroup(-582830876);
                            d = ComposeLambdaFactory.create(-1189612558, new EmailPickerLambda(this.contactPicker, 0), composer);
                            composer.endReplaceGroup();
                        }
                    }
                    Object moveToNextContainer = composer.rememberedValue();
                    if (moveToNextContainer == empty) {
                        // Remembered once, like PlaybackInfo(23) in the username branch, and used
                        // to build the border modifier.
                        moveToNextContainer = new PlaybackInfo(22);
                        composer.updateRememberedValue(moveToNextContainer);
                    }
                    Function1 suspendAction62 = (Function1) moveToNextContainer;
                    Modifier moveToNextContainer8 = BorderModifiers.border(borderModifierElement, false, suspendAction62);
                    ComposableLambda d6 = ComposeLambdaFactory.create(924118092, new ConfigLambda(connectionConfig, 0), composer);
                    ComposableLambda d7 = ComposeLambdaFactory.create(1515664618, new ConfigLambda2(connectionConfig, 0), composer);
                    ComposableLambda d5 = ComposeLambdaFactory.create(-1508396072, new StateLambda(mutableState3, 3), composer);
                    SurfaceHelpers.drawSurface(this.emailField, moveToNextContainer8, g3, false, null, cutoutState2, d6, d7, null, d, d5, z5, null, null, copy3, eventCallback3, null, null, null, null, composer, 14155776, 384, 0, 33344792);
                    composer.endReplaceGroup();
                    break;
                default:
                    throw CanvasHelpers.noWhenBranchError(-2097146515, composer, false);
            }
        } else {
            // Skipped: the previous output of this group is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
