/*
 * Holds a RecyclerView together with its adapter, context, data source, listener and callbacks,
 * checking the required parts at construction and creating a MultiTypeHolder from the view and
 * listener. Most fields are fixed then; only viewHolderFactory, nodeFactory, componentFactory and
 * dragController can change afterwards, with setViewHolderFactory checking its argument.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewController {

    public final Context context;

    public final RecyclerView recyclerView;

    public final RecyclerView.Adapter<?> adapter;

    public MessagePreview viewHolderFactory = new DefaultMessagePreview(2);

    public final DataSource dataSource;

    public final Arrangement itemListener;

    public final BaseDao callbacks;

    public final MultiTypeHolder scrollHelper;

    public final DragState dragState = new DragState();

    public final EasingSegment scrollState = new EasingSegment(14);

    public final String name;

    public MultiRoleNodeFactory nodeFactory;

    public TomComponentFactory componentFactory;

    public DragController dragController;

    public final int[] selectionModes = new int[]{1};

    public final int[] selectionLimits = new int[]{3};

    public RecyclerViewController( String name, RecyclerView recyclerView, DataSource dataSource, Arrangement itemListener, BaseDao callbacks)
    {
        Checks.check(!name.trim().isEmpty());
        // Checked before getContext and getAdapter below are called on it.
        Checks.check(recyclerView != null);
        this.name = name;
        this.recyclerView = recyclerView;
        context = recyclerView.getContext();
        // The adapter is read once here, so it must already be attached to the view.
        adapter = recyclerView.getAdapter();
        Checks.check(adapter != null);
        Checks.check(dataSource != null);
        this.itemListener = itemListener;
        this.dataSource = dataSource;
        this.callbacks = callbacks;
        this.scrollHelper = new MultiTypeHolder(recyclerView, itemListener);
    }

    public final void setViewHolderFactory(MessagePreview factory) {
        Checks.check(factory != null);
        viewHolderFactory = factory;
    }

}
