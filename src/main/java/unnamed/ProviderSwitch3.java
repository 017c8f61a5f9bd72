/*
 * Packs many zero-argument lambdas into one class. kind picks the branch and value is the captured
 * object. A branch either returns the captured object cast to a concrete type, returns one field
 * of it (kind 10), or calls resolve on it and casts the result to ResolvedValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

public final class ProviderSwitch3 extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 28, including negatives, takes the
     * default branch.
     */
    public final int kind;
    /**
     * The captured object's runtime type must match the cast of the chosen kind, or invoke throws
     * ClassCastException.
     */
    public final Object value;

    public ProviderSwitch3(int i, Object obj) {
        // Arity 0, matching Function0.
        super(0);
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (ResolvedValue) ((Resolver) this.value).resolve();
            case 1:
                return (FragmentRef) this.value;
            case 2:
                // Kind 2 calls resolve on another ProviderSwitch3. The catch rethrows the same
                // throwable unchanged, so the outcome matches kind 4.
                ProviderSwitch3 providerSwitch3 = (ProviderSwitch3) this.value;
                Object resolved;
                try {
                    resolved = providerSwitch3.resolve();
                } catch (Throwable th) {
                    throw th;
                }
                return (ResolvedValue) resolved;
            case 3:
                return (HiltFragment4) this.value;
            case 4:
                return (ResolvedValue) ((ProviderSwitch3) this.value).resolve();
            case 5:
                return (ResolvedValue) ((ProviderHolder) this.value).resolve();
            case 6:
                return (ResolvedValue) ((ProviderHolder) this.value).resolve();
            case 7:
                return (Holder) this.value;
            case 8:
                return (ResolvedValue) ((ProviderSwitch3) this.value).resolve();
            case 9:
                return (ResolvedValue) ((FragmentSupplier3) this.value).resolve();
            case 10:
                // Kind 10 returns the supplier's fragmentActivity field directly, without calling
                // resolve.
                return ((FragmentSupplier3) this.value).fragmentActivity;
            case 11:
                return (ChildDetailEditFragment) this.value;
            case 12:
                return (ResolvedValue) ((ProviderSwitch3) this.value).resolve();
            case 13:
                // Kinds 13 and 14 behave identically on a FunctionAdapter, as kinds 5 and 6 do on
                // a ProviderHolder.
                return (ResolvedValue) ((FunctionAdapter) this.value).resolve();
            case 14:
                return (ResolvedValue) ((FunctionAdapter) this.value).resolve();
            case 15:
                return (EmotionPickerFragment) this.value;
            case 16:
                return (ResolvedValue) ((ProviderSwitch3) this.value).resolve();
            case 17:
                return (ClassicNameOnboardingFragment) this.value;
            case 18:
                return (ResolvedValue) ((ProviderSwitch3) this.value).resolve();
            case 19:
                return (PageHolder) this.value;
            case 20:
                return (ResolvedValue) ((ProviderSwitch3) this.value).resolve();
            case 21:
                return (ScreenHolder) this.value;
            case 22:
                return (ResolvedValue) ((ProviderSwitch3) this.value).resolve();
            case 23:
                return (DeleteReasonDialogFragment) this.value;
            case 24:
                return (ResolvedValue) ((ProviderSwitch3) this.value).resolve();
            case 25:
                return (FragmentHost) this.value;
            case 26:
                return (ResolvedValue) ((ProviderSwitch3) this.value).resolve();
            case 27:
                return (ClassroomFragment) this.value;
            case 28:
                return (ResolvedValue) ((ProviderSwitch3) this.value).resolve();
            // Covers kind 29 and every unlisted value, returning value cast to FragmentOwner.
            default:
                return (FragmentOwner) this.value;
        }
    }
}
