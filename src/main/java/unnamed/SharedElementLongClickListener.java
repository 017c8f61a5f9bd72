/*
 * Opens the message context-menu activity on long press, with a shared-element transition from the
 * pressed views. It returns false, leaving the press unconsumed, when the adapter has no current
 * chat, when the menu target is one of the two no-menu markers, when no menu rule allows the
 * target, or when the view's context chain holds no Activity. Otherwise it turns the supplier's
 * pairs into transition pairs and records the screen bounds of the first shared view. It then puts
 * the message, attachment and link ids in intent extras and launches through the adapter's result
 * launcher.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.util.Pair;
import android.view.View;

import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.functions.Function0;

public final class SharedElementLongClickListener implements View.OnLongClickListener {
    public final AudioMessageAdapter host;
    public final ChatMessage source;
    public final MenuContent destination;
    public final View view;
    /**
     * Must return an Object array of Argument entries whose first is a View and second a
     * transition name String.
     */
    public final Function0 pairSupplier;

    public SharedElementLongClickListener(AudioMessageAdapter host, ChatMessage source, MenuContent destination, View view, Function0 pairSupplier) {
        this.host = host;
        this.source = source;
        this.destination = destination;
        this.view = view;
        this.pairSupplier = pairSupplier;
    }

    @Override
    public final boolean onLongClick(View view) {
        AudioMessageAdapter adapter = host;
        ChatInfo2 currentChat = adapter.currentChat;
        // Read at each press, so a chat cleared after binding disables the menu.
        if (currentChat == null) {
            return false;
        }
        int i = ContextMenuActivity.NO_ACTION;
        ChatMessage message = source;
        boolean own = message.isSelf;
        NoMenuTarget none = NoMenuTarget.INSTANCE;
        MenuContent contextMenuAction = destination;
        // Equality with the marker singletons, not type, decides these cases.
        if (contextMenuAction.equals(none) || contextMenuAction.equals(UnavailableMenuTarget.INSTANCE)) {
            return false;
        }
        // The menu opens when at least one listed rule allows it; when none does, the long press
        // is not consumed.
        if (!(MenuRules.allowsAnyTarget(contextMenuAction) || MenuRules.allowsMessage(currentChat, message)
                || MenuRules.allowsTarget(currentChat, message, contextMenuAction)
                || (!(contextMenuAction instanceof PlainMenuTarget) && !own && ReflectionUtils.isActive(currentChat) && !MessageHelper.isMuted(message, currentChat))
                || MenuRules.allowsFallback(currentChat, message, contextMenuAction)
                || (contextMenuAction instanceof AttachmentMenuTarget && !own && ((AttachmentMenuTarget) contextMenuAction).item.isLocked()))) {
            return false;
        }
        // Starts from the bound view's context, not the view passed to onLongClick.
        Context context = this.view.getContext();
        Activity activity;
        // Walk up the context wrappers until the hosting activity is found
        while (true) {
            // Any non-wrapper context, or a chain that never reaches an Activity, ends with no
            // activity, and then nothing is launched.
            if (!(context instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (activity == null) {
            return false;
        }
        // Invoked on every qualifying press; a wrong element type throws ClassCastException here
        // or in the loop.
        Object[] suppliedPairs = (Object[]) pairSupplier.invoke();
        ArrayList arrayList = new ArrayList(suppliedPairs.length);
        for (Object supplied : suppliedPairs) {
            Argument optionalHolder = (Argument) supplied;
            View sharedView = (View) optionalHolder.first;
            String transitionName = (String) optionalHolder.second;
            arrayList.add(new Pair2(sharedView, transitionName));
        }
        // Order from the supplier is kept, so the first supplied view becomes the anchor below.
        final Pair2[] pairArr = (Pair2[]) arrayList.toArray(new Pair2[0]);
        int i2 = ContextMenuActivity.NO_ACTION;
        ActivityOptionsWrapper transitionOptions;
        // Scene transitions are only built from API 29; older devices launch with null options and
        // get a fade instead.
        if (Build.VERSION.SDK_INT >= 29) {
            Object[] copies = Arrays.copyOf(pairArr, pairArr.length);
            Pair<View, String>[] scenePairs = new Pair[copies.length];
            for (int k = 0; k < copies.length; k++) {
                Pair2 pair2 = (Pair2) copies[k];
                scenePairs[k] = Pair.create((View) pair2.first, (String) pair2.second);
            }
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, scenePairs);
            transitionOptions = new ActivityOptionsWrapper(options);
        } else {
            transitionOptions = null;
        }
        final int[] location = new int[2];
        Rect excludeRect;
        // Screen bounds of the first shared view, for example a 200 by 50 view at (100, 400) gives
        // Rect(100, 400, 300, 450); an empty array or null view leaves it null.
        Pair2 firstPair = (Pair2) ArrayAccess.firstOrNull(pairArr);
        View anchor;
        if (firstPair != null && (anchor = (View) firstPair.first) != null) {
            anchor.getLocationOnScreen(location);
            excludeRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
        } else {
            excludeRect = null;
        }
        Long attachmentId = null;
        // Only attachment targets carry an attachment id, and only link previews a link id.
        if (contextMenuAction instanceof AttachmentMenuTarget) {
            attachmentId = ((AttachmentMenuTarget) contextMenuAction).item.id;
        }
        Long linkId = null;
        if (contextMenuAction instanceof LinkPreviewPayload) {
            linkId = ((LinkPreviewPayload) contextMenuAction).preview.entity.id;
        }
        ActivityResultLauncher launcher = adapter.launcher;
        long id = message.id;
        Intent intent = new Intent(activity, (Class<?>) ContextMenuActivity.class);
        RequestContext catalogContext = MessageIdentifiers.messageIdKey;
        Intent intent2 = intent.putExtra((String) catalogContext.name, id);
        RequestContext catalogContext2 = MessageIdentifiers.attachmentIdKey;
        // An absent id is written as 0L rather than left out, so every launch carries all three
        // keys.
        long attachmentValue = attachmentId != null ? attachmentId.longValue() : 0L;
        Intent intent3 = intent2.putExtra((String) catalogContext2.name, attachmentValue);
        RequestContext catalogContext3 = MessageIdentifiers.linkIdKey;
        long linkValue = linkId != null ? linkId.longValue() : 0L;
        Intent intent4 = intent3.putExtra((String) catalogContext3.name, linkValue);
        // May be null when no anchor view was available.
        Intent intent5 = intent4.putExtra("bounds", excludeRect);
        launcher.launch(intent5, transitionOptions);
        int i3 = ContextMenuActivity.NO_ACTION;
        // From API 29 the transition travels in the options, so no fade override is applied.
        if (Build.VERSION.SDK_INT >= 29) {
            return true;
        }
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return true;
    }
}
