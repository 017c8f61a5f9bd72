package com.garvivel.messenger.attachments.downloads;

import kotlin.Unit;

import unnamed.PermissionResult;
import kotlin.jvm.functions.Function1;

/**
 * DownloadsFragment's storage permission callback (the one-permission CatalogResult hands it the
 * PermissionResult): once the read permission is granted, the downloads are loaded, as the
 * screen's permission launcher callback (androidx.activity.result.ScreenResultCallback kind 2) does.
 */
@SuppressWarnings("rawtypes")
public final class StoragePermissionCallback implements Function1 {
    public final DownloadsFragment fragment;

    public StoragePermissionCallback(DownloadsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object result) {
        if ((PermissionResult) result == PermissionResult.Granted) {
            this.fragment.loadDownloads();
        }
        return Unit.INSTANCE;
    }
}
