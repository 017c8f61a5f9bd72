package unnamed;

import androidx.compose.runtime.Composer;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.annotation.Annotation;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.SerializationException;
import kotlin.jvm.functions.Function0;

/*
 * SerializationUtilsKt's set-aside members, moved here unchanged. This file stays out of
 * the build. SerializationUtilsKt is R8's merge of several Kotlin file facades (map builders, the small
 * number helpers, a copy of kotlinx.serialization's Json name lookup, an autofill-id helper and a
 * rememberSaveable state); app code calls only mapOf, listToMap, mapCapacity, uuidToSmallInt and
 * toSmallNegativeInt (and a set-aside file packFloats). No file, Java or Kotlin, calls the members
 * below, and each needs classes shown nowhere:
 * - toAutofillNode: AutofillHandle and AutofillCompat (androidx.core's ViewCompat.getAutofillId /
 *   AutofillIdCompat do this job for a caller that needs it).
 * - findElementIndex, getElementIndexOrThrow, hasSerialAnnotation, validateDescriptorKind: a copy of
 *   kotlinx.serialization.json's internal name lookup; they need SerialFormat's configuration
 *   (useAlternativeNames, alwaysMarked) and schemaCache, NamesMapFactory and the cache holder Canvas2
 *   of another shape, none shown; the real library does this work itself at run time.
 * - rememberStyledState: StyledState (and its SAVER), StyleSource, StyleLocals and Factory2 of this
 *   shape, declared nowhere.
 * cacheKey in findElementIndex is SerializationUtilsKt.cacheKey, which stays there (it compiles).
 */
final class SerializationUtilsKtSetAside {
    private SerializationUtilsKtSetAside() {
    }

    /**
     * Returns null below API 26, where AutofillId does not exist.
     */
    public static AutofillHandle toAutofillNode(View view) {
        AutofillHandle handle = null;
        if (Build.VERSION.SDK_INT >= 26) {
            AutofillId autofillId = AutofillCompat.getAutofillId(view);
            handle = new AutofillHandle(autofillId);
        }
        return handle;
    }

    /**
     * Returns -3 for an unknown name. Only then, and only with useAlternativeNames, does it
     * consult a name map built per descriptor and cached under cacheKey.
     */
    public static final int findElementIndex(SchemaNode descriptor, SerialFormat format, String str) {
        descriptor.getClass();
        str.getClass();
        validateDescriptorKind(format, descriptor);
        int elementIndex = descriptor.getElementIndex(str);
        if (elementIndex != -3 || !format.configuration.useAlternativeNames) {
            return elementIndex;
        }
        Canvas2 cacheHolder = format.schemaCache;
        NamesMapFactory factory = new NamesMapFactory(20, descriptor, format);
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) cacheHolder.store;
        Map map = (Map) concurrentHashMap.get(descriptor);
        Object obj = map != null ? map.get(cacheKey) : null;
        if (obj == null) {
            obj = factory.execute();
            Object entries = concurrentHashMap.get(descriptor);
            if (entries == null) {
                entries = new ConcurrentHashMap(2);
                concurrentHashMap.put(descriptor, entries);
            }
            ((Map) entries).put(cacheKey, obj);
        }
        Integer num = (Integer) ((Map) obj).get(str);
        if (num != null) {
            return num.intValue();
        }
        return -3;
    }

    /**
     * str2 is appended verbatim to the exception message, so it should carry its own leading
     * separator.
     */
    public static final int getElementIndexOrThrow(SchemaNode descriptor, SerialFormat format, String str, String str2) {
        descriptor.getClass();
        str.getClass();
        int index = findElementIndex(descriptor, format, str);
        if (index != -3) {
            return index;
        }
        throw new SerializationException(descriptor.getSerialName() + " does not contain element with name '" + str + "'" + str2);
    }

    /**
     * Always true when the format's alwaysMarked is set; otherwise true only if an annotation is a
     * MarkerAnnotation3.
     */
    public static final boolean hasSerialAnnotation(SerialFormat format, SchemaNode descriptor) {
        descriptor.getClass();
        if (format.configuration.alwaysMarked) {
            return true;
        }
        List annotations = descriptor.getAnnotations();
        if (annotations == null || !annotations.isEmpty()) {
            Iterator it = annotations.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if ((Annotation) it.next() instanceof MarkerAnnotation3) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final void validateDescriptorKind(SerialFormat format, SchemaNode descriptor) {
        descriptor.getClass();
        format.getClass();
        ErrorHandler.areEqual(descriptor.getKind(), SortOrder.FIRST);
    }

    /**
     * The state survives recreation through SAVER. styleSource is reassigned on every composition,
     * so it follows the current local.
     */
    public static final StyledState rememberStyledState(Composer composer) {
        composer.startReplaceGroup(1967007413);
        Object[] inputs = new Object[0];
        Object next = composer.rememberedValue();
        if (next == ColorPalette2.EMPTY) {
            next = new Factory2(1);
            composer.updateRememberedValue(next);
        }
        Function0 factory = (Function0) next;
        StyledState state = (StyledState) ComposeSaveableHelpers.rememberSaveable(inputs, StyledState.SAVER, factory, composer, 384);
        state.styleSource = (StyleSource) composer.consume(StyleLocals.LOCAL);
        composer.endReplaceGroup();
        return state;
    }
}
