package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sign-in route's arguments as AnalyticsActions kind 1 opens it (kind 10): the Garvivel ID it
 * holds (none from the onboarding's first screen) bound as SlugLambda kind 28 binds a link's.
 */
public final class Task implements Function1<Object, Object> {
    public final Object value;
    public final int kind;

    public Task(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        if (kind != 10) {
            throw new IllegalStateException("Task kind " + kind);
        }
        ((InsertBuilder) target).bindValue(SignInArgs.ID, value);
        return Unit.INSTANCE;
    }
}
