/*
 * A singleton function reference that inflates the parent toolbar layout into a
 * ParentToolbarActivityBinding. The untyped three-argument invoke casts and unboxes its arguments
 * and forwards them to the typed one. The typed invoke inflates without attaching, adds the root
 * to parent itself when asked, then looks up the content container and the top app bar.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function3;

public final class ParentToolbarBindingInflater extends FunctionReferenceBase implements Function3 {
   public static final ParentToolbarBindingInflater INSTANCE = new ParentToolbarBindingInflater(3, ParentToolbarActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/parent/databinding/ParentToolbarActivityBinding;", 0);

   public ParentToolbarBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object inflater, Object parent, Object attachToParent) {
      return this.invoke((LayoutInflater)inflater, (ViewGroup)parent, ((Boolean)attachToParent).booleanValue());
   }

   public final ParentToolbarActivityBinding invoke(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Rejects a null inflater. parent may be null only when attachToParent is false, since
      // addView is called on it otherwise.
      inflater.getClass();
      View root = inflater.inflate(R.layout.parent_toolbar_activity, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // missingId follows the view currently being looked up, so the report names the first
      // required view that is absent. The root must be a CoordinatorLayout or the cast throws.
      int missingId = R.id.content;
      FragmentContainerView content = (FragmentContainerView)ViewLookup.find(root, R.id.content);
      if (content != null) {
         missingId = R.id.top_app_bar;
         MaterialToolbar toolbar = (MaterialToolbar)ViewLookup.find(root, R.id.top_app_bar);
         if (toolbar != null) {
            return new ParentToolbarActivityBinding((CoordinatorLayout)root, content, toolbar);
         }
      }

      // When a required view is missing, the problem is reported and null is returned. With
      // attachToParent true, the root has already been added to parent by then.
      ErrorLog.report("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
      return null;
   }
}
