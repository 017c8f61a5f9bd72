/*
 * Shared defaults: a shape built by ShapeFactory.create(0) and the OPTIONAL capture mode.
 */
package unnamed;

public abstract class Defaults13 {
    public static final ShapeValue defaultShape = ShapeFactory.create(0);
    public static final CaptureRequest2 defaultOptionalMode = CaptureRequest2.OPTIONAL;
}
