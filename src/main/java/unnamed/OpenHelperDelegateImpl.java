package unnamed;

import com.garvivel.messenger.analytics.AnalyticsDatabase_Impl;

/**
 * Schema of the analytics database (version 1), as the insert adapters write it: the analytics
 * events waiting to be sent, the history of events already counted, and the Wysistat page views
 * waiting to be sent (the cookie's fields are stored as cookie_* columns).
 */
public final class OpenHelperDelegateImpl extends SchemaDelegate {
    public static final String[] STATEMENTS = {
        "CREATE TABLE IF NOT EXISTS `AnalyticsEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `event` TEXT NOT NULL, `date` INTEGER NOT NULL, `locale` TEXT NOT NULL, `osFamily` TEXT NOT NULL, `osVersion` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `deviceManufacturer` TEXT NOT NULL, `extra` TEXT)",
        "CREATE TABLE IF NOT EXISTS `HistoryEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT NOT NULL, `date` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `WysistatEvent` (`internalId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `account` TEXT NOT NULL, `widthSize` INTEGER NOT NULL, `page` TEXT NOT NULL, `frame` TEXT NOT NULL, `counterSpecial` TEXT NOT NULL, `counterExtranet` TEXT NOT NULL, `roi` TEXT NOT NULL, `profil` TEXT NOT NULL, `paraCompte` TEXT NOT NULL, `time` TEXT NOT NULL, `dejaId` INTEGER NOT NULL, `diffView` INTEGER NOT NULL, `subAccounts` TEXT NOT NULL, `cookie_id` TEXT NOT NULL, `cookie_counterDay` INTEGER NOT NULL, `cookie_counterMonth` INTEGER NOT NULL, `cookie_idIntCookie` TEXT NOT NULL, `cookie_updateTime` INTEGER NOT NULL)",
    };

    public OpenHelperDelegateImpl(AnalyticsDatabase_Impl database) {
        super(database, 1, STATEMENTS);
    }
}
