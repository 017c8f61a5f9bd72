/*
 * Classifies connectivity from an InternetDownState. A set api flag returns ResponseOk at once,
 * and no networking returns ResponseDown; otherwise three probes run in turn. The first is a GET
 * to the configured API URL, the second a HEAD to a public site, and the third the holder's
 * alternative-stack HEAD. Each later result carries the error from the first probe. The HTTP
 * client is created once per call and closed before the method returns.
 */
package unnamed

import com.garvivel.android.messenger.R
import io.ktor.client.request.HttpRequestBuilder as RequestSpec
import io.ktor.client.statement.HttpStatement as PreparedRequest
import io.ktor.http.takeFrom

class ConnectivityChecker(val checker: AppStateHolder2) : suspend (InternetDownState) -> ConnectivityResult
{
    override suspend fun invoke(input: InternetDownState): ConnectivityResult
    {
        val checker = this.checker
        val context = checker.context

        // These casts throw ClassCastException if either field holds anything other than a
        // Boolean.
        val networking = input.networking as Boolean
        val api = input.api as Boolean

        if (DebugLog.isLoggable(3, "diagnostic"))
        {
            DebugLog.log(3, "diagnostic", "networking: $networking, api: $api", null)
        }

        // A reachable API wins even when networking reports false.
        if (api) return ResponseOk
        if (!networking) return ResponseDown

        val client = ClientDefaults.create(12288, ClientSetup(context, 1), context)

        val apiError: Throwable
        try
        {
            if (DebugLog.isLoggable(3, "diagnostic"))
            {
                DebugLog.log(3, "diagnostic", "networking - attempting get to api", null)
            }
            val url = context.getString(R.string.url_api)
            val request = RequestSpec()
            request.url.takeFrom(url)
            request.method = RequestMethod.Get
            PreparedRequest(request, client).execute()
            client.close()
            return EmptyBody
        }
        catch (error: Throwable)
        {
            // The GET failure is kept so that every later result can report why the API was
            // unreachable.
            apiError = error
        }

        try
        {
            return try
            {
                if (DebugLog.isLoggable(3, "diagnostic"))
                {
                    DebugLog.log(3, "diagnostic", "networking - attempting head to google", null)
                }
                val request = RequestSpec()
                val head = RequestMethod.Head
                request.method = head
                request.url.takeFrom("https://www.google.fr/")
                request.method = head
                PreparedRequest(request, client).execute()
                // A successful HEAD means the internet is reachable but the API is not.
                ApiUnreachable(apiError)
            }
            catch (headError: Throwable)
            {
                try
                {
                    if (DebugLog.isLoggable(3, "diagnostic"))
                    {
                        DebugLog.log(3, "diagnostic", "networking - attempting head to google with alternative stack", null)
                    }
                    checker.headWithAlternativeStack()
                    ReachableViaAlternativeStack(apiError)
                }
                catch (alternativeError: Throwable)
                {
                    // All probes failed; only the API error is carried in the result.
                    Unreachable(apiError)
                }
            }
        }
        finally
        {
            client.close()
        }
    }
}
