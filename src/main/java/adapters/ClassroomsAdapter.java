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

import unnamed.BaseListAdapter;

/**
 * ClassroomsFragment's list of the user's classrooms (ClassroomRow), made with the view's lifecycle, the
 * graph's xavatars and the screen's two callbacks. Each row shows the classroom's name and, under it, the
 * line naming the user's friends in it; a tap hands the row's classroom (ClassroomWithMembers) to
 * onClassroomClick (callbacks.IndexedCallback kind 16: its details screen).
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
        final ClassroomRow item = (ClassroomRow) getItem(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(item.classroom.classroom.name);
        ((TextView) row.getChildAt(1)).setText(item.friends);
        row.setOnClickListener(view -> onClassroomClick.invoke(item.classroom));
    }
}
