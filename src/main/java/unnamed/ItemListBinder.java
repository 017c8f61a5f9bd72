/*
 * Fills a lazy list with a header item, then one section for each Rarity entry whose ItemList is
 * non-empty, then a footer item. Section lists come from config by rarity, and missing entries
 * count as empty. Each item's content draws on the second catalog in next, on the Resources in
 * locale and on the formatHelper callback. invoke runs only for variant 1.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import android.content.res.Resources;

import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;

/**
 * One lambda class serving three unrelated call sites, chosen by variant; each constructor sets
 * variant and stores its arguments in the shared Object fields by position. Variants 0 and 2 are set
 * aside (ItemListBinderSetAside): nothing creates them; variant 1 stays, any other variant throws.
 */
public final class ItemListBinder implements Function1 {
    public final int variant;
    public final Object config;
    public final Object formatHelper;
    public final Object formatter;
    /**
     * Passed only to the placeholder content, together with the rarity and the second catalog.
     */
    public final Function1 holder;
    public final Object locale;
    public final Object next;
    public final Object valueState;

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 1: {
                Catalog2 catalog2 = (Catalog2) this.config;
                String str2 = (String) this.valueState;
                Gender gender = (Gender) this.formatter;
                Catalog2 catalog22 = (Catalog2) this.next;
                Resources resources = (Resources) this.locale;
                Function1 suspendAction6 = (Function1) this.formatHelper;
                LazyListScope groupedLazy = (LazyListScope) obj;
                // The header gets valueState and formatter. Its key and content type are constant,
                // so it keeps its identity when the list is rebuilt.
                groupedLazy.item("!header!", "header", new ComposableLambdaImpl(99723032, true, new ComposeContentLambda(18, str2, gender)));
                // Walks Rarity.entries from index 0, so sections appear in the enum's declaration
                // order.
                IndexedIterator rarities = new IndexedIterator(0, Rarity.entries);
                while (rarities.hasNext()) {
                    Rarity rarity = (Rarity) rarities.next();
                    ItemList itemList = (ItemList) catalog2.lookup(rarity);
                    // A rarity absent from the catalog is treated as ItemLists.EMPTY and so adds
                    // no section.
                    if (itemList == null) {
                        itemList = ItemLists.EMPTY;
                    }
                    if (!itemList.isEmpty()) {
                        String str3 = rarity.key;
                        // The rarity key is used as the sticky header's key, so header keys stay
                        // distinct as long as rarity keys differ from each other and from
                        // "!header!" and "!footer!".
                        groupedLazy.stickyHeader(str3, "rarity.header", new ComposableLambdaImpl(-268998842, true, new RarityHeader(rarity, 0)));
                        if (itemList.isEmpty()) {
                            groupedLazy.item(rarity.key.concat(".placeholder"), "wishlist.item", new ComposableLambdaImpl(635281164, true, new ComposeContentLambda2(rarity, catalog22, 7, this.holder)));
                        } else {
                            // Item keys and content types come from ItemKeyMapper variants 15 and
                            // 16 over this list. The item content receives the list, resources,
                            // rarity, second catalog and formatHelper.
                            groupedLazy.items(itemList.size, new ItemKeyMapper(15, new ListKeyLambda(2), itemList), new ItemKeyMapper(16, new ListKeyLambda(3), itemList), new ComposableLambdaImpl(-1298009452, true, new ComposableBlock(itemList, resources, rarity, catalog22, suspendAction6)));
                        }
                    }
                }
                groupedLazy.item("!footer!", "footer", WishlistComposables.footer);
                return Unit.INSTANCE;
            }
            default:
                // The only constructor sets variant 1, so any other value fails here with the
                // variant in the message.
                throw new IllegalStateException("ItemListBinder variant " + this.variant);
        }
    }

    /**
     * Arguments are stored in the shared fields by position, not by meaning; for example, locale
     * holds Resources and valueState holds the header string.
     */
    public ItemListBinder(Catalog2 config, String valueState, Gender formatter, Catalog2 next, Function1 holder, Resources locale, Function1 formatHelper) {
        this.variant = 1;
        this.config = config;
        this.valueState = valueState;
        this.formatter = formatter;
        this.next = next;
        this.holder = holder;
        this.locale = locale;
        this.formatHelper = formatHelper;
    }
}
