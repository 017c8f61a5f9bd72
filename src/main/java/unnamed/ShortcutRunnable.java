/*
 * Runnable whose work is chosen by kind, with target, payload and result reinterpreted for each
 * mode. Kind 0 hands a task to a RunnableHolder. Kind 1 launches work for a suspended
 * continuation. Any other kind except 2 saves a list of shortcut entries. Kind 2 is the completion
 * listener that the save mode registers on each icon-write future; it reaches back through its
 * parent to the shared ShortcutInfoCompatSaverImpl and the overall CompletableResult.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;
import androidx.sharetarget.ShortcutInfoCompatSaverImpl;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Future;

public final class ShortcutRunnable implements Runnable {

    /**
     * Read once at the start of run: 0, 1 and 2 select their own modes, and any other value saves
     * shortcuts.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object result;

    public ShortcutRunnable(final Object target, final Serializable payload, final CompletableResult result, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.result = result;
    }

    @Override
    public final void run() {
        int kind2 = kind;
        if (kind2 == 0) {
            // The task is built outside the lock. The lock only decides whether the task runs now
            // or is parked as pending.
            final Runnable runnable = ((LegacySettingsBackend) payload).createTask((SwitchTask) result);
            boolean runNow = true;
            synchronized ((RunnableHolder) target) {
                final RunnableHolder holder = (RunnableHolder) target;
                // Until the holder is started, the task is stored in pending, overwriting any
                // earlier pending task, and is not run. Once started, the task runs on this thread
                // after the lock is released.
                if (!holder.started) {
                    holder.pending = runnable;
                    runNow = false;
                }
            }
            if (runNow) {
                runnable.run();
            }
            return;
        }
        if (kind2 == 1) {
            final CancellableContinuation cancellableContinuation = (CancellableContinuation) payload;
            try {
                ZipFlags3.launch(
                        cancellableContinuation.getContext().plus(Biometrics.CONTEXT_ELEMENT),
                        new ActionRequest(
                                (Object) (BotDatabase) result,
                                (Object) cancellableContinuation,
                                (Object) (PendingTask) target,
                                (ResumeHandle) null,
                                25
                        )
                );
                return;
            } catch (Throwable th) {
                // If launching throws, the continuation resumes with that failure, so the
                // suspended caller receives the exception.
                cancellableContinuation.resumeWith(ResultKt.createFailure(th));
                return;
            }
        }
        if (kind2 != 2) {
            final ShortcutInfoCompatSaverImpl shortcutinfocompatsaverimpl = (ShortcutInfoCompatSaverImpl) target;
            final ArrayList list = (ArrayList) payload;
            final int size = list.size();
            int i = 0;
            while (i < size) {
                final ShortcutEntry shortcut = (ShortcutEntry) list.get(i);
                ++i;
                final Set categories = shortcut.categories;
                // Entries with null or empty categories are skipped and not saved.
                if (categories != null && !categories.isEmpty()) {
                    final IconCompat icon = shortcut.icon;
                    String absolutePath;
                    int iconType;
                    String resourceName;
                    String absolutePath2;
                    if (icon == null) {
                        resourceName = null;
                        absolutePath2 = null;
                    } else if ((iconType = ((icon.a == -1) ? IconTypes.typeOf(icon.b) : icon.a)) != 1) {
                        if (iconType != 2) {
                            if (iconType != 5) {
                                resourceName = null;
                                absolutePath2 = null;
                            } else {
                                absolutePath2 = new File(shortcutinfocompatsaverimpl.g, UUID.randomUUID().toString()).getAbsolutePath();
                                resourceName = null;
                            }
                        } else {
                            resourceName = shortcutinfocompatsaverimpl.a.getResources().getResourceName(icon.f());
                            absolutePath2 = null;
                        }
                    } else {
                        absolutePath = new File(shortcutinfocompatsaverimpl.g, UUID.randomUUID().toString()).getAbsolutePath();
                        resourceName = null;
                        absolutePath2 = absolutePath;
                    }
                    // The copy keeps the entry's fields but has its icon cleared, so the saved
                    // record carries only resourceName or the file path.
                    final ShortcutEntry copy = new ShortcutEntry();
                    copy.context = shortcut.context;
                    copy.id = shortcut.id;
                    copy.intents = Arrays.copyOf(shortcut.intents, shortcut.intents.length);
                    copy.activity = shortcut.activity;
                    copy.label = shortcut.label;
                    copy.longLabel = shortcut.longLabel;
                    copy.disabledMessage = shortcut.disabledMessage;
                    copy.icon = shortcut.icon;
                    copy.longLived = shortcut.longLived;
                    copy.rank = shortcut.rank;
                    if (shortcut.persons != null) {
                        copy.persons = Arrays.copyOf(shortcut.persons, shortcut.persons.length);
                    }
                    if (shortcut.categories != null) {
                        copy.categories = new HashSet<>(shortcut.categories);
                    }
                    if (shortcut.extras != null) {
                        copy.extras = shortcut.extras;
                    }
                    copy.icon = null;
                    // Validation runs on the copy. A missing label or intent goes to
                    // Preconditions2.throwIllegalArgument, and the return after it ends run before
                    // f is reached.
                    if (TextUtils.isEmpty(copy.label)) {
                        Preconditions2.throwIllegalArgument("Shortcut must have a non-empty label");
                        return;
                    }
                    final Intent[] intents = copy.intents;
                    if (intents == null || intents.length == 0) {
                        Preconditions2.throwIllegalArgument("Shortcut must have an intent");
                        return;
                    }
                    final SavedShortcut saved = new SavedShortcut(copy, resourceName, absolutePath2);
                    final IconCompat sourceIcon = shortcut.icon;
                    Bitmap bitmap;
                    // Only an entry given a file path takes its bitmap from e() on the source
                    // icon. Entries with a resource name or no icon store their record and move on
                    // without a write.
                    if (absolutePath2 != null) {
                        bitmap = sourceIcon.e();
                    } else {
                        bitmap = null;
                    }
                    final String id = shortcut.id;
                    // The record goes into b under its id before any bitmap write, so a later
                    // entry with the same id replaces it.
                    shortcutinfocompatsaverimpl.b.put(id, saved);
                    if (bitmap == null) {
                        continue;
                    }
                    final TaskRunner3 writeTask = new TaskRunner3(shortcutinfocompatsaverimpl, bitmap, absolutePath2);
                    final CompletableResult future = new CompletableResult();
                    // The write is submitted through e, wrapped together with its future. That
                    // future replaces any previous one for the id in c, and the previous one is
                    // cancelled without interruption.
                    shortcutinfocompatsaverimpl.e.submit(new TaskRunner3(future, writeTask, false, 12));
                    final Future previous = (ObservableFuture) shortcutinfocompatsaverimpl.c.put(id, future);
                    if (previous != null) {
                        previous.cancel(false);
                    }
                    // A kind 2 listener, run through d, gets this runnable as its parent so it can
                    // reach the saver and the overall result.
                    future.addListener(new ShortcutRunnable(this, id, future, 2), shortcutinfocompatsaverimpl.d);
                }
            }
            // Once every entry is processed, the overall result is passed to f.
            shortcutinfocompatsaverimpl.f((CompletableResult) result);
            return;
        }
        // Listener mode drops the id's future from the parent saver's c, whether the write
        // succeeded, failed or was cancelled.
        final ShortcutRunnable parent = (ShortcutRunnable) target;
        ((ShortcutInfoCompatSaverImpl) parent.target).c.remove((String) payload);
        final CompletableResult future = (CompletableResult) result;
        // A cancelled write is ignored. Otherwise get rethrows any failure, and the exception is
        // set on the parent's overall result.
        if (!(future.value instanceof CancelledState)) {
            try {
                future.get();
            } catch (Exception al) {
                ((CompletableResult) parent.result).setException(al);
            }
        }
    }

    /**
     * Sets the same four fields as the other constructor, taking them in a different parameter
     * order and with untyped parameters.
     */
    public ShortcutRunnable(Object payload, Object result, int kind, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.result = result;
        this.target = target;
    }
}
