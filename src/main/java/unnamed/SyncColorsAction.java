/*
 * Fills a list scope with a color screen's rows: an optional sync row first, then the color rows
 * for the stored list. The sync row is added only when the category found by the spec's colorName
 * exists, has a non-null action, and the manager finds an item for that action; a miss at any step
 * leaves syncItem null and skips it. Every color row shares one item color, looked up by
 * colorName, together with the enabled and editable flags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function1;

public final class SyncColorsAction implements Function1 {
    public final RenderManager manager;
    public final colorSpec spec;
    public final ItemList colors;
    public final boolean enabled;
    public final boolean editable;
    public final ColorPickerState mapper;

    public SyncColorsAction(RenderManager manager, colorSpec spec, ItemList colors, boolean enabled, boolean editable, ColorPickerState mapper) {
        this.manager = manager;
        this.spec = spec;
        this.colors = colors;
        this.enabled = enabled;
        this.editable = editable;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj) {
        ListContentScope scope = (ListContentScope) obj;
        colorSpec spec = this.spec;
        String colorName = spec.colorName;
        RenderManager manager = this.manager;
        colorSpec category = manager.categories.getCategoryById(colorName);
        WishlistItem syncItem = null;
        if (category != null) {
            CalendarRegion action = category.action;
            if (action != null) {
                syncItem = manager.findItemBySyncColor(action);
            }
        }
        boolean enabled = this.enabled;
        if (syncItem != null) {
            ColorSyncItem item = new ColorSyncItem(spec, manager, syncItem, enabled);
            // The single sync row is added under the fixed string "color.sync" for both of its
            // first two arguments.
            scope.item("color.sync", "color.sync", new ComposableLambdaImpl(1841614623, true, item));
        }
        // Looked up once here and handed to every color row rather than fetched per row.
        int itemColor = manager.getItemColor(colorName);
        QueryEventsAction keyAction = new QueryEventsAction(24);
        QueryEventsAction typeAction = new QueryEventsAction(25);
        ItemList items = this.colors;
        // count is read from colors.size when this runs, so the rows follow the list's size at
        // that moment.
        int count = items.size;
        ClickDispatcher actionDispatcher = new ClickDispatcher(2, keyAction, items);
        ClickDispatcher actionDispatcher2 = new ClickDispatcher(3, typeAction, items);
        ColorRowsContent rows = new ColorRowsContent(items, itemColor, enabled, editable, manager, spec, mapper);
        // The two dispatchers wrap the same list with different actions and are passed to items
        // alongside the count.
        scope.items(count, actionDispatcher, actionDispatcher2, new ComposableLambdaImpl(-1298009452, true, rows));
        // Function1 must return a value, so the Unit constant is returned.
        return UnitValue.INSTANCE;
    }
}
