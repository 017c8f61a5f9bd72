package unnamed;

public final class ApiQuizResultSerializer implements vw5 {
    public static final ApiQuizResultSerializer INSTANCE = new ApiQuizResultSerializer();
    private static final vfb descriptor;

    static {
        // Five element names in fixed order; the index of each one is the index used in b and e.
        rv9 serial = new rv9("com.garvivel.messenger.quiz.model.ApiQuizResult", INSTANCE, 5);
        // Passing false marks the first three fields as required and true marks prize and medal as
        // optional.
        serial.k("success", false);
        serial.k("correct_answers_count", false);
        serial.k("date_complete", false);
        serial.k("prize", true);
        serial.k("medal", true);
        descriptor = serial;
    }

    @Override
    public final Object b(z84 p1) {
        vfb serial = descriptor;
        te3 input = p1.c(serial);
        // Bit mask of the fields that were read: bit 0 is success and bit 4 is medal, so reading
        // all five gives 31.
        int intValue = 0;
        int next = 0;
        long next2 = 0;
        boolean next3 = false;
        ApiQuizPrize nullable = null;
        QuizMedal nullable2 = null;
        while (true) {
            int index = input.i(serial);
            switch (index) {
                // -1 means no more elements, and the mask goes to the constructor so it can tell
                // absent fields from set ones.
                case -1:
                    input.a(serial);
                    return new ApiQuizResult(intValue, next3, next, next2, nullable, nullable2);
                case 0:
                    next3 = input.z(serial, 0);
                    intValue |= 1;
                    break;
                case 1:
                    next = input.t(serial, 1);
                    intValue |= 2;
                    break;
                case 2:
                    next2 = ((Number) input.s(serial, 2, TimestampSerializer.INSTANCE, Long.valueOf(next2))).longValue();
                    intValue |= 4;
                    break;
                case 3:
                    nullable = (ApiQuizPrize) input.y(serial, 3, ApiQuizPrizeSerializer.INSTANCE, nullable);
                    intValue |= 8;
                    break;
                case 4:
                    nullable2 = (QuizMedal) input.y(serial, 4, QuizMedalType.QUIZ_MEDAL, nullable2);
                    intValue |= 16;
                    break;
                default:
                    // An unknown index is reported here, and null is returned only if that call
                    // does not throw.
                    rv4.e(index);
                    return null;
            }
        }
    }

    @Override
    public final vfb d() {
        return descriptor;
    }

    @Override
    public final c27[] a() {
        return ngf.a;
    }

    @Override
    public final c27[] c() {
        // Same order as the descriptor, and only prize and medal are wrapped as nullable.
        return new c27[]{t71.a, gs6.a, TimestampSerializer.INSTANCE, uef.c(ApiQuizPrizeSerializer.INSTANCE), uef.c(QuizMedalType.QUIZ_MEDAL)};
    }

    @Override
    public final void e(f15 p1, Object p2) {
        ApiQuizResult obj = (ApiQuizResult) p2;
        obj.getClass();
        vfb serial = descriptor;
        ue3 output = p1.c(serial);
        output.o(serial, 0, obj.success);
        output.w(1, obj.countOfCorrectAnswers, serial);
        output.p(serial, 2, TimestampSerializer.INSTANCE, Long.valueOf(obj.completionDate));
        // An optional field is written when the format asks for it or when it is non-null, so null
        // prize or medal is usually left out.
        if (output.f(serial, 3) || obj.prize != null) {
            output.A(serial, 3, ApiQuizPrizeSerializer.INSTANCE, obj.prize);
        }
        if (output.f(serial, 4) || obj.medal != null) {
            output.A(serial, 4, QuizMedalType.QUIZ_MEDAL, obj.medal);
        }
        output.a(serial);
    }
}
