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

/**
 * One lambda class serving three unrelated call sites, chosen by variant; each constructor sets
 * variant and stores its arguments in the shared Object fields by position.
 */
public final class ItemListBinder implements SuspendAction6 {
    public final int variant;
    public final Object config;
    public final Object formatHelper;
    public final Object formatter;
    public final SuspendAction6 holder;
    public final Object locale;
    public final Object next;
    public final Object valueState;

    public ItemListBinder(DateInputConfig config, MutableState valueState, SuspendAction6 holder, DateParser next, Locale locale, DateTextFormatter formatHelper, MutableState formatter) {
        this.variant = 0;
        this.config = config;
        this.valueState = valueState;
        this.holder = holder;
        this.next = next;
        this.locale = locale;
        this.formatHelper = formatHelper;
        this.formatter = formatter;
    }

    @Override // unnamed.SuspendAction6
    public final Object invoke(Object obj) {
        // Field names only match variant 0's arguments; the other cases cast the same fields to
        // different types.
        switch (this.variant) {
            case 0: {
                DateInputConfig dateInputConfig = (DateInputConfig) this.config;
                MutableState mutableState = (MutableState) this.valueState;
                DateParser formatter = (DateParser) this.next;
                Locale locale = (Locale) this.locale;
                DateTextFormatter formatHelper = (DateTextFormatter) this.formatHelper;
                MutableState mutableState2 = (MutableState) this.formatter;
                TextInputValue it = (TextInputValue) obj;
                Text2 text2 = it.text;
                String str = text2.text;
                String pattern = dateInputConfig.pattern;
                // Input longer than the pattern is rejected without updating any state, so the
                // field keeps its previous text.
                if (str.length() <= pattern.length()) {
                    for (int i = 0; i < str.length(); i++) {
                        // Any non-digit character rejects the whole edit; the pattern is applied
                        // to digits only.
                        if (!Character.isDigit(str.charAt(i))) {
                            return Unit.INSTANCE;
                        }
                    }
                    // The edit is stored only after it passes both checks above.
                    mutableState2.setValue(it);
                    String trimmed = TextHelpers.trim(str).toString();
                    // Incomplete input clears the error text and reports no date (null).
                    if (trimmed.length() == 0 || trimmed.length() < pattern.length()) {
                        mutableState.setValue("");
                        this.holder.invoke(null);
                        return Unit.INSTANCE;
                    }
                    ParsedDate parsedDate = formatter.parse(trimmed, pattern, locale);
                    mutableState.setValue(formatHelper.format(parsedDate, locale));
                    // A date is reported only when formatting produced an empty string and parsing
                    // succeeded; otherwise null is sent.
                    this.holder.invoke(((CharSequence) mutableState.getValue()).length() == 0 && parsedDate != null ? Long.valueOf(parsedDate.utcTimeMillis) : null);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Catalog2 catalog2 = (Catalog2) this.config;
                String str2 = (String) this.valueState;
                Gender gender = (Gender) this.formatter;
                Catalog2 catalog22 = (Catalog2) this.next;
                Resources resources = (Resources) this.locale;
                SuspendAction6 suspendAction6 = (SuspendAction6) this.formatHelper;
                LazyListScope groupedLazy = (LazyListScope) obj;
                // Keys starting with "!" keep the header and footer apart from rarity keys.
                groupedLazy.item("!header!", "header", new ComposableLambdaImpl(99723032, true, new ComposeContentLambda(18, str2, gender)));
                IndexedIterator rarities = new IndexedIterator(0, Rarity.entries);
                while (rarities.hasNext()) {
                    Rarity rarity = (Rarity) rarities.next();
                    // A rarity absent from the catalog is treated as an empty list.
                    ItemList itemList = (ItemList) catalog2.lookup(rarity);
                    if (itemList == null) {
                        itemList = ItemLists.EMPTY;
                    }
                    // Empty rarities get no section at all.
                    if (!itemList.isEmpty()) {
                        String str3 = rarity.key;
                        groupedLazy.stickyHeader(str3, "rarity.header", new ComposableLambdaImpl(-268998842, true, new RarityHeader(rarity, 0)));
                        // Inside the non-empty branch this test is always false, so the
                        // placeholder item is never added.
                        if (itemList.isEmpty()) {
                            groupedLazy.item(rarity.key.concat(".placeholder"), "wishlist.item", new ComposableLambdaImpl(635281164, true, new ComposeContentLambda2(rarity, catalog22, 7, this.holder)));
                        } else {
                            groupedLazy.items(itemList.size, new ItemKeyMapper(15, new ListKeyLambda(2), itemList), new ItemKeyMapper(16, new ListKeyLambda(3), itemList), new ComposableLambdaImpl(-1298009452, true, new ComposableBlock(itemList, resources, rarity, catalog22, suspendAction6)));
                        }
                    }
                }
                groupedLazy.item("!footer!", "footer", WishlistComposables.footer);
                return Unit.INSTANCE;
            }
            default: {
                ItemList itemList2 = (ItemList) this.config;
                MutableIntState mutableIntState = (MutableIntState) this.valueState;
                Set wishes = (Set) this.formatter;
                MutableScatterSet filter = (MutableScatterSet) this.next;
                Resources resources2 = (Resources) this.locale;
                SuspendFunction2 context = (SuspendFunction2) this.formatHelper;
                ScaffoldScope scaffold = (ScaffoldScope) obj;
                // The owned switch comes first, above every location section.
                scaffold.item("header.owned", new FlushEventsAction(14), "owned-switch", new ComposableLambdaImpl(700305815, true, new OwnedSwitchContent(1, mutableIntState)));
                Object[] locations = itemList2.items;
                int locationCount = itemList2.size;
                // Iterates the backing array only up to size, because the array can be longer.
                for (int i = 0; i < locationCount; i++) {
                    WishlistLocation location = (WishlistLocation) locations[i];
                    // Section keys use the slug while divider keys use the name; both must stay
                    // unique across locations.
                    String strConcat = CanvasHelpers.concat("section.", location.slug);
                    ComposableLambda content = new ComposableLambdaImpl(-2008880979, true, new ChatMemberContent(2, location));
                    scaffold.stickyHeader(strConcat, "location", content);
                    ItemList itemList3 = location.items;
                    FlushEventsAction mapper = new FlushEventsAction(15);
                    FlushEventsAction flushEventsAction = new FlushEventsAction(16);
                    int i2 = itemList3.size;
                    ItemKeyMapper keyMapper = new ItemKeyMapper(23, mapper, itemList3);
                    ItemKeyMapper typeMapper = new ItemKeyMapper(24, flushEventsAction, itemList3);
                    WishlistItemContent wishlistItemContent = new WishlistItemContent(itemList3, wishes, filter, resources2, context, this.holder);
                    // One entry per item, with key and content type taken from the item list; the
                    // third argument is null.
                    scaffold.items(i2, keyMapper, null, typeMapper, new ComposableLambdaImpl(-1143914217, true, wishlistItemContent));
                    scaffold.item(CanvasHelpers.concat("divider.", location.name), new FlushEventsAction(17), "divider", InternalUtils.DEFAULT);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ItemListBinder(ItemList config, MutableIntState valueState, Set formatter, MutableScatterSet next, Resources locale, SuspendFunction2 formatHelper, SuspendAction6 holder) {
        this.variant = 2;
        this.config = config;
        this.valueState = valueState;
        this.formatter = formatter;
        this.next = next;
        this.locale = locale;
        this.formatHelper = formatHelper;
        this.holder = holder;
    }

    public ItemListBinder(Catalog2 config, String valueState, Gender formatter, Catalog2 next, SuspendAction6 holder, Resources locale, SuspendAction6 formatHelper) {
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
