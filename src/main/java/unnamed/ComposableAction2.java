/*
 * Adapts stored arguments to a two-argument call taking a Composer and an Integer of changed
 * flags, with the int kind choosing which composable to run. Kinds 0 and 1 forward their flag,
 * callback or content, and Modifier to a screen or row function with fixed updated flags. Kind 5
 * draws a region picker from a PhoneNumberInputState, keeping one remembered change handler per
 * input state across recompositions. The constructors fix which arguments land in firstArg and
 * secondArg for each kind, and invoke casts them back in the same order.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import com.garvivel.phonenumbers.Region;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableAction2 implements SuspendFunction2 {
    /**
     * Chooses the branch in invoke; firstArg and secondArg are cast to different types depending
     * on it.
     */
    public final int kind;
    public final Object firstArg;
    public final boolean flag;
    public final Object secondArg;

    /**
     * The fifth argument becomes kind; the fourth int is not stored.
     */
    public ComposableAction2(Object obj, boolean z, Object obj2, int i, int i2) {
        this.kind = i2;
        this.firstArg = obj;
        this.flag = z;
        this.secondArg = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns when no value has been stored in this slot yet.
        Object emptySlot = Empty.defaultSpacing;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                iUpdateChangedFlags = Scopes2.updateChangedFlags(1);
                OnboardingScreens.AccountTypeScreen(this.flag, (Function1) this.firstArg, (Modifier) this.secondArg, (Composer) obj, iUpdateChangedFlags);
                return unit;
            case 1:
                ((Integer) obj2).getClass();
                iUpdateChangedFlags = Scopes2.updateChangedFlags(391);
                AttachmentUtils.drawAvatarRow((ComposableLambda) this.firstArg, this.flag, (Modifier) this.secondArg, (Composer) obj, iUpdateChangedFlags);
                return unit;
            case 5:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                // The body runs unless the low two bits of the incoming flags equal 2, in which
                // case shouldExecute decides from bit 0; when it returns false the group is
                // skipped instead.
                if (composer2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    PhoneNumberInputState phoneNumberInputState = (PhoneNumberInputState) this.firstArg;
                    ItemList itemListStream = phoneNumberInputState.lookup;
                    MutableState mutableStateImpl2 = (MutableState) phoneNumberInputState.regionState;
                    // Reading the region through the MutableState makes this composition observe
                    // later region changes.
                    Region region = (Region) mutableStateImpl2.getValue();
                    Modifier modifier2PaddingFourSidesOptional = ComposeUtilsKt.paddingFourSidesOptional(Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                    boolean zChanged = composer2.changed(phoneNumberInputState);
                    Object objRememberedValue = composer2.rememberedValue();
                    // A new handler is built when the input state differs from the last
                    // composition or the slot is still empty; otherwise the remembered one is
                    // reused, so regionPicker gets a stable callback.
                    if (zChanged || objRememberedValue == emptySlot) {
                        objRememberedValue = new ActionDispatcher6(17, phoneNumberInputState);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    RegionPickerHelpers.regionPicker(modifier2PaddingFourSidesOptional, itemListStream, region, (Function1) objRememberedValue, (TextStyle) this.secondArg, this.flag, false, composer2, 6, 192);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                // Kinds 2, 3, 4, 6 and the former default body are set aside in
                // ComposableAction2SetAside.java: nothing creates them.
                throw new IllegalStateException("ComposableAction2 kind " + this.kind);
        }
    }

    public ComposableAction2(NormalizedPhoneNumber phoneNumber, Function1 invokable, boolean z, int i) {
        this.kind = 4;
        this.secondArg = phoneNumber;
        this.firstArg = invokable;
        this.flag = z;
    }

    /**
     * Kind 5 expects the input state in firstArg and the TextStyle in secondArg, matching the
     * casts in invoke.
     */
    public ComposableAction2(PhoneNumberInputState inputState, TextStyle config, boolean z) {
        this.kind = 5;
        this.firstArg = inputState;
        this.secondArg = config;
        this.flag = z;
    }

    /**
     * Kind 0 keeps the callback in firstArg and the Modifier in secondArg; the int argument is not
     * stored.
     */
    public ComposableAction2(boolean z, Function1 invokable, Modifier modifier, int i) {
        this.kind = 0;
        this.flag = z;
        this.firstArg = invokable;
        this.secondArg = modifier;
    }

    public ComposableAction2(boolean z, Modifier modifier, SuspendFunction2 content) {
        this.kind = 2;
        this.flag = z;
        this.secondArg = modifier;
        this.firstArg = content;
    }
}
