/*
 * Wraps a Spannable and passes every read straight to it. Before the first setSpan or removeSpan
 * it may swap in a private SpannableString copy, so the wrapped text is not changed in place. The
 * copied flag makes that decision happen at most once. The check used for it depends on the
 * platform version.
 */
package unnamed;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;


import java.util.stream.IntStream;

public final class CopyOnWriteSpannable implements Spannable {

    /**
     * This starts as the caller's Spannable. After a copy it is replaced by the private
     * SpannableString.
     */
    public Spannable delegate;

    /**
     * Once this is true, ensureCopy skips its check. A later change therefore never makes another
     * copy, even if the first check decided against copying.
     */
    public boolean copied;

    public CopyOnWriteSpannable(Spannable spannable) {
        this.copied = false;
        this.delegate = spannable;
    }

    // Copies the wrapped text once, before the first change, when the check asks for it.
    public final void ensureCopy() {
        Spannable spannable = this.delegate;
        // Only the first call evaluates matchesSequence. SDK 28 and later use ArrayPool2, and
        // earlier versions use MultiRoleHelper.
        if (!this.copied && (Build.VERSION.SDK_INT < 28 ? new MultiRoleHelper(22) : new ArrayPool2(22)).matchesSequence(spannable)) {
            this.delegate = new SpannableString(spannable);
        }
        this.copied = true;
    }

    @Override
    public final char charAt(int i) {
        return this.delegate.charAt(i);
    }

    @Override
    public IntStream chars() {
        return charsImpl();
    }

    @Override
    public IntStream codePoints() {
        return codePointsImpl();
    }

    @Override
    public final int getSpanEnd(Object obj) {
        return this.delegate.getSpanEnd(obj);
    }

    @Override
    public final int getSpanFlags(Object obj) {
        return this.delegate.getSpanFlags(obj);
    }

    @Override
    public final int getSpanStart(Object obj) {
        return this.delegate.getSpanStart(obj);
    }

    @Override
    public final Object[] getSpans(int i, int i2, Class cls) {
        return this.delegate.getSpans(i, i2, cls);
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }

    @Override
    public final int nextSpanTransition(int i, int i2, Class cls) {
        return this.delegate.nextSpanTransition(i, i2, cls);
    }

    @Override
    public final void removeSpan(Object obj) {
        // The copy has to happen before the change, or the change would reach the caller's
        // original text.
        ensureCopy();
        this.delegate.removeSpan(obj);
    }

    @Override
    public final void setSpan(Object obj, int i, int i2, int i3) {
        ensureCopy();
        this.delegate.setSpan(obj, i, i2, i3);
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        return this.delegate.subSequence(i, i2);
    }

    /**
     * chars and codePoints go through PrefsDeleter on the current delegate, so after a copy they
     * read the copy.
     */
    public final IntStream charsImpl() {
        return PrefsDeleter.chars(this.delegate);
    }

    public final IntStream codePointsImpl() {
        return PrefsDeleter.codePoints(this.delegate);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    public CopyOnWriteSpannable() {
    }
}
