/*
 * Holds a kind string and a token string, both non-null, as a value that IntegrityTokenJsonAdapter
 * reads from and writes to JSON.
 */
package com.garvivel.messenger.onboarding;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class IntegrityToken {
    public final String kind;
    public final String token;

    /**
     * A null argument throws at once.
     */
    public IntegrityToken(String kind, String token) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(token, "token");
        this.kind = kind;
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }
}
