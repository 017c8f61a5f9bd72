/*
 * Holds two required strings, lang and answer, built by the serializer's presence-mask
 * constructor, with value-based equals, hashCode and toString over both.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@ComponentBinding
public final class ApiBotSurveyAnswer {
    public static final ApiBotSurveyAnswerCompanion Companion = new ApiBotSurveyAnswerCompanion();
    /**
     * Per-field serializer slots: slot 0 is null, and slot 1 is built lazily in publication mode,
     * so concurrent first readers may each build one.
     */
    public static final LazyValue[] childSerializers = new LazyValue[]{null, LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(9))};
    public final String answer;
    public final String lang;

    public ApiBotSurveyAnswer(int i, String str, String str2) {
        // i is the presence mask, and both low bits must be set. For example, i = 1 gives 1 & 3 =
        // 1, so throwMissingFields reports the absent field and no object is built.
        if (3 == (i & 3)) {
            this.lang = str;
            this.answer = str2;
            return;
        }
        FieldPresence.throwMissingFields(i, 3, ApiBotSurveyAnswerSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiBotSurveyAnswer)) {
            return false;
        }
        ApiBotSurveyAnswer apiBotSurveyAnswer = (ApiBotSurveyAnswer) obj;
        if (!ErrorHandler.areEqual(this.lang, apiBotSurveyAnswer.lang)) {
            return false;
        }
        if (!ErrorHandler.areEqual(this.answer, apiBotSurveyAnswer.answer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Weights lang by 31 and adds answer, matching the two fields equals compares.
        return this.answer.hashCode() + (this.lang.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ItemFactory.concat("ApiBotSurveyAnswer(lang=", this.lang, ", answer=", this.answer, ")");
    }
}
