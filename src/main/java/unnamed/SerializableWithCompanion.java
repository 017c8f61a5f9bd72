/*
 * Abstract base annotated with bgb naming jm4, sharing one qu6 instance as its Companion.
 */
package unnamed;

@bgb(with = jm4.class)
public abstract class SerializableWithCompanion {
    public static final qu6 Companion = new qu6();
}
