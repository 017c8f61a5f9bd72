package com.garvivel.messenger.core.ext;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleInitializer;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.ClientCache;
import unnamed.CollectionUtilsKt;
import unnamed.EmojiConfig;
import unnamed.EmojiDefaults;
import unnamed.EmojiSetup;
import unnamed.InitListener;
import androidx.lifecycle.Lifecycle;
import unnamed.Log2;
import unnamed.ResumeDelayObserver;
import unnamed.StartupInitializer;
import unnamed.StartupRegistry;

/**
 * Sets up emoji support once the process lifecycle is available, which the dependency list
 * ensures.
 */
public final class EmojiInitializer implements StartupInitializer {
    @Override
    public final List getDependencies() {
        return CollectionUtilsKt.singletonListOf(ProcessLifecycleInitializer.class);
    }

    @Override
    public final Object initialize(Context context) {
        if (Log2.isLoggable(4, "emoji")) {
            Log2.println(4, "emoji", "initialize", null);
        }
        // A null config leaves emoji support disabled; startup still reports success.
        EmojiConfig emojiConfigCreate = ClientCache.factory.getEmojiFont(context);
        if (emojiConfigCreate == null && Log2.isLoggable(4, "emoji")) {
            Log2.println(4, "emoji", "no emoji configuration available !", null);
        }
        if (emojiConfigCreate != null) {
            emojiConfigCreate.replaceAll = true;
            emojiConfigCreate.mode = 1;
            List list = EmojiDefaults.exclusionList;
            emojiConfigCreate.reprocess = true;
            if (list != null) {
                // Exclusions are copied into an int array and sorted, so that lookups can
                // binary-search them.
                emojiConfigCreate.exclusions = new int[list.size()];
                Iterator it = list.iterator();
                int i = 0;
                while (it.hasNext()) {
                    emojiConfigCreate.exclusions[i] = ((Integer) it.next()).intValue();
                    i++;
                }
                Arrays.sort(emojiConfigCreate.exclusions);
            } else {
                emojiConfigCreate.exclusions = null;
            }
            EmojiSetup.init(emojiConfigCreate).addListener(new InitListener());
            StartupRegistry startupRegistry = StartupRegistry.getInstance(context);
            Object objM = startupRegistry.get();
            // Adds an observer to the lifecycle of the component built by
            // ProcessLifecycleInitializer.
            Lifecycle tracker = ((LifecycleOwner) objM).getLifecycle();
            tracker.addObserver(new ResumeDelayObserver(tracker));
        }
        return Boolean.TRUE;
    }
}
