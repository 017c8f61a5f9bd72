/*
 * Pairs an item key with the composable transition that renders it. Equality requires equal keys
 * and the very same transition instance, and the hash combines both to stay consistent with that.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class FadeInFadeOutItem {
  public final Object key;
  public final ComposableLambda transition;

  public FadeInFadeOutItem(ItemKey key, ComposableLambda transition) {
    this.key = key;
    this.transition = transition;
  }

  public final Object getKey() {
    return this.key;
  }

  public final ComposableLambda getTransition() {
    return this.transition;
  }

  public final Object peekKey() {
    return this.key;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof FadeInFadeOutItem) {
      FadeInFadeOutItem other = (FadeInFadeOutItem) obj;
      if (Objects3.areEqual(this.key, other.key)) {
        // The transition is compared by reference, so two distinct lambdas never match even if
        // they behave alike.
        return this.transition == other.transition;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    Object obj = this.key;
    // Integer.hashCode returns its argument, so the result is keyHash*31 + transitionHash. A null
    // key counts as 0. A null transition throws NullPointerException.
    return Integer.hashCode(this.transition.hashCode()) + ((obj == null ? 0 : obj.hashCode()) * 31);
  }

  @Override
  public final String toString() {
    return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ')';
  }
}
