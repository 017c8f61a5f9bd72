/*
 * Runnable that chooses its action from an integer kind fixed at construction and reads the two
 * stored objects as the types that kind needs. Only kind 6 is handled, which adds payload as an
 * observer on the LifecycleRegistry held in extra. Any other kind throws IllegalStateException
 * when run. toString gives the default Object text for every kind.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.lifecycle.LifecycleRegistry;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.media3.ui.PlayerControlView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.garvivel.android.messenger.R;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TaskRunnable4  implements Runnable{
  public final  int kind;
   public  final  Object extra;
   public  final  Object payload;

   @Override
   public final void  run(){
    switch (this.kind){
      case 6:{
          ((LifecycleRegistry) this.extra).addObserver((LifecycleTaskObserver) this.payload);
          return;
        }
        default:
          throw new IllegalStateException("TaskRunnable4 kind " + this.kind);
    }
   }

   @Override
   public String toString() {
    switch (this.kind){
            default:
                return super.toString();
        }
    }

   /**
    * Takes payload before extra and ignores the boolean, so it produces the same state as the
    * other constructor.
    */
   public TaskRunnable4(Object payload, Object extra, boolean unused, int kind) {
      this.kind = kind;
      this.payload = payload;
      this.extra = extra;
   }

   /**
    * Argument order here is kind, then extra, then payload.
    */
   public TaskRunnable4(int kind, Object extra, Object payload) {
      this.kind = kind;
      this.extra = extra;
      this.payload = payload;
   }
}
