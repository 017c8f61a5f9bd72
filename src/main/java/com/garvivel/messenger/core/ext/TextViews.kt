package com.garvivel.messenger.core.ext

import android.text.Editable
import android.text.TextWatcher
import android.text.style.URLSpan
import android.widget.TextView
import java.util.WeakHashMap

/** The link watcher each view was given last (views are touched on the main thread only). */
private val urlClickWatchers = WeakHashMap<TextView, TextWatcher>()

/**
 * Hands the links of the text this view shows to [listener] instead of opening them: each time the
 * text is set, every URLSpan in it is swapped, at the same place, for one whose click passes the
 * span's URL to [listener] (TextViewsSetOnUrlClickListenerClosure1x1x1). A view that is bound
 * again keeps only the listener it was given last.
 */
fun TextView.setOnUrlClickListener(listener: (String) -> Unit) {
    urlClickWatchers.remove(this)?.let { removeTextChangedListener(it) }
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable) {
            for (span in s.getSpans(0, s.length, URLSpan::class.java)) {
                if (span is TextViewsSetOnUrlClickListenerClosure1x1x1) continue
                val start = s.getSpanStart(span)
                val end = s.getSpanEnd(span)
                val flags = s.getSpanFlags(span)
                s.removeSpan(span)
                s.setSpan(TextViewsSetOnUrlClickListenerClosure1x1x1(listener, span, span.url), start, end, flags)
            }
        }
    }
    urlClickWatchers[this] = watcher
    addTextChangedListener(watcher)
}
