/*
 * Handles WebView certificate errors. In the untrusted-certificate case, it converts the page's
 * leaf certificate to an X509Certificate, runs it through the trust manager held in TrustSettings,
 * checks it against the URL's host, and proceeds only if both checks pass. Failures other than
 * cancellation are logged, and those not caused by network problems also go to the crash reporter.
 * Every other outcome cancels the load.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.channels.UnresolvedAddressException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import javax.net.ssl.X509TrustManager;

/**
 * WebView client that lets through untrusted-certificate errors only when the app's trust manager
 * accepts the leaf certificate and it names the page's host.
 */
public class SslTrustClient extends WebViewClient {
    /**
     * Built once from the context; its disabled flag and trust manager drive the checks below.
     */
    public final TrustSettings settings;

    public SslTrustClient(Context context) {
        this.settings = new TrustSettings(context);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Null arguments fail fast with NullPointerException before any decision is made.
        Objects.requireNonNull(webView);
        Objects.requireNonNull(sslErrorHandler);
        Objects.requireNonNull(sslError);
        TrustSettings trustSettings = this.settings;
        // 3 is SslError.SSL_UNTRUSTED: check the chain against the app's own trust manager
        if (!trustSettings.disabled && sslError.getPrimaryError() == 3) {
            SslCertificate certificate = sslError.getCertificate();
            SerializerMap serializerMap = CertificateUtils.serializerMap;
            Objects.requireNonNull(certificate);
            X509Certificate x509Certificate = CertificateUtils.toX509(certificate);
            // A certificate that cannot be converted is refused outright, without logging.
            if (x509Certificate == null) {
                sslErrorHandler.cancel();
                return;
            }
            // Only the leaf is checked; no intermediate certificates are passed in.
            X509Certificate[] x509CertificateArr = {x509Certificate};
            try {
                String url = sslError.getUrl();
                Objects.requireNonNull(url);
                ((X509TrustManager) ((StatefulValue) trustSettings.trustManager).getValue()).checkServerTrusted(x509CertificateArr, "generic");
                // The host check runs after the trust manager check, and a mismatch is thrown into
                // the same catch, so it is logged like any other rejection.
                if (!CertificateHostnameVerifier.matchesCertificate(Uri.parse(url).getHost(), x509Certificate)) {
                    throw new CertificateException("certificate does not match host");
                }
                sslErrorHandler.proceed();
                return;
            } catch (Throwable throwable) {
                // Cancellation is neither logged nor reported, but it still falls through to
                // cancel.
                if (!(throwable instanceof CancellationException)) {
                    StringBuilder sb = new StringBuilder("server not trusted: ");
                    sb.append(sslError.getUrl());
                    sb.append(" / ");
                    sb.append(sslError.getCertificate());
                    String message = sb.toString();
                    if (LogUtils.isLoggable(6, "core")) {
                        LogUtils.println(6, "core", message, throwable);
                    }
                    // Connection, DNS, timeout and unresolved-address failures are only logged
                    // locally and are not sent to the crash reporter.
                    if (!(throwable instanceof ConnectException) && !(throwable instanceof UnknownHostException) && !(throwable instanceof SocketTimeoutException) && !(throwable instanceof UnresolvedAddressException)) {
                        ServiceProvider loggerFactory = ClientCache.factory;
                        loggerFactory.crashReporter().log("[core] ".concat(message));
                        ServiceProvider loggerFactory2 = ClientCache.factory;
                        loggerFactory2.crashReporter().recordException(throwable);
                    }
                }
            }
        }
        // Reached when checking is disabled, the error is of another kind, or any step above
        // threw.
        sslErrorHandler.cancel();
    }
}
