/*
 * Works out which camera2 high-speed video frame-rate ranges apply to a set of output sizes.
 * getHighSpeedFpsRangesFor reads the StreamConfigurationMap from the third lazy holder and turns
 * any failure or missing map into an empty list; getHighSpeedRanges builds on it for one or two
 * streams of one size. intersect is a standalone helper that keeps the elements common to several
 * lists.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class HighSpeedFpsRanges {
    public final CameraInfoSource cameraInfo;
    public final BindingHolder lazyFpsRangesA;
    public final BindingHolder lazyFpsRangesB;
    public final BindingHolder lazyFpsRangesC;
    public final BindingHolder lazyFpsRangesD;

    /**
     * Fixed range whose lower and upper bounds are both 120.
     */
    public static final Range FIXED_FPS_RANGE;

    static {
        Integer A = 120;
        Range r = new Range(A, A);
        FIXED_FPS_RANGE = r;
    }

    public static List intersect(List list) {
        // Keeps the first list's order and removes anything missing from a later list;
        // [[a,b,c],[b,c],[c,d]] gives [c], and an empty outer list gives an empty list.
        if (list.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        List result = CollectionsKt.toMutableList((Collection) CollectionsKt.first(list));
        Iterator iterator = CollectionsKt.tail(list).iterator();
        while (iterator.hasNext()) {
            result.retainAll((List) iterator.next());
        }
        return result;
    }

    public HighSpeedFpsRanges(CameraInfoSource cameraInfo) {
        cameraInfo.getClass();
        this.cameraInfo = cameraInfo;
        // Each holder wraps a loader told apart by an index from 0 to 3 and is evaluated lazily
        // through getValue.
        this.lazyFpsRangesA = new BindingHolder(new FpsRangeLoader(this, 0));
        this.lazyFpsRangesB = new BindingHolder(new FpsRangeLoader(this, 1));
        this.lazyFpsRangesC = new BindingHolder(new FpsRangeLoader(this, 2));
        this.lazyFpsRangesD = new BindingHolder(new FpsRangeLoader(this, 3));
    }

    public final Range[] getHighSpeedRanges(List list) {
        List ranges;
        // Null unless there are one or two entries, all equal, with a non-empty range list; two
        // different sizes, or three equal sizes, give null.
        if (!(1 <= list.size() && list.size() < 3 && CollectionsKt.toList(CollectionsKt.toSet(list)).size() == 1 && !(ranges = getHighSpeedFpsRangesFor((Size) list.get(0))).isEmpty())) {
            return null;
        }
        if (list.size() == 2) {
            // two streams of one size: only fixed-rate ranges are usable
            ArrayList arrayList = new ArrayList();
            for (Object obj : ranges) {
                Range range = (Range) obj;
                if (Objects2.areEqual(range.getLower(), range.getUpper())) {
                    arrayList.add(obj);
                }
            }
            ranges = arrayList;
        }
        // The filter can empty the list, in which case an empty array is returned rather than
        // null.
        return (Range[]) ranges.toArray(new Range[0]);
    }

    public final List getHighSpeedFpsRangesFor(Size size) {
        Object obj;
        Object fallback = null;
        try {
            StreamConfigHolder value = (StreamConfigHolder) this.lazyFpsRangesC.getValue();
            value.getClass();
            size.getClass();
            StreamConfigurationMap map = (StreamConfigurationMap) (value.configs.map);
            if (map != null) {
                obj = map.getHighSpeedVideoFpsRangesFor(size);
            } else {
                obj = null;
            }
        } catch (Throwable th) {
            // Any throwable from loading the holder or from the size lookup is kept as a failure
            // and mapped to the empty list below.
            obj = new kotlin.Result.Failure(th);
        }
        Range[] rangeArr = (Range[]) (obj instanceof kotlin.Result.Failure ? fallback : obj);
        return rangeArr != null ? CollectionsKt.toList(ArrayAccess.asList(rangeArr)) : EmptyList.INSTANCE;
    }
}
