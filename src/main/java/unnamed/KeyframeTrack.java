/*
 * Tracks which keyframe in an ordered, non-empty list covers a progress value, and moves its
 * current keyframe only when progress leaves that keyframe's start-inclusive, end-exclusive range.
 * isValueChanged updates the current keyframe and reports whether a value needs recomputing.
 * isCachedValue remembers the last keyframe and progress pair, so repeating both reads as cached.
 */
package unnamed;

import java.util.List;

public final class KeyframeTrack implements KeyframeSource {
    public final List keyframes;
    public KeyframeEntry currentKeyframe;
    public KeyframeEntry previousKeyframe = null;
    /**
     * These initial values, with the null previous keyframe, make an early isCachedValue call
     * store the pair and return false.
     */
    public float previousProgress = -1.0f;

    public KeyframeTrack(List keyframes) {
        this.keyframes = keyframes;
        // currentKeyframe is still null here, so the scan skips no entry.
        this.currentKeyframe = keyframeAt(0.0f);
    }

    /**
     * Progress at or past the last start returns the last entry. Otherwise the middle entries are
     * scanned from the end, skipping the current one, with the first entry as fallback. With A [0,
     * 0.5) and B [0.5, 1), 0.7 gives B and 0.2 gives A.
     */
    public final KeyframeEntry keyframeAt(float progress) {
        List list = this.keyframes;
        KeyframeEntry last = (KeyframeEntry) list.get(list.size() - 1);
        if (progress >= last.startProgress()) {
            return last;
        }
        for (int index = list.size() - 2; index >= 1; index--) {
            KeyframeEntry candidate = (KeyframeEntry) list.get(index);
            if (this.currentKeyframe != candidate && progress >= candidate.startProgress() && progress < candidate.endProgress()) {
                return candidate;
            }
        }
        return (KeyframeEntry) list.get(0);
    }

    @Override
    public final KeyframeEntry getCurrentKeyframe() {
        return this.currentKeyframe;
    }

    @Override
    public final float getEndProgress() {
        List list = this.keyframes;
        return ((KeyframeEntry) list.get(list.size() - 1)).endProgress();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean isValueChanged(float progress) {
        KeyframeEntry keyframe = this.currentKeyframe;
        // Inside the current range the keyframe stays, and only a non-static keyframe reports a
        // change.
        if (progress >= keyframe.startProgress() && progress < keyframe.endProgress()) {
            return !this.currentKeyframe.isStatic();
        }
        // Leaving the range selects a new keyframe and always reports a change.
        this.currentKeyframe = keyframeAt(progress);
        return true;
    }

    @Override
    public final boolean isCachedValue(float value) {
        if (this.previousKeyframe != this.currentKeyframe || this.previousProgress != value) {
            this.previousKeyframe = this.currentKeyframe;
            this.previousProgress = value;
            return false;
        }
        return true;
    }

    @Override
    public final float getStartProgress() {
        return ((KeyframeEntry) this.keyframes.get(0)).startProgress();
    }
}
