/*
 * Adapter listing catalog colors. createViewHolder inflates each cell and wraps its root and its
 * ColorView in a binding, bindViewHolder fills that binding from a CatalogColor, and recycle
 * unbinds the holder. Items whose value has no color show color 0 with a no-color drawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.changeroom.legacy.CellView;
import com.garvivel.messenger.changeroom.legacy.ColorView;

public final class RoomColorAdapter extends ItemListAdapter {
    public final Context context;
    public final DispatchFunction3 selectionListener;

    public RoomColorAdapter(Context context, DispatchFunction3 selectionListener) {
        this.context = context;
        this.selectionListener = selectionListener;
    }

    @Override
    public final void bindViewHolder(ItemHolder holder, Object item) {
        BindingHolder colorHolder = (BindingHolder) holder;
        ChangeRoomColorBinding binding = (ChangeRoomColorBinding) colorHolder.binding;
        CatalogColor colorItem = (CatalogColor) item;
        View itemView = binding.root;
        colorItem.getClass();

        // A null result means the value has no registered color, which selects the no-color branch
        // below.
        Integer colorInt = AssetRegistry.colorFor(colorItem.value);
        ColorView colorView = binding.color;

        if (colorInt != null) {
            colorView.setColor(colorInt.intValue());
            colorView.setBackgroundResource(R.drawable.rounded_rect);
        } else {
            colorView.setColor(0);
            colorView.setBackgroundResource(R.drawable.ic_no_color);
        }

        // Each bind installs a fresh click listener carrying the current item, so a reused view
        // never reports a previously bound color.
        itemView.setOnClickListener(new ItemClickListener(1, this, colorItem));
        Resources res = context.getResources();
        res.getClass();
        TextResource textFactory = colorItem.displayName;
        String label = textFactory.resolve(res);
        // An unresolved name becomes an empty description rather than null.
        if (label == null) {
            label = "";
        }
        itemView.setContentDescription(label);
    }

    @Override
    public final ItemHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters here.
        View rootView = inflater.inflate(R.layout.change_room_color, parent, false);

        // Find the ColorView (id: color)
        int colorViewId = R.id.color;
        ColorView colorView = (ColorView) ViewFinder.findChildViewById(rootView, colorViewId);
        // A layout without the color child is reported using that id's resource name, and no
        // holder is produced.
        if (colorView == null) {
            String resourceName = rootView.getResources().getResourceName(colorViewId);
            ErrorLog.fail("Missing required view with ID: ".concat(resourceName));
            return null;
        }

        // The layout's root must be a CellView, or the cast fails.
        CellView cellView = (CellView) rootView;
        ChangeRoomColorBinding binding = new ChangeRoomColorBinding(cellView, colorView);

        return new BindingHolder(binding);
    }

    @Override
    public final void recycle(ItemHolder holder) {
        BindingHolder colorHolder = (BindingHolder) holder;
        colorHolder.getClass();
        colorHolder.unbind();
    }


}
