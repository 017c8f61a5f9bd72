/*
 * Maps the two media sample kinds, video and audio, to values through KeyedIterable, with three
 * behaviours chosen by kind. Kind 2 wraps a fixed map holding one video value and one audio value.
 * Kinds 0 and 1 read through a MediaFormatBuilder, whose selection is itself a ChannelMediaSet of
 * index numbers and whose options list the choices for each key, and turn that into a boolean.
 * getKeys reads the VIDEO entry and getValues reads the AUDIO entry, both through
 * SupportHelper.getValueOrNull.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ChannelMediaSet implements KeyedIterable {
    public final int kind;
    public final Object values;

    public ChannelMediaSet(Object videoValue, Object audioValue) {
        kind = 2;
        values = TypeSerializersKt.mapOf(
                new OptionalHolder(MediaSample.VIDEO, videoValue),
                new OptionalHolder(MediaSample.AUDIO, audioValue)
        );
    }

    public ChannelMediaSet(MediaFormatBuilder builder, int kind) {
        this.kind = kind;
        values = builder;
    }

    @Override
    public final boolean containsKey(MediaSample key) {
        int currentKind = this.kind;
        // Calling getClass() on a null key fails with NullPointerException before any lookup.
        key.getClass();
        // Kinds 0 and 1 report every key as present because their answer is computed from the
        // builder. Kind 2 counts a key only when its mapped value is not null.
        switch (currentKind)
        {
            case 1:
            case 0:
                break;
            default:
                return ((LinkedHashMap) this.values).get(key) != null;
        }

        return true;
    }

    @Override
    public final Object get(MediaSample key) {
        int currentKind = this.kind;
        Object result = this.values;
        boolean defaultResult = false;

        switch (currentKind) {
            case 1:
            {
                key.getClass();
                MediaFormatBuilder builder = (MediaFormatBuilder) result;
                Object bitrateListObj = ((ChannelMediaSet) builder.selection).get(key);
                int index = ((Number) bitrateListObj).intValue();

                Object fpsListObj = ((ChannelOptions) builder.options).optionsFor(key);
                int maxIndex = CollectionUtilsKt.lastIndex(fpsListObj);

                // True when the selected index is the last index of that key's options, for
                // example index 2 with three options.
                return (index == maxIndex) ? true : defaultResult;
            }

            case 0:
            {
                key.getClass();
                Object bitrateListObj = ((ChannelMediaSet) ((MediaFormatBuilder) result).selection).get(key);
                int index = ((Number) bitrateListObj).intValue();

                // True when the first option, index 0, is selected.
                return (index == 0) ? true : defaultResult;
            }

            default:
            {
                key.getClass();
                Object value = ((LinkedHashMap) result).get(key);
                // A missing or null entry goes to throwIllegalArgument with this message instead
                // of being returned as null.
                if (value == null) {
                    Preconditions2.throwIllegalArgument("Required value was null.");
                    value = null;
                }

                return value;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind)
        {
            case 0:
                return SupportHelper.entryIterator(this);
            case 1:
                return SupportHelper.entryIterator(this);
            default:
                return SupportHelper.entryIterator(this);
        }
    }


    @Override
    public final Object getValues()
    {
        int currentKind = this.kind;
        MediaSample key = MediaSample.AUDIO;

        switch (currentKind) {
            case 0:
                return (Boolean) SupportHelper.getValueOrNull(this, key);
            case 1:
                return (Boolean) SupportHelper.getValueOrNull(this, key);
            default:
                return SupportHelper.getValueOrNull(this, key);
        }
    }


    @Override
    public final Object getKeys()
    {
        int currentKind = this.kind;
        MediaSample key = MediaSample.VIDEO;

        switch (currentKind) {
            case 0:
                return (Boolean) SupportHelper.getValueOrNull(this, key);
            case 1:
                return (Boolean) SupportHelper.getValueOrNull(this, key);
            default:
                return SupportHelper.getValueOrNull(this, key);
        }
    }
}
