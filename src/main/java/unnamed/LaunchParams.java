package unnamed;

import android.content.Context;

/**
 * The chat screen's message source (ChatViewModel.repository): the messages database, the web
 * service client, the rate limiter and the app context, built new for each chat screen like the
 * chat repository (same four parts). Fetching a chat's messages runs as the rate limiter
 * transaction forChat(chatId): while its key is pending the chat shows as loading
 * (MultiCaseSuspendLambda2 kind 5).
 */
public final class LaunchParams {
    public final DbOpener dbOpener;
    public final NetworkClient client;
    public final RateLimiter rateLimiter;
    public final Context context;

    public LaunchParams(DbOpener dbOpener, NetworkClient client, RateLimiter rateLimiter, Context context) {
        dbOpener.getClass();
        client.getClass();
        rateLimiter.getClass();
        context.getClass();
        this.dbOpener = dbOpener;
        this.client = client;
        this.rateLimiter = rateLimiter;
        this.context = context;
    }

    /**
     * The fetch of one chat's messages, "chat.<id>.messages", for example chat 42 gives
     * "chat.42.messages". Its interval is zero: a fetch may start again as soon as the last one
     * ended, only two fetches of the same chat never run at once.
     */
    public static PendingTransaction forChat(long chatId) {
        String key = LayoutUtils.buildStringWithLongAndSuffix(chatId, "chat.", ".messages");
        return new PendingTransaction(0L, key, true);
    }
}
