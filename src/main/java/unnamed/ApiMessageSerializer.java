package unnamed;

import java.util.Map;

import kotlin.uuid.Uuid;

public final class ApiMessageSerializer implements vw5 {
    public static final ApiMessageSerializer INSTANCE;
    private static final vfb descriptor;

    static {
        ApiMessageSerializer apiMessageSerializer = new ApiMessageSerializer();
        INSTANCE = apiMessageSerializer;
        // Field indices 0–15 follow the order of the k calls below, and the decoder switch,
        // childSerializers and the encoder all use these same indices, so reordering or inserting
        // a key shifts every one of them.
        rv9 serialDescriptor = new rv9("com.garvivel.messenger.model.messages.ApiMessage", apiMessageSerializer, 16);
        serialDescriptor.k("id", false);
        serialDescriptor.k("uuid", false);
        serialDescriptor.k("first_name", false);
        serialDescriptor.k("text", false);
        serialDescriptor.k("event", false);
        serialDescriptor.k("reply_to", false);
        serialDescriptor.k("date_sent", false);
        serialDescriptor.k("date_update", false);
        serialDescriptor.k("date_read", false);
        serialDescriptor.k("chat", false);
        serialDescriptor.k("state", false);
        serialDescriptor.k("reported", false);
        // The last four keys are marked optional (true), so input may omit them and the encoder
        // may skip them when they hold their defaults.
        serialDescriptor.k("user_deleted", true);
        serialDescriptor.k("deletion_reason", true);
        serialDescriptor.k("attachments", true);
        serialDescriptor.k("reactions", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final c27[] a() {
        return ngf.a;
    }

    @Override
    public final Object b(z84 decoder) {
        vfb serialDescriptor = descriptor;
        te3 composite = decoder.c(serialDescriptor);
        s67[] serializers = ApiMessage.childSerializers;
        long id = 0;
        long dateSent = 0;
        ItemList attachments = null;
        String deletionReason = null;
        Long chat = null;
        Map reactions = null;
        Long replyTo = null;
        Long dateRead = null;
        Long dateUpdate = null;
        // Each decoded index sets bit 1 << index, e.g. id (0) gives 1 and reactions (15) gives
        // 32768; ApiMessage receives the mask so it can tell which fields were actually present.
        int mask = 0;
        Uuid uuid = null;
        String firstName = null;
        String text = null;
        String event = null;
        boolean running = true;
        int state = 0;
        boolean reported = false;
        boolean userDeleted = false;
        while (running) {
            // Keys arrive in input order, not descriptor order; -1 marks the end of the object.
            int index = composite.i(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    id = composite.D(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    uuid = (Uuid) composite.y(serialDescriptor, 1, d8d.a, uuid);
                    mask |= 2;
                    break;
                case 2:
                    firstName = (String) composite.y(serialDescriptor, 2, s7c.a, firstName);
                    mask |= 4;
                    break;
                case 3:
                    text = (String) composite.y(serialDescriptor, 3, s7c.a, text);
                    mask |= 8;
                    break;
                case 4:
                    event = (String) composite.y(serialDescriptor, 4, s7c.a, event);
                    mask |= 16;
                    break;
                case 5:
                    replyTo = (Long) composite.y(serialDescriptor, 5, ho7.a, replyTo);
                    mask |= 32;
                    break;
                case 6:
                    // date_sent is decoded as a plain Long, without the nullable wrapper that
                    // date_update and date_read get, so a null here does not decode.
                    dateSent = ((Number) composite.s(serialDescriptor, 6, hyc.a, Long.valueOf(dateSent))).longValue();
                    mask |= 64;
                    break;
                case 7:
                    dateUpdate = (Long) composite.y(serialDescriptor, 7, hyc.a, dateUpdate);
                    mask |= 128;
                    break;
                case 8:
                    dateRead = (Long) composite.y(serialDescriptor, 8, hyc.a, dateRead);
                    mask |= 256;
                    break;
                case 9:
                    chat = (Long) composite.y(serialDescriptor, 9, ho7.a, chat);
                    mask |= 512;
                    break;
                case 10:
                    // state, attachments and reactions take their serializers from
                    // ApiMessage.childSerializers instead of fixed instances; index 10 here has to
                    // stay index 10 there.
                    state = ((Number) composite.s(serialDescriptor, 10, (c27) serializers[10].getValue(), Integer.valueOf(state))).intValue();
                    mask |= 1024;
                    break;
                case 11:
                    reported = composite.z(serialDescriptor, 11);
                    mask |= 2048;
                    break;
                case 12:
                    userDeleted = composite.z(serialDescriptor, 12);
                    mask |= 4096;
                    break;
                case 13:
                    deletionReason = (String) composite.y(serialDescriptor, 13, s7c.a, deletionReason);
                    mask |= 8192;
                    break;
                case 14:
                    attachments = (ItemList) composite.y(serialDescriptor, 14, (c27) serializers[14].getValue(), attachments);
                    mask |= 16384;
                    break;
                case 15:
                    reactions = (Map) composite.y(serialDescriptor, 15, (c27) serializers[15].getValue(), reactions);
                    mask |= 32768;
                    break;
                default:
                    // An index outside 0–15 goes to rv4.e; the null return only follows if that
                    // call comes back.
                    rv4.e(index);
                    return null;
            }
        }
        composite.a(serialDescriptor);
        return new ApiMessage(mask, id, uuid, firstName, text, event, replyTo, dateSent, dateUpdate, dateRead, chat, state, reported, userDeleted, deletionReason, attachments, reactions);
    }

    @Override
    public final c27[] c() {
        s67[] serializers = ApiMessage.childSerializers;
        // One entry per descriptor index, in the same order; entries wrapped in uef.c are the
        // fields that may be null.
        return new c27[]{ho7.a, uef.c(d8d.a), uef.c(s7c.a), uef.c(s7c.a), uef.c(s7c.a), uef.c(ho7.a), hyc.a, uef.c(hyc.a), uef.c(hyc.a), uef.c(ho7.a), (c27) serializers[10].getValue(), t71.a, t71.a, uef.c(s7c.a), uef.c((c27) serializers[14].getValue()), uef.c((c27) serializers[15].getValue())};
    }

    @Override
    public final vfb d() {
        return descriptor;
    }

    @Override
    public final void e(f15 encoder, Object value) {
        ApiMessage apiMessage = (ApiMessage) value;
        vfb serialDescriptor = descriptor;
        ue3 composite = encoder.c(serialDescriptor);
        s67[] serializers = ApiMessage.childSerializers;
        long messageId = apiMessage.messageId;
        Map reactions = apiMessage.reactions;
        ItemList attachments = apiMessage.attachments;
        String deleteReason = apiMessage.deleteReason;
        boolean deleted = apiMessage.deleted;
        composite.k(serialDescriptor, 0, messageId);
        composite.A(serialDescriptor, 1, d8d.a, apiMessage.senderId);
        s7c stringSerializer = s7c.a;
        composite.A(serialDescriptor, 2, stringSerializer, apiMessage.senderName);
        composite.A(serialDescriptor, 3, stringSerializer, apiMessage.text);
        composite.A(serialDescriptor, 4, stringSerializer, apiMessage.event);
        ho7 longSerializer = ho7.a;
        composite.A(serialDescriptor, 5, longSerializer, apiMessage.replyToId);
        hyc dateSerializer = hyc.a;
        composite.p(serialDescriptor, 6, dateSerializer, Long.valueOf(apiMessage.sentDate));
        composite.A(serialDescriptor, 7, dateSerializer, apiMessage.updateDate);
        composite.A(serialDescriptor, 8, dateSerializer, apiMessage.readDate);
        composite.A(serialDescriptor, 9, longSerializer, apiMessage.chatId);
        composite.p(serialDescriptor, 10, (c27) serializers[10].getValue(), Integer.valueOf(apiMessage.state));
        composite.o(serialDescriptor, 11, apiMessage.reported);
        // Optional elements are written only when they differ from their defaults
        if (composite.f(serialDescriptor, 12) || deleted) {
            composite.o(serialDescriptor, 12, deleted);
        }
        // Here a null reason counts as the default, so it is left out unless f asks for it.
        if (composite.f(serialDescriptor, 13) || deleteReason != null) {
            composite.A(serialDescriptor, 13, stringSerializer, deleteReason);
        }
        if (composite.f(serialDescriptor, 14) || attachments != null) {
            composite.A(serialDescriptor, 14, (c27) serializers[14].getValue(), attachments);
        }
        if (composite.f(serialDescriptor, 15) || reactions != null) {
            composite.A(serialDescriptor, 15, (c27) serializers[15].getValue(), reactions);
        }
        composite.a(serialDescriptor);
    }
}
