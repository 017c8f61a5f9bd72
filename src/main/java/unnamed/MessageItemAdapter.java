package unnamed;

import kotlinx.coroutines.flow.Flow;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.ImageView;
import com.garvivel.messenger.coreui.xavatar.XavatarView;

import java.util.HashMap;
import java.util.Map;

/**
 * One adapter class serves three list kinds, fixed by the constructor used; `data` holds that
 * kind's handler or map and is cast back to it in every switch.
 */
public final class MessageItemAdapter extends BaseListAdapter {

    public final Object data;
    // 0: message items, 1: emotion picker items, 2: parent suggestion items
    public final int kind;

    /**
     * Kind 0: message rows, each bound with this link handler.
     */
    public MessageItemAdapter(mc7 mc, LinkActionHandler onDismissListener) {
        super(mc);
        this.kind = 0;
        mc.getClass();
        this.data = onDismissListener;
    }

    /**
     * Kind 1: emotion picker cells; the lambda receives clicks.
     */
    public MessageItemAdapter(mc7 mc, SwitchLambda2 imageItemCallback) {
        super(mc);
        this.kind = 1;
        mc.getClass();
        this.data = imageItemCallback;
    }

    /**
     * Kind 2: parent suggestion rows; the map holds edited display names keyed by contact.
     */
    public MessageItemAdapter(mc7 mc, HashMap hashMap) {
        super(mc);
        this.kind = 2;
        mc.getClass();
        this.data = hashMap;
    }

    /**
     * Message rows take their view type from the item itself; a null item falls back to type 1.
     */
    @Override
    public int e(int i) {
        switch (this.kind) {
            case 0:
                MessageListItem item = (MessageListItem) t(i);
                if (item != null) {
                    return item.getViewType();
                }
                return 1;
            default:
                return super.e(i);
        }
    }

    /**
     * A null message or emotion item leaves the holder as it was; suggestion items are
     * dereferenced without a null check.
     */
    @Override
    public final void l(kla viewHolder, int i) {
        switch (this.kind) {
            case 0:
                ViewHolder holder = (ViewHolder) viewHolder;
                MessageListItem messageItem = (MessageListItem) t(i);
                if (messageItem != null) {
                    messageItem.bind(holder, (LinkActionHandler) this.data);
                    return;
                }
                return;
            case 1:
                BindingViewHolder emotionHolder = (BindingViewHolder) viewHolder;
                EmotionItem emotionItem = (EmotionItem) t(i);
                if (emotionItem != null) {
                    SwitchLambda2 switchLambda2 = (SwitchLambda2) this.data;
                    switchLambda2.getClass();
                    ImageItemBinding binding = (ImageItemBinding) emotionHolder.binding;
                    View view = binding.rootView;
                    // The click listener is set on every bind, so a recycled cell never reports
                    // the emotion it showed before.
                    view.setOnClickListener(new ActionClickListener(15, switchLambda2, emotionItem));
                    Emotion emotion = emotionItem.emotion;
                    view.setContentDescription(emotion.description);
                    MediaUiKt.loadImage(binding.imageView, emotion, true, false);
                    return;
                }
                return;
            default:
                SuggestionViewHolder suggestionHolder = (SuggestionViewHolder) viewHolder;
                Suggestion suggestion = (Suggestion) t(i);
                ContactDetails contact = suggestion.contact;
                SuggestionItemBinding suggestionBinding = (SuggestionItemBinding) suggestionHolder.binding;
                TextView textView = suggestionBinding.displayName;
                XavatarView xavatarView = suggestionBinding.xavatar;
                Dialog2 avatar = suggestion.avatar;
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

    /**
     * Kind 1 clears the pending image load and kind 2 detaches its text watcher before the holder
     * is reused; kind 0 uses the base behaviour.
     */
    @Override
    public void r(kla viewHolder) {
        switch (this.kind) {
            case 1:
                BindingViewHolder emotionHolder = (BindingViewHolder) viewHolder;
                emotionHolder.getClass();
                emotionHolder.recycle();
                ImageItemBinding binding = (ImageItemBinding) emotionHolder.binding;
                LerpHelper.of(binding.imageView).clear();
                return;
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
            default:
                super.r(viewHolder);
                return;
        }
    }

    /**
     * If a required child view is missing, the error is logged and null is returned instead of a
     * holder.
     */
    @Override
    public final kla createView(LayoutInflater layoutInflater, ViewGroup viewGroup, int i, mc7 mc) {
        switch (this.kind) {
            case 0:
                mc.getClass();
                return ComposeColorUtils.createViewHolder(layoutInflater, viewGroup, i, mc);
            case 1:
                mc.getClass();
                View inflate = layoutInflater.inflate(R.layout.messages_emotion_picker_item, viewGroup, false);
                ImageView imageView = (ImageView) xdf.a(inflate, R.id.emotion_preview);
                if (imageView != null) {
                    return new BindingViewHolder(new ImageItemBinding((FrameLayout) inflate, imageView));
                }
                ErrorLog.e("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.emotion_preview)));
                return null;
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
