package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import android.content.res.Resources;

import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;

/*
 * ItemListBinder's set-aside variants 0 and 2, with their constructors. This file stays out of the
 * build. ItemListBinder is R8's merge of small lambdas; app code creates variant 1 only
 * (StoreComposables: the wishlist's catalog list). Nothing creates the variants below (grep of
 * "ItemListBinder(" over src and stubs, Java and Kotlin), and each needs more than small mends:
 *  0  the date input's text filter: Material3's date-input internals (DateInputConfig, DateParser,
 *     ParsedDate, DateTextFormatter, TextInputValue/Text2, TextHelpers) are missing;
 *  2  the wishlist scaffold (owned switch, location sections): ScaffoldScope, ItemKeyMapper, ItemList
 *     members, WishlistLocation, WishlistItemContent are missing.
 * The lines below are ItemListBinder's own, unchanged: the two constructors and the two branches of
 * invoke; ItemListBinder throws for these variants.
 */
final class ItemListBinderSetAside {
    private ItemListBinderSetAside() {
    }

    public ItemListBinder(DateInputConfig config, MutableState valueState, Function1 holder, DateParser next, Locale locale, DateTextFormatter formatHelper, MutableState formatter) {
        this.variant = 0;
        this.config = config;
        this.valueState = valueState;
        this.holder = holder;
        this.next = next;
        this.locale = locale;
        this.formatHelper = formatHelper;
        this.formatter = formatter;
    }

    public ItemListBinder(ItemList config, MutableIntState valueState, Set formatter, MutableScatterSet next, Resources locale, SuspendFunction2 formatHelper, Function1 holder) {
        this.variant = 2;
        this.config = config;
        this.valueState = valueState;
        this.formatter = formatter;
        this.next = next;
        this.locale = locale;
        this.formatHelper = formatHelper;
        this.holder = holder;
    }

    // From public final Object invoke(Object obj)
    static Object invokeSetAside(ItemListBinder binder, Object obj) {
        switch (binder.variant) {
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
}
