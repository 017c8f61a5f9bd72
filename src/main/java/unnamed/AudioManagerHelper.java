/*
 * Builds an android.resource URI for the bundled VoIP ringtone and opens the ringtone preferences
 * store. RINGTONE_STORE is a ReadOnlyProperty delegate over a DataStore named "ringtones", and
 * PROPERTIES holds the property reference its getValue call needs. getRingtoneStore reads the
 * DataStore through that delegate and wraps it in a PreferencesStore.
 */
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.garvivel.android.messenger.R;

public final class AudioManagerHelper {
    public static final KProperty[] PROPERTIES = {new PropertyReference1Impl(AudioManagerHelper.class, "_ringtoneStore", "get_ringtoneStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};
    public static final AudioManagerHelper INSTANCE = new AudioManagerHelper();

    public static final ReadOnlyProperty RINGTONE_STORE = Objects3.preferencesStore("ringtones", new ReplaceFileCorruptionHandler(new SwitchFunction(14)), new SwitchFunction(15), 8);

    public static Uri getVoipRingtoneUri(Context context) {
        Resources resources = context.getResources();
        Uri uri = new Uri.Builder().scheme("android.resource").authority(resources.getResourcePackageName(R.raw.voip_ringtone)).appendPath(resources.getResourceTypeName(R.raw.voip_ringtone)).appendPath(resources.getResourceEntryName(R.raw.voip_ringtone)).build();
        return uri;
    }

    public static PreferencesStore getRingtoneStore(Context context) {
        KProperty property = PROPERTIES[0];
        // The first PROPERTIES entry is the KProperty argument the delegate expects in getValue.
        DataStore store = (DataStore) RINGTONE_STORE.getValue(context, property);
        // The application context is passed in, not the caller's own context.
        return new PreferencesStore(context.getApplicationContext(), store);
    }
}
