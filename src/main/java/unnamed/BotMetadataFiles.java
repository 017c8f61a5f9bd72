/*
 * Declares a DataStore file named "bots.meta" and exposes it as a read-only property delegate. Its
 * corruption handler replaces an unreadable file with the value from BotDatabaseQuery(5).
 * PROPERTIES holds the reference to the botMetadata getter on Context that the delegate serves.
 */
package unnamed;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import com.garvivel.messenger.bots.Bot;

public abstract class BotMetadataFiles {

  public static final KProperty[] PROPERTIES;
  public static final int LOWEST;
  public static final int LOWEST_PLUS_ONE;
  public static final ReadOnlyProperty store;

  static {
    PROPERTIES = new KProperty[]{new PropertyReference1Impl(BotMetadataFiles.class, "botMetadata", "getBotMetadata(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    LOWEST = Integer.MIN_VALUE;
    // This is Integer.MIN_VALUE + 1, one above LOWEST.
    LOWEST_PLUS_ONE = -2147483647;
    store = Objects3.dataStore(
            "bots.meta",
            new ReplaceFileCorruptionHandler(new  BotDatabaseQuery(5)),
            null,
            12);
  }
}
