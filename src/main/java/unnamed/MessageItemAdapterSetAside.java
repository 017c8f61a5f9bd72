package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.ImageView;
import com.garvivel.messenger.coreui.xavatar.XavatarView;

import base.BindingViewHolder;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;

/**
 * MessageItemAdapter's kind 2 (the parent suggestion rows of the "send suggestions" screen), set
 * aside: this file stays out of the build. Nothing creates kind 2: no file builds an adapter with a
 * map of edited names (the screen that inflates parent_suggestions_send / SuggestionsSendBinding is
 * not in the tree; parent/suggestions/send holds only its worker). It needs more than small mends:
 * SuggestionViewHolder, DisplayNameWatcher, ContactDetails, Suggestion.contact/avatar, xdf are
 * missing and their content is shown nowhere. The lines are MessageItemAdapter.java's own, unchanged
 * (the kind 2 constructor, and its branches of l, r and createView); only the methods and switches
 * around them were added. "this" in them stands for the adapter.
 *
 * Kind 1 (the emotion picker cells) is back in MessageItemAdapter with its screen,
 * EmotionPickerFragment.
 */
final class MessageItemAdapterSetAside {
    private MessageItemAdapterSetAside() {
    }

    /* The kind 2 constructor, as it stood in MessageItemAdapter:
    /**
     * Kind 2: parent suggestion rows; the map holds edited display names keyed by contact.
     */
    public MessageItemAdapter(mc7 mc, HashMap hashMap) {
        super(mc);
        this.kind = 2;
        mc.getClass();
        this.data = hashMap;
    }
    */

    static void bindSuggestion(MessageItemAdapter adapter, ViewHolder viewHolder, int i) {
        switch (adapter.kind) {
            default:
                SuggestionViewHolder suggestionHolder = (SuggestionViewHolder) viewHolder;
                Suggestion suggestion = (Suggestion) t(i);
                ContactDetails contact = suggestion.contact;
                SuggestionItemBinding suggestionBinding = (SuggestionItemBinding) suggestionHolder.binding;
                TextView textView = suggestionBinding.displayName;
                XavatarView xavatarView = suggestionBinding.xavatar;
                Function0 avatar = suggestion.avatar;
                // With no avatar source the placeholder is shown, so a recycled row does not keep
                // an earlier contact's avatar.
                if (avatar != null) {
                    suggestionHolder.collect("xavatar", (Flow) avatar.getValue(), new FunctionReferenceWrapper(1, xavatarView));
                } else {
                    xavatarView.showUnknownPlaceholder();
                }
                String name = contact.getName(suggestionHolder.getContext());
                TextInputLayout textInputLayout = suggestionBinding.displayNameInput;
                TextView textView2 = suggestionBinding.comment;
                textInputLayout.setPlaceholderText(name);
                suggestionBinding.fullName.setText(name);
                textView2.setText(contact.getComment(suggestionHolder.getContext()));
                CharSequence text = textView2.getText();
                text.getClass();
                // 0 is VISIBLE and 8 is GONE: the comment line takes no space when the text is
                // empty.
                textView2.setVisibility(text.length() > 0 ? 0 : 8);
                // A contact with no entry in the map gets null text, which clears an edit left
                // from an earlier bind.
                textView.setText((CharSequence) ((Map) this.data).get(QuizItemView.convertBody(suggestion.contact)));
                // The watcher is added after setText, so that text does not fire it, and kept on
                // the holder so r() can remove it; otherwise watchers pile up on a reused row.
                DisplayNameWatcher watcher = new DisplayNameWatcher(1, this, suggestion);
                textView.addTextChangedListener(watcher);
                suggestionHolder.textWatcher = watcher;
                return;
        }
    }

    static void recycleSuggestion(MessageItemAdapter adapter, ViewHolder viewHolder) {
        switch (adapter.kind) {
            case 2:
                SuggestionViewHolder suggestionHolder = (SuggestionViewHolder) viewHolder;
                suggestionHolder.getClass();
                DisplayNameWatcher watcher = suggestionHolder.textWatcher;
                if (watcher != null) {
                    ((SuggestionItemBinding) suggestionHolder.binding).displayName.removeTextChangedListener(watcher);
                }
                suggestionHolder.textWatcher = null;
                suggestionHolder.recycle();
                return;
        }
    }

    static ViewHolder createSuggestionView(MessageItemAdapter adapter, LayoutInflater layoutInflater, ViewGroup viewGroup, int i, LifecycleOwner mc) {
        switch (adapter.kind) {
            default:
                mc.getClass();
                View inflate2 = layoutInflater.inflate(R.layout.parent_suggestions_send_item, viewGroup, false);
                // i2 always holds the id being looked up, so the log names the first view that is
                // missing.
                int i2 = R.id.comment;
                TextView textView = (TextView) xdf.a(inflate2, R.id.comment);
                if (textView != null) {
                    i2 = R.id.display_name;
                    TextInputEditText textInputEditText = (TextInputEditText) xdf.a(inflate2, R.id.display_name);
                    if (textInputEditText != null) {
                        i2 = R.id.display_name_input;
                        TextInputLayout textInputLayout = (TextInputLayout) xdf.a(inflate2, R.id.display_name_input);
                        if (textInputLayout != null) {
                            i2 = R.id.full_name;
                            TextView textView2 = (TextView) xdf.a(inflate2, R.id.full_name);
                            if (textView2 != null) {
                                i2 = R.id.xavatar;
                                XavatarView xavatarView = (XavatarView) xdf.a(inflate2, R.id.xavatar);
                                if (xavatarView != null) {
                                    return new SuggestionViewHolder(new SuggestionItemBinding((LinearLayout) inflate2, textView, textInputEditText, textInputLayout, textView2, xavatarView), mc);
                                }
                            }
                        }
                    }
                }
                ErrorLog.e("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
                return null;
        }
    }
}
