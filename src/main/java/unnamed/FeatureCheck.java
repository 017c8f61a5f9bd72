/*
 * API task base that supplies, for each connection, the required features, an acceptance check and
 * a code. The constructor's code goes to ApiTask.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class FeatureCheck extends ApiTask {
    public abstract Feature[] featuresFor(ApiConnection connection);

    public abstract boolean accepts(ApiConnection connection);

    public abstract int codeFor(ApiConnection connection);

    public FeatureCheck(int code) {
        super(code);
    }
}
