package unnamed;

/**
 * The sync data source of the graph (id 95): the bots' media, the bot manager, the avatar cache
 * and the bots database opener that media, bot and question data share.
 */
public final class SyncCoordinator {
    public final MediaRepository mediaRepository;
    public final BotManager botManager;
    public final AvatarCache avatarCache;
    public final DbOpener dbOpener;

    public SyncCoordinator(MediaRepository mediaRepository, BotManager botManager, AvatarCache avatarCache, DbOpener dbOpener) {
        this.mediaRepository = mediaRepository;
        this.botManager = botManager;
        this.avatarCache = avatarCache;
        this.dbOpener = dbOpener;
    }
}
