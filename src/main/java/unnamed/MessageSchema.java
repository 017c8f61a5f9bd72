/*
 * Operations a message schema provides over protobuf-style messages: freezing, equality, hashing,
 * writing, checking initialization, measuring size, merging, creating instances and parsing.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzhb;

public interface MessageSchema {
    void makeImmutable(Object object);

    boolean equalsMessage(ProtoMessage first, ProtoMessage second);

    int computeHash(MessageSource messageSource);

    void writeTo(Object object, TaggedDelegate writer);

    boolean isInitialized(Object obj);

    int getSerializedSize(ProtoMessage message);

    void mergeFrom(Object object, Object object2);

    ProtoMessage newInstance();

    /**
     * Parses the bytes between offset and limit into object, carrying decode state in registers;
     * it can throw zzhb.
     */
    void parseFrom(Object object, byte[] bytes, int offset, int limit, ScheduledState registers) throws zzhb;
}
