package unnamed;

/**
 * A no-argument function: Kotlin's {@link kotlin.jvm.functions.Function0} under the name the files
 * use. It is a {@link Dialog2}, the other name for the same function type, so either can be handed
 * where the files ask for a Dialog2.
 */
public interface Callback2 extends Dialog2 {
}
