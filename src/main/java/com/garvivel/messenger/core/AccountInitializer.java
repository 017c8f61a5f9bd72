/*
 * Startup initializer with no dependencies that restores the saved caller identity into
 * AccountStorage.accountState. It decodes the account file as JSON with the CallerIdentity
 * serializer; when the file cannot be found it falls back to the legacy loader, and other failures
 * are only logged. The loaded flag is set after whichever path ran, and create returns TRUE.
 */
package com.garvivel.messenger.core;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import unnamed.AccountStorage;
import unnamed.CallerIdentity;
import unnamed.LegacyAccount;
import unnamed.Log2;
import unnamed.LogUtils;
import unnamed.SerializationConfig;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JvmStreamsKt;
import androidx.startup.Initializer;

public final class AccountInitializer implements Initializer {
    @Override
    public final List dependencies() {
        return CollectionsKt.emptyList();
    }

    @Override
    public final Object create(Context context) {
        if (Log2.isLoggable(4, "core")) {
            Log2.println(4, "core", "initialize account", null);
        }
        try {
            FileInputStream fileInputStreamOpenRead = AccountStorage.getAccountFile(context).openRead();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStreamOpenRead, 8192);
            try {
                MutableStateFlow accountFlow = AccountStorage.accountState;
                // A decode failure lands in the catch below, leaving the state flow untouched.
                accountFlow.setValue(JvmStreamsKt.decodeFromStream(SerializationConfig.DEFAULT, (KSerializer) CallerIdentity.Companion.serializer(), bufferedInputStream));
            } catch (Throwable th) {
                // close the stream while keeping the original failure
                CloseableKt.closeFinally(bufferedInputStream, th);
                throw th;
            }
            // Reached only on success; the failure path already closed the stream.
            bufferedInputStream.close();
        } catch (FileNotFoundException unused) {
            // no saved account file
            try {
                // runBlocking holds the startup thread until the legacy loader finishes; if it
                // fails the error is logged and the state stays as it was.
                AccountStorage.accountState.setValue((CallerIdentity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, LegacyAccount.loader(context)));
            } catch (Throwable th) {
                LogUtils.error("core", th);
            }
        } catch (Throwable th2) {
            LogUtils.error("core", th2);
        }
        // True here means loading was attempted, not that an account was found.
        AccountStorage.loaded = true;
        return Boolean.TRUE;
    }
}
