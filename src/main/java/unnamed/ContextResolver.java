package unnamed;

import android.content.Context;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.http.ContentType;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The caller's configuration block handed to the app's web-service client (the last step of
 * PolicyLambda case 2), chosen by kind: 2 reads and writes request and response bodies as JSON in
 * the app's shared format (SerializationConfig).
 */
public final class ContextResolver implements Function1 {
    public final Context context;
    public final int kind;

    public ContextResolver(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object config) {
        switch (kind) {
            case 2:
                ((HttpClientConfig<?>) config).install(ContentNegotiationKt.getContentNegotiation(), negotiation -> {
                    JsonSupportKt.json(negotiation, SerializationConfig.json, ContentType.Application.INSTANCE.getJson());
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown client block " + kind);
        }
    }
}
