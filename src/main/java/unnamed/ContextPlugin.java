/*
 * Each instance is a Ktor client configuration block that needs the app's Context. The kind fixed
 * at construction selects what invoke does with the config object it receives, and invoke then
 * returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.garvivel.android.messenger.R;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.UserAgentConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The web-service client's configuration blocks that need the app's context, chosen by kind:
 * 1 sets the User-Agent ("name/version (http agent) Android/release"), 4 points every request at
 * the server address setting (R.string.url_api), relative paths resolving against it.
 */
public final class ContextPlugin implements Function1 {
    public final Context context;
    public final int kind;

    public ContextPlugin(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object config) {
        // Only kinds 1 and 4 are handled. A config object of a different type than the case
        // expects fails with ClassCastException.
        switch (kind) {
            case 1:
                ((UserAgentConfig) config).setAgent(userAgent());
                return Unit.INSTANCE;
            case 4:
                ((DefaultRequest.DefaultRequestBuilder) config).url(context.getString(R.string.url_api));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown context plugin " + kind);
        }
    }

    private String userAgent() {
        // The package name is the fallback. A null or empty application label keeps it.
        String name = context.getPackageName();
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        if (label != null && label.length() > 0) {
            name = label.toString();
        }
        // The version stays "N/A" when getPackageInfo throws or versionName is null.
        String version = "N/A";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                version = info.versionName;
            }
        } catch (Exception e) {
            // Without package info the version stays unknown.
        }
        StringBuilder agent = new StringBuilder(name).append('/').append(version);
        String httpAgent = System.getProperty("http.agent");
        // When the http.agent property is null or empty, the parenthesized part is left out. For
        // example, label "Chat", versionName "1.0" and release "13" give "Chat/1.0 Android/13".
        if (httpAgent != null && !httpAgent.isEmpty()) {
            agent.append(" (").append(httpAgent).append(')');
        }
        return agent.append(" Android/").append(Build.VERSION.RELEASE).toString();
    }
}
