package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;

/**
 * View binding over the note views' merge layouts (R.layout.core_note_view, core_note_view_action):
 * the note view itself is the root, and its text is looked up by id in bind.
 */
public final class NoteBinding implements ViewBinding {
    private final View rootView;
    public final TextView noteText;

    public NoteBinding(View rootView, TextView noteText) {
        this.rootView = rootView;
        this.noteText = noteText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * A merge layout has no root of its own: it is inflated into parent, which becomes the root.
     */
    public static NoteBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.core_note_view, parent);
        return bind(parent);
    }

    public static NoteBinding bind(View rootView) {
        int id = R.id.note_text;
        TextView noteText = ViewBindings.findChildViewById(rootView, id);
        if (noteText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new NoteBinding(rootView, noteText);
    }
}
