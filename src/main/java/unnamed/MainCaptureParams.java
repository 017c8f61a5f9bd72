/*
 * Value object that groups a list of configs, an int request template and a Config of session
 * options. equals and hashCode cover all three fields, and toString renders the template through
 * RequestTemplate.describe rather than as a bare number.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MainCaptureParams {
    public final List configs;
    public final int requestTemplate;
    public final Config sessionConfigOptions;

    public MainCaptureParams(final List configs, final int requestTemplate, final Config sessionConfigOptions) {
        this.configs = configs;
        this.requestTemplate = requestTemplate;
        this.sessionConfigOptions = sessionConfigOptions;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        else {
            Label_0045: {
                if (o instanceof MainCaptureParams) {
                    final MainCaptureParams mainCaptureParams = (MainCaptureParams)o;
                    // configs is compared with its own equals, so it must be non-null.
                    // sessionConfigOptions goes through Intrinsics.areEqual, which accepts null on
                    // either side.
                    if (this.configs.equals(mainCaptureParams.configs) && this.requestTemplate == mainCaptureParams.requestTemplate && Intrinsics.areEqual(this.sessionConfigOptions, mainCaptureParams.sessionConfigOptions)) {
                        break Label_0045;
                    }
                }
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes in field order with multiplier 31, using the same fields
        // as equals.
        return (this.configs.hashCode() * 31 + this.requestTemplate) * 31 + this.sessionConfigOptions.hashCode();
    }

    @Override
    public final String toString() {
        return "MainCaptureParams(configs=" + this.configs + ", requestTemplate=" + RequestTemplate.describe(this.requestTemplate) + ", sessionConfigOptions=" + this.sessionConfigOptions + ")";
    }
}
