/*
 * Prepares a je8 configuration for stream sharing. The one-argument constructor checks that any
 * target class already set is b7c, then sets the sharing type and target class, and adds a unique
 * name if none exists. X records which constructor ran and decides whether i returns the
 * configuration or throws.
 */
package unnamed;

import java.util.UUID;

public final class StreamSharingBuilder implements p85, gcd {
    public final int X;
    public final je8 Y;

    public StreamSharingBuilder(je8 config) {
        this.X = 1;
        this.Y = config;
        tr0 classOption = anc.M;
        Class targetClass = (Class) config.k(classOption, null);
        // An unset target class passes; only a different class is rejected.
        if (targetClass != null && !targetClass.equals(b7c.class)) {
            zd1.j("Invalid target class configuration for ", this, ": ", targetClass);
            throw null;
        }
        jcd sharingType = jcd.STREAM_SHARING;
        config.h(hcd.d0, sharingType);
        config.h(classOption, b7c.class);
        tr0 nameOption = anc.L;
        // An existing name is kept; otherwise the name is b7c's canonical name, a dash and a
        // random UUID.
        if (config.k(nameOption, null) == null) {
            config.h(nameOption, b7c.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    @Override
    public final je8 i() {
        // Mode 0, set by the no-argument constructor, throws from here; mode 1 returns Y.
        switch (this.X) {
            case 0:
                throw null;
            default:
                return this.Y;
        }
    }

    @Override
    public hcd l() {
        return new c7c(z29.a(this.Y));
    }

    public StreamSharingBuilder() {
        this.X = 0;
        this.Y = je8.b();
    }
}
