/*
 * Holds a static map built once, at class initialisation, from twenty entries that
 * EntryFactory.entryOf produces in the listed order. It also provides a helper that tests a single
 * bit of an int.
 */
package unnamed;

import java.util.Map;

public abstract class KeyTable {
   public static final Map entries = MapHelpers.ofEntries(EntryFactory.entryOf(PrimaryEntries.FIRST), EntryFactory.entryOf(PrimaryEntries.SECOND), EntryFactory.entryOf(ExtraEntries.DEFAULT), EntryFactory.entryOf(LinkEntries.DEFAULT), EntryFactory.entryOf(StatusEntries.DEFAULT),
         EntryFactory.entryOf(FormatEntries.FIRST), EntryFactory.entryOf(BadgeEntries.DEFAULT), EntryFactory.entryOf(FormatEntries.SECOND), EntryFactory.entryOf(FormatEntries.FOURTH), EntryFactory.entryOf(FormatEntries.THIRD), EntryFactory.entryOf(FormatEntries.BASE), EntryFactory.entryOf(AlertEntries.DEFAULT),
         EntryFactory.entryOf(ButtonEntries.SECOND), EntryFactory.entryOf(BannerEntries.FIRST), EntryFactory.entryOf(CardEntries.SECOND), EntryFactory.entryOf(CardEntries.FIRST), EntryFactory.entryOf(BannerEntries.SECOND), EntryFactory.entryOf(PanelEntries.DEFAULT), EntryFactory.entryOf(MenuEntries.DEFAULT),
         EntryFactory.entryOf(ButtonEntries.FIRST));

   /**
    * Tests bit 12 only, the value 4096. For example, 4096 and 4097 give true, while 4095 and 8192
    * give false.
    */
   public static final boolean isFlagSet(final int n) {
      return (n & 4096) != 0;
   }
}
