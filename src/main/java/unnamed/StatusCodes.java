package unnamed;

import com.google.android.gms.common.api.CommonStatusCodes;

/** Play services' common status codes under the name the SMS verification uses (getStatusCodeString). */
public class StatusCodes extends CommonStatusCodes {
    protected StatusCodes() {
    }
}
