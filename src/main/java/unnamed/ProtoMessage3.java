/*
 * Message type that registers one shared default instance with its base class at class load and
 * answers numbered requests from that base through j.
 */
package unnamed;

public final class ProtoMessage3 extends zve {
    private static final ProtoMessage3 zzb = new ProtoMessage3();
    private int zzd;
    private int zzf;
    private mwe zze = eze.o0;
    private String zzg = "";

    static {
        zve.f(ProtoMessage3.class, zzb);
    }

    @Override
    public final Object j(int op) {
        Object value;
        // Op 1 gives the byte 1, op 3 a descriptor over the default instance, op 4 a fresh
        // instance, op 5 a wrapper around the default and op 6 the default itself; op 2 or any
        // other value ends in a NullPointerException.
        switch (op - 1) {
            case 0:
                value = (byte) 1;
                break;
            case 2:
                value = new lze(zzb, "", new Object[]{"", "", "", ""});
                break;
            case 3:
                value = new ProtoMessage3();
                break;
            case 4:
                value = new mre(zzb);
                break;
            case 5:
                value = zzb;
                break;
            default:
                throw null;
        }
        return value;
    }
}
