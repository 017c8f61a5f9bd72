/*
 * A URL span whose click passes a URL string to a Kotlin function instead of opening it. The URL
 * given to the constructor only initialises the base span.
 */
package com.garvivel.messenger.core.ext;

import android.text.style.URLSpan;
import android.view.View;

import checks.NullChecks;

import kotlin.jvm.functions.Function1;

public final class TextViewsSetOnUrlClickListenerClosure1x1x1 extends URLSpan {
    public final Function1 $listener;
    public final URLSpan $span;

    public TextViewsSetOnUrlClickListenerClosure1x1x1(Function1 listener, URLSpan span, String url) {
        super(url);
        this.$listener = listener;
        this.$span = span;
    }

    @Override // android.text.style.URLSpan
    public final void onClick(View view) {
        NullChecks.checkParameter(view, "widget");
        // The URL is read from the wrapped span, not from the URL this span was constructed with.
        String url = this.$span.getURL();
        NullChecks.checkValue(url, "getURL(...)");
        this.$listener.invoke(url);
    }
}
