/*
 * Holds one quiz question decoded by a serializer and exposes it as an immutable value. The
 * constructor takes a bitmask of the fields seen in the input and requires the first four. It
 * leaves answer and attachments null when their bits are clear. $childSerializers supplies the
 * element serializers for the two list fields at their field positions. equals, hashCode and
 * toString all work over the same six fields in declaration order.
 */
package unnamed;

@ComponentBinding
public final class ApiQuizQuestion {
    public static final ApiQuizCompanion Companion = new ApiQuizCompanion();
    public final long id;
    public final String text;
    public final boolean multiple;
    public final ItemList choices;
    public final ApiQuizQuestionAnswer answer;
    public final ItemList attachments;

    /**
     * Indexed by field position, with id at 0 through attachments at 5. Only choices (3) and
     * attachments (5) have entries, each built lazily in publication mode from its ObjectFactory;
     * the other slots stay null.
     */
    public static final StatefulValue[] $childSerializers;

    static {
        ObjectFactory choicesFactory = new ObjectFactory(12);
        StatefulValue[] serializers = new StatefulValue[]{null, null, null, AppUtils.createFactory(LazyMode.PUBLICATION, choicesFactory), null, AppUtils.createFactory(LazyMode.PUBLICATION, new ObjectFactory(13))};
        $childSerializers = serializers;
    }



    public ApiQuizQuestion(int seenFields, long id, String text, boolean multiple, ItemList choices, ApiQuizQuestionAnswer answer, ItemList attachments) {
        // Mask 15 covers bits 1, 2, 4 and 8, which are the required id, text, multiple and
        // choices. With seenFields 31 all four are present plus answer (16), so attachments (bit
        // 32) ends up null. With seenFields 7 the choices bit is missing, so the mask goes to
        // throwMissingFields, and the throw null runs only if that call returns.
        if (15 != (seenFields & 15)) {
            SerializationErrors.throwMissingFields(seenFields, 15, ApiQuizQuestionSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
            this.text = text;
            this.multiple = multiple;
            this.choices = choices;
            if ((seenFields & 16) == 0) {
                this.answer = null;
            } else {
                this.answer = answer;
            }

            if ((seenFields & 32) == 0) {
                this.attachments = null;
            } else {
                this.attachments = attachments;
            }

        }
    }

    public final ApiQuizQuestionAnswer getAnswer() {
        return this.answer;
    }

    public final ItemList getAttachments() {
        return this.attachments;
    }

    public final ItemList getChoices() {
        return this.choices;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean isMultiple() {
        return this.multiple;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order and the first difference returns false; the
        // nullable references go through ErrorHandler.areEqual.
        if (this == other) {
            return true;
        } else if (!(other instanceof ApiQuizQuestion)) {
            return false;
        } else {
            ApiQuizQuestion question = (ApiQuizQuestion)other;
            if (this.id != question.id) {
                return false;
            } else if (!ErrorHandler.areEqual(this.text, question.text)) {
                return false;
            } else if (this.multiple != question.multiple) {
                return false;
            } else if (!ErrorHandler.areEqual(this.choices, question.choices)) {
                return false;
            } else if (!ErrorHandler.areEqual(this.answer, question.answer)) {
                return false;
            } else {
                return ErrorHandler.areEqual(this.attachments, question.attachments);
            }
        }
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Uses the usual chain with multiplier 31. id is folded to an int by XORing its high and
        // low halves, and multiple adds 1231 or 1237 as Boolean.hashCode does. A null answer or
        // attachments adds 0, so objects that equals treats as equal get equal hashes.
        int h = CameraHelpers.combineHash((ReflectionUtils.hashString((int)(id ^ id >>> 32) * 31, 31, this.text) + (this.multiple ? 1231 : 1237)) * 31, 31, this.choices);
        ApiQuizQuestionAnswer answer = this.answer;
        h = (h + (answer == null ? 0 : answer.hashCode())) * 31;
        ItemList attachments = this.attachments;
        return h + (attachments == null ? 0 : attachments.hashCode());
    }

    @Override
    public final String toString() {
        return "ApiQuizQuestion(id=" + this.id + ", text=" + this.text + ", multiple=" + this.multiple + ", choices=" + this.choices + ", answer=" + this.answer + ", attachments=" + this.attachments + ")";
    }
}
