/*
 * Represents a point on the time-line as whole epoch seconds (a_2) plus nanoseconds within the
 * second (b_2), both final. A is the checked factory: it reuses c for zero and bounds the seconds,
 * and the other factories and D reach it whenever they build a new instant. Arithmetic runs from b
 * and p through D into C. Fields are read through s and e and written through a. until and F
 * measure the difference between two instants, and serialization is redirected to Ser.
 */
package j$.time;

import j$.time.format.DateTimeFormatter;
import j$.time.temporal.ChronoField;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalAdjuster;
import j$.time.temporal.TemporalField;
import j$.time.temporal.TemporalUnit;
import j$.time.temporal.UnsupportedTemporalTypeException;
import j$.time.temporal.ValueRange;
import j$.util.Objects;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * An instantaneous point on the time-line.
 */
public final class Instant
    implements Temporal, TemporalAdjuster, Comparable, Serializable {

    /**
     * This is the epoch instant (0 s, 0 ns), and A returns this one object whenever both parts are
     * zero.
     */
    public static final Instant c = new Instant(0L, 0);
    // creates the minimum and maximum supported instants
    static {
        C(-31557014167219200L, 0L);
        C(31556889864403199L, 999999999L);
    }

    private static final long serialVersionUID = -665713676816604388L;

    public final long a_2;
    public final int b_2;

    public static Instant A(long seconds, int nanoOfSecond) {
        // The int nanos are sign-extended to long before the OR, so the result is zero only when
        // both parts are zero; for example (0, -1) is not folded into c.
        if ((seconds | nanoOfSecond) == 0) {
            return c;
        }
        // The seconds must lie between -31,557,014,167,219,200 and 31,556,889,864,403,199. Outside
        // that range the message goes to i.k, and null is returned if that call comes back.
        if (seconds < -31557014167219200L || seconds > 31556889864403199L) {
            i.k("Instant exceeds minimum or maximum instant");
            return null;
        }
        return new Instant(seconds, nanoOfSecond);
    }

    public static Instant B(TemporalAccessor temporal) {
        // An existing Instant comes back as the same object, before the null check.
        if (temporal instanceof Instant) {
            return (Instant) temporal;
        }
        Objects.requireNonNull(temporal, "temporal");
        try {
            // The seconds are read as a long through s and the nanos as an int through e, and C
            // then recombines them.
            return C(temporal.s(ChronoField.INSTANT_SECONDS),
                    temporal.e(ChronoField.NANO_OF_SECOND));
        } catch (DateTimeException ex) {
            i.h("Unable to obtain Instant from TemporalAccessor: ", temporal, temporal.getClass().getName(), ex);
            return null;
        }
    }

    public static Instant C(long epochSecond, long nanoAdjustment) {
        // The nano adjustment is split by 1,000,000,000 through b.T and b.S. The first part is
        // added to epochSecond through b.P, and the second becomes the nano field passed to A.
        return A(b.P(epochSecond,
                        b.T(nanoAdjustment, 1000000000L)),
                ((int) b.S(nanoAdjustment, 1000000000L)));
    }

    public static Instant ofEpochMilli(long epochMilli) {
        // The millisecond remainder from b.S is scaled by 1,000,000 into nanoseconds.
        return A(b.T(epochMilli, 1000L),
                ((int) b.S(epochMilli, 1000L)) * 1000000);
    }

    public static Instant ofEpochSecond(long epochSecond) {
        return A(epochSecond, 0);
    }

    /**
     * The constructor stores both parts unchecked, so A is the route that enforces the seconds
     * range and reuses c.
     */
    public Instant(long seconds, int nanoOfSecond) {
        this.a_2 = seconds;
        this.b_2 = nanoOfSecond;
    }

    private void readObject(ObjectInputStream s)
            throws InvalidObjectException {
        // Direct deserialization of the fields is refused, because instances are written as the
        // Ser that writeReplace returns.
        throw new InvalidObjectException("Deserialization via serialization delegate");
    }

    private Object writeReplace() {
        return new Ser((byte) 2, this);
    }

    public final Instant D(long secondsToAdd, long nanosToAdd) {
        if ((secondsToAdd | nanosToAdd) == 0) {
            return this;
        }
        long epochSecond = b.P(this.a_2, secondsToAdd);
        // Whole seconds inside nanosToAdd are moved into the seconds first, so the leftover nanos
        // stay below one second in size before they are added to b_2.
        epochSecond = b.P(epochSecond, nanosToAdd / 1000000000L);
        nanosToAdd = nanosToAdd % 1000000000L;
        // Example: with b_2 at 900,000,000 and nanosToAdd at 1,300,000,000, one second is added
        // above and 300,000,000 is left over. C then receives a nano adjustment of 1,200,000,000.
        long nanoAdjustment = this.b_2 + nanosToAdd;
        return C(epochSecond, nanoAdjustment);
    }

    @Override
    public Instant b(long amountToAdd, TemporalUnit unit) {
        if (unit instanceof ChronoUnit) {
            switch ((ChronoUnit) unit) {
                case NANOS:
                    return D(0L, amountToAdd);
                case MICROS:
                    // Sub-second units are split with Java's truncating / and %. For example,
                    // 2,500,000 micros become D(2, 500,000,000), and -1,500 millis become D(-1,
                    // -500,000,000).
                    return D(amountToAdd / 1000000L,
                            (amountToAdd % 1000000L) * 1000L);
                case MILLIS:
                    return D(amountToAdd / 1000L,
                            (amountToAdd % 1000L) * 1000000L);
                case SECONDS:
                    return D(amountToAdd, 0L);
                case MINUTES:
                    // Whole units are converted to seconds through b.U with 60, 3,600, 43,200 or
                    // 86,400 seconds per unit, and they add no nanos.
                    return D(b.U(amountToAdd, 60L), 0L);
                case HOURS:
                    return D(b.U(amountToAdd, 3600L), 0L);
                case HALF_DAYS:
                    return D(b.U(amountToAdd, 43200L), 0L);
                case DAYS:
                    return D(b.U(amountToAdd, 86400L), 0L);
                default:
                    break;
            }
            // Any other ChronoUnit, such as WEEKS, reaches i.b, and null is returned if that call
            // comes back.
            i.b(unit, "Unsupported unit: ");
            return null;
        }

        return (Instant) unit.addTo(this, amountToAdd);
    }

    /**
     * @throws UnsupportedTemporalTypeException if the field is unsupported
     */
    @Override
    public Temporal a(long newValue, TemporalField field) {
        if (field instanceof ChronoField) {
            ChronoField f = (ChronoField) field;
            f.s(newValue);
            // A case builds a new instant only when the value changes; otherwise the switch breaks
            // and this is returned.
            switch (f) {
                case NANO_OF_SECOND:
                    if (newValue != b_2) {
                        return A(a_2, (int) newValue);
                    }
                    break;
                case MICRO_OF_SECOND: {
                    // Example: 250 micros become 250,000 nanos, while the seconds part is kept.
                    int nanoValue = (int) newValue * 1000;
                    if (nanoValue != b_2) {
                        return A(a_2, nanoValue);
                    }
                    break;
                }
                case MILLI_OF_SECOND: {
                    int nanoValue = (int) newValue * 1000000;
                    if (nanoValue != b_2) {
                        return A(a_2, nanoValue);
                    }
                    break;
                }
                case INSTANT_SECONDS:
                    if (newValue != a_2) {
                        return A(newValue, b_2);
                    }
                    break;
                default:
                    throw new UnsupportedTemporalTypeException(e.a("Unsupported field: ", field));
            }
            return this;
        }
        // A field outside ChronoField applies itself through adjustInto.
        return (Instant) field.adjustInto(this, newValue);
    }

    public OffsetDateTime atOffset(ZoneOffset offset) {
        return OffsetDateTime.ofInstant(this, offset);
    }

    public ZonedDateTime atZone(ZoneId zone) {
        return ZonedDateTime.create(a_2, b_2, Objects.requireNonNull(zone, "zone"));
    }

    @Override
    public boolean c(TemporalField field) {
        if (field instanceof ChronoField) {
            // Only these four ChronoFields are supported. Any other field decides for itself, and
            // null counts as unsupported.
            return field == ChronoField.INSTANT_SECONDS || field == ChronoField.NANO_OF_SECOND
                    || field == ChronoField.MICRO_OF_SECOND || field == ChronoField.MILLI_OF_SECOND;
        }
        return field != null && field.e(this);
    }

    @Override
    public Temporal p(long amountToSubtract, ChronoUnit unit) {
        // Negating Long.MIN_VALUE would overflow back to itself, so that amount is subtracted as
        // Long.MAX_VALUE plus one more unit.
        return (amountToSubtract == Long.MIN_VALUE ?
                b(Long.MAX_VALUE, unit).b(1, unit) : b(-amountToSubtract, unit));
    }

    /**
     * @throws UnsupportedTemporalTypeException if the field is unsupported
     */
    @Override
    public long s(TemporalField field) {
        if (field instanceof ChronoField) {
            switch ((ChronoField) field) {
                case NANO_OF_SECOND:
                    return b_2;
                case MICRO_OF_SECOND:
                    // Example: with b_2 at 123,456,789, the micro value is 123,456 and the milli
                    // value is 123, both truncated.
                    return b_2 / 1000;
                case MILLI_OF_SECOND:
                    return b_2 / 1000000;
                case INSTANT_SECONDS:
                    return a_2;
            }
            throw new UnsupportedTemporalTypeException(e.a("Unsupported field: ", field));
        }
        return field.i(this);
    }

    @Override
    public int e(TemporalField field) {
        if (field instanceof ChronoField) {
            switch ((ChronoField) field) {
                case NANO_OF_SECOND:
                    return b_2;
                case MICRO_OF_SECOND:
                    return b_2 / 1000;
                case MILLI_OF_SECOND:
                    return b_2 / 1000000;
                case INSTANT_SECONDS:
                    // The seconds are never returned as an int here: after the range call the case
                    // breaks into the throw below, so callers that need them use s.
                    ChronoField.INSTANT_SECONDS.range.a(a_2, ChronoField.INSTANT_SECONDS);
                    break;
            }
            throw new UnsupportedTemporalTypeException(e.a("Unsupported field: ", field));
        }
        return j$.time.temporal.o.d(this, field).a(field.i(this), field);
    }

    @Override
    public ValueRange g(TemporalField field) {
        return j$.time.temporal.o.d(this, field);
    }

    @Override
    public Object t(h query) {
        // The precision query gets NANOS, the six queries below get null, and any other query runs
        // against this instant.
        if (query == j$.time.temporal.o.c) {
            return ChronoUnit.NANOS;
        }
        if (query == j$.time.temporal.o.b || query == j$.time.temporal.o.a ||
                query == j$.time.temporal.o.e_2 || query == j$.time.temporal.o.d ||
                query == j$.time.temporal.o.f || query == j$.time.temporal.o.g) {
            return null;
        }
        return query.d(this);
    }

    @Override
    public Temporal f(LocalDate date) {
        return (Instant) b.a(date, this);
    }

    @Override
    public Temporal i(Temporal temporal) {
        // The seconds are set on the target before the nanos, and each call returns the temporal
        // that the next call works on.
        return temporal.a(a_2, ChronoField.INSTANT_SECONDS)
                .a(b_2, ChronoField.NANO_OF_SECOND);
    }

    @Override
    public long until(Temporal endExclusive, TemporalUnit unit) {
        // The end goes through B first, so any accessor that has instant seconds and nanos can be
        // passed.
        Instant end = B(endExclusive);
        if (unit instanceof ChronoUnit) {
            switch ((ChronoUnit) unit) {
                case NANOS:
                    // For nanos, the seconds difference is scaled by 1,000,000,000 through b.U and
                    // combined with the nano difference. Micros divide that total by 1,000.
                    return b.P(b.U(b.V(end.a_2, a_2), 1000000000L), end.b_2 - b_2);
                case MICROS:
                    return b.P(b.U(b.V(end.a_2, a_2), 1000000000L), end.b_2 - b_2) / 1000L;
                case MILLIS:
                    // Each side is converted to epoch milliseconds before subtracting, so
                    // sub-millisecond parts are dropped.
                    return b.V(end.toEpochMilli(), toEpochMilli());
                case SECONDS:
                    return F(end);
                case MINUTES:
                    // The larger units divide F's whole-second count and truncate, so 7,199
                    // seconds give 1 hour.
                    return F(end) / 60L;
                case HOURS:
                    return F(end) / 3600L;
                case HALF_DAYS:
                    return F(end) / 43200L;
                case DAYS:
                    return F(end) / 86400L;
            }
            i.b(unit, "Unsupported unit: ");
            return 0;
        }
        return unit.between(this, end);
    }

    public final long F(Instant end) {
        long secsDiff = b.V(end.a_2, a_2);
        long nanosDiff = end.b_2 - b_2;
        // The count is truncated toward zero. From (10 s, 800,000,000) to (12 s, 200,000,000), a
        // secsDiff of 2 and a nanosDiff of -600,000,000 give 1; the reverse, -2 and +600,000,000,
        // gives -1.
        if (secsDiff > 0 && nanosDiff < 0) {
            secsDiff--;
        } else if (secsDiff < 0 && nanosDiff > 0) {
            secsDiff++;
        }
        return secsDiff;
    }

    public long toEpochMilli() {
        // When the seconds are negative and the nanos positive, one second is moved to the nano
        // side. For example, (-1 s, 500,000,000) uses seconds 0 and an adjustment of 500 - 1,000 =
        // -500 millis.
        if (a_2 < 0 && b_2 > 0) {
            long millis = b.U(a_2 + 1, 1000);
            long adjustment = b_2 / 1000000 - 1000;
            return b.P(millis, adjustment);
        } else {
            long millis = b.U(a_2, 1000L);
            return b.P(millis, b_2 / 1000000);
        }
    }

    @Override
    public int compareTo(Object otherInstant) {
        Instant other = (Instant) otherInstant;
        // The seconds decide first, and only on a tie does the nano difference set the sign.
        int cmp = Long.compare(a_2, other.a_2);
        if (cmp != 0) {
            return cmp;
        }
        return b_2 - other.b_2;
    }

    @Override
    public boolean equals(Object otherInstant) {
        if (this == otherInstant) {
            return true;
        }
        return (otherInstant instanceof Instant)
                && (a_2 == ((Instant) otherInstant).a_2)
                && (b_2 == ((Instant) otherInstant).b_2);
    }

    @Override
    public int hashCode() {
        // The high 32 bits of the seconds are folded into the low bits before the nanos, weighted
        // by 51, are added.
        return ((int) (a_2 ^ (a_2 >>> 32))) + 51 * b_2;
    }

    @Override
    public String toString() {
        return DateTimeFormatter.ISO_INSTANT.format(this);
    }
}
