/*
 * Startup initializer that sets up EmojiCompat from the emoji font configuration the client cache
 * provides, when there is one. It declares the process lifecycle initializer as a dependency so
 * that component already exists when create asks for it, and hands the process lifecycle to a
 * ResumeDelayObserver. Without a configuration it only logs and still returns TRUE.
 */
package com.garvivel.messenger.core.ext;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleInitializer;

import java.util.List;

import unnamed.ClientCache;
import unnamed.CollectionUtilsKt;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import unnamed.InitListener;
import androidx.lifecycle.Lifecycle;
import unnamed.Log2;
import unnamed.ResumeDelayObserver;
import androidx.startup.AppInitializer;
import androidx.startup.Initializer;

public final class EmojiInitializer implements Initializer {
    @Override
    public final List dependencies() {
        // Declaring this makes AppInitializer create the process lifecycle component before this
        // one.
        return CollectionUtilsKt.singletonListOf(ProcessLifecycleInitializer.class);
    }

    @Override
    public final Object create(Context context) {
        if (Log2.isLoggable(4, "emoji")) {
            Log2.println(4, "emoji", "initialize", null);
        }
        FontRequestEmojiCompatConfig emojiConfigCreate = ClientCache.factory.getEmojiFont(context);
        // A missing configuration is only logged; all the setup below is skipped for it.
        if (emojiConfigCreate == null && Log2.isLoggable(4, "emoji")) {
            Log2.println(4, "emoji", "no emoji configuration available !", null);
        }
        if (emojiConfigCreate != null) {
            emojiConfigCreate.setReplaceAll(true);
            // Manual loading: the metadata is loaded after the first resume (ResumeDelayObserver).
            emojiConfigCreate.setMetadataLoadStrategy(EmojiCompat.LOAD_STRATEGY_MANUAL);
            // Emoji presentation by default, with no excepted code points (nothing sets a list).
            emojiConfigCreate.setUseEmojiAsDefaultStyle(true);
            EmojiCompat.init(emojiConfigCreate).registerInitCallback(new InitListener());
            AppInitializer startupRegistry = AppInitializer.getInstance(context);
            // Because of the declared dependency this returns the already created component, which
            // is the process LifecycleOwner.
            Object objM = startupRegistry.initializeComponent(ProcessLifecycleInitializer.class);
            Lifecycle tracker = ((LifecycleOwner) objM).getLifecycle();
            tracker.addObserver(new ResumeDelayObserver(tracker));
        }
        return Boolean.TRUE;
    }
}
