/*
 * Captures the arguments of one of three composable calls so they can run later as a Function2
 * that takes a Composer. The constructor overload fixes kind, and kind decides how invoke casts
 * the generic primary, secondary, tertiary and content fields back. Kind 0 renders two ItemLists,
 * kind 1 a ChildEntry with text, and kind 2 an embedded Player view. The composer field holds the
 * Modifier and the modifier field holds a Function2. Each kind passes these two to its target in
 * its own argument positions.
 */
package unnamed;

import androidx.media3.common.Player;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ComposableCall2 implements Function2
{
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Function2 modifier;
    public final BindingDescriptor content;
    public final Modifier composer;
    public final int changedFlags;
    public final int defaultFlags;
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final kotlin.Unit instance = Unit2.INSTANCE;
        final int changedFlags = this.changedFlags;
        final int defaultFlags = this.defaultFlags;
        final BindingDescriptor content = this.content;
        final Object tertiary = this.tertiary;
        final Object secondary = this.secondary;
        final Object primary = this.primary;
        // The first invoke argument is the Composer and the second is ignored. Every branch ORs
        // 0x1 into changedFlags before IntUtil.adjustFlags, so changedFlags 6 goes in as 7, while
        // defaultFlags passes unchanged. Each branch returns Unit2.INSTANCE.
        switch (kind) {
            case 0: {
                // Kind 0: content is a Function0 here and goes to ItemListsContent after the
                // modifier function, with the Modifier placed just before the Composer.
                final ItemList itemList = (ItemList)primary;
                final ItemList itemList2 = (ItemList)secondary;
                final Function3 actionHandler = (Function3)tertiary;
                final Function0 dialog2 = (Function0)content;
                final Composer composer = (Composer)o;
                final int h = IntUtil.adjustFlags(changedFlags | 0x1);
                ItemListComposables.ItemListsContent(itemList, itemList2, actionHandler, this.modifier, dialog2, this.composer, composer, h, defaultFlags);
                return instance;
            }
            case 1: {
                // Kind 1: the Modifier goes third, ahead of content and the text, and the modifier
                // function comes last before the Composer.
                final ChildEntry childEntry = (ChildEntry)primary;
                final TextLayoutProvider textLayoutProvider = (TextLayoutProvider)secondary;
                final Function0 dialog2 = (Function0)content;
                final String text = (String)tertiary;
                final Composer composer = (Composer)o;
                final int h = IntUtil.adjustFlags(changedFlags | 0x1);
                ChildEntryComposables.ChildEntryContent(childEntry, textLayoutProvider, this.composer, dialog2, text, this.modifier, composer, h, defaultFlags);
                return instance;
            }
            default: {
                // Kind 2: primary is the Player, and both secondary and content are Function1
                // values; the Modifier follows the Player directly.
                final Player metricMarker = (Player)primary;
                final Function1 invokable = (Function1)secondary;
                final Function2 function2 = (Function2)tertiary;
                final Function1 invokable2 = (Function1)content;
                final Composer composer = (Composer)o;
                final int h = IntUtil.adjustFlags(changedFlags | 0x1);
                SupportHelper.EmbeddedViewContent(metricMarker, this.composer, invokable, this.modifier, function2, invokable2, composer, h, defaultFlags);
                return instance;
            }
        }
    }
    
    /**
     * Kind 1: the String goes into tertiary and the Function0 into content, so the parameter order
     * does not follow the field order.
     */
    public ComposableCall2(final ChildEntry primary, final TextLayoutProvider secondary, final Modifier composer, final Function0 content, final String tertiary, final Function2 modifier, final int changedFlags, final int defaultFlags) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.composer = composer;
        this.content = content;
        this.tertiary = tertiary;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    
    /**
     * Builds kind 2; its typed parameters match the casts in the default branch of invoke.
     */
    public ComposableCall2(final Player primary, final Modifier composer, final Function1 secondary, final Function2 modifier, final Function2 tertiary, final Function1 content, final int changedFlags, final int defaultFlags) {
        this.kind = 2;
        this.primary = primary;
        this.composer = composer;
        this.secondary = secondary;
        this.modifier = modifier;
        this.tertiary = tertiary;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    
    /**
     * Builds kind 0, keeping both lists in order: primary, then secondary.
     */
    public ComposableCall2(final ItemList primary, final ItemList secondary, final Function3 tertiary, final Function2 modifier, final Function0 content, final Modifier composer, final int changedFlags, final int defaultFlags) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.modifier = modifier;
        this.content = content;
        this.composer = composer;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
