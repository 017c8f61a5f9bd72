package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' main and default dispatchers (Dispatchers.getMain/getDefault) under the names the files read. */
public final class Dispatchers5 {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
    public static final MainCoroutineDispatcher dispatcher = main;
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private Dispatchers5() {
    }
}
