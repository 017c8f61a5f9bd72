/*
 * Builds a localized sentence describing an animation event and who sent it to whom. The event's
 * ordinal picks the string for the event's name, and the direction's runtime type picks the
 * template: self to other, other to self, or other to other. The knock event (ordinal 9) has its
 * own three templates and returns early. Ordinals outside 0 to 11 and any other direction type
 * reach Unreachable.error.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import com.garvivel.android.messenger.R;

import io.ktor.http.BadContentTypeFormatException;

import java.util.List;

public abstract class ContentRanges {
    public static final float DEFAULT_RADIUS = 32.0f;

    public static final int NONE = 0;

    // The large icon button's icon size in dp (Material3 LargeIconButtonTokens.IconSize, 32dp), merged
    // here by R8; ProfileDefaults (the IconButtonDefaults copy) reads it as its fourth icon size.
    public static final float spacing = 32.0F;

    /**
     * Template arguments differ by direction. Self to other passes (event, otherName), other to
     * self passes (otherName, event), and other to other passes (first, event, second).
     */
    public static final String eventLabel(BotAnimation event, Context context, AppUtils3 direction) {
        int stringRes;
        // Calling getClass() throws NullPointerException when the context is null, so the method
        // fails before any lookup.
        context.getClass();
        // The result depends on the declaration order of BotAnimation's constants, so reordering
        // them changes which string each event gets.
        switch (event.ordinal()) {
            case 0:
                stringRes = R.string.event_pie;
                break;
            case 1:
                stringRes = R.string.event_kiss;
                break;
            case 2:
                stringRes = R.string.event_confetti;
                break;
            case 3:
                stringRes = R.string.event_snowball;
                break;
            case 4:
                stringRes = R.string.event_hearts;
                break;
            case 5:
                stringRes = R.string.event_halloween;
                break;
            case 6:
                stringRes = R.string.event_bubbles;
                break;
            case 7:
                stringRes = R.string.event_high_five;
                break;
            case 8:
                stringRes = R.string.event_whoopee_cushion;
                break;
            case 9:
                // The knock event has its own sentences instead of the generic animation ones.
                if (direction instanceof SelfToOtherEvent) {
                    String label = context.getString(R.string.event_knock_self_to_other, new Object[]{((SelfToOtherEvent) direction).getOtherName()});
                    label.getClass();
                    return label;
                }
                if (direction instanceof OtherToSelfEvent) {
                    String label = context.getString(R.string.event_knock_other_to_self, new Object[]{((OtherToSelfEvent) direction).otherName});
                    label.getClass();
                    return label;
                }
                if (direction instanceof StringPair) {
                    StringPair stringPair = (StringPair) direction;
                    String label = context.getString(R.string.event_knock_other_to_other, new Object[]{stringPair.getFirst(), stringPair.getSecond()});
                    label.getClass();
                    return label;
                }
                // The direction is none of the three known event types.
                Unreachable.error();
                return null;
            case 10:
                stringRes = R.string.event_popcorn;
                break;
            case 11:
                stringRes = R.string.event_flowers;
                break;
            default:
                // Reached for any ordinal above 11.
                Unreachable.error();
                return null;
        }
        // This is the event name used inside the template, e.g. ordinal 2 gives the event_confetti
        // text.
        String str = context.getString(stringRes);
        str.getClass();
        if (direction instanceof SelfToOtherEvent) {
            String label = context.getString(R.string.event_animation_from_self_to_other, new Object[]{str, ((SelfToOtherEvent) direction).getOtherName()});
            label.getClass();
            return label;
        } else if (direction instanceof OtherToSelfEvent) {
            String label = context.getString(R.string.event_animation_from_other_to_self, new Object[]{((OtherToSelfEvent) direction).otherName, str});
            label.getClass();
            return label;
        } else if (direction instanceof StringPair) {
            StringPair stringPair = (StringPair) direction;
            // With first "A" and second "B", the arguments are (A, the event name, B).
            String label = context.getString(R.string.event_animation_from_other_to_other, new Object[]{stringPair.getFirst(), str, stringPair.getSecond()});
            label.getClass();
            return label;
        } else {
            Unreachable.error();
            return null;
        }
    }

}
