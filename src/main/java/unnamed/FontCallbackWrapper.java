/*
 * Forwards font-loading results to a delegate FontCallback, but on success it first applies the
 * retrieved Typeface to the stored TextPaint through the TypefaceApplier and the stored Context.
 * Failures pass straight through with their reason.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackWrapper extends FontCallback {
  public final TypefaceApplier applier;
  public final Context context;
  public final TextPaint paint;
  public final FontCallback delegate;
  
  public FontCallbackWrapper(TypefaceApplier applier, Context context, TextPaint paint, FontCallback delegate) {
    this.applier = applier;
    this.context = context;
    this.paint = paint;
    this.delegate = delegate;
  }
  
  @Override
  public void onFontRetrievalFailed(int reason) {
    this.delegate.onFontRetrievalFailed(reason);
  }
  
  @Override
  public void onFontRetrieved(Typeface typeface, boolean fontWasSynthesized) {
    TypefaceApplier applier = this.applier;
    // Because the typeface is applied before forwarding, the delegate already sees the updated
    // paint.
    applier.applyTypeface(this.context, this.paint, typeface);
    this.delegate.onFontRetrieved(typeface, fontWasSynthesized);
  }
}
