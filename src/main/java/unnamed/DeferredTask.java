package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.xavatar.ui.XavatarHeadView;
import com.garvivel.messenger.coreui.xavatar.XavatarView;
import com.garvivel.messenger.quiz.model.QuizDatabase;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.uuid.Uuid;
import androidx.compose.runtime.MutableState;

/**
 * Runs one of several deferred actions chosen by kind. What arg and target hold depends on kind,
 * and each branch casts them to the types it expects.
 */
public final class DeferredTask implements Callback2 {

   public final Object arg;
   public final Object target;
   public final int kind;

   @Override
   public final Object invoke() {
      int kind = this.kind;
      long fallback = 0L;
      LaunchMode launchMode = CoroutineStart.DEFAULT;
      int index = 0;
      PackedOffset offsetResult = null;
      kotlin.Unit unit = UnitValue.INSTANCE;
      Object target = this.target;
      Object arg = this.arg;
      switch (kind) {
         case 3:
            {
               PlayerController controller = (PlayerController) arg;
               Callback2 callback = (Callback2) target;
               PlayerState state = controller.state;
               MutableState position = state.position;
               PlayItem item = state.currentItem();
               DurationValue duration;
               if (item != null) {
                  long itemDuration = item.duration();
                  duration = new DurationValue(itemDuration);
               } else {
                  duration = null;
               }
               PlayItem currentItem = state.currentItem();
               // index() returns an int, so this test passes whenever there is a current item.
               // Only then are the live position saved and the elapsed time handed to a task.
               if ((currentItem != null ? Integer.valueOf(currentItem.index()) : null) != null) {
                  Object value = ((SnapshotValue) position).getValue();
                  ((SnapshotValue) state.savedPosition).setValue(value);
                  long elapsed = state.elapsedTime();
                  Coroutines.launchDefault(state.scope, null, null, new PlayerTask(state, elapsed, null, 8), 3);
               }
               // Drag offset and live position are cleared after the position was saved above.
               // Reversing the order would save null.
               MutableState dragOffset = state.dragOffset;
               PackedOffset zeroOffset = new PackedOffset(0L);
               ((SnapshotValue) dragOffset).setValue(zeroOffset);
               ((SnapshotValue) position).setValue(null);
               // Without a current item the duration state becomes 0.
               long durationValue = duration != null ? duration.value : fallback;
               MutableState durationState = state.durationState;
               DurationValue newDuration = new DurationValue(durationValue);
               ((SnapshotValue) durationState).setValue(newDuration);
               ProgressTracker tracker = state.progressTracker;
               Coroutines.launchDefault(tracker.scope, null, null, new TrackerTask(tracker, null, 1), 3);
               ((SnapshotValue) state.pendingSeek).setValue(null);
               ((SnapshotValue) state.pendingItem).setValue(null);
               // The callback runs last, after every player field has been reset.
               callback.invoke();
               return unit;
            }
         case 4:
            // Returns a Boolean telling whether arg equals the player's current position.
            return Equality.areEqual(arg, ((SnapshotValue) ((PlayerState) target).position).getValue());
         case 18:
            {
               TimestampTracker previous = (TimestampTracker) arg;
               TimestampTracker tracker = (TimestampTracker) target;
               // The base is one past the previous tracker's last timestamp, for example 1000
               // gives 1001. With no previous tracker it is 0.
               if (previous != null) {
                  fallback = previous.lastTimestamp + 1L;
               }
               tracker.logger.debug("Found output base timestamp: " + fallback);
               return fallback;
            }
         case 23:
            {
               SelectedItem item = (SelectedItem) arg;
               ((MutableState) target).setValue(item);
               return unit;
            }
         case 24:
            {
               ((TextConsumer) arg).accept((String) target);
               return unit;
            }
         case 25:
            {
               Context context = (Context) arg;
               View view = (XavatarHeadView) target;
               int flags = XavatarHeadView.DEFAULT_FLAGS;
               AvatarOutlineDrawer drawer = new AvatarOutlineDrawer(context);
               int color = context.getColor(R.color.grey);
               drawer.strokePaint.setColor(color);
               // Sized from the view's current size. Before layout, Android reports 0 for both
               // dimensions.
               drawer.updateClipPath(view.getWidth(), view.getHeight());
               return drawer;
            }
         case 0: case 1: case 2: case 5: case 6: case 7: case 8: case 9:
         case 10: case 11: case 12: case 13: case 14: case 15: case 16: case 17:
         case 19: case 20: case 21: case 22:
            // Set aside in DeferredTaskSetAside.java: nothing creates these kinds.
            throw new IllegalStateException("DeferredTask kind " + kind);
         default:
            {
               Context context = (Context) arg;
               XavatarView view = (XavatarView) target;
               int flags = XavatarView.DEFAULT_FLAGS;
               // Mirroring is copied before the layout request so the first layout uses it.
               boolean mirrored = view.mirrored;
               XavatarImageView image = new XavatarImageView(context, null);
               image.mirrored = mirrored;
               image.requestLayout();
               image.setScaleType(ImageView.ScaleType.FIT_CENTER);
               int gravity = view.contentGravity;
               // Both dimensions use -1, Android's match-parent size, with the container's content
               // gravity.
               view.addView(image, new FrameLayout.LayoutParams(-1, -1, gravity));
               return image;
            }
      }
   }

   /**
    * Note the argument order here is arg then target, unlike the other constructor.
    */
   public DeferredTask(int paramInt, Object paramObject1, Object paramObject2) {
      this.kind = paramInt;
      this.arg = paramObject1;
      this.target = paramObject2;
   }
}
