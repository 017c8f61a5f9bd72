package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.os.ConfigurationCompat;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.UserAgentKt;

import java.util.Locale;

/*
 * ContextActionHandler's set-aside kinds 1, 2, 3 and its former default branch (kinds 4 and above). This file stays
 * out of the build; ContextActionHandler throws for these kinds.
 *  1        nothing creates kind 1 (its only creator, TaskDispatcher2's kind, is in TaskDispatcher2SetAside); it needs
 *           UserAgentConfigLambda, RequestPlugin, RequestConfigLambda and ClientConfigLambda's kind 7: missing
 *  2        QuizFragment creates it for QuizSettingsContent, which does not call it (no file gives the request it
 *           takes); it needs NavigationRequest and IntentFactory: missing
 *  3, 4+    returns with its screen: RingtoneSettingItem (its ringtone picker result and its switch); they need
 *           LinkClick, OpenUriLambda and FlagUpdateLambda: missing
 * The lines below are ContextActionHandler's cases for these kinds as the class had them (with the locals its
 * invoke sets up before the switch), and its constructor taking a RingtoneSettingItem, which creates kind 3 and is
 * called only by RingtoneSettingItem; it returns with that screen (this stands for the handler there).
 */
final class ContextActionHandlerSetAside {
    private ContextActionHandlerSetAside() {
    }

    static Object invokeSetAside(ContextActionHandler handler, Object obj) {
        int kind = handler.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Context context = handler.context;
        switch (kind) {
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

    /**
     * This constructor always selects kind 3, the link-click branch. The owner argument is not
     * stored.
     */
    public ContextActionHandler(RingtoneSettingItem owner, Context context) {
        this.kind = 3;
        this.context = context;
    }
}
