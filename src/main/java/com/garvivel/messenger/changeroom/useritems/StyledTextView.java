/*
 * Turns Android string annotations into real spans before text is shown. setText takes a
 * SpannedString, copies it into a SpannableString, and asks an AnnotationSpanFactory for a span
 * for each Annotation it holds. Each mapped annotation is swapped for its span over the same
 * range. Null input and any other CharSequence go to TextView.setText unchanged.
 */
package com.garvivel.messenger.changeroom.useritems;

import S0.Q_2;

import U5.a_2;

import android.content.Context;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.SpannedString;
import android.util.AttributeSet;
import android.widget.TextView;

import spans.AnnotationSpanFactory;

import kotlin.jvm.internal.Intrinsics;
import vb.w_2;

public final class StyledTextView extends a_2 {
    public static final int $stable = 0;

    public StyledTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // android.widget.TextView
    public final void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        SpannedString str = null;
        CharSequence charSequence2 = null;
        if (charSequence != null) {
            AnnotationSpanFactory converter = new AnnotationSpanFactory(this, 24);
            // Only a SpannedString is rewritten. A SpannableString or a plain String leaves
            // charSequence2 null here, so the block below is skipped and the original text is
            // passed on.
            if (charSequence instanceof SpannedString) {
                str = (SpannedString) charSequence;
                charSequence2 = str;
            }
            if (charSequence2 != null) {
                Annotation[] annotations = (Annotation[]) str.getSpans(0, str.length(), Annotation.class);

                // Each annotation that maps to a span is replaced by that span.
                SpannableString spannable = new SpannableString(charSequence2);
                Q_2 iterator = w_2.d(annotations);
                while (iterator.hasNext()) {
                    Annotation obj = (Annotation) iterator.next();
                    Intrinsics.checkNotNull(obj);
                    // A null result leaves that Annotation span in place.
                    Object span = converter.create(obj);
                    if (span != null) {
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                        // edge is not covered by the new span.
                        spannable.setSpan(span, str.getSpanStart(obj), str.getSpanEnd(obj), 33);
                        spannable.removeSpan(obj);
                    }
                }
                charSequence = spannable;
            }
            charSequence2 = charSequence;
        }
        super.setText(charSequence2, bufferType);
    }
}
