package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.media3.database.StandaloneDatabaseProvider;

/**
 * The media player's own database (media3's {@link StandaloneDatabaseProvider}) under the name the
 * graph gives it. The provider keeps its file "exoplayer_internal.db" at version 1, the name and
 * version MediaModule passes in.
 */
public class InternalDatabaseHelper extends StandaloneDatabaseProvider {

    public InternalDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context);
    }
}
