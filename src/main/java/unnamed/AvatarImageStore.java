package unnamed;

/**
 * The avatar images of the graph's first component (variant 0, id 1): the avatar cache, the
 * schools database opener and the resource holder it reads them through, taken from the
 * container's providers when it is built.
 */
public final class AvatarImageStore {
    public final AvatarCache avatarCache;
    public final DbOpener dbOpener;
    public final ResourceHolder resources;

    public AvatarImageStore(AvatarCache avatarCache, DbOpener dbOpener, ResourceHolder resources) {
        this.avatarCache = avatarCache;
        this.dbOpener = dbOpener;
        this.resources = resources;
    }
}
