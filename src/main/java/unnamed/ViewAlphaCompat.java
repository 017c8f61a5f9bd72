/*
 * View alpha access that prefers transition alpha and falls back to plain alpha. Also holds a
 * long-hash helper and a routine that feeds a map to a callback in batches of up to 999 entries.
 */
package unnamed;

import android.content.ClipData;
import android.view.View;

import java.lang.reflect.Field;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

public abstract class ViewAlphaCompat {

    /**
     * This flag is static, so after one call hits NoSuchMethodError, every instance uses plain
     * alpha from then on.
     */
    public static boolean useAlphaApi = true;
    public static Field alphaField;
    public static boolean alphaLookupDone;

    public float getAlpha(View view) {
        if (useAlphaApi) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                useAlphaApi = false;
            }
        }
        return view.getAlpha();
    }

    public void setAlpha(View view, float alpha) {
        if (useAlphaApi) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                useAlphaApi = false;
            }
        }
        view.setAlpha(alpha);
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits into the low 32, the same mixing Long.hashCode uses.
        return (int) (value ^ (value >>> 32));
    }

    public static final void forEachBatch(ArrayMap2 map, boolean ascending, Function1 body) {
        // For example, 2500 entries give batches of 999, 999 and 502, each passed to body.
        ArrayMap2 batch = new ArrayMap2(999);
        int batchGoal = 999;
        int total = map.size();
        int idx = 0;
        int filled = 0;
        while (filled < total) {
            if (ascending) {
                batch.put(map.keyAt(filled), map.valueAt(filled));
            } else {
                // Without ascending, the batch gets keys only; after body runs, the batch's keys
                // and values are put back into map.
                batch.put(map.keyAt(filled), null);
            }
            filled++;
            if (++idx == batchGoal) {
                body.invoke(batch);
                if (!ascending) {
                    int m = batch.size();
                    for (int r = 0; r < m; r++) {
                        map.put(batch.keyAt(r), batch.valueAt(r));
                    }
                }
                batch.clear();
                idx = 0;
            }
        }
        // The last partial batch still runs, and an empty map never calls body.
        if (idx > 0) {
            body.invoke(batch);
            if (!ascending) {
                int m = batch.size();
                for (int r = 0; r < m; r++) {
                    map.put(batch.keyAt(r), batch.valueAt(r));
                }
            }
        }
    }

}
