package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** remember(keys) { init() } as the compiled screens call it: the value is made again when a key changes. */
public final class Remember {
    private Remember() {
    }

    public static Object keyed(int key, Function0 init, Composer composer, Object[] keys) {
        composer.startReplaceGroup(key);
        boolean changed = false;
        for (Object k : keys) {
            changed |= composer.changed(k);
        }
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return value;
    }
}
