/*
 * Two untyped slots whose contents depend on kind: the single-int constructor starts kind 7 with a
 * MotionState and every other kind with an empty HashMap, while the color constructors fill
 * parallel int color and float stop arrays under kind 1. getUnmodifiableMap caches a read-only
 * copy of the primary map in secondary, and hasFile treats primary as a File. Callers must use
 * only the methods matching what the slots hold, since the casts throw otherwise.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;

import java.util.Collections;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TaggedHolder2 {
   public Object primary;
   public Object secondary;
   public final int kind;

   public TaggedHolder2(int kind) {
      this.kind = kind;
      switch (kind) {
         case 7:
            this.primary = new MotionState();
            this.secondary = null;
            return;
         default:
            this.primary = new HashMap<>();
            return;
      }
   }

   /**
    * Dropping secondary also drops any cached map, so a later getUnmodifiableMap returns a fresh
    * empty map.
    */
   public void clear() {
      this.primary = null;
      this.secondary = null;
   }

   /**
    * The copy is taken once and then reused, so later changes to primary stay hidden until
    * secondary is cleared; synchronization keeps concurrent first calls from building two copies.
    */
   public synchronized Map getUnmodifiableMap() {
      Map map = (Map) this.secondary;
      if (map == null) {
         map = Collections.unmodifiableMap(this.primary == null ? new HashMap() : new HashMap((HashMap) this.primary));
         this.secondary = map;
      }

      return map;
   }

   public boolean hasFile() {
      // Parsed as (primary non-null and existing) or secondary non-null, so any secondary value
      // counts as present even without a file.
      return this.primary != null && ((File) this.primary).exists() || this.secondary != null;
   }

   public TaggedHolder2(int kind, boolean unused) {
      this.kind = kind;
   }

   /**
    * The second argument is stored into secondary and the first into primary.
    */
   public TaggedHolder2(Object second, Object first, boolean unused, int kind) {
      this.kind = kind;
      this.secondary = second;
      this.primary = first;
   }

   public TaggedHolder2(int kind, Object first, Object second) {
      this.kind = kind;
      this.primary = first;
      this.secondary = second;
   }

   /**
    * stops needs at least colors.size() entries, and a null element fails on unboxing.
    */
   public TaggedHolder2(ArrayList colors, ArrayList stops) {
      this.kind = 1;
      int size = colors.size();
      this.primary = new int[size];
      this.secondary = new float[size];
      for (int i = 0; i < size; i++) {
         ((int[]) this.primary)[i] = (Integer) colors.get(i);
         ((float[]) this.secondary)[i] = (Float) stops.get(i);
      }
   }

   public TaggedHolder2(int startColor, int endColor) {
      this.kind = 1;
      this.primary = new int[]{startColor, endColor};
      this.secondary = new float[]{0.0F, 1.0F};
   }

   /**
    * The center color sits exactly halfway, at stop 0.5.
    */
   public TaggedHolder2(int startColor, int centerColor, int endColor) {
      this.kind = 1;
      this.primary = new int[]{startColor, centerColor, endColor};
      this.secondary = new float[]{0.0F, 0.5F, 1.0F};
   }

}
