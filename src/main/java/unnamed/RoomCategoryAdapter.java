/*
 * A row adapter in which viewType chooses between two row kinds: 0 for category cells with an
 * image and badge, and any other value for color-picker swatches. The same switch drives
 * attaching, holder creation and binding. Because of that, the holder and item casts in
 * bindViewHolder rely on createViewHolder having built the matching holder. Category rows
 * subscribe their holder to selection, preview and badge flows under fixed keys, while color rows
 * are set once from the item.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.changeroom.legacy.CellView;
import com.garvivel.messenger.coreui.view.ImageView;

public final class RoomCategoryAdapter extends BaseRowAdapter {
    /**
     * Fixed at construction; every override branches on it with 0 against everything else.
     */
    public final int viewType;

    public RoomCategoryAdapter(Registry registry, int viewType1) {
        this.viewType = viewType1;
        super(registry);
    }

    @Override
    public final void onAttach(RecyclerBinder recyclerView) {
        int viewType = this.viewType;
        recyclerView.getClass();
        // Each variant adds a RowDecoration built with its own argument before the base class
        // finishes attaching.
        switch (viewType) {
            case 0:
                recyclerView.addDecoration(new RowDecoration(0));
                super.onAttach(recyclerView);
                return;
            default:
                recyclerView.addDecoration(new RowDecoration(1));
                super.onAttach(recyclerView);
                return;
        }
    }

    @Override
    public final RowHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int hint, Registry registry) {
        int viewType1 = this.viewType;
        switch (viewType1) {
            case 0:
                registry.getClass();
                View rootView = inflater.inflate(R.layout.change_room_category, parent, false);
                // i holds the ID being looked up, so the error message names the first required
                // child that was not found.
                int i = R.id.badge;
                TextView view = (TextView) ViewFinder.find(rootView, R.id.badge);
                if (view != null) {
                    i = R.id.image;
                    ImageView view2 = (ImageView) ViewFinder.find(rootView, R.id.image);
                    if (view2 != null) {
                        // The inflated root itself must be a CellView; it becomes the binding's
                        // root.
                        CellView view3 = (CellView) rootView;
                        CategoryBinding binding = new CategoryBinding(view3, view, view2);
                        return new ScopedViewModelFactory(binding, registry);
                    }
                }
                // Reached when the badge or image view is missing; the resource name is logged and
                // null is returned instead of a holder.
                ErrorLog.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
                return null;
            default:
                registry.getClass();
                View rootView2 = inflater.inflate(R.layout.change_room_color_picker_item, parent, false);
                // The inflated root is the ImageView itself, passed as both root and image of the
                // binding.
                if (rootView2 != null) {
                    ImageView view4 = (ImageView) rootView2;
                    ColorPickerBinding colorBinding = new ColorPickerBinding(view4, view4);
                    return new ColorItemHolder(colorBinding, registry);
                }
                ErrorLog.log("rootView");
                return null;
        }
    }

    @Override
    public final void bindViewHolder(ViewHolderBase holder, RowItem item, SelectionSet selection) {
        switch (this.viewType) {
            case 0: {
                ScopedViewModelFactory row = (ScopedViewModelFactory) holder;
                CategoryItem categoryItem = (CategoryItem) item;
                ChildKind selectionFlow = categoryItem.selection;
                CategoryBinding binding = (CategoryBinding) row.binding;
                View root = binding.root;
                CategoryData data = categoryItem.data;
                Context context = root.getContext();
                context.getClass();
                Resources resources = context.getResources();
                resources.getClass();
                LabeledItem label = data.item;
                root.setContentDescription(label.getText(resources));
                View image = binding.image;
                String id = data.item.id;
                // A row counts as selected when its item id is in the selection set's ids.
                boolean selected = selection.ids.contains(id);
                image.setSelected(selected);
                // Only items whose label is not enabled observe the selection flow; enabled ones
                // just have the activated state cleared.
                if (!label.enabled) {
                    row.observe("selection", selectionFlow, new CategoryRowAction(binding, categoryItem));
                } else {
                    image.setActivated(false);
                }
                // Every category row observes the preview flow, whatever its enabled state.
                row.observe("preview", FlowUtils.forPreview(selectionFlow), new CategoryRowAction(categoryItem, binding));
                // Both branches use the key "badge" and the same BindingAction; only the source
                // flow depends on showBadge.
                if (categoryItem.showBadge) {
                    ChildKind badgeSource = categoryItem.badgeSource;
                    row.observe("badge", new BadgeFlow(badgeSource, categoryItem, 0), new BindingAction(5, binding));
                    return;
                }
                row.observe("badge", new SuspendDispatcher(7, 0), new BindingAction(5, binding));
                return;
            }
            default: {
                // The holder is cast to ColorItemHolder, so it must have come from the non-zero
                // branch of createViewHolder.
                BindingHolder colorHolder = (ColorItemHolder) holder;
                ColorItem colorItem = (ColorItem) item;
                ColorPickerBinding binding = (ColorPickerBinding) colorHolder.binding;
                ImageView image = binding.image;
                ColorOption option = colorItem.option;
                String id = option.item.id;
                boolean selected = selection.ids.contains(id);
                image.setSelected(selected);
                // The swatch is tinted with the option's color value after its selected state is
                // set.
                MediaUiKt.applyColor(image, option.color.value);
                LabeledItem label = colorItem.item;
                Context context = binding.root.getContext();
                context.getClass();
                Resources resources = context.getResources();
                resources.getClass();
                // The content description is taken from the item's own label, read with the root
                // view's resources.
                image.setContentDescription(label.getText(resources));
                return;
            }
        }
    }
}
