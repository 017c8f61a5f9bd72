/*
 * Abstract serializable event with a slug, a start time and an optional end time, encoded through
 * ElementTypeSerializer. toString prints all three, showing each time as an ISO instant.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable(
        with = ElementTypeSerializer.class
)
public abstract class Happening {
    public static final Companion Companion = new Companion();

    public abstract Long endAt();

    public abstract String slug();

    public abstract long startAt();

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Happening: { slug: ");
        sb.append(slug());
        sb.append(", start at: ");
        sb.append(TimeConverter.formatIsoInstant(startAt()));
        sb.append(", end at: ");
        Long endAt = endAt();
        // A null end time is passed on as null instead of being formatted.
        return ReflectionUtils.appendTwoStrings(sb, endAt != null ? TimeConverter.formatIsoInstant(endAt.longValue()) : null, ",  }");
    }
}
