package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Room's database builder under the name the object graph uses: made from the database class, its
 * file name, the factory of its generated _Impl class and the context, as Room.databaseBuilder does.
 */
public class DatabaseBuilder extends RoomDatabase.Builder {
    public DatabaseBuilder(KClass databaseClass, String name, Function0 factory, Context context) {
        super(databaseClass, name, factory, context);
    }
}
