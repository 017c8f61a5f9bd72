/*
 * Pairs an element's draw parameters with a color set as a value object whose element must carry
 * an animation. Equality and hashing combine both fields, and the cache key is always null, which
 * toString also reports.
 */
package unnamed;

public final class AnimationLayer extends ElementSource {
    public final ResponseInfo element;
    public final ApiXavatarColors colors;

    public AnimationLayer(ApiXavatarColors apiXavatarColors, ResponseInfo drawParams) {
        this.element = drawParams;
        this.colors = apiXavatarColors;
    }

    @Override
    public final String getCacheKey() {
        return null;
    }

    /**
     * Returns the element's animation. When it is null, Preconditions2.fail is called, and null
     * comes back only if that call returns normally.
     */
    public final RandomRange getAnimation() {
        RandomRange randomRange = this.element.animation;
        if (randomRange != null) {
            return randomRange;
        }
        Preconditions2.fail("Animation Layer must contains an element with animation.");
        return null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof AnimationLayer) && Objects3.equal(this.element, ((AnimationLayer) other).element) && this.colors.equals(((AnimationLayer) other).colors)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return (this.colors.hashCode() + (this.element.hashCode() * 31)) * 31;
    }

    public final String toString() {
        return "AnimationLayer(element=" + this.element + ", colors=" + this.colors + ", cacheKey=null)";
    }
}
