package com.garvivel.messenger.main;

import android.content.Context;

import app.messenger.core.Help;
import app.messenger.core.MessengerSettings;
import app.messenger.core.Settings;
import app.messenger.core.banners.BannersManager;

import com.garvivel.messenger.animations.AnimationManager;

import unnamed.AppNotifier;
import unnamed.DbOpener;
import unnamed.ResourceHolder;
import unnamed.ServiceContainer;
import unnamed.ShortcutsManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The members injector of the main screen (what Hilt generates for MainFragment's @Inject fields):
 * sets them from the app's graph when the fragment attaches. The graph's singletons come from its
 * providers; BannersManager (@Singleton, no provider in the graph) is made once for the process;
 * MessengerSettings and Settings (unscoped, built from the app context) are made per injection, and
 * the launcher shortcuts as ChatsHostFragment's injector builds them.
 */
public final class MainFragmentInjector {
    private static BannersManager banners;

    private MainFragmentInjector() {
    }

    public static void inject(MainFragment fragment, Context context) {
        Context app = context.getApplicationContext();
        ServiceContainer graph = (ServiceContainer) ((GeneratedComponentManager) app).generatedComponent();
        fragment.settings = new Settings(app);
        fragment.help = (Help) graph.helpProviderProvider.get();
        fragment.animator = (AnimationManager) graph.dispatcherProvider.get();
        fragment.messengerSettings = new MessengerSettings(app);
        fragment.bannersManager = bannersManager();
        fragment.shortcutsManager = new ShortcutsManager((DbOpener) graph.dbOpenerProviderD.get(),
                (ResourceHolder) graph.resourceHolder.get(), graph.contextHolder.context);
        fragment.notificationsManager = (AppNotifier) graph.notifierProvider.get();
    }

    private static synchronized BannersManager bannersManager() {
        if (banners == null) {
            banners = new BannersManager();
        }
        return banners;
    }
}
