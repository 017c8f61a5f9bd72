/*
 * Abstract web-service base for account calls that passes the Android context and Ktor HTTP client
 * unchanged to WebServiceBase's constructor.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import kotlin.reflect.KType;

import io.ktor.client.HttpClient;

import kotlin.reflect.KClass;
import android.content.Context;
import kotlin.Unit;

public abstract class AccountService extends WebServiceBase {

    public AccountService(final Context context, final HttpClient httpClient) {
        super(context, httpClient);
    }
}
