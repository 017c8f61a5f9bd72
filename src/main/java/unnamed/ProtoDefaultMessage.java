package unnamed;

public final class ProtoDefaultMessage extends zve
{
    private static final ProtoDefaultMessage DEFAULT_INSTANCE;
    
    static {
        zve.f(ProtoDefaultMessage.class, DEFAULT_INSTANCE = new ProtoDefaultMessage());
    }
    
    public static ProtoDefaultMessage getDefaultInstance() {
        return ProtoDefaultMessage.DEFAULT_INSTANCE;
    }
    
    // message runtime hook selected by operation number
    @Override
    public final Object j(final int method) {
        if (method != 1) {
            if (method == 3) {
                return new lze(ProtoDefaultMessage.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            if (method == 4) {
                return new ProtoDefaultMessage();
            }
            if (method == 5) {
                return new mre(ProtoDefaultMessage.DEFAULT_INSTANCE);
            }
            if (method != 6) {
                throw null;
            }
            return ProtoDefaultMessage.DEFAULT_INSTANCE;
        }
        else {
            return (byte)1;
        }
    }
}
