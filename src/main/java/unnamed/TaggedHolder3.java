/*
 * A holder whose payload type depends on kind, as set by the constructors. Kind 13 holds a
 * provider chain, 1 an irb, 4 a kr8, 6 an rh5 and 7 a gq7. The int-only constructor gives other
 * kinds a Region, and the two-argument one stores any payload. Each method casts payload to the
 * type it needs, so calling it on a holder whose payload has another type throws
 * ClassCastException. resolve switches on kind: kind 10 builds a bme from the nested holder's qk,
 * and other kinds read the qk directly.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Region;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class TaggedHolder3 implements hu, tkf, iie {
   public final int kind;
   public final Object payload;

   public TaggedHolder3(qk contextHolder) {
      this.kind = 13;
      // A kind 11 holder exposes the qk's context and a kind 10 holder produces the bme. These
      // feed the ief, kr8 and br9 steps, each wrapped through cie.a, and the br9 result becomes
      // the payload.
      TaggedHolder3 contextProvider = new TaggedHolder3(11, contextHolder);
      iie firstProvider = cie.a(new ObjectHolder(contextProvider));
      iie secondProvider = cie.a(new ief(contextProvider, firstProvider));
      iie registryProvider = cie.a(new TaggedHolder3(10, contextProvider));
      iie combinedProvider = cie.a(new kr8(secondProvider, registryProvider, 17, contextProvider));
      this.payload = cie.a(new br9(combinedProvider));
   }

   public long clampVelocity(long maximumVelocity) {
      gq7 tracker = (gq7)this.payload;
      // Both components of the packed value must be positive; NaN also fails the > 0 test. A bad
      // value is reported through dp6.b with its xid.g text.
      if (!(xid.b(maximumVelocity) > 0.0F) || !(xid.c(maximumVelocity) > 0.0F)) {
         dp6.b("maximumVelocity should be a positive value. You specified=".concat(xid.g(maximumVelocity)));
      }

      // The x component goes to tracker.b and the y component to tracker.c, each cast to vs8, and
      // tdf.a combines the two results into the returned long.
      return tdf.a(((vs8)tracker.b).c(xid.b(maximumVelocity)), ((vs8)tracker.c).c(xid.c(maximumVelocity)));
   }

   public void hideKeyboard() {
      View view = (View)this.payload;
      // A null view is ignored; otherwise the soft keyboard for the view's window token is hidden
      // with flags 0.
      if (view != null) {
         ((InputMethodManager)view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
   }

   public void setRegion(es6 bounds) {
      ((Region)this.payload).set(bounds.a, bounds.b, bounds.c, bounds.d);
   }

   public void requestViewFocus() {
      View view = (View)this.payload;
      if (view != null) {
         View target;
         // A view in edit mode, or one that is a text editor, takes focus itself. Otherwise the
         // view currently focused in its root is used, falling back to the root's content view.
         if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            target = view.getRootView().findFocus();
         } else {
            view.requestFocus();
            target = view;
         }

         if (target == null) {
            target = view.getRootView().findViewById(android.R.id.content);
         }

         // Work is posted only when the target's window has focus; the a0 runnable then runs later
         // from the view's message queue.
         if (target != null && target.hasWindowFocus()) {
            target.post(new a0(15, target));
         }
      }
   }

   @Override
   public jh5 get(int index) {
      // The index is ignored, and the payload is returned as an rh5 for any index.
      return (rh5)this.payload;
   }

   @Override
   public Object resolve() {
      int kind = this.kind;
      Object payload = this.payload;
      switch(kind) {
      case 10:
         Context context = ((qk)((TaggedHolder3)payload).payload).a;
         // Builds the install-status listener registry from the application context held by the
         // nested holder's qk.
         return new bme(new iq9("AppUpdateListenerRegistry"), new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS"), context);
      default:
         // Every other kind expects payload to be a qk; kind 10 instead expects another holder
         // whose payload is the qk.
         return ((qk)payload).a;
      }
   }

   @Override
   public qd0 buildOptions() {
      kd0 options = new kd0();
      // Chooses the thick or thin type from bke.c(). The payload must be an iff, which is wrapped
      // in a fresh br9 and wff.
      hff type = bke.c() ? hff.TYPE_THICK : hff.TYPE_THIN;
      iff source = (iff)this.payload;
      options.c = type;
      br9 holder = new br9();
      holder.X = source;
      options.e = new wff(holder);
      return new qd0(options, 0);
   }

   public TaggedHolder3(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   public TaggedHolder3(int kind) {
      this.kind = kind;
      // Kind 7 gets a new gq7, the tracker clampVelocity reads; every other kind gets an empty
      // Region for setRegion.
      switch(kind) {
      case 7:
         this.payload = new gq7();
         break;
      default:
         this.payload = new Region();
      }

   }

   public TaggedHolder3(xm5 density, wu7 timeline, h57 layoutDirection) {
      this.kind = 4;
      this.payload = new kr8(11);
   }

   public TaggedHolder3(Context context, String name) {
      this.kind = 1;
      // Kind 1 stores the context and name in a new irb.
      this.payload = new irb();
      ((irb)this.payload).a = context;
      ((irb)this.payload).b = name;
   }

   public TaggedHolder3(float first, float second) {
      this.kind = 6;
      this.payload = new rh5(first, second);
   }
}
