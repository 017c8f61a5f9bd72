/*
 * Immutable survey record holding a title, a numeric id and a question list, with value-based
 * equals, hashCode and toString. Its constructor takes a bitmask of the fields that were supplied
 * and builds nothing unless all three bits are set.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@ComponentBinding
public final class ApiBotSurvey {
    public static final ApiBotSurveyCompanion Companion = new ApiBotSurveyCompanion();
    public final long id;
    public final ItemList question;
    public final String title;
    /**
     * Only the third slot holds a value: a serializer supplier created lazily through
     * AppUtils.createFactory in PUBLICATION mode.
     */
    public static final LazyValue[] childSerializers = {null, null, AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(8))};

    public ApiBotSurvey(int seen, String title, long id, ItemList question) {
        // All three low bits must be set, so seen 7 passes while seen 5 or 3 goes to
        // throwMissingFields with the expected mask 7; if that call ever returned, throw null
        // would still stop construction with a NullPointerException.
        if (7 != (seen & 7)) {
            SerializationChecks.throwMissingFields(seen, 7, ApiBotSurveySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.id = id;
        this.question = question;
    }

    public final long getId() {
        return this.id;
    }

    public final ItemList getQuestion() {
        return this.question;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiBotSurvey)) {
            return false;
        }
        ApiBotSurvey apiBotSurvey = (ApiBotSurvey) obj;
        return Objects3.equals(this.title, apiBotSurvey.title) && this.id == apiBotSurvey.id && Objects3.equals(this.question, apiBotSurvey.question);
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        int hashCode = str == null ? 0 : str.hashCode();
        long j = this.id;
        // The parts are combined with the usual 31 multiplier: the title hash (0 for a null
        // title), then the id folded to an int by xoring its high and low halves (id 1L<<32 folds
        // to 1), then the question hash.
        return this.question.hashCode() + ((((hashCode * 31) + ((int) (j ^ (j >>> 32)))) * 31) + 0);
    }

    @Override
    public final String toString() {
        return "ApiBotSurvey(title=" + this.title + ", id=" + this.id + ", question=" + this.question + ')';
    }
}
