package unnamed;

import android.content.Context;

/**
 * Web service client with no own behaviour.
 */
public final class WysistatSender extends WebServiceBase {

	public WysistatSender(Context context, ServiceClient serviceClient) {
		super(context, serviceClient);
	}
}
