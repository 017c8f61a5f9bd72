package unnamed;

/** Kotlin's {@code lazy} builders (kotlin.LazyKt) under another name the files use; see Lazies. */
public final class LazyValues extends Lazies {
    private LazyValues() {
    }
}
