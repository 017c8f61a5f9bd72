/*
 * Checks the startup account step: create loads the stored account into AccountStorage's shared
 * state and sets its loaded flag. One test keeps the account only in the account file; the other
 * keeps only its JSON under the settings key and expects create to load it, write the account file
 * and remove the key.
 */
package com.garvivel.messenger.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import com.garvivel.messenger.HostRunner;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.KSerializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountStorage;
import unnamed.ApiAccountSerializer;
import unnamed.ApiUserCodeValue;
import unnamed.BlobData;
import unnamed.CallerIdentity;
import unnamed.ChannelConfig;
import unnamed.ClassroomAccess;
import unnamed.ItemLists;
import unnamed.SerializationConfig;
import unnamed.SettingsStoreKt;

/**
 * The start's account step (AccountInitializer, run by androidx.startup before the app): the account
 * saved in the account file becomes the app's account; an account that an older version kept in the
 * settings ("user.account") is loaded too and moves to the account file.
 */
@RunWith(HostRunner.class)
public class AccountInitializerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * One fully built account for both tests; the assertions compare by equals, so whatever create
     * loads must match every argument given here.
     */
    private static final CallerIdentity LEA = new CallerIdentity(Uuid.Companion.parse("6f1c2c0e-3d4b-4a51-9b38-2f6f1a0c9e01"),
            "lea", "lea", "Lea", ApiUserCodeValue.Girl, LocalDate.of(2012, 5, 1), 0L,
            new BlobData("Lea", null, null, null, null, false, null, false), true, null, null, null, null,
            ItemLists.DEFAULT, false, false, false, false, true, ClassroomAccess.Denied, null, false, new ChannelConfig());

    @Test
    public void theSavedAccountBecomesTheAppsAccount() {
        AccountStorage.saveAccount(app, LEA);
        // Clearing the in-memory state after saving means the later equality can only hold if
        // create read the account back from the file.
        AccountStorage.accountState.setValue(null);

        new AccountInitializer().create(app);

        assertEquals(LEA, AccountStorage.accountState.getValue());
        assertTrue(AccountStorage.loaded);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anAccountKeptByAnOlderVersionMovesToTheAccountFile() throws Exception {
        // With the file deleted and the state cleared, the settings entry is the only place the
        // account can come from.
        AccountStorage.getAccountFile(app).delete();
        AccountStorage.accountState.setValue(null);
        Preferences.Key<String> key = (Preferences.Key<String>) AccountStorage.accountKey;
        // Encodes with the same serializer and configuration the app uses, so the stored string
        // has the form create parses.
        String json = SerializationConfig.DEFAULT.encodeToString((KSerializer<CallerIdentity>) (KSerializer<?>) ApiAccountSerializer.instance, LEA);
        // runBlocking makes the suspended DataStore edit finish before create runs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                PreferencesKt.edit(SettingsStoreKt.getSettingsStore(app).getDataStore(), (prefs, c) -> {
                    ((MutablePreferences) prefs).set(key, json);
                    return Unit.INSTANCE;
                }, cont));

        new AccountInitializer().create(app);

        assertEquals(LEA, AccountStorage.accountState.getValue());
        // The base file is where the account file writes its data, so its existence shows the
        // account was written out.
        assertTrue("the account file holds it now", AccountStorage.getAccountFile(app).getBaseFile().exists());
        Preferences settings = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(SettingsStoreKt.getSettingsStore(app).getDataStore().getData(), cont));
        // The settings were read back through runBlocking and the flow's first value; a null here
        // shows the key was removed.
        assertNull("the old key is gone", settings.get(key));
    }
}
