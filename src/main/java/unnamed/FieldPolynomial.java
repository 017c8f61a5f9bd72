package unnamed;

/**
 * The field's own polynomial under the name GaloisField256 builds it with; see {@link GenericPoly}.
 */
public final class FieldPolynomial extends GenericPoly {
    public FieldPolynomial(GaloisField256 field, int[] coefficients) {
        super(field, coefficients);
    }
}
