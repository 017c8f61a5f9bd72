package unnamed;

import androidx.room.RoomOpenDelegate;
import com.garvivel.messenger.xavatar.XavatarDatabase_Impl;

/**
 * The automatic step of the xavatar database, 1 to 2, brought to the schema of
 * {@link XavatarOpenHelperDelegate} as {@link SchemaMigration} does.
 */
public final class XavatarAutoMigration extends SchemaMigration {
    public XavatarAutoMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion, variant);
    }

    @Override
    public RoomOpenDelegate target() {
        return new XavatarOpenHelperDelegate((XavatarDatabase_Impl) null);
    }
}
