/*
 * Function object that inflates the parent_suggestions_send layout and wraps its root
 * LinearLayout, the list RecyclerView and the suggest_contacts button in a SuggestionsSendBinding,
 * failing when either child is missing; INSTANCE is a single shared instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import kotlin.jvm.functions.Function3;

public final class SuggestionsSendInflater extends FunctionRef implements Function3 {
	public static final SuggestionsSendInflater INSTANCE = new SuggestionsSendInflater(3, SuggestionsSendBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/parent/databinding/ParentSuggestionsSendBinding;", 0);

	public SuggestionsSendInflater(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		LayoutInflater p01 = (LayoutInflater) p0;
		ViewGroup p12 = (ViewGroup) p1;
		boolean p22 = (Boolean) p2;
		// Inflated with attachToRoot false and added by hand only when the flag is true, so the
		// root view is returned either way.
		View inflate = p01.inflate(R.layout.parent_suggestions_send, p12, false);
		if (p22) {
			p12.addView(inflate);
		}
		// id tracks the child being looked up, so the failure names the first one missing; if list
		// is found but suggest_contacts is not, the message gives suggest_contacts' resource name.
		int id = R.id.list;
		RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.list);
		if (list != null) {
			id = R.id.suggest_contacts;
			MessengerButton suggestContacts = (MessengerButton) ViewFinder.findChildViewById(inflate, R.id.suggest_contacts);
			if (suggestContacts != null) {
				return new SuggestionsSendBinding((LinearLayout) inflate, list, suggestContacts);
			}
		}
		Failures.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
		return null;
	}
}
