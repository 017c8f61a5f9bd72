/*
 * Selects a media extractor constructor by reflection according to extractorVersion, and also
 * hosts small helpers for EditorInfo content MIME types and for error messages. Version 24 yields
 * the FLAC extractor's int constructor, but only when the FLAC library reports itself available.
 * Any other version yields the MIDI extractor's no-arg constructor. As a ValueConsumer, it casts
 * its argument to ConsumerTarget and only null-checks it, whatever the version.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ExtractorConstructorLoader implements ValueConsumer {
    /**
     * loadConstructor treats only 24 apart from the other values, and accept behaves the same for
     * every value.
     */
    public final int extractorVersion;

    public ExtractorConstructorLoader(int extractorVersion) {
        this.extractorVersion = extractorVersion;
    }

    public static void fail(int index, Object message, String errorMessage) {
        // The index is appended as one char, not as digits, so 65 adds "A" rather than "65".
        String text = new StringBuilder(errorMessage).append(message).append((char) index).toString();
        throw new IllegalStateException(text.toString());
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] value) {
        // The array reference is assigned directly, so later edits to the caller's array show
        // through EditorInfo.
        editorInfo.contentMimeTypes = value;
    }

    public static String[] getContentMimeTypes(EditorInfo editorInfo) {
        return editorInfo.contentMimeTypes;
    }

    public Constructor loadConstructor()
        throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Class.forName throws ClassNotFoundException when the extension class is absent at
        // runtime. asSubclass throws ClassCastException if the class is not a MediaExtractor.
        switch (this.extractorVersion) {
            case 24:
                Class<?> flacLibraryClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary");
                Method isAvailable = flacLibraryClass.getMethod("isAvailable");
                // Boolean.TRUE.equals treats a null or non-Boolean result as unavailable, and that
                // case returns null instead of a constructor.
                boolean flacAvailable = Boolean.TRUE.equals(isAvailable.invoke(null));
                if (!flacAvailable) {
                    return null;
                }

                Class<?> flacExtractorClass = Class.forName("androidx.media3.decoder.flac.FlacExtractor");
                return flacExtractorClass.asSubclass(MediaExtractor.class).getConstructor(int.class);
            default:
                Class<?> midiExtractorClass = Class.forName("androidx.media3.decoder.midi.MidiExtractor");
                return midiExtractorClass.asSubclass(MediaExtractor.class).getConstructor();
        }
    }

    @Override
    public void accept(Object factory) {
        // The cast throws ClassCastException for other types. The getClass call in each branch
        // throws NullPointerException for a null argument and otherwise has no effect.
        ConsumerTarget stickerInputConnection = (ConsumerTarget) factory;
        switch (this.extractorVersion) {
            case 0:
                stickerInputConnection.getClass();
                return;
            case 1:
                stickerInputConnection.getClass();
                return;
            case 2:
                stickerInputConnection.getClass();
                return;
            case 3:
                stickerInputConnection.getClass();
                return;
            case 4:
                stickerInputConnection.getClass();
                return;
            case 5:
                stickerInputConnection.getClass();
                return;
            case 6:
                stickerInputConnection.getClass();
                return;
            case 7:
                stickerInputConnection.getClass();
                return;
            case 8:
                stickerInputConnection.getClass();
                return;
            case 9:
                stickerInputConnection.getClass();
                return;
            case 10:
                stickerInputConnection.getClass();
                return;
            case 11:
                stickerInputConnection.getClass();
                return;
            case 12:
                stickerInputConnection.getClass();
                return;
            case 13:
                stickerInputConnection.getClass();
                return;
            case 14:
                stickerInputConnection.getClass();
                return;
            case 15:
                stickerInputConnection.getClass();
                return;
            case 16:
                stickerInputConnection.getClass();
                return;
            case 17:
                stickerInputConnection.getClass();
                return;
            case 18:
                stickerInputConnection.getClass();
                return;
            case 19:
                stickerInputConnection.getClass();
                return;
            case 20:
                stickerInputConnection.getClass();
                return;
            case 21:
                stickerInputConnection.getClass();
                return;
            case 22:
                stickerInputConnection.getClass();
                return;
            default:
                stickerInputConnection.getClass();
        }
    }
}
