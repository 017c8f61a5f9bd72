package contacts;

/**
 * The "xavatars" object's type as the contacts screens name it: the graph's avatars.AvatarStore
 * (unnamed.ResourceHolder in its graph mode). avatars.AvatarStore is to implement it (one
 * `implements` on its class line, added once this file is in the build, since AvatarStore is).
 * Its users only keep it and hand it on to their adapters.
 */
public interface XAvatars {
}
