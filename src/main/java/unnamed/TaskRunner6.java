/*
 * Runs one of several small deferred actions chosen by an integer kind, casting the stored object
 * to the type that kind expects and returning its result or Unit. The kinds include running a
 * Runnable, Function0, Action3 or Callable, creating DAOs over Room database implementations,
 * making a random UUID string, checking a preferences file path, collecting the labels of enabled
 * locations, building an onboarding store and drawing the app icon as a bitmap. Every throwable
 * passes out of invoke unchanged, checked ones included.
 */
package unnamed;

import androidx.navigation.NavigatorProvider;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Trace;

import androidx.navigation.fragment.NavHostFragment;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.popup.model.PopUpDatabase_Impl;
import com.garvivel.messenger.quiz.model.QuizDatabase_Impl;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TaskRunner6 implements Function0 {
    /**
     * Its runtime type must match what currentTask expects, or invoke fails with
     * ClassCastException.
     */
    public final Object claimHandler;
    /**
     * Selects the action; any value not listed runs the handler as a Runnable.
     */
    public final int currentTask;

    public TaskRunner6(int n, Object claim7) {
        this.currentTask = n;
        this.claimHandler = claim7;
    }

    @Override
    public final Object invoke() {
        try {
            kotlin.Unit unit = Unit2.INSTANCE;
            int currentTask2 = this.currentTask;
            Object claimHandler2 = this.claimHandler;
            switch (currentTask2) {
                // Any kind without its own case, such as 30 or -1, lands here.
                default: {
                    ((Runnable) claimHandler2).run();
                    return unit;
                }
                case 28: {
                    // Returns the Callable's own value; a checked exception it throws passes out
                    // of invoke unchanged.
                    return ((Callable) claimHandler2).call();
                }
                // These kinds are rejected at run time, with the kind number in the message.
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 7:
                case 8:
                case 9:
                case 10:
                case 13:
                case 15:
                case 17:
                case 19:
                case 20:
                case 26:
                case 27:
                    // Set aside: see TaskRunner6SetAside.java.
                    throw new IllegalStateException("TaskRunner6 kind " + currentTask2);
                case 24: {
                    QrCodeUi.showQrCodeDialog((ProfileFragment) claimHandler2);
                    return unit;
                }
                case 25: {
                    Object quizDao = new QuizDao((QuizDatabase_Impl) claimHandler2);
                    return quizDao;
                }
                case 23: {
                    // A random version-4 UUID in its 36-character text form.
                    UUID uuid = UUID.randomUUID();
                    String string5 = uuid.toString();
                    return string5;
                }
                case 22: {
                    File file = null;
                    // The SwitchTask supplies the file, whose name must end with the
                    // preferences_pb extension.
                    File source = (File) ((SwitchTask) claimHandler2).invoke();
                    String name = source.getName();
                    // Example: "settings.preferences_pb" passes and returns the absolute path,
                    // while "settings.json" or a name with no dot goes to failForFile.
                    if (StringUtil.substringAfterLast('.', name, "").equals("preferences_pb")) {
                        file = source.getAbsoluteFile();
                    } else {
                        Preconditions.failForFile(source,
                                " does not match required extension for Preferences file: preferences_pb",
                                "File extension for file: ");
                    }
                    return file;
                }
                case 21: {
                    Object popUpDaoProvider = new PopUpDao((PopUpDatabase_Impl) claimHandler2);
                    return popUpDaoProvider;
                }
                case 18: {
                    XavatarRegistry registry = (XavatarRegistry) claimHandler2;
                    // Only array indexes below each ItemList's size are read, in both the outer
                    // and the inner loop.
                    HashSet set2 = new HashSet<>(8);
                    ItemList groups = registry.entries;
                    Object[] groupElements = groups.elements;
                    int groupCount = groups.size;
                    for (int i1 = 0; i1 < groupCount; i1++) {
                        ItemList locations = ((ResourceGroup) groupElements[i1]).items;
                        Object[] locationElements = locations.elements;
                        int locationCount = locations.size;
                        for (int i2 = 0; i2 < locationCount; i2++) {
                            LabeledItem location = ((PacksCatalogLocation) locationElements[i2]).location;
                            // Disabled locations are skipped, and each enabled one adds its
                            // default text.
                            if (location.enabled) {
                                String defaultText = location.defaultText;
                                set2.add(new HandAttachment(defaultText));
                            }
                        }
                    }
                    return set2;
                }
                case 16: {
                    Object object27 = ContainerProvider.createOnboardingStore(((BaseFragment2) claimHandler2).requireContext());
                    return object27;
                }
                case 14: {
                    Context context = ((AppNotifier) claimHandler2).context;
                    // 64 dp converted to pixels for this context, used for both width and height.
                    int size = Dimens.toPixels(context, Dimens.dp(64));
                    // The application's own icon, taken from the package manager.
                    Drawable drawable = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
                    Object drawableToBitmap = ComposeUiUtils.drawableToBitmap(drawable, size, size);
                    return drawableToBitmap;
                }
                case 12: {
                    ((Function0) claimHandler2).invoke();
                    return unit;
                }
                case 11: {
                    return ((NestedScrollNode2) claimHandler2).findCoroutineScope();
                }
                case 6: {
                    ((Action3) claimHandler2).perform();
                    return unit;
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions are rethrown as they are, not wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable itself is thrown and nothing is ever
        // returned.
        throw (T) thrown;
    }
}
