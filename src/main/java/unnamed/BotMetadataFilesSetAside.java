package unnamed;

import com.garvivel.messenger.bots.Bot;

/**
 * BotMetadataFiles' set-aside static member. This file stays OUT of the build (it is not in
 * build/sources.txt). BotMetadataFiles is a holder of static members R8 merged from several classes;
 * no file calls createBotMessage, and it needs more than small mends: BotMessage2 has no sender or
 * content field (it holds id, bot, text, date, read, isResponse) and nothing shows where they come
 * from. The lines are moved unchanged from BotMetadataFiles.java; put them back to restore it.
 */
final class BotMetadataFilesSetAside {
  public static final BotMessage createBotMessage(BotMessage2 source, Bot kind, String text) {
    return new BotMessage(
            source.id,
            -(long) kind.id,
            kind.name(),
            source.sender,
            null,
            source.content,
            text);
  }
}
