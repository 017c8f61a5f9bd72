package unnamed;

import androidx.collection.MutableScatterSet;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import android.content.res.Resources;
import android.view.Window;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
 * UiContentLambda's set-aside kind 1 and its default branch. This file stays out of the build.
 * UiContentLambda is R8's merge of small lambdas; app code creates only kind 0
 * (BaseBindingDialogFragment's window-inset callback). Nothing creates kind 1 or a kind for the default
 * branch (no caller of the general constructor, under any name): they are the wishlist screens' lazy-list
 * builders (sticky headers per catalog location and per rarity) and return with their screen. Each needs
 * more than small mends: LazyItemsBuilder.stickyHeader/item/items, CatalogLocationChange,
 * LocationTitleContent, WishlistItemContent, Settings2.findItem, Selector2, WishlistCallbacks and
 * ScreenContentLambda2, whose content nothing shows. The lines below are UiContentLambda's own invoke
 * branches, unchanged (this stands for the lambda); UiContentLambda throws for these kinds.
 */
final class UiContentLambdaSetAside {
    private UiContentLambdaSetAside() {
    }

    static Object invokeSetAside(UiContentLambda lambda, Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (lambda.variant) {
            case 1:
                LazyItemsBuilder gridScope = (LazyItemsBuilder) obj;
                CatalogLocations catalog = (CatalogLocations) this.host;
                Settings2 settings = (Settings2) this.source;
                Function1 titleAction = (Function1) this.first;
                HeaderConfig headerConfig = (HeaderConfig) this.second;
                MutableScatterSet filter = (MutableScatterSet) this.third;
                Function1 itemAction = (Function1) this.window;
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
                Function1 placeholderAction = (Function1) this.source;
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
