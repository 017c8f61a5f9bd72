/*
 * Immutable tip record with a slug, an optional question, a message and an important flag, built
 * from a serialization presence mask. The constructor checks the required fields against the mask
 * and fills defaults for absent optional ones. equals, hashCode and toString all use the same four
 * fields, so two tips with equal fields behave as the same map key.
 */
package unnamed;

@ComponentBinding
public final class ApiBotTip
{
    public final String slug;
    public final String question;
    public final String message;
    public final boolean important;
    public static final ApiBotTipCompanion Companion = new ApiBotTipCompanion();
    
    public ApiBotTip(final int seen0, final String slug, final String question, final String message, final boolean important) {
        // Bits 0 and 2 (slug and message) are required: with seen0 = 0x1, the test 0x1 & 0x5 = 0x1
        // fails and the missing-fields error is raised against the serializer's descriptor.
        if (0x5 != (seen0 & 0x5)) {
            SerializationChecks.throwMissingFields(seen0, 5, ApiBotTipSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.slug = slug;
        // Bit 1 marks question as present and bit 3 marks important; seen0 = 0x5 leaves question
        // null and important false.
        if ((seen0 & 0x2) == 0x0) {
            this.question = null;
        }
        else {
            this.question = question;
        }
        this.message = message;
        if ((seen0 & 0x8) == 0x0) {
            this.important = false;
            return;
        }
        this.important = important;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiBotTip)) {
            return false;
        }
        final ApiBotTip apiBotTip = (ApiBotTip)other;
        if (!Objects3.areEqual(this.slug, apiBotTip.slug)) {
            return false;
        }
        if (!Objects3.areEqual(this.question, apiBotTip.question)) {
            return false;
        }
        if (!Objects3.areEqual(this.message, apiBotTip.message)) {
            return false;
        }
        return this.important == apiBotTip.important;
    }
    
    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over slug, question (0 when null), message and important;
        // slug is dereferenced directly, so it is expected to be non-null.
        int n = this.slug.hashCode() * 31;
        final String question = this.question;
        final int n2 = ReflectionUtils.hashString((n + ((question == null) ? 0 : question.hashCode())) * 31, 31, this.message);
        return AnchorTypes.hashBoolean(this.important) + n2;
    }
    
    @Override
    public final String toString() {
        return TextBuilders.concat("ApiBotTip(slug=", this.slug, ", question=", this.question, ", message=")
                .append(this.message).append(", important=").append(this.important).append(")").toString();
    }
}
