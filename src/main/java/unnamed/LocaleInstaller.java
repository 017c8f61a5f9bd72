package unnamed;

import java.util.Locale;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultRequestKt;
import io.ktor.http.HttpHeaders;
import kotlin.Unit;

/**
 * Sends the device's language with every request of a web-service client: each request gets an
 * Accept-Language header with the locale's language tag (as "en-US").
 */
public final class LocaleInstaller {
    private LocaleInstaller() {
    }

    public static void install(HttpClientConfig<?> config, Locale locale) {
        String languageTag = locale.toLanguageTag();
        DefaultRequestKt.defaultRequest(config, request -> {
            request.getHeaders().set(HttpHeaders.INSTANCE.getAcceptLanguage(), languageTag);
            return Unit.INSTANCE;
        });
    }
}
