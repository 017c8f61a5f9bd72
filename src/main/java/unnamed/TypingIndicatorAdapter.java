/*
 * List adapter with two modes fixed by the constructor. Mode 0, built from a LifecycleRegistry,
 * renders a list of typing users as one localized message in a message_entry_typing view held by a
 * DelegatingSession. Mode 1, built from a ClickHandler, shows a CharSequence in a
 * classrooms_add_classmate_more text view and attaches the handler as its click listener. handler
 * holds whichever object the constructor received and is cast back according to kind.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvivel.android.messenger.R;

import base.BindingViewHolder;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TypingIndicatorAdapter extends ItemListAdapter {
	public final Object handler;
	public final int kind;

	public TypingIndicatorAdapter(LifecycleRegistry registry) {
		this.kind = 0;
		// Rejects a null registry with NullPointerException.
		registry.getClass();
		this.handler = registry;
	}

	@Override
	public final int getItemViewType(int position) {
		// Both modes report view type -1000.
		switch (this.kind) {
			case 0:
				return -1000;
			default:
				return -1000;
		}
	}

	@Override
	public void bindViewHolder(RecyclerView.ViewHolder vh, Object data) {
		switch (this.kind) {
			case 0: {
				DelegatingSession delegatingSession = (DelegatingSession) vh;
				List list = (List) data;
				list.getClass();
				TypingBinding typingBinding = (TypingBinding) delegatingSession.binding;
				// users joins the elements, each formatted by ElementFormatter, with ", ". For two
				// users the map gets that joined string plus count 2, and msg_message_typing is
				// formatted with these named arguments in the default locale.
				String users = CollectionExtensions.joinToString(list, ", ", null, null, new ElementFormatter(29), 30);
				Context context = typingBinding.root.getContext();
				context.getClass();
				String string = context.getString(R.string.msg_message_typing);
				string.getClass();
				ItemRegistry ue = new ItemRegistry(8);
				ue.put("users", users);
				ue.put("count", list.size());
				Map arguments = ue.build();
				Locale locale = Locale.getDefault();
				StringBuffer buffer = AnchorTypes.createBuffer(locale);
				new MessageFormatter(context, string, locale).format(0, null, null, arguments, new BufferCallback(buffer), null);
				String text = buffer.toString();
				text.getClass();
				typingBinding.text.setText(text);
				return;
			}
			default: {
				BindingViewHolder childViewHolder = (BindingViewHolder) vh;
				CharSequence text = (CharSequence) data;
				text.getClass();
				TextView textView = ((EntryBinding) childViewHolder.binding).getRoot();
				textView.setText(text);
				textView.setOnClickListener((ClickHandler) this.handler);
				return;
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
		int i = this.kind;
		RecyclerView.ViewHolder holder = null;
		switch (i) {
			case 0: {
				View inflate = inflater.inflate(R.layout.message_entry_typing, parent, false);
				if (inflate == null) {
					ErrorLog.report("rootView");
					// A null inflation is reported and createViewHolder returns null; break keeps
					// mode 0 out of the default branch.
					break;
				} else {
					TextView rootView = (TextView) inflate;
					TypingBinding binding = new TypingBinding(rootView, rootView);
					LifecycleRegistry registry = (LifecycleRegistry) this.handler;
					holder = new DelegatingSession(binding, registry);
					break;
				}
			}
			default: {
				View inflate2 = inflater.inflate(R.layout.classrooms_add_classmate_more, parent, false);
				if (inflate2 == null) {
					// Here too a null view is only reported, and null is returned.
					ErrorLog.report("rootView");
				} else {
					TextView rootView2 = (TextView) inflate2;
					EntryBinding binding = new EntryBinding(rootView2);
					return new BindingViewHolder(binding);
				}
			}
		}
		return holder;
	}

	public TypingIndicatorAdapter(ClickHandler handler) {
		this.kind = 1;
		this.handler = handler;
	}
}
