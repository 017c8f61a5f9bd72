package unnamed;

/**
 * A one-argument function: Kotlin's {@link kotlin.jvm.functions.Function1} under the name the files
 * use. It is an {@link Invokable}, the other name for the same function type, so either can be
 * handed where the files ask for an Invokable.
 */
public interface SuspendAction6 extends Invokable {
}
