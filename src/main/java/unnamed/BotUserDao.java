/*
 * Reads the ServerBotUser table as BotUserRecords. allUsers wraps readUsers in a Room flow that
 * reruns the query whenever ServerBotUser changes. readUsers reads each column by its position in
 * the SELECT. It throws on a row with a null uuid or a gender text it does not recognise.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.Flow;

/**
 * Queries of table ServerBotUser, the users the server bots speak as.
 */
public final class BotUserDao {
    public final RoomDatabaseRef database;

    public BotUserDao(RoomDatabaseRef database) {
        this.database = database;
    }

    /**
     * Every server bot user, emitted again whenever ServerBotUser changes.
     */
    public final Flow allUsers() {
        Function1 query = connection -> readUsers((SupportDatabase) connection);
        return RoomFlows.createFlow(this.database, false, new String[]{"ServerBotUser"}, query);
    }

    private static ArrayList readUsers(SupportDatabase db) {
        // The column order here sets the positions used below: 0 is the id, 1 the username, 2 the
        // gender and 3 the screenName.
        Statement statement = db.prepare("SELECT uuid AS id, username, gender, screenName FROM ServerBotUser");
        try {
            ArrayList users = new ArrayList<>();
            while (statement.step()) {
                // The uuid is stored as a blob, and a null cell becomes null so that the check
                // below can reject it.
                Uuid id = statement.isNull(0) ? null : UuidUtils.fromBytes(statement.getBlob(0));
                if (id == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                }
                String username = statement.getText(1);
                String genderText = statement.getText(2);
                // Only the two stored genders are accepted; any other text is a broken row.
                Gender gender;
                // The stored text is the argument of equals, so a null gender reaches the else
                // branch and throws there instead of failing with a NullPointerException.
                if (Gender.Boy.wireName.equals(genderText)) {
                    gender = Gender.Boy;
                } else if (Gender.Girl.wireName.equals(genderText)) {
                    gender = Gender.Girl;
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'com.garvivel.messenger.model.messages.Gender', but it was NULL.");
                }
                users.add(new BotUserRecord(id, username, gender, statement.getText(3)));
            }
            return users;
        } finally {
            // Closing in finally releases the statement even when a row check throws.
            statement.close();
        }
    }
}
