/*
 * Extends the base player control view so that each call to show, hide or hideImmediately first
 * runs the base behaviour and then notifies an optional listener. The listener lives in a plain
 * field set through the release-suffixed setter, and when it is null nothing is notified. A
 * non-null listener must be a VisibilityCallback whose target is a MediaViewer, because each
 * notification casts to both types.
 */
package com.garvivel.messenger.attachments.fragments;

import media.BasePlayerControlView;

import callbacks.VisibilityCallback;

import viewer.MediaViewer;
import viewer.VisibilityListener;

import android.content.Context;
import android.util.AttributeSet;

import checks.NullChecks;

public final class PlayerControlView extends BasePlayerControlView {
    public VisibilityListener visibilityListener;

    public PlayerControlView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, attributeSet);
        NullChecks.checkParameterNotNull(context, "context");
    }

    @Override // media.BasePlayerControlView
    public final void hide() {
        // The base hide runs first, so the viewer is told only after the controls have changed
        // state.
        super.hide();
        VisibilityListener listener = this.visibilityListener;
        if (listener != null) {
            ((MediaViewer) ((VisibilityCallback) listener).target).onControlsHidden();
        }
    }

    @Override // media.BasePlayerControlView
    public final void hideImmediately() {
        super.hideImmediately();
        VisibilityListener listener = this.visibilityListener;
        if (listener != null) {
            ((MediaViewer) ((VisibilityCallback) listener).target).onControlsHidden();
        }
    }

    public final VisibilityListener getVisibilityListener$attachments_release() {
        return this.visibilityListener;
    }

    @Override // media.BasePlayerControlView
    public final void show() {
        super.show();
        VisibilityListener listener = this.visibilityListener;
        if (listener != null) {
            ((MediaViewer) ((VisibilityCallback) listener).target).onControlsShown();
        }
    }

    public final void setVisibilityListener$attachments_release(VisibilityListener listener) {
        this.visibilityListener = listener;
    }
}
