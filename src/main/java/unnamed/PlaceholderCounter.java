package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

/**
 * A lazily run serializer factory, chosen by kind: 25 builds the serializer of QuizRanking, which
 * reads and writes each ranking as its text ("buff", "champion"); ApiClassroomMember keeps it in
 * slot 10 of its child serializers.
 */
public final class PlaceholderCounter implements Function0<Object> {
    public final int kind;

    public PlaceholderCounter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 25: {
                QuizRanking[] values = QuizRanking.values();
                String[] names = new String[values.length];
                for (int i = 0; i < values.length; i++) {
                    names[i] = values[i].value;
                }
                return EnumsKt.createAnnotatedEnumSerializer("unnamed.QuizRanking", values, names, new java.lang.annotation.Annotation[values.length][], null);
            }
            default:
                throw new IllegalStateException("PlaceholderCounter kind " + this.kind);
        }
    }
}
