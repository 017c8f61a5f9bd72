/*
 * Maps one double to another.
 */
package unnamed;

public interface DoubleMapper {

    double apply(double val);
}
