/*
 * Produces the title shown for a chat. titleFor returns the stored name or, when that is empty,
 * gathers the active members and passes them to buildGroupName. buildGroupName orders the other
 * members with the admin first. It then fills a named-argument catalog with the member count and
 * up to three display names, and formats the localized group-name pattern with it in the default
 * locale. hasSpan is a separate check on styled text for a span of a given type.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import android.content.Context;
import android.text.Spanned;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.uuid.Uuid;

public abstract class ChatTitles {
    public static final int DEFAULT_INDEX = 0;
    public static final Object FIRST_TOKEN = new Object();
    public static final Object SECOND_TOKEN = new Object();
    public static final Object THIRD_TOKEN = new Object();
    public static final Object FOURTH_TOKEN = new Object();
    public static final Object FIFTH_TOKEN = new Object();

    public static String buildGroupName(Context context, List<? extends DisplayableUser> list, Uuid uuid, Uuid uuid2) {
        DisplayableUser memberInfo;
        ArrayList arrayList = new ArrayList();
        // The admin goes first only when known and not the viewing account itself; if the admin is
        // the viewer, the loop below skips them too, so they are left out entirely.
        if (uuid != null && !uuid.equals(uuid2)) {
            Iterator<? extends DisplayableUser> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    memberInfo = null;
                    break;
                }
                memberInfo = it.next();
                if (Equality.areEqual(memberInfo.uuid(), uuid)) {
                    break;
                }
            }
            if (memberInfo != null) {
                arrayList.add(memberInfo);
            }
        }
        // Everyone else follows in comparator order; the filter drops both the viewer and the
        // admin, so the admin added above is not listed twice. Example: members A (admin), B, C, D
        // seen by B give [A, C, D].
        for (Object item : CollectionHelpers.sortedWith(list, new MemberOrdering(9))) {
            DisplayableUser memberInfo2 = (DisplayableUser) item;
            if (!Equality.areEqual(memberInfo2.uuid(), uuid2) && !Equality.areEqual(memberInfo2.uuid(), uuid)) {
                arrayList.add(memberInfo2);
            }
        }
        // Null rather than an empty title when no member besides the viewer remains.
        if (arrayList.isEmpty()) {
            return null;
        }
        String string = context.getString(R.string.msg_group_name);
        Catalog2 catalog2 = new Catalog2(8);
        // count is the full size and can exceed three: with five other members, count is 5 but
        // only three names are passed.
        catalog2.put("count", arrayList.size());
        DisplayableUser memberInfo3 = (DisplayableUser) CollectionHelpers.getOrNull(0, arrayList);
        String first;
        // A missing member or display name becomes an empty string, so the pattern always gets all
        // three name arguments.
        if (memberInfo3 == null || (first = memberInfo3.displayName()) == null) {
            first = "";
        }
        catalog2.put("first", first);
        DisplayableUser memberInfo4 = (DisplayableUser) CollectionHelpers.getOrNull(1, arrayList);
        String second;
        if (memberInfo4 == null || (second = memberInfo4.displayName()) == null) {
            second = "";
        }
        catalog2.put("second", second);
        DisplayableUser memberInfo5 = (DisplayableUser) CollectionHelpers.getOrNull(2, arrayList);
        String third = "";
        if (memberInfo5 != null) {
            String name = memberInfo5.displayName();
            if (name != null) {
                third = name;
            }
        }
        catalog2.put("third", third);
        Map catalog = catalog2.build();
        Locale locale = Locale.getDefault();
        StringBuffer buf = AnchorTypes.formatBuffer(locale);
        new MessageFormatter(context, string, locale).format(0, null, null, catalog, new BufferCallback(buf), null);
        String stringBuffer = buf.toString();
        return stringBuffer;
    }

    /**
     * The title of a chat as the account accountId sees it: the chat's stored name when it has
     * one, else a name built from its active members (buildGroupName: the admin first, the account
     * left out), or null when no other member is left. Each member row is read as the user with its
     * contact data, as the member queries hand them over.
     */
    public static String titleFor(ChatInfo2 info, Context context, Uuid accountId) {
        String name = info.chat.name;
        if (name == null || name.length() == 0) {
            ArrayList list = new ArrayList();
            for (Object item : info.members) {
                MappedItem member = (MappedItem) item;
                if (member.active) {
                    list.add(new ContentHolder2(member.user, member.contact));
                }
            }
            return buildGroupName(context, list, info.chat.adminId, accountId);
        }
        return name;
    }

    /**
     * nextSpanTransition from -1 returns the first boundary of a span of cls, or the text length
     * when there is none; any other result means at least one such span exists.
     */
    public static final boolean hasSpan(Spanned spanned, Class<?> cls) {
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }
}
