package unnamed;

import kotlin.Unit;

/**
 * MultiTaskInvoker's set-aside kinds: 0 (builds a session over a transport) and 1 (percent-encodes a byte). This
 * file stays out of the build: its lines are MultiTaskInvoker.invoke's switch arms for these kinds as they stood
 * (they read obj, and this.payload/this.flag, as MultiTaskInvoker.invoke's; put them back into its switch to
 * restore the kinds).
 *
 * Nothing creates kind 0 or 1 (the only creator, MessagesRepository.importRequest, makes kind 2). Kind 0
 * needs Transport, LeftSide, RightSide and Session, which exist nowhere, and SessionHolder has no left/right; kind 1 needs
 * ByteSets (Ktor's URL alphabets and percent-encoder, which Ktor keeps private). MultiTaskInvoker's switch now
 * throws for kinds 0 and 1.
 */
final class MultiTaskInvokerSetAside {
    /** MultiTaskInvoker's fields, read from the instance, so the arms' lines stand as they were. */
    static final class Arms {
    public final int kind;
    public final Object payload;
    public final boolean flag;

    Arms(MultiTaskInvoker owner) {
        this.kind = owner.kind;
        this.payload = owner.payload;
        this.flag = owner.flag;
    }

    public final Object invoke(Object obj) {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    Object payload = this.payload;
                    boolean flag = this.flag;
                    Transport transport = (Transport)obj;
                    SessionHolder sessionHolder = (SessionHolder)payload;
                    ((LeftSide)sessionHolder.left).setFlag(flag);
                    ((RightSide)sessionHolder.right).setActive(flag);
                    return new Session(transport, sessionHolder);
                }
                case 1: {
                    Object payload = this.payload;
                    boolean flag = this.flag;
                    Byte boxed = (Byte)obj;
                    byte by = boxed;
                    StringBuilder sb = (StringBuilder)payload;
                    if (!ByteSets.SAFE_CHARS.contains(boxed) && !ByteSets.EXTRA_SAFE.contains(boxed)) {
                        // When flag is set, a space (byte 32) becomes '+', form style; other
                        // unsafe bytes are encoded.
                        if (flag && by == 32) {
                            sb.append('+');
                        } else {
                            sb.append(ByteSets.encode(by));
                        }
                        return unit;
                    }
                    sb.append((char)by);
                    return unit;
                }
            }
            throw new IllegalStateException("MultiTaskInvoker kind " + this.kind);
    }
    }
}
