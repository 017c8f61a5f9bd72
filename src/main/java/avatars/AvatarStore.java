package avatars;

/**
 * The "xavatars" object the graph hands to screens and view models: the application's
 * unnamed.ResourceHolder in its graph mode (avatar cache, messages database opener, lifecycle
 * holder and context), which extends this type. Most callers only keep it and hand it on to their
 * adapters; the screens that show a user's xavatar read it through its cache
 * ({@code xavatars.cache.observe(uuid)}).
 */
public abstract class AvatarStore implements contacts.XAvatars, classrooms.XAvatars {
    /** The users' xavatars (set by ResourceHolder's graph mode to an unnamed.UserXavatars). */
    public UserXavatarSource cache;
}
