/*
 * Database callback that sets the hidden column of the BotChat rows for one bot through a prepared
 * UPDATE. The statement is always closed, and any throwable is rethrown unchecked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetBotChatHidden implements Function1 {
    public final boolean hidden;
    public final int botId;

    public SetBotChatHidden(boolean value, int value1) {
        this.hidden = value;
        this.botId = value1;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // The flag is stored as 1 or 0, since it is bound as a long.
            int hiddenValue = this.hidden ? 1 : 0;
            int bot = this.botId;
            SupportDatabase supportSQLiteDatabase = (SupportDatabase) obj;
            supportSQLiteDatabase.getClass();
            SqlStatement supportSQLiteStatement = supportSQLiteDatabase.prepare("UPDATE BotChat SET hidden = ? WHERE bot = ?");
            long hiddenLong = hiddenValue;
            try {
                // Bind indices are 1-based and follow the order of the ? placeholders: hidden
                // first, then bot.
                supportSQLiteStatement.bindLong(1, hiddenLong);
                supportSQLiteStatement.bindLong(2, bot);
                supportSQLiteStatement.step();
            } finally {
                // The statement is closed even when binding or stepping fails.
                supportSQLiteStatement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // invoke cannot declare checked exceptions, so sneakyThrow lets them escape unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
