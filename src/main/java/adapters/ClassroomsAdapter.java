package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import base.BindingViewHolder;

import com.garvivel.messenger.schools.classrooms.ClassroomRow;

import contacts.XAvatars;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.garvivel.android.messenger.R;

import unnamed.BaseListAdapter;
import unnamed.DiffItem;
import unnamed.ListRow;

/**
 * ClassroomsFragment's list of the user's classrooms (ClassroomRow), made with the view's lifecycle, the
 * graph's xavatars and the screen's two callbacks. Each row shows the classroom's name and, under it, the
 * line naming the user's friends in it; a tap hands the row's classroom (ClassroomWithMembers) to
 * onClassroomClick (callbacks.IndexedCallback kind 16: its details screen). The last row (JoinRow, which
 * classroomsui.ClassroomsCollector puts after the classrooms) runs screenFunction (functions.IndexedFunction
 * kind 12: the join screen, which lists the friends' classrooms and offers to create one).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ClassroomsAdapter extends BaseListAdapter {
    public final XAvatars xavatars;
    public final Function1 onClassroomClick;
    public final Function0 screenFunction;

    public ClassroomsAdapter(Lifecycle lifecycle, XAvatars xavatars, Function1 onClassroomClick, Function0 screenFunction) {
        super(lifecycle);
        this.xavatars = xavatars;
        this.onClassroomClick = onClassroomClick;
        this.screenFunction = screenFunction;
    }

    @Override
    public RecyclerView.ViewHolder createView(LayoutInflater inflater, ViewGroup parent, int viewType, Lifecycle lifecycle) {
        final LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(new TextView(parent.getContext()));
        row.addView(new TextView(parent.getContext()));
        ViewBinding binding = () -> row;
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        if (getItem(position) instanceof JoinRow) {
            ((TextView) row.getChildAt(0)).setText(R.string.classrooms_join_title);
            ((TextView) row.getChildAt(1)).setText(R.string.classrooms_join_message);
            row.setOnClickListener(view -> screenFunction.invoke());
            return;
        }
        final ClassroomRow item = (ClassroomRow) getItem(position);
        ((TextView) row.getChildAt(0)).setText(item.classroom.classroom.name);
        ((TextView) row.getChildAt(1)).setText(item.friends);
        row.setOnClickListener(view -> onClassroomClick.invoke(item.classroom));
    }

    /** The list's last row: the way to the join screen. */
    public static final class JoinRow extends ListRow {
        @Override
        public Object getValue() {
            return "join";
        }

        @Override
        public int getSize() {
            return 1;
        }

        @Override
        public boolean isSameContent(DiffItem other) {
            return other instanceof JoinRow;
        }

        @Override
        public int viewType() {
            return 1;
        }
    }
}
