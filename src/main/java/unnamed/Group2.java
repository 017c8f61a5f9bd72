package unnamed;

import android.net.Uri;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import io.ktor.client.plugins.api.ClientHook;
import io.ktor.client.plugins.api.ResponseHook;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine helpers: the context key of exception handlers (CoroutineExceptionHandler.Key) under
 * the names the files read it by, and launching a block in a scope. Also the route navigation of
 * the screens: a route template whose {placeholders} are filled from the arguments that an
 * InsertBuilder lambda puts, with the options that a NavigationBuilder lambda sets, and the closing
 * of a screen.
 */
public final class Group2 {
    public static final CoroutineExceptionHandler.Key KEY = CoroutineExceptionHandler.Key;
    public static final CoroutineExceptionHandler.Key HANDLER_KEY = CoroutineExceptionHandler.Key;
    public static final CoroutineExceptionHandler.Key INSTANCE = CoroutineExceptionHandler.Key;

    /** Ktor's response hook: runs the handler (a Function3 of context, response and continuation) on each received response. */
    public static final RequestHandler2 responseHook = (client, handler) -> ((ClientHook) ResponseHook.INSTANCE).install(client, handler);

    private Group2() {
    }

    /** Launches block in scope with the added context, started as start says. */
    public static final Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    /** Launches block in scope with the added context, dispatched at once. */
    public static final Job launch(CoroutineScope scope, CoroutineContext context, Function2 block) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    private static final Pattern PLACEHOLDER = Pattern.compile("([^/?&{}=]+=)?\\{([^}]+)\\}");

    /** Navigates nav to route, filled from what args puts, with the options that options sets (each may be null). */
    public static final void navigate(NavController nav, String route, Function1 args, Function1 options) {
        InsertBuilder arguments = new InsertBuilder();
        if (args != null) {
            args.invoke(arguments);
        }
        NavigationBuilder builder = new NavigationBuilder();
        if (options != null) {
            options.invoke(builder);
        }
        nav.navigate(fillRoute(route, arguments.values), toNavOptions(builder));
    }

    /** navigate with Kotlin defaults: bit 2 of defaults leaves out args, bit 4 leaves out options. */
    public static final void navigate(NavController nav, String route, Function1 args, Function1 options, int defaults) {
        navigate(nav, route, (defaults & 2) != 0 ? null : args, (defaults & 4) != 0 ? null : options);
    }

    public static final void navigateTo(NavController nav, String route, Function1 args, Function1 options) {
        navigate(nav, route, args, options);
    }

    public static final void navigateTo(NavController nav, String route, Function1 args, Function1 options, int defaults) {
        navigate(nav, route, args, options, defaults);
    }

    public static final void navigateWith(NavController nav, String route, Function1 args) {
        navigate(nav, route, args, null);
    }

    public static final void navigateWithAction(NavController nav, String route, Function1 args) {
        navigate(nav, route, args, null);
    }

    public static final void navigateWithArgs(NavController nav, String route, Function1 args, Function1 options, int defaults) {
        navigate(nav, route, args, options, defaults);
    }

    public static final void navigateWithDefaults(NavController nav, String route, Function1 args, Function1 options, int defaults) {
        navigate(nav, route, args, options, defaults);
    }

    public static final void navigatePath(NavController nav, String route, Function1 args, Function1 options, int defaults) {
        navigate(nav, route, args, options, defaults);
    }

    public static final void navigateWithArgument(NavController nav, String route, Function1 args, Function1 options) {
        navigate(nav, route, args, options);
    }

    public static final void addItem(NavController nav, String route, Function1 args, Function1 options, int defaults) {
        navigate(nav, route, args, options, defaults);
    }

    public static final void open(NavController nav, String route, Function1 args, Function1 options) {
        navigate(nav, route, args, options);
    }

    /** Goes up from the fragment's screen in its graph. */
    public static final boolean navigateUp(Fragment fragment) {
        return NavControllers.find(fragment).navigateUp();
    }

    /** Closes the fragment's screen: a dialog is dismissed, a screen popped; with nothing left to pop the activity ends. */
    public static final void finish(Fragment fragment) {
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        } else if (!NavControllers.find(fragment).popBackStack()) {
            fragment.requireActivity().finish();
        }
    }

    public static final void finishFragment(Fragment fragment) {
        finish(fragment);
    }

    public static final void closeScreen(Fragment fragment) {
        finish(fragment);
    }

    public static final void closeFragment(Fragment fragment) {
        finish(fragment);
    }

    /**
     * Fills each {name} of the route with the argument kept under name, encoded; a query parameter
     * whose argument is missing is left out, an array or collection gives the parameter once per item.
     */
    public static final String fillRoute(String route, Map<String, Object> values) {
        Matcher matcher = PLACEHOLDER.matcher(route);
        StringBuilder out = new StringBuilder();
        int end = 0;
        while (matcher.find()) {
            out.append(route, end, matcher.start());
            end = matcher.end();
            String param = matcher.group(1);
            Object value = values.get(matcher.group(2));
            if (param == null) {
                out.append(Uri.encode(String.valueOf(value)));
                continue;
            }
            Iterable<?> items = value instanceof Object[] ? java.util.Arrays.asList((Object[]) value)
                    : value instanceof Iterable ? (Iterable<?>) value
                    : value == null ? java.util.Collections.emptyList() : java.util.Collections.singletonList(value);
            StringBuilder query = new StringBuilder();
            for (Object item : items) {
                query.append(query.length() == 0 ? "" : "&").append(param).append(Uri.encode(String.valueOf(item)));
            }
            if (query.length() == 0 && out.length() > 0) {
                char last = out.charAt(out.length() - 1);
                if (last == '&') {
                    out.setLength(out.length() - 1);
                }
            }
            out.append(query);
        }
        out.append(route, end, route.length());
        String path = out.toString().replace("?&", "?");
        return path.endsWith("?") ? path.substring(0, path.length() - 1) : path;
    }

    /** The real NavOptions for what a NavigationBuilder lambda set. */
    public static final NavOptions toNavOptions(NavigationBuilder builder) {
        NavOptions.Builder options = new NavOptions.Builder();
        options.setLaunchSingleTop(builder.launchSingleTop);
        if (builder.popUpToRoute != null) {
            options.setPopUpTo(builder.popUpToRoute, builder.inclusive, builder.saveState);
        } else if (builder.popUpToId != -1) {
            options.setPopUpTo(builder.popUpToId, builder.inclusive, builder.saveState);
        }
        NavAnimOptions anims = builder.optionsBuilder;
        return options.setEnterAnim(anims.enterAnim).setExitAnim(anims.exitAnim)
                .setPopEnterAnim(anims.popEnterAnim).setPopExitAnim(anims.popExitAnim).build();
    }
}
