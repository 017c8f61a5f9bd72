/*
 * Adapts success and error callbacks to the remote config manager's static handlers: a result is
 * cast to Boolean and passed on, and an error is passed on as it is.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements SuccessCallback, ErrorCallback {
	public final RemoteConfigManager manager;

	public RemoteConfigListener(RemoteConfigManager manager) {
		this.manager = manager;
	}

	@Override
	public void onResult(Object obj) {
		RemoteConfigManager.b(this.manager, (Boolean) obj);
	}

	@Override
	public void onError(Exception exc) {
		RemoteConfigManager.a(this.manager, exc);
	}
}
