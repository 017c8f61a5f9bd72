/*
 * Holds a Dao, a Codec and a Spec together in final fields that the constructor sets once.
 */
package unnamed;

public final class ChatSyncBundle {
    public final Dao dao;
    public final Codec codec;
    public final Spec spec;

    public ChatSyncBundle(Dao dao, Codec codec, Spec spec) {
        this.dao = dao;
        this.codec = codec;
        this.spec = spec;
    }
}
