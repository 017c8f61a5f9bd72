/*
 * List adapter whose behaviour is fixed by the constructor used. Kind 0 shows chat message items
 * and binds each one through MessageItem.bind with the WishlistScreens handler. Kind 1 shows an
 * emotion picker and binds each emotion's image and click listener with the SwitchLambda2
 * callback. Because data is an Object, getItemViewType, onBindViewHolder, onViewRecycled and
 * createView all switch on kind and cast data, items and holders to match. Only kinds 0 and 1 bind
 * or create views; any other kind throws IllegalStateException.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.lifecycle.Lifecycle;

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

import base.BindingViewHolder;
import coil3.util.CoilUtils;

import java.util.HashMap;
import java.util.Map;

public final class MessageItemAdapter extends BaseListAdapter {

    /**
     * The WishlistScreens handler for kind 0 or the SwitchLambda2 callback for kind 1.
     */
    public final Object data;
    // 0: message items, 1: emotion picker items, 2: parent suggestion items
    public final int kind;

    public MessageItemAdapter(Lifecycle mc, WishlistScreens onDismissListener) {
        super(mc);
        this.kind = 0;
        mc.getClass();
        this.data = onDismissListener;
    }

    public MessageItemAdapter(Lifecycle mc, SwitchLambda2 imageItemCallback) {
        super(mc);
        this.kind = 1;
        mc.getClass();
        this.data = imageItemCallback;
    }

    /**
     * For messages, the view type is the item's flags, which later reach createView as i. A null
     * item gets type 1. Other kinds use the base type.
     */
    @Override
    public int getItemViewType(int i) {
        switch (this.kind) {
            case 0:
                MessageItem item = (MessageItem) getItem(i);
                if (item != null) {
                    return item.getFlags();
                }
                return 1;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        switch (this.kind) {
            case 0:
                MessageViewHolder holder = (MessageViewHolder) viewHolder;
                MessageItem messageItem = (MessageItem) getItem(i);
                // A null item is skipped and the holder is left without a new bind.
                if (messageItem != null) {
                    messageItem.bind(holder, (WishlistScreens) this.data);
                    return;
                }
                return;
            case 1:
                BindingViewHolder emotionHolder = (BindingViewHolder) viewHolder;
                // The picker's rows (MultiCaseSuspendLambda2 kind 4) hold each emotion in a ConstantSpec.
                EmotionItem emotionItem = (EmotionItem) ((ConstantSpec) getItem(i)).delegate;
                // A ConstantSpec with a null delegate is skipped without binding.
                if (emotionItem != null) {
                    SwitchLambda2 switchLambda2 = (SwitchLambda2) this.data;
                    switchLambda2.getClass();
                    ImageItemBinding binding = (ImageItemBinding) emotionHolder.binding;
                    View view = binding.rootView;
                    // The listener gets code 15, the callback and the emotion. The emotion's name
                    // also serves as the content description.
                    view.setOnClickListener(new ActionClickListener(15, switchLambda2, emotionItem));
                    view.setContentDescription(emotionItem.name);
                    MediaUiKt.loadImage(binding.imageView, emotionItem, true, false);
                    return;
                }
                return;
            default:
                throw new IllegalStateException("MessageItemAdapter kind " + this.kind);
        }
    }

    @Override
    public void onViewRecycled(ViewHolder viewHolder) {
        switch (this.kind) {
            case 1:
                BindingViewHolder emotionHolder = (BindingViewHolder) viewHolder;
                emotionHolder.getClass();
                emotionHolder.unbind();
                ImageItemBinding binding = (ImageItemBinding) emotionHolder.binding;
                CoilUtils.dispose(binding.imageView);
                return;
            default:
                super.onViewRecycled(viewHolder);
                return;
        }
    }

    @Override
    public final ViewHolder createView(LayoutInflater layoutInflater, ViewGroup viewGroup, int i, Lifecycle mc) {
        switch (this.kind) {
            case 0:
                mc.getClass();
                // Message holders are built with the view type i, which is the item's flags from
                // getItemViewType.
                return ComposeColorUtils.createViewHolder(layoutInflater, viewGroup, i, mc);
            case 1:
                mc.getClass();
                // attachToRoot is false because the RecyclerView attaches the view itself.
                View inflate = layoutInflater.inflate(R.layout.messages_emotion_picker_item, viewGroup, false);
                ImageView imageView = (ImageView) ViewFinder.requireView(inflate, R.id.emotion_preview);
                // If the emotion_preview view is missing, its resource name is logged through
                // ErrorLog.e and null is returned instead of a holder.
                if (imageView != null) {
                    return new BindingViewHolder(new ImageItemBinding((FrameLayout) inflate, imageView));
                }
                ErrorLog.e("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.emotion_preview)));
                return null;
            default:
                throw new IllegalStateException("MessageItemAdapter kind " + this.kind);
        }
    }
}
