package unnamed;

import com.garvivel.messenger.bots.model.BotsDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Builds one DAO of the bots database, picked by index in the order of BotsDatabase_Impl's lazy
 * fields: 0 users, 1 messages, 2 survey questions, 3 requests, 4 server bots, 5 the survey
 * handle, 6 chats.
 */
public final class BotsDaoInitializer implements Function0 {
    public final BotsDatabase_Impl database;
    public final int index;

    public BotsDaoInitializer(BotsDatabase_Impl database, int index) {
        this.database = database;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        BotsDatabase_Impl db = this.database;
        switch (this.index) {
            case 0:
                return new BotUserDao(db);
            case 1:
                return new BotMessageDao(db);
            case 2:
                return new SurveyQuestionDao(db);
            case 3:
                return new BotRequestDao(db);
            case 4:
                return new ServerBotDao(db);
            case 5:
                return new DatabaseHandle(db);
            case 6:
                return new BotChatDao(db);
            default:
                throw new IllegalArgumentException("no bots DAO at index " + this.index);
        }
    }
}
