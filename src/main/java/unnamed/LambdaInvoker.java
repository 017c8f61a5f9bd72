/*
 * Runs one of two ChatDao operations on a SupportDatabase given at call time, using the ChatRecord
 * captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaInvoker implements Function1 {
    public final int kind;
    public final ChatDao handler;
    public final ChatRecord context;

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        ChatRecord context = this.context;
        ChatDao handler = this.handler;
        SupportDatabase database = (SupportDatabase) p1;
        // kind 0 updates through recordDao and returns Unit; any other kind inserts through
        // chatUserDao and returns that call's result.
        switch (kind) {
            case 0:
                // getClass() acts as a null check, so a null database throws NullPointerException
                // before the DAO is reached.
                database.getClass();
                handler.recordDao.update(database, context);
                return Unit.INSTANCE;
            default:
                database.getClass();
                return handler.chatUserDao.insert(database, context);
        }
    }

    public LambdaInvoker(ChatDao var1, ChatRecord var2, int var3) {
        this.kind = var3;
        this.handler = var1;
        this.context = var2;
    }


}
