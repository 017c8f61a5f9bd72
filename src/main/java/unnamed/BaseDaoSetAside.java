package unnamed;

import android.os.Bundle;
import android.view.View;
import java.util.Collections;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/*
 * BaseDao's uncalled members queryWith, expandLongIds, set aside: this file stays out of the build.
 * BaseDao is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: IndexedCallback (another form), ItemRequest (another form), LongValues, range (another form).
 * The lines are BaseDao's own, unchanged.
 */
final class BaseDaoSetAside {
    private BaseDaoSetAside() {
    }

    public static Object queryWith(BaseDao dao, String sql, ContinuationImpl block) {
        IndexedCallback hook = new IndexedCallback(22);
        return dao.execute(new ItemRequest(sql, hook), block);
    }

    // Replaces the ":ids" placeholder with the comma-separated numeric ids
    public static String expandLongIds(BaseDao dao, String sql, LongValues ids) {
        dao.getClass();
        ids.getClass();

        int idsPos = StringSplitter.indexOf(sql, ":ids", 0, false, 6);
        if (idsPos > 0) {
            StringBuilder builder = new StringBuilder(
                    StringSplitter.substring(sql, Queries.range(0, idsPos)));

            long[] idArray = ids.elements;
            int size = ids.size;

            for (int i = 0; i < size; i++) {
                builder.append(idArray[i]);
                builder.append(",");
            }

            if (ids.size != 0) {
                builder.deleteCharAt(builder.length() - 1);
            }

            String suffix = sql.substring(":ids".length() + idsPos);
            builder.append(suffix);
            return builder.toString();
        }

        Preconditions2.fail("Check failed.");
        return null;
    }
}
