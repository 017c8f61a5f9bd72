package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.os.ConfigurationCompat;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.UserAgentKt;
import io.ktor.client.plugins.logging.LoggingKt;

import java.util.Locale;

/**
 * One handler class that dispatches on kind. Each branch casts the argument to a different type,
 * so kind and argument must match.
 */
public final class ContextActionHandler implements Invokable {
    public final int kind;
    public final Context context;

    /**
     * This constructor always selects kind 3, the link-click branch. The owner argument is not
     * stored.
     */
    public ContextActionHandler(RingtoneSettingItem owner, Context context) {
        this.kind = 3;
        this.context = context;
    }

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
                // The extra logging plugin is installed only in debuggable builds.
                if (BuildInfo.isDebuggable(context)) {
                    config.install(LoggingKt.getLogging(), new ClientConfigLambda(9));
                }
                return unit;
            }
            case 1: {
                HttpClientConfig config = (HttpClientConfig) obj;
                config.getClass();
                config.install(UserAgentKt.getUserAgent(), new UserAgentConfigLambda(28));
                config.install(RequestPlugin.INSTANCE, new RequestConfigLambda(21));
                context.getClass();
                // Uses the first locale in the resource configuration. If that entry is null, the
                // JVM default locale is used instead.
                Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
                if (locale == null) {
                    locale = Locale.getDefault();
                    locale.getClass();
                }
                LocaleInstaller.install(config, locale);
                config.engine(new ClientConfigLambda(7));
                return unit;
            }
            case 2: {
                NavigationRequest request = (NavigationRequest) obj;
                request.getClass();
                context.startActivity(IntentFactory.create(context, request.target));
                return unit;
            }
            case 3: {
                LinkClick click = (LinkClick) obj;
                // A null click is accepted and ignored.
                if (click != null) {
                    Uri uri = click.uri;
                    CoroutineLauncher.launch(AppScope.INSTANCE, null, null, new OpenUriLambda(context, uri, null, 10), 3);
                }
                return unit;
            }
            // Any kind other than 0 to 3 treats the argument as a Boolean, so a null argument
            // fails on unboxing.
            default: {
                boolean flag = (Boolean) obj;
                CoroutineLauncher.launch(AppScope.INSTANCE, null, null, new FlagUpdateLambda(context, flag, null, 3), 3);
                return unit;
            }
        }
    }

    public ContextActionHandler(Context context, int i) {
        this.kind = i;
        this.context = context;
    }
}
