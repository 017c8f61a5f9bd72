package shared;

import java.io.Serializable;

/**
 * The link an intent opened the app with (its data URI), kept for the screen that handles it:
 * MainActivity hands it to the onboarding under "args.referrer".
 */
public final class Referrer implements Serializable {
    public final String link;

    public Referrer(String link) {
        link.getClass();
        this.link = link;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Referrer && this.link.equals(((Referrer) obj).link));
    }

    @Override
    public final int hashCode() {
        return this.link.hashCode();
    }

    @Override
    public final String toString() {
        return "Referrer(link=" + this.link + ")";
    }
}
