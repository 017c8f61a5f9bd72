package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.messages_emotion_picker (EmotionPickerFragment's layout): the grid of
 * the emotions the user can send, which is the layout's root.
 */
public final class EmotionPickerBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public EmotionPickerBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return recyclerView;
    }

    public static EmotionPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.messages_emotion_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new EmotionPickerBinding((RecyclerView) root);
    }
}
