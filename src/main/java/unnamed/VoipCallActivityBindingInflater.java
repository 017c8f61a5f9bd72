/*
 * Inflates the call activity layout and binds its required child views into a binding object,
 * acting as a function of inflater, parent and attach flag. Each required view is looked up in
 * turn. The first missing view stops the chain, its resource name is reported, and null is
 * returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function3;

public final class VoipCallActivityBindingInflater extends FunctionRef implements Function3 {
	public static final VoipCallActivityBindingInflater INSTANCE = new VoipCallActivityBindingInflater(3, VoipCallActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/voip/databinding/VoipCallActivityBinding;", 0);

	public VoipCallActivityBindingInflater(int i6, Class cls, String str, String str2, int i7) {
		super(i6, cls, str, str2, i7);
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		boolean zBooleanValue = ((Boolean) obj3).booleanValue();
		LayoutInflater layoutInflater = (LayoutInflater) obj;
		// getClass acts as a null check, so a null inflater throws before any inflation.
		layoutInflater.getClass();
		// Inflating without attaching, then adding the view only when the flag is set, lets the
		// parent supply layout params while the flag decides attachment.
		View viewInflate = layoutInflater.inflate(R.layout.voip_call_activity, (ViewGroup) obj2, false);
		if (zBooleanValue) {
			((ViewGroup) obj2).addView(viewInflate);
		}
		// i6 always holds the id of the view being looked up, so after a failed lookup it names
		// the missing view in the report.
		int i6 = R.id.activity_content_view;
		FragmentContainerView fragmentContainerView = (FragmentContainerView) BindingViews.findChildViewById(viewInflate, R.id.activity_content_view);
		if (fragmentContainerView != null) {
			i6 = R.id.init;
			Group group = (Group) BindingViews.findChildViewById(viewInflate, R.id.init);
			if (group != null) {
				i6 = R.id.init_message;
				TextView textView = (TextView) BindingViews.findChildViewById(viewInflate, R.id.init_message);
				if (textView != null) {
					i6 = R.id.init_progress;
					// The progress indicator must exist, but it is not passed into the binding.
					CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) BindingViews.findChildViewById(viewInflate, R.id.init_progress);
					if (circularProgressIndicator != null) {
						// The root is cast to ConstraintLayout, so a layout with a different root
						// type fails here.
						return new VoipCallActivityBinding((ConstraintLayout) viewInflate, fragmentContainerView, group, textView);
					}
				}
			}
		}
		ErrorLog.report("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i6)));
		return null;
	}
}
