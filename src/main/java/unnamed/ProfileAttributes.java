/*
 * Attribute builder that records a phone number and a nested "profile" map prefilled with the
 * device's default locale and time zone ID.
 */
package unnamed;

import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.functions.Function1;

public final class ProfileAttributes extends AttributesBuilder {
    public ProfileAttributes() {
    }

    public ProfileAttributes(int i) {
        this();
    }

    public final void setPhone(String phone) {
        put("phone", phone == null ? null : phone);
    }

    public final void fillProfile(Function1 block) {
        AttributesBuilder builder = new NestedAttributesBuilder();
        builder.put("locale", Locale.getDefault().toString());
        builder.put("timezone", TimeZone.getDefault().getID());
        // block runs after both defaults are put, and build is called only once block returns.
        block.invoke(builder);
        AttributeMap profile = builder.build();
        // The built map goes straight into content under "profile" instead of through put.
        this.content.put("profile", profile);
    }
}
