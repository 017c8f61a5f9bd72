package unnamed;

import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function3;

/**
 * material3's Badge as the compiled screens call it (ComposeUtils3.showAvatarRow's count badge:
 * modifier, container colour, content colour, content). Java source can't name the JVM method
 * Badge-eopBjH0 (its Color parameters are value classes), so it is called through ComposableCalls.
 */
public final class Badges {
    private static final MethodType BADGE = MethodType.methodType(void.class, Modifier.class, long.class, long.class,
            Function3.class, Composer.class, int.class, int.class);

    private Badges() {
    }

    public static void badge(Modifier modifier, long containerColor, long contentColor, Function3 content,
            Composer composer, int changed, int defaults) {
        ComposableCalls.invoke(BadgeKt.class, "Badge-eopBjH0", BADGE, modifier, containerColor, contentColor, content,
                composer, changed, defaults);
    }
}
