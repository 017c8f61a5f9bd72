/*
 * Function1 run against a DbConnection. For any kind other than 0 or 1, it deletes the
 * FriendRequestData rows whose uuid equals the payload UUID and whose owned column matches the
 * flag, then returns Unit. Checked exceptions from the database calls leave invoke unchecked
 * through sneakyThrow.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiTaskInvoker implements Function1 {
    public final int kind;
    public final Object payload;
    public final boolean flag;

    public MultiTaskInvoker(Object obj, boolean flag, int kind) {
        this.kind = kind;
        this.payload = obj;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                case 1:
                    // Kinds 0 and 1 are set aside (MultiTaskInvokerSetAside): nothing creates them.
                    throw new IllegalStateException("MultiTaskInvoker kind " + this.kind);
            }
            Object payload = this.payload;
            boolean flag = this.flag;
            Uuid uuid = (Uuid)payload;
            DbConnection db = (DbConnection)obj;
            // A null connection fails here with a NullPointerException before any statement is
            // prepared.
            db.getClass();
            DbStatement stmt = db.prepare("DELETE FROM FriendRequestData WHERE uuid = ? AND owned = ?");
            try {
                byte[] bytes;
                // The UUID is bound as a 16-byte blob: the most significant bits are written at
                // offset 0 and the least significant at offset 8. A null payload binds NULL, and
                // since uuid = NULL is never true in SQL, no row is then deleted.
                if (uuid != null) {
                    bytes = new byte[16];
                    ByteBufferUtils.putLong(uuid.getMostSignificantBits(), 0, bytes);
                    ByteBufferUtils.putLong(uuid.getLeastSignificantBits(), 8, bytes);
                } else {
                    bytes = null;
                }
                if (bytes == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindBlob(1, bytes);
                }
                // The boolean is stored as 1 or 0 to match the owned column.
                stmt.bindLong(2, flag ? 1 : 0);
                stmt.step();
            }
            finally {
                // The statement is closed on every path, including when bind or step throws.
                stmt.close();
            }
            return unit;
        }
        catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to the type variable T is erased, so any Throwable, checked or not, propagates
     * without a throws clause. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
