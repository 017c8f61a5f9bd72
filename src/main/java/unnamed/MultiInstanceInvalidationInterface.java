/*
 * Binder interface whose descriptor is built at class load by turning each '$' into '.'.
 */
package unnamed;

import android.os.IInterface;

public interface MultiInstanceInvalidationInterface extends IInterface {

    public final static String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
