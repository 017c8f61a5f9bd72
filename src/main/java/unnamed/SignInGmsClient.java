/*
 * Google Play services client for the sign-in service. The constructor copies any given
 * GoogleSignInOptions into a SignInConfig, then sets a fresh random nonce and adds the host's
 * scopes. After normalizing the scope set, it rebuilds the options from the result. The overrides
 * give the base class the start action, the interface descriptor and the minimum APK version, and
 * wrap the bound binder in a proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SignInGmsClient extends GmsClientBase {
    public final GoogleSignInOptions options;

    public SignInGmsClient(Context context,
                           Looper looper,
                           Host host,
                           GoogleSignInOptions options,
                           ConnectionListener callbacks,
                           ConnectionListener connectionFailedListener) {
        super(context, looper, 91, host, callbacks, connectionFailedListener);
        // host.scopes is treated as a Set of Scope; each of its entries is added to the requested
        // scopes below.
        Set scopes = (Set) host.scopes;

        SignInConfig configuration;
        // Copies the given options field by field. With null options, the config starts with empty
        // scopes and extras and defaults for everything else.
        if (options != null) {
            configuration = new SignInConfig();
            configuration.scopes = new HashSet<>();
            configuration.extras = new HashMap<>();
            configuration.scopes = new HashSet<>(options.Y);
            configuration.serverAuthRequested = options.o0;
            configuration.forceRefreshToken = options.p0;
            configuration.requestIdToken = options.n0;
            configuration.serverClientId = options.q0;
            configuration.account = options.Z;
            configuration.hostedDomain = options.r0;
            configuration.extras = GoogleSignInOptions.c(options.s0);
            configuration.nonce = options.t0;
        } else {
            configuration = new SignInConfig();
            configuration.scopes = new HashSet<>();
            configuration.extras = new HashMap<>();
        }

        // Any nonce copied from the options is overwritten. Sixteen random bytes are Base64
        // encoded with flags 11 (NO_PADDING 1, NO_WRAP 2, URL_SAFE 8), giving a 22-character
        // URL-safe string.
        byte[] nonceBytes = new byte[16];
        SecureRandomHolder.RANDOM.nextBytes(nonceBytes);
        int base64Flags = 11;
        configuration.nonce = Base64.encodeToString(nonceBytes, base64Flags);

        // The extra array is empty and adds nothing, so each host scope is added alone, and
        // duplicates collapse in the set.
        if (!scopes.isEmpty()) {
            for (Scope scope : (Set<Scope>) scopes) {
                Scope[] extra = new Scope[0];
                HashSet scopesValue = configuration.scopes;
                scopesValue.add(scope);
                scopesValue.addAll(Arrays.asList(extra));
            }
        }

        HashSet scopesValue = configuration.scopes;
        // Drop the narrower scope when the broader one is already requested
        if (scopesValue.contains(GoogleSignInOptions.x0)) {
            Scope redundantScope = GoogleSignInOptions.w0;
            if (scopesValue.contains(redundantScope)) {
                scopesValue.remove(redundantScope);
            }
        }

        // With an ID token requested, v0 is added unless an account is set and the scope set is
        // empty. For example, when no account is set it is always added.
        if (configuration.requestIdToken && (configuration.account == null || !scopesValue.isEmpty())) {
            scopesValue.add(GoogleSignInOptions.v0);
        }

        // The list follows HashSet iteration order, not the order the scopes were added.
        ArrayList scopeList = new ArrayList(scopesValue);
        int constructorVersion = 3;
        this.options = new GoogleSignInOptions(
                constructorVersion,
                scopeList,
                configuration.account,
                configuration.requestIdToken,
                configuration.serverAuthRequested,
                configuration.forceRefreshToken,
                configuration.serverClientId,
                configuration.hostedDomain,
                configuration.extras,
                configuration.nonce
        );
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder gives no interface. A binder in the same process returns its local
        // SignInServiceProxy instead of a new wrapper.
        if (binder == null) return null;
        String descriptor = "com.google.android.gms.auth.api.signin.internal.ISignInService";
        IInterface iface = binder.queryLocalInterface(descriptor);
        if (iface instanceof SignInServiceProxy) {
            return (SignInServiceProxy) iface;
        }
        return new SignInServiceProxy(binder, descriptor, 0);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final String getServiceDescriptor() {
        // Same descriptor string that createServiceInterface queries.
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }
}
