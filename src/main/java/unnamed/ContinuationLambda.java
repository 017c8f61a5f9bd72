/*
 * One Function1 serves two database actions, chosen by kind. Given a SupportDatabase, kind 0
 * writes the bound user through the repository's chat-user writer and returns the writer's result.
 * Any other kind loads the user through the user loader and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinuationLambda implements Function1 {
    public final int kind;
    public final ServerBotRepository owner;
    public final ServerBotUser argument;

    public ContinuationLambda(ServerBotRepository owner, ServerBotUser argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object db) {
        int kind = this.kind;
        final ServerBotUser user = this.argument;
        final ServerBotRepository owner = this.owner;
        SupportDatabase database = (SupportDatabase) db;
        switch (kind) {
            case 0:
                // getClass() serves as a null check: a null database throws NullPointerException
                // before the writer or loader runs.
                database.getClass();
                return owner.chatUserWriter.write(database, user);
            default:
                database.getClass();
                owner.userLoader.load(database, user);
                return Unit.INSTANCE;
        }
    }
}
