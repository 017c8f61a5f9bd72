/*
 * A Function1 whose behavior is chosen by kind. Kind 0 takes a Ktor HttpClientConfig, sets its
 * engine through ClientConfigLambda(8) and returns Unit; any other kind throws
 * IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.os.ConfigurationCompat;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.UserAgentKt;
import io.ktor.client.plugins.logging.LoggingKt;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

public final class ContextActionHandler implements Function1 {
    public final int kind;
    public final Context context;

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Context context = this.context;
        switch (kind) {
            case 0: {
                HttpClientConfig config = (HttpClientConfig) obj;
                config.getClass();
                config.engine(new ClientConfigLambda(8));
                // The Logging plugin, configured by ClientConfigLambda(9), is installed only when
                // BuildInfo reports the context as debuggable.
                if (BuildInfo.isDebuggable(context)) {
                    config.install(LoggingKt.getLogging(), new ClientConfigLambda(9));
                }
                return unit;
            }
            default:
                throw new IllegalStateException("ContextActionHandler kind " + kind);
        }
    }

    public ContextActionHandler(Context context, int i) {
        this.kind = i;
        this.context = context;
    }
}
