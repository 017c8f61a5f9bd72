/*
 * Value holder for a ConfigBinder, a tag map, a listener set and an optional Template. Equality,
 * hashing and text are built from all four fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class InfoBundle {
    public final ConfigBinder options;
    public final Map tags;
    public final Set listeners;
    public Template template;

    /**
     * Mask values replace arguments with defaults. Value 1 substitutes new ConfigBinder(0), value
     * 2 an empty LinkedHashMap, and value 8 a null template. Listeners always start as a new empty
     * LinkedHashSet. For example, mask 3 ignores both the options and the tags passed in.
     */
    public InfoBundle(ConfigBinder options, LinkedHashMap tags, Template template, int mask) {
        this(
                (mask & 1) != 0 ? new ConfigBinder(0) : options,
                (mask & 2) != 0 ? new LinkedHashMap() : tags,
                new LinkedHashSet(),
                (mask & 8) != 0 ? null : template
        );
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InfoBundle)) {
            return false;
        }
        InfoBundle other = (InfoBundle) o;
        if (!Objects3.equal(this.options, other.options)) {
            return false;
        }
        if (!Objects3.equal(this.tags, other.tags)) {
            return false;
        }
        if (!Objects3.equal(this.listeners, other.listeners)) {
            return false;
        }
        if (!Objects3.equal(this.template, other.template)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.options.hashCode();
        // Folds options, tags and listeners with multiplier 31, then adds the template's value
        // field, or 0 when template is null.
        int result2 = ((this.tags.hashCode() + (result * 31)) * 31) + this.listeners.hashCode();
        Template template = this.template;
        int result3 = result2 * 31;
        int i = result3 + (template == null ? 0 : template.value);
        return i;
    }

    @Override
    public final String toString() {
        return "InfoBundle(options=" + this.options + ", tags=" + this.tags + ", listeners=" + this.listeners + ", template=" + this.template + ")";
    }

    public InfoBundle(ConfigBinder options, Map tags, Set listeners, Template template) {
        // options and tags must be non-null, since getClass throws on null. listeners and template
        // are stored as given.
        options.getClass();
        tags.getClass();
        this.options = options;
        this.tags = tags;
        this.listeners = listeners;
        this.template = template;
    }
}
