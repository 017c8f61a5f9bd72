/*
 * A Function0 whose kind picks one action on the payload: saving registry state into a bundle,
 * returning the payload itself, launching a coroutine, or toggling an int state. Any other kind
 * throws IllegalStateException, and the catch block rethrows it unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import androidx.savedstate.SavedStateRegistryController;

import androidx.lifecycle.LifecycleOwner;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.inputmethod.BaseInputConnection;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;

public final class SwitchTask3 implements Function0 {
    public final int kind;
    public final Object payload;

    public SwitchTask3(int i, Object o) {
        this.kind = i;
        this.payload = o;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 2: {
                    SavedStateRegistryController provider = ((SavedStateDelegate) this.payload).savedStateController;
                    Object result = null;
                    if (provider != null) {
                        // The bundle starts empty, so a save that writes nothing results in null
                        // rather than an empty bundle; a missing controller also gives null.
                        Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        provider.performSave(bundle);
                        if (!bundle.isEmpty()) {
                            result = bundle;
                        }
                    }
                    return result;
                }
                case 7:
                    return this.payload;
                case 14: {
                    MuteStore store = (MuteStore) this.payload;
                    // Starts a SuspendAction for the store on the main coroutine scope and returns
                    // immediately.
                    CoroutineLauncher.launch(CoroutineScopes.MAIN, null, null, new SuspendAction(store, null, 0), 3);
                    return Unit2.INSTANCE;
                }
                case 21: {
                    MutableIntState cell = (MutableIntState) this.payload;
                    // Any nonzero value becomes 0 and zero becomes 1, so 5 turns into 0 and 0
                    // turns into 1.
                    cell.setIntValue((cell.getIntValue() != 0 ? 1 : 0) ^ 1);
                    return Unit2.INSTANCE;
                }
                default:
                    throw new IllegalStateException("SwitchTask3 kind " + this.kind);
            }
        } catch (Throwable thrown) {
            // The thrown value propagates as is, without wrapping, whether it is checked or
            // unchecked.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
