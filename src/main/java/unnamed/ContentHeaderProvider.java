/*
 * Lazily reads one header from the holder's source and parses it. Mode 0 turns Content-Disposition
 * into an xq3, and any other mode turns Content-Type into the result of
 * ContentRanges.parseMimeType; an absent header yields null in both.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ContentHeaderProvider implements Function0 {

    public final int mode;
    public final ProviderHolder holder;

    public ContentHeaderProvider(ProviderHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        ProviderHolder source = holder;
        switch (this.mode) {
            case 0:
                String value = source.source.get("Content-Disposition");
                if (value != null) {
                    int divider = xq3.d;
                    // Only the last parsed entry is used, and an empty parse result makes
                    // CollectionsKt.last throw NoSuchElementException.
                    w66 mediaHeader = (w66) CollectionsKt.last(HeaderParsing.parse(value));
                    String fileName = mediaHeader.a;
                    List fileParameters = mediaHeader.b;
                    return new xq3(fileName, fileParameters);
                }
                return null;
            default:
                String header = source.source.get("Content-Type");
                if (header != null) {
                    MediaTypes mime = MediaTypes.instance;
                    return ContentRanges.parseMimeType(header);
                }
                return null;
        }
    }
}
