package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.os.Build;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Wires text classification into selection handling. The localJob composition local supplies a
 * CoroutineContext, with a default from LazySupplier(24). On API 28 and later, rememberReceiver
 * remembers a TextClassificationHelper built from that context, the Android context, the receiver
 * and the locale list, and returns null on earlier versions. dispatchReceiver then lets that
 * helper apply a cached selection, or else calls the fallback, and updates the selection whenever
 * text and selection are present.
 */
public abstract class ReceiverEffectHelper {
    public static final ProvidableCompositionLocal localJob;
    public static final ClassifierFactory factory;

    static {
        LazySupplier lazy = new LazySupplier(24);
        localJob = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), lazy);
        factory = new ClassifierFactory();
    }

    public static final void dispatchReceiver(Editor value, Context context, boolean singleLine, CharSequence charSequence, SelectionState selection, TextTimeResolver textTimeResolver, Function1 fallback) {
        // The fallback path runs on API levels below 28, when the text or selection is null, or
        // when the resolver is not a TextClassificationHelper.
        if (Build.VERSION.SDK_INT < 28 || charSequence == null || selection == null || textTimeResolver == null || !(textTimeResolver instanceof TextClassificationHelper)) {
            fallback.invoke(value);
            // After the fallback, the selection is still updated when both text and selection
            // exist; for example, a null selection runs only the fallback.
            if (charSequence != null && selection != null) {
                ShaderFactory.updateSelection(value, context, singleLine, charSequence, selection.range);
                return;
            }
            return;
        }
        ((TextClassificationHelper) textTimeResolver).applyCachedSelection(value, charSequence, selection.range, fallback);
        ShaderFactory.updateSelection(value, context, singleLine, charSequence, selection.range);
    }

    public static final TextTimeResolver rememberReceiver(ReceiverState receiver, ReadOnlyLocaleList localeList, Composer composer, int i) {
        // composition group key
        composer.startReplaceGroup(430530635);
        if (Build.VERSION.SDK_INT < 28) {
            // The replace group has to be closed on every return path, or the composer's group
            // nesting goes out of balance.
            composer.endReplaceGroup();
            return null;
        }
        Context context = (Context) composer.consume(ResourcesKey.localContext);
        CoroutineContext injected = (CoroutineContext) composer.consume(localJob);
        boolean lifecycleCheck = composer.changed(injected);
        boolean contextCheck = composer.changed(context);
        boolean changed = lifecycleCheck | contextCheck;
        boolean cond = false;
        // Traces on i & 112: a value of 0 gives 0 ^ 48 = 48 > 32, so composer.changed is
        // consulted; a value of 16 gives 32, which is not above 32, and 16 & 48 is not 32, so cond
        // stays false; a value of 32 skips changed() but makes cond true.
        if (((i & 112) ^ 48) > 32 && composer.changed(localeList)) {
            cond = true;
        } else if ((i & 48) == 32) {
            cond = true;
        }
        boolean arg2 = changed | cond;
        Object value = composer.rememberedValue();
        // Empty.INSTANCE means nothing has been remembered yet, so the helper is built on first
        // composition and again whenever the context, the local job or the locale list changes.
        if (arg2 || value == Empty.INSTANCE) {
            factory.getClass();
            value = new TextClassificationHelper(injected, context, receiver, localeList);
            composer.updateRememberedValue(value);
        }
        TextTimeResolver textTimeResolver = (TextTimeResolver) value;
        composer.endReplaceGroup();
        return textTimeResolver;
    }
}
