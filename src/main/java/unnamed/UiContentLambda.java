package unnamed;

import androidx.collection.MutableScatterSet;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import android.content.res.Resources;
import android.view.Window;
import kotlin.Unit;

/**
 * One class serves three unrelated callbacks, picked by variant. The six fields are reinterpreted
 * per variant, so the constructor argument order must match the casts in invoke.
 */
public final class UiContentLambda implements SuspendAction6 {
    public final int variant;
    public final Object host;
    public final Object source;
    public final Object first;
    public final Object second;
    public final Object window;
    public final Object third;

    public UiContentLambda(BaseBindingDialogFragment baseBindingDialogFragment, Ref.IntRef collectCounter, Ref.IntRef collectCounter2, Ref.IntRef collectCounter3, Ref.IntRef collectCounter4, Window window) {
        this.variant = 0;
        this.host = baseBindingDialogFragment;
        this.source = collectCounter;
        this.first = collectCounter2;
        this.second = collectCounter3;
        this.third = collectCounter4;
        this.window = window;
    }

    public UiContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.variant = i;
        this.host = obj;
        this.source = obj2;
        this.first = obj3;
        this.second = obj4;
        this.third = obj5;
        this.window = obj6;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                BaseBindingDialogFragment baseBindingDialogFragment = (BaseBindingDialogFragment) this.host;
                Ref.IntRef collectCounter = (Ref.IntRef) this.source;
                Ref.IntRef collectCounter2 = (Ref.IntRef) this.first;
                Ref.IntRef collectCounter3 = (Ref.IntRef) this.second;
                Ref.IntRef collectCounter4 = (Ref.IntRef) this.third;
                Window window2 = (Window) this.window;
                // The window layout update is skipped once the binding is null, for example after
                // the view is destroyed.
                if (baseBindingDialogFragment.binding != null) {
                    BaseBindingDialogFragment.updateWindowLayout(baseBindingDialogFragment, collectCounter, collectCounter2, collectCounter3, collectCounter4, window2);
                    break;
                }
                break;
            case 1:
                LazyItemsBuilder gridScope = (LazyItemsBuilder) obj;
                CatalogLocations catalog = (CatalogLocations) this.host;
                Settings2 settings = (Settings2) this.source;
                SuspendAction6 titleAction = (SuspendAction6) this.first;
                HeaderConfig headerConfig = (HeaderConfig) this.second;
                MutableScatterSet filter = (MutableScatterSet) this.third;
                SuspendAction6 itemAction = (SuspendAction6) this.window;
                gridScope.getClass();
                ItemList changes = catalog.changes;
                Object[] elements = changes.elements;
                int count = changes.size;
                // For each location, emits a sticky header keyed "location:" plus the sanitized
                // default text. Hidden locations get only the header.
                for (int i = 0; i < count; i++) {
                    CatalogLocationChange change = (CatalogLocationChange) elements[i];
                    LabeledItem location = change.location;
                    ItemList items = change.items;
                    String str = location.defaultText;
                    gridScope.stickyHeader("location:".concat(KeyUtils.sanitize(str)), "location.title", new ComposableLambdaImpl(-1551208533, true, new LocationTitleContent(settings, location, 0, titleAction, headerConfig)));
                    // Visible locations add a start spacer, the item grid, and an end separator.
                    // Their keys share the sanitized text, so two locations with equal text would
                    // produce duplicate keys.
                    if (!location.visible) {
                        gridScope.item(KeyUtils.sanitize(str).concat(":start"), new QueryEventsAction(26), "spacer", SectionDividers.SPACER);
                        WishlistItem wishlistItem = settings.findItem(str);
                        gridScope.items(items.size, new ClickDispatcher(4, new DispatchAction(28, location), items), null, new ClickDispatcher(5, new QueryEventsAction(27), items), new ComposableLambdaImpl(-1143914217, true, new WishlistItemContent(items, wishlistItem, location, filter, settings, itemAction)));
                        gridScope.item(KeyUtils.sanitize(str).concat(":end"), new QueryEventsAction(28), "separator", SectionDividers.SEPARATOR);
                    }
                }
                break;
            default:
                LazyListScope listScope = (LazyListScope) obj;
                MutableState itemsState = (MutableState) this.host;
                SuspendAction6 placeholderAction = (SuspendAction6) this.source;
                Selector2 selector = (Selector2) this.first;
                MutableState selectionState = (MutableState) this.second;
                WishlistCallbacks callbacks = (WishlistCallbacks) this.third;
                Resources resources = (Resources) this.window;
                listScope.getClass();
                EntryList rarities = Rarity.ENTRIES;
                int c = rarities.count();
                // One section per rarity. Items are re-filtered from the current state on every
                // pass, so the whole list is scanned once per rarity.
                for (int index = 0; index < c; index++) {
                    Rarity rarity = (Rarity) rarities.get(index);
                    listScope.stickyHeader("rarity:".concat(rarity.key), "header", new ComposableLambdaImpl(602825109, true, new ComposableLambdaImpl4(rarity, 1)));
                    ItemList allItems = (ItemList) itemsState.getValue();
                    ItemList filtered;
                    // An empty source list reuses the shared empty list instead of allocating a
                    // new one.
                    if (allItems.size == 0) {
                        filtered = ItemLists.EMPTY;
                    } else {
                        filtered = new ItemList();
                        int i2 = allItems.size;
                        if (i2 != 0) {
                            Object[] allElements = allItems.elements;
                            for (int i3 = 0; i3 < i2; i3++) {
                                Object item = allElements[i3];
                                if (((WishlistItem) item).info.rarity == rarity) {
                                    filtered.add(item);
                                }
                            }
                        }
                    }
                    // A rarity with no matching items shows a placeholder keyed by the rarity key,
                    // so the section stays visible.
                    if (filtered.isEmpty()) {
                        listScope.item("placeholder:".concat(rarity.key), "placeholder", new ComposableLambdaImpl(-119730012, true, new ComposeContentLambda2(19, rarity, placeholderAction)));
                    } else {
                        int i4 = filtered.size;
                        listScope.items(i4, new DispatchLambda5(25, new FlushEventsAction(21), filtered), new DispatchLambda5(26, new FlushEventsAction(22), filtered), new ComposableLambdaImpl(2055919588, true, new ScreenContentLambda2(filtered, selector, selectionState, callbacks, rarity, itemsState, filtered, resources)));
                    }
                }
                break;
        }
        return unit;
    }
}
