package schoolui;

/**
 * The "xavatars" object as ClassmateDialog's model names it: the same graph object as
 * avatars.AvatarStore (unnamed.ResourceHolder in its graph mode, which extends this type).
 */
public abstract class Xavatars extends avatars.AvatarStore {
}
