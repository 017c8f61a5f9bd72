/*
 * Switches the visibility of a RecordingPanel's views when a recording animation starts and ends,
 * with the branch picked by a mode number fixed at construction. Both callbacks read the same
 * mode, so one instance serves one animation. Mode 0 runs a round message's progress back to 0 at
 * start and hides the icon, line, record bar and play button at end. Mode 1 shows those views at
 * start and runs progress toward 1. Modes 2 and 3 hide the controls for the animation's length,
 * and modes 4 and 5 show and hide the slide views. Every panel view field is null-checked before
 * use.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

public final class BannerAnimationListener extends AnimatorListenerAdapter {
    /**
     * Modes 0 to 5 have their own branches. On end, mode 1 and any unlisted value only reach the
     * adapter's empty default. On start, mode 5 and any unlisted value share the default branch.
     */
    public final int mode;
    public final RecordingPanel panel;

    public BannerAnimationListener(RecordingPanel recordingPanel, int i) {
        super();
        this.mode = i;
        this.panel = recordingPanel;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                RecordingPanel recordingPanel = this.panel;
                View eye = recordingPanel.iconView;
                if (eye != null) {
                    eye.setVisibility(View.INVISIBLE);
                }
                View splitLine = recordingPanel.lineView;
                if (splitLine != null) {
                    splitLine.setVisibility(View.INVISIBLE);
                }
                View recordBar = recordingPanel.recordBar;
                if (recordBar != null) {
                    recordBar.setVisibility(View.INVISIBLE);
                }
                View playBar = recordingPanel.playButton;
                if (playBar != null) {
                    playBar.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            case 2:
            case 3:
                // 0 is View.VISIBLE, so the controls hidden in onAnimationStart come back once the
                // animation finishes.
                this.panel.setControlsVisibility(0);
                return;
            case 1:
            default:
                // Mode 1 keeps the views it made visible at start, because nothing is hidden here.
                super.onAnimationEnd(animator);
                return;
            case 4:
                // Mode 4 hides slideToCancel at end, yet it made slidePanel visible at start. Mode
                // 5 does the reverse, so the two modes pair up crosswise.
                View knob = this.panel.slideToCancel;
                if (knob != null) {
                    knob.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            case 5:
                View cancelBar = this.panel.slidePanel;
                if (cancelBar != null) {
                    cancelBar.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = this.mode;
        RecordingPanel recordingPanel = this.panel;
        // The play button stays INVISIBLE unless the panel is in playback mode.
        int i2 = View.INVISIBLE;
        switch (i) {
            case 0:
                View sIncomingVoiceNote = recordingPanel.messageView;
                // Progress is animated only for a RoundMessageView and only outside playback mode;
                // any other message view is left alone.
                if ((sIncomingVoiceNote instanceof RoundMessageView) && !recordingPanel.playbackMode) {
                    RoundMessageView roundMessage = (RoundMessageView) sIncomingVoiceNote;
                    ValueAnimator valueAnimator = roundMessage.progressAnimator;
                    // A running progress animation is stopped so that the new run starts from the
                    // current progress value.
                    if (valueAnimator.isStarted()) {
                        valueAnimator.cancel();
                    }
                    // For example, progress 0.6 animates down to 0 over 250 ms.
                    valueAnimator.setFloatValues(roundMessage.progress, 0.0f);
                    valueAnimator.setDuration(250);
                    valueAnimator.start();
                    return;
                }
                return;
            case 1:
                View gIncomingVoiceNote = recordingPanel.iconView;
                if (gIncomingVoiceNote != null) {
                    gIncomingVoiceNote.setVisibility(View.VISIBLE);
                }
                View cLockLine = recordingPanel.lineView;
                if (cLockLine != null) {
                    cLockLine.setVisibility(View.VISIBLE);
                }
                View dRecordBar = recordingPanel.recordBar;
                if (dRecordBar != null) {
                    dRecordBar.setVisibility(View.VISIBLE);
                }
                View fPlayButton = recordingPanel.playButton;
                if (fPlayButton != null) {
                    if (recordingPanel.playbackMode) {
                        i2 = View.VISIBLE;
                    }
                    fPlayButton.setVisibility(i2);
                }
                View outgoingVoiceNote = recordingPanel.messageView;
                if ((outgoingVoiceNote instanceof RoundMessageView) && !recordingPanel.playbackMode) {
                    RoundMessageView roundMessage = (RoundMessageView) outgoingVoiceNote;
                    if (roundMessage.progressAnimator.isStarted()) {
                        roundMessage.progressAnimator.cancel();
                    }
                    // The completed flag is cleared before progress runs toward 1.0, e.g. from 0.3
                    // up to 1.0 over 250 ms.
                    roundMessage.completed = false;
                    float f = roundMessage.progress;
                    ValueAnimator valueAnimator = roundMessage.progressAnimator;
                    valueAnimator.setFloatValues(f, 1.0f);
                    valueAnimator.setDuration(250);
                    valueAnimator.start();
                    return;
                }
                return;
            case 2:
            case 3:
                // 4 is View.INVISIBLE, so the controls stay hidden until onAnimationEnd passes 0.
                recordingPanel.setControlsVisibility(4);
                return;
            case 4:
                View slidePanel = recordingPanel.slidePanel;
                if (slidePanel != null) {
                    slidePanel.setVisibility(View.VISIBLE);
                    // The panel is placed one width to the right and its content is scrolled by
                    // the same amount. For a width of 300 px, translationX and scrollX both become
                    // 300, and the animation then brings it in from there.
                    slidePanel.setTranslationX((float) slidePanel.getWidth());
                    slidePanel.scrollTo(slidePanel.getWidth(), 0);
                    return;
                }
                return;
            default:
                // This default covers mode 5 and any unlisted mode.
                View slideToCancel = recordingPanel.slideToCancel;
                if (slideToCancel != null) {
                    slideToCancel.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
