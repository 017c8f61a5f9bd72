/*
 * Stand-in for Play Integrity's IntegrityManagerFactory (com.google.android.play:integrity): the
 * served library asks the Play Store's integrity service, which is not here ("Play Store package is
 * not found"), so every token request failed. The manager it makes answers each request at once with
 * a token that carries the request's nonce as it was given; nothing signs it, as nothing here can
 * vouch for the device. The library's own IntegrityManager, IntegrityTokenRequest and
 * IntegrityTokenResponse are kept; this class takes the place of the library's factory.
 */
package com.google.android.play.core.integrity;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class IntegrityManagerFactory {
    private IntegrityManagerFactory() {
    }

    public static IntegrityManager create(Context context) {
        return request -> {
            final String nonce = request.nonce();
            return Tasks.forResult(new IntegrityTokenResponse() {
                @Override
                public String token() {
                    return nonce;
                }

                @Override
                public Task<Integer> showDialog(Activity activity, int type) {
                    throw new UnsupportedOperationException("No Play Integrity remediation dialog without the Play Store");
                }
            });
        };
    }
}
