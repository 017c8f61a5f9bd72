package com.garvivel.messenger.core;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import unnamed.AccountStore;
import unnamed.AndroidManufacturer;
import unnamed.BlockingRunner;
import unnamed.CallerIdentity;
import unnamed.CoroutineLambda;
import unnamed.EmptyContext;
import unnamed.EmptyItems;
import unnamed.Log2;
import unnamed.LogUtils;
import unnamed.ObservableValue;
import unnamed.SerializationConfig;
import unnamed.StartupInitializer;
import unnamed.TextFieldFactory;
import kotlinx.serialization.KSerializer;

/**
 * Startup step that loads the saved account into AccountStore before anything else reads it.
 */
public final class AccountInitializer implements StartupInitializer {
    @Override
    public final List getDependencies() {
        return EmptyItems.INSTANCE;
    }

    @Override
    public final Object initialize(Context context) {
        if (Log2.isLoggable(4, "core")) {
            Log2.println(4, "core", "initialize account", null);
        }
        try {
            // A missing file goes to the FileNotFoundException branch below; other read or decode
            // failures are logged only.
            FileInputStream fileInputStreamOpenRead = AccountStore.accountFile(context).openRead();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStreamOpenRead, 8192);
            try {
                ObservableValue accountFlow = AccountStore.accountFlow;
                accountFlow.setValue(AndroidManufacturer.decodeFrom(SerializationConfig.DEFAULT, (KSerializer) CallerIdentity.Companion.serializer(), bufferedInputStream));
            } catch (Throwable th) {
                // close the stream while keeping the original failure
                TextFieldFactory.closeFinally(bufferedInputStream, th);
                throw th;
            }
            bufferedInputStream.close();
        } catch (FileNotFoundException unused) {
            // no saved account file
            try {
                // With no saved account, the identity is fetched synchronously on the calling
                // thread; a failure is logged and the value is left unchanged.
                AccountStore.accountFlow.setValue((CallerIdentity) BlockingRunner.runBlocking(EmptyContext.INSTANCE, new CoroutineLambda(context, null, 2)));
            } catch (Throwable th) {
                LogUtils.logError("core", th);
            }
        } catch (Throwable th2) {
            LogUtils.logError("core", th2);
        }
        // Always marked initialized, even after a failure, so waiters are never blocked forever.
        AccountStore.initialized = true;
        return Boolean.TRUE;
    }
}
