/*
 * Returns a value chosen by the kind fixed at construction. Some kinds give constants or new
 * objects, some give null, and some throw. Every throwable leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;

public final class LazySupplier implements Function0 {
    public final int kind;

    public LazySupplier(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                default: {
                    return null;
                }
                case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 8: case 10: case 14: case 15: case 16:
                case 18: case 19: case 20: case 21: case 22: case 27: case 28: {
                    // Nothing creates these kinds; their bodies stand in LazySupplierSetAside.
                    throw new IllegalStateException("LazySupplier kind " + this.kind);
                }
                case 26: {
                    final Version defaultVersion = Version.DEFAULT_VERSION;
                    // A missing property makes getClass throw outside the inner try, so it reaches
                    // the outer catch rather than the fallback.
                    final String property = System.getProperty("java.version");
                    property.getClass();
                    Version version;
                    try {
                        // Exactly two parts give a Version of the first part and the second parsed
                        // as an int. Any other count keeps the whole text with -1, and a failure
                        // such as a non-numeric part gives DEFAULT_VERSION.
                        final List parts = StringSplitter.split(property, new char[]{}, 6);
                        if (parts.size() == 2) {
                            version = new Version((String) parts.get(0), Integer.parseInt((String) parts.get(1)));
                        }
                        else {
                            version = new Version(property, -1);
                        }
                    }
                    catch (Throwable t) {
                        version = Version.DEFAULT_VERSION;
                    }
                    return version;
                }
                case 25: {
                    return null;
                }
                case 24: {
                    return Dispatchers.getIO();
                }
                case 23: {
                    return null;
                }
                case 17: {
                    // The scope is cancelled before it is returned, so work started in it is
                    // cancelled from the outset.
                    final CoroutineScope coroutineScope = Coroutines.createScope(EmptyContext.INSTANCE);
                    Coroutines.cancelScope(coroutineScope, null);
                    return coroutineScope;
                }
                case 13: {
                    return new MaterialTheme.Values();
                }
                case 12: {
                    return Boolean.FALSE;
                }
                case 11: {
                    // Kinds 9 and 11 always throw, with messages naming the CompositionLocal that
                    // is absent.
                    throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
                }
                case 9: {
                    throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
                }
                case 7: {
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows as is, so the IllegalStateExceptions above and any other throwable reach
            // the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
