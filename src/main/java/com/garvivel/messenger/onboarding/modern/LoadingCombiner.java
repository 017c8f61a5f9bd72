package com.garvivel.messenger.onboarding.modern;

import kotlin.jvm.functions.Function3;

/**
 * The sign-in screen's combination of its two lookups' running flags (StateMapping.map of the
 * phone and the Garvivel ID lookups): running when either runs. Built as (kind, completion); kind
 * 3 is this combination.
 */
public final class LoadingCombiner implements Function3<Object, Object, Object, Object> {
    public final int kind;

    public LoadingCombiner(int kind, Object completion) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object phoneLoading, Object idLoading, Object continuation) {
        if (this.kind != 3) {
            throw new IllegalStateException("LoadingCombiner kind " + this.kind);
        }
        return Boolean.valueOf(Boolean.TRUE.equals(phoneLoading) || Boolean.TRUE.equals(idLoading));
    }
}
