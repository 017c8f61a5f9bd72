/*
 * Adapter whose behaviour depends on what object Y holds. Over a u95 input it forwards reads,
 * peeks and skips unchanged, while position, length and f() come back reduced by X, so the input
 * appears to begin at offset X. Over an oy2 it answers index lookups from that object's arrays,
 * with c and p shifted by X. Over a cia, B reads name/value lines within a character budget held
 * in X; over an ief, x stores X into an atomic.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink.CacheDataSinkException;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicLong;

public final class k34 implements j34, u95, v95, tx8 {

    @Override
    public boolean d(int count, boolean flag) {
        return ((u95) Y).d(count, flag);
    }

    public k34(Object source, long offset) {
        this.Y = source;
        this.X = offset;
    }

    /**
     * With offset at most the input's position, the shifted getPosition starts at zero or above;
     * the comparison result goes to ej3.f.
     */
    public k34(u95 input, long offset) {
        this.Y = input;
        ej3.f(input.getPosition() >= offset);
        this.X = offset;
    }

    @Override
    public void A(byte[] buffer, int start, int count) {
        ((u95) Y).A(buffer, start, count);
    }

    public z66 B() {
        dq builder = new dq(1, false);
        // Reads lines until an empty one; each line's length is taken from the remaining limit.
        while (true) {
            String line = ((cia) Y).x(X);
            // Every line, including the final empty one, is subtracted from the budget before the
            // next read.
            X -= line.length();
            if (line.length() == 0) {
                return kje.h(builder);
            }
            // When F returns an index, the text before it is the name and the text after it is the
            // value, so index 4 in "Host:x" gives "Host" and "x". The empty-line return above
            // ensures charAt(0) has a character to read.
            int colon = TextFunctions.F(line, ':', 1, 4);
            if (colon != -1) {
                String name = line.substring(0, colon);
                kje.g(builder, name, line.substring(colon + 1));
            } else if (line.charAt(0) == ':') {
                kje.g(builder, "", line.substring(1));
            } else {
                kje.g(builder, "", line);
            }
        }
    }

    @Override
    public boolean a(byte[] buffer, int start, int count, boolean flag) {
        // The read goes to the given start offset of the buffer.
        return ((u95) Y).a(buffer, start, count, flag);
    }

    /**
     * The long index is cast to int, so it must fit the arrays or ArrayIndexOutOfBoundsException
     * follows. The stored value is then shifted back by X.
     */
    @Override
    public long c(long s) {
        return ((oy2) this.Y).e[((int) s)] - X;
    }

    @Override
    public long f() {
        return ((u95) Y).f() - X;
    }

    @Override
    public void g(int count) {
        ((u95) Y).g(count);
    }

    @Override
    public long h(long s, long t) {
        return ((oy2) this.Y).d[((int) s)];
    }

    @Override
    public int i(int count) {
        return ((u95) Y).i(count);
    }

    @Override
    public int j(byte[] buffer, int start, int count) {
        return ((u95) Y).j(buffer, start, count);
    }

    @Override
    public long k(long s, long t) {
        return 0L;
    }

    @Override
    public long m(long s, long t) {
        return -9223372036854775807L;
    }

    @Override
    public zfa n(long s) {
        int index = (int) s;
        oy2 chunks = (oy2) this.Y;
        return new zfa(chunks.c[index], chunks.b[index], null);
    }

    @Override
    public void o() {
        ((v95) Y).o();
    }

    @Override
    public int read(byte[] buffer, int start, int count) throws ParserException, DataSourceException, CacheDataSinkException, InterruptedIOException, UnsupportedEncodingException {
        return ((u95) Y).read(buffer, start, count);
    }

    @Override
    public long z(long s, long t) {
        return ((oy2) this.Y).a;
    }

    @Override
    public boolean v() {
        return true;
    }

    public k34(long offset, Object source) {
        this.X = offset;
        this.Y = source;
    }

    @Override
    public void q() {
        ((u95) this.Y).q();
    }

    @Override
    public void readFully(byte[] buffer, int start, int count) {
        ((u95) Y).readFully(buffer, start, count);
    }

    @Override
    public boolean e(byte[] buffer, int start, int count, boolean flag) {
        return ((u95) Y).e(buffer, start, count, flag);
    }

    @Override
    public void r(int count) {
        ((u95) Y).r(count);
    }

    /**
     * Line-reading form: X begins as a budget of 262144 characters that B draws down.
     */
    public k34(cia source) {
        this.Y = source;
        this.X = 262144L;
    }

    @Override
    public long w() {
        return 0L;
    }

    @Override
    public c1d s(int i, int i2) {
        return ((v95) this.Y).s(i, i2);
    }

    /**
     * The map reaches the wrapped object inside a c3c built from this adapter and the map, passed
     * twice.
     */
    @Override
    public void u(v9b map) {
        ((v95) this.Y).u(new c3c(this, map, map));
    }

    @Override
    public long y(long s) {
        return ((oy2) this.Y).a;
    }

    @Override
    public long getLength() {
        return ((u95) Y).getLength() - X;
    }

    @Override
    public long getPosition() {
        return ((u95) Y).getPosition() - X;
    }

    /**
     * The exception is not used; only X is stored into the AtomicLong held at the holder's Y.
     */
    @Override
    public void x(Exception exc) {
        ief holder = (ief) Y;
        long value = X;
        ((AtomicLong) holder.Y).set(value);
    }

    /**
     * This lookup shifts the other way, searching e for s plus X.
     */
    @Override
    public long p(long s, long t) {
        oy2 chunks = (oy2) this.Y;
        return hgd.f(chunks.e, s + this.X, true);
    }

    /**
     * X is the offset subtracted from positions, or the remaining budget for B. Y is the wrapped
     * object, cast per method, so calling a method meant for another kind of Y throws
     * ClassCastException.
     */
    public long X;
    public final Object Y;

}
