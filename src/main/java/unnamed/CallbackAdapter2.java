/*
 * Adapts a CountDownLatch into a Play services Task continuation: when the task it is chained onto
 * finishes, the latch drops by one so a waiting thread can go on.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.camera.view.PreviewView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.camera.core.impl.MutableTagBundle;
import androidx.core.graphics.Insets;

public final class CallbackAdapter2 implements Continuation
{
    public final int kind;
    public final Object target;
    
    @Override
    public final Object then(final Task taskBase) {
        ((CountDownLatch)this.target).countDown();
        return null;
    }
    
    public CallbackAdapter2(final int n, final Object o) {
        this.kind = n;
        this.target = o;
    }
}
