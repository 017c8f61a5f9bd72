/*
 * A set of static helpers with no shared state beyond one empty descriptor array. They cover
 * filtered-list cleanup, Compose wrappers and interpolation pass-throughs, serial descriptor name
 * sets and arrays, a WorkManager cleanup job, parent-activity intent resolution, and serializer
 * error reporting. Both parent-intent builders call getParentActivityName twice: first to find the
 * parent's name, then on the parent itself to choose how to launch it.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.work.ExistingWorkPolicy;

import androidx.work.OneTimeWorkRequest;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.NetworkRequestCompat;

import androidx.work.NetworkType;

import androidx.work.Constraints;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import com.garvivel.messenger.parent.ChildRequestsCleaner;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.CachedNames;
import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import androidx.collection.FloatList;
import androidx.graphics.shapes.FloatMappingKt;
import androidx.compose.ui.graphics.shadow.Shadow;
import androidx.compose.ui.graphics.shadow.ShadowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.jvm.functions.Function1;
import com.google.common.base.Predicate;

public abstract class MiscUtils {
    /**
     * Shared result that toArray returns for null or empty lists, so callers get an empty array
     * rather than null.
     */
    public static final SerialDescriptor[] EMPTY_PAGES = new SerialDescriptor[0];

    /**
     * Finishes removing the filter's elements from a list that rejected set: slots from..end are
     * still unsorted, so matching ones there are removed one by one, then the slots to..from-1,
     * whose kept elements were already copied down, are dropped.
     */
    public static final void removeRemaining(List list, Predicate filter, int to, int from) {
        // Runs from the end downward, so a removal never shifts an index that is still to be
        // checked.
        for (int n = list.size() - 1; n > from; n--) {
            if (filter.apply(list.get(n))) {
                list.remove(n);
            }
        }
        // Removes without testing; e.g. to=2 and from=5 drop indices 4, 3 and 2, in that order.
        for (int n = from - 1; n >= to; n--) {
            list.remove(n);
        }
    }

    /** A file: uri as the File it names (androidx.core.net.UriKt.toFile). */
    public static final java.io.File toFile(android.net.Uri uri) {
        return androidx.core.net.UriKt.toFile(uri);
    }

    /**
     * Folds the 64-bit value to an int by XORing its upper and lower halves, as Long.hashCode
     * does.
     */
    public static final int hashLong(long value) {
        return Long.hashCode(value);
    }

    /**
     * Restartable composable that emits a Spacer whose modifier carries the given drawBehind
     * block.
     */
    public static final void ComposeToolbarWrapper(Modifier page, Function1 index, Composer size, int modifier) {
        int i;
        size.startRestartGroup(-932836462);
        // Change bits: the modifier gives 4 if changed, else 2, and the lambda gives 32 if
        // changed, else 16; both are ORed into the caller's flags.
        int f = (size.changed(page) ? 4 : 2) | modifier | (size.changedInstance(index) ? 32 : 16);
        // Skips only when the flags masked by 19 equal 18, meaning neither argument changed and
        // bit 0 is clear; e.g. 2|16=18 skips, while 4|16=20 runs.
        if (size.shouldExecute((f & 19) != 18, f & 1)) {
            SpacerKt.Spacer(DrawModifierKt.drawBehind(page, index), size, 0);
        } else {
            size.skipToGroupEnd();
        }
        i = 5;
        ScopeUpdateScope effect = size.endRestartGroup();
        if (effect != null) {
            // Registers a restarter with the same modifier, draw block and flags, so an
            // invalidated scope can re-run this group.
            effect.updateScope(new GroupRestarter(page, index, modifier, i));
        }
    }

    /**
     * Returns the descriptor's cached name set when it keeps one. Otherwise it collects the names
     * of elements 0..count-1 into a new HashSet, where duplicate names collapse to one entry.
     */
    public static final Set toSet(SerialDescriptor size) {
        size.getClass();
        if (size instanceof CachedNames) {
            return ((CachedNames) size).getSerialNames();
        }
        HashSet set = new HashSet(size.getElementsCount());
        int i = 0;
        int i2 = size.getElementsCount();
        while (i < i2) {
            set.add(size.getElementName(i));
            i++;
        }
        return set;
    }

    /**
     * Builds a one-time ChildRequestsCleaner job that needs a connected network and starts after
     * the given delay. It is enqueued under a fixed unique name with the KEEP policy, which keeps
     * an existing unfinished job of that name instead of this one.
     */
    public static final void scheduleSharedRequestsCleanup(Context index, long size) {
        Set ret;
        DiskCacheEditorHandle builder = new DiskCacheEditorHandle(ChildRequestsCleaner.class);
        String str2 = "com.garvivel.messenger";
        LinkedHashSet tags = WorkTags.addTag((Set) builder.tags, str2);
        NetworkRequestCompat workConstraintsBuilder = new NetworkRequestCompat(null);
        // From API 24 the tag set is copied into the constraints' last argument; below that, an
        // empty set is passed.
        if (Build.VERSION.SDK_INT >= 24) {
            ret = CollectionsKt.toSet(tags);
        } else {
            ret = EmptySet.INSTANCE;
        }
        // Requires a CONNECTED network; all four boolean flags are false.
        Constraints constraints = new Constraints(workConstraintsBuilder, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, ret);
        ((WorkSpec) builder.workSpec).constraints = constraints;
        WorkRequestDelay.setInitialDelay(builder, size);
        OneTimeWorkRequest request = builder.build();
        ExistingWorkPolicy existingWorkPolicy = ExistingWorkPolicy.KEEP;
        String str = "parents.shared-requests.cleanup";
        ReflectionUtils.enqueueUnique(index, str, existingWorkPolicy, request);
    }

    /**
     * Null and empty lists both yield EMPTY_PAGES; any other list is copied into a new
     * SerialDescriptor array of its size.
     */
    public static final SerialDescriptor[] toArray(List index) {
        if (index == null || index.isEmpty()) {
            index = null;
        }
        if (index != null) {
            SerialDescriptor[] ret = (SerialDescriptor[]) index.toArray(new SerialDescriptor[0]);
            if (ret != null) {
                return ret;
            }
        }
        return EMPTY_PAGES;
    }

    /**
     * Prefers the intent the activity supplies itself. Otherwise it resolves the parent's name
     * from the manifest and builds an intent for that name.
     */
    public static Intent getParentActivityIntent(BaseActivity index) {
        Intent parentActivityIntent = index.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        String parentActivityName;
        try {
            parentActivityName = getParentActivityName(index, index.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the calling activity itself is rethrown unchecked; only a bad
            // parent name, below, is logged and mapped to null.
            throw new IllegalArgumentException(e);
        }
        if (parentActivityName == null) {
            // No parent is declared, so this returns null, since parentActivityIntent is null on
            // this path.
            return parentActivityIntent;
        }
        int i = 0;
        ComponentName component = new ComponentName(index, parentActivityName);
        try {
            // A parent that has its own parent gets a plain component intent; a top-level parent
            // gets an ACTION_MAIN launcher intent from makeMainActivity.
            if (getParentActivityName(index, component) == null) {
                i = 0;
            } else {
                i = 1;
            }
            if (i == 0) {
                return Intent.makeMainActivity(component);
            }
            return new Intent().setComponent(component);
        } catch (PackageManager.NameNotFoundException e2) {
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivityName + "' in manifest");
            return null;
        }
    }

    /**
     * Same resolution as getParentActivityIntent, but starting from any component. The parent is
     * named within that component's package, and NameNotFoundException reaches the caller instead
     * of being logged.
     */
    public static Intent getParentIntent(Context index, ComponentName size) throws PackageManager.NameNotFoundException {
        String str;
        int i;
        str = getParentActivityName(index, size);
        if (str == null) {
            return null;
        }
        ComponentName componentName = new ComponentName(size.getPackageName(), str);
        i = 0;
        if (getParentActivityName(index, componentName) == null) {
            i = 0;
        } else {
            i = 1;
        }
        if (i == 0) {
            return Intent.makeMainActivity(componentName);
        }
        return new Intent().setComponent(componentName);
    }

    /**
     * Reads the activity's manifest entry. The parentActivityName attribute wins, then the
     * PARENT_ACTIVITY meta-data string; null means no parent is declared.
     */
    public static String getParentActivityName(Context index, ComponentName size) throws PackageManager.NameNotFoundException {
        int i3;
        PackageManager packageManager = index.getPackageManager();
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            i3 = 269222528;
        } else {
            if (sdk >= 24) {
                i3 = 787072;
            } else {
                i3 = 640;
            }
        }
        ActivityInfo activityInfo2 = packageManager.getActivityInfo(size, i3);
        String parentActivityName = activityInfo2.parentActivityName;
        if (parentActivityName != null) {
            return parentActivityName;
        }
        BaseBundle metaData = activityInfo2.metaData;
        if (metaData == null) {
            return null;
        }
        final String string = metaData.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A leading dot means the name is relative to the app's package
        if (string.charAt(0) == '.') {
            // e.g. package a.b with ".Main" yields "a.b.Main".
            return index.getPackageName() + string;
        }
        return string;
    }

    /**
     * Returns the type's classifier when it is a ClassReference. A type parameter, as captured
     * from a non-reified generic function, throws IllegalArgumentException naming it; any other
     * classifier goes to Unreachable.failWith.
     */
    public static final ClassReference serializerOrThrow(KType message) {
        message.getClass();
        KClassifier classifier = message.getClassifier();
        if (classifier instanceof ClassReference) {
            return (ClassReference) classifier;
        }
        if (classifier instanceof KTypeParameter) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Captured type parameter ");
            stringBuilder.append(classifier);
            stringBuilder.append(" from generic non-reified function. Such functionality cannot be supported because ");
            stringBuilder.append(classifier);
            stringBuilder.append(" is erased, either specify serializer explicitly or make calling function inline with reified ");
            stringBuilder.append(classifier);
            stringBuilder.append(".");
            throw new IllegalArgumentException(stringBuilder.toString());
        }
        Unreachable.failWith("Only KClass supported as classifier, got ", classifier);
        return null;
    }

    /**
     * Interpolates between two shadows by fraction through ShadowKt.lerpNonNull.
     */
    public static final Shadow lerpTextStyle(Shadow from, Shadow to, float fraction) {
        return ShadowKt.lerpNonNull(from, to, fraction);
    }

    /**
     * Maps a value through two float lists with FloatMappingKt.linearMap.
     */
    public static final float lerpFloatMapping(FloatList time, FloatList data1, float data2) {
        return FloatMappingKt.linearMap(time, data1, data2);
    }

    /**
     * Always throws a SerializationException naming the class; a class without a simple name, such
     * as a local or anonymous one, gets a placeholder.
     */
    public static final void throwSerializerNotFound(ClassReference size) {
        String simpleName = size.getSimpleName();
        if (simpleName == null) {
            simpleName = "<local class name not available>";
        }
        String str = StringConcat.of("Serializer for class '", simpleName,
                "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n");
        SerializationException exception = new SerializationException(str);
        throw exception;
    }

    public static final void validateFloatMapping(FloatList size) {
        FloatMappingKt.validateProgress(size);
    }
}
