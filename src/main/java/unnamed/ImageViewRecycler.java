/*
 * Ends a binding session for an image view. After the base release it clears the view's recycler
 * and detaches its drawable.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class ImageViewRecycler extends DelegatingSession {
  public ImageViewRecycler(final BindingTarget theTarget, final LifecycleOwner theHost) {
    super(theTarget, theHost);
  }

  @Override
  public final void release() {
    super.release();

    // The cast requires the inherited holder to be an ImageViewHolder; any other holder type
    // throws ClassCastException here.
    final var view = ((ImageViewHolder) holder).image;
    ImageRecyclers.recyclerOf(view).clear();
    view.setImageDrawable(null);
  }
}
