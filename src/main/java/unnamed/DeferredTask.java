/*
 * A Function0 that runs one of several small deferred actions, picked by the int kind, with arg
 * and target cast to whatever that kind expects. Kind 23 stores a selected item into a Compose
 * MutableState, 20 starts the welcome intent from a fragment, and 25 builds an outline drawer
 * sized to a head view. Any kind not listed in the switch, such as 26 or -1, adds a full-size
 * image view to an avatar view. The instance is immutable, so each invoke repeats the same action.
 */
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

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.uuid.Uuid;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class DeferredTask implements Function0 {

   /**
    * Meaning and type depend on kind: a SelectedItem, a Fragment or a Context.
    */
   public final Object arg;
   /**
    * Meaning and type depend on kind: a MutableState, a Context or a view.
    */
   public final Object target;
   public final int kind;

   @Override
   public final Object invoke() {
      int kind = this.kind;
      kotlin.Unit unit = UnitValue.INSTANCE;
      Object target = this.target;
      Object arg = this.arg;
      switch (kind) {
         case 23:
            {
               // A wrong arg type throws ClassCastException here, before the state is touched.
               SelectedItem item = (SelectedItem) arg;
               ((MutableState) target).setValue(item);
               return unit;
            }
         // The Context that builds the intent is target, while arg is the fragment that launches
         // it.
         case 20:
            ((androidx.fragment.app.Fragment) arg).startActivity(AppUiHelpers2.createWelcomeIntent((Context) target));
            return unit;
         // Unlike the other branches, this returns the new drawer rather than Unit.
         case 25:
            {
               Context context = (Context) arg;
               View view = (XavatarHeadView) target;
               int flags = XavatarHeadView.DEFAULT_FLAGS;
               AvatarOutlineDrawer drawer = new AvatarOutlineDrawer(context);
               int color = context.getColor(R.color.grey);
               drawer.strokePaint.setColor(color);
               // Uses the view's current size, which is 0 by 0 if the view has not been laid out
               // yet.
               drawer.updateClipPath(view.getWidth(), view.getHeight());
               return drawer;
            }
         case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9:
         case 10: case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18:
         case 19: case 21: case 22: case 24:
            // Set aside in DeferredTaskSetAside.java: nothing creates these kinds.
            throw new IllegalStateException("DeferredTask kind " + kind);
         // Also covers every kind the switch does not list, including negative values and values
         // above 25.
         default:
            {
               Context context = (Context) arg;
               XavatarView view = (XavatarView) target;
               int flags = XavatarView.DEFAULT_FLAGS;
               boolean mirrored = view.mirrored;
               XavatarImageView image = new XavatarImageView(context, null);
               // The mirror flag is copied from the parent before layout is requested, so the
               // first layout pass already sees it.
               image.mirrored = mirrored;
               image.requestLayout();
               image.setScaleType(ImageView.ScaleType.FIT_CENTER);
               int gravity = view.contentGravity;
               // Both -1 values are MATCH_PARENT, so the image fills the parent and is placed by
               // the parent's content gravity; the new view is returned.
               view.addView(image, new FrameLayout.LayoutParams(-1, -1, gravity));
               return image;
            }
      }
   }

   /**
    * Callers must pair arg and target with the types their kind expects; a mismatch only fails
    * later, as a ClassCastException inside invoke.
    */
   public DeferredTask(int paramInt, Object paramObject1, Object paramObject2) {
      this.kind = paramInt;
      this.arg = paramObject1;
      this.target = paramObject2;
   }
}
