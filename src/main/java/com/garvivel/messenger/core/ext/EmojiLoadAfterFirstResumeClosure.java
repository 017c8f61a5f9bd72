/*
 * Delays EmojiCompat loading until the observed lifecycle first reaches resumed. On that first
 * resume it posts an EmojiPreload task to the main looper, to run half a second later, and then
 * unregisters itself, so later resumes post nothing. The other callbacks do nothing.
 */
package com.garvivel.messenger.core.ext;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import tasks.EmojiPreload;

public final class EmojiLoadAfterFirstResumeClosure implements DefaultLifecycleObserver {
    public final EmojiCompat emojiCompat;

    public final Lifecycle lifecycle;

    public EmojiLoadAfterFirstResumeClosure(EmojiCompat emojiCompat, Lifecycle lifecycle) {
        this.emojiCompat = emojiCompat;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // load emoji data shortly after the first resume, then stop observing
        Handler handler;
        // From API 28 the handler is created async, so its messages are not held back by
        // synchronization barriers on the main looper.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = Handler.createAsync(Looper.getMainLooper());
        } else {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(new EmojiPreload(28, this.emojiCompat), 500L);
        // Removing the observer inside the callback limits the preload to one run; the task was
        // already posted, so it still runs.
        this.lifecycle.removeObserver(this);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }
}
