/*
 * Builds a DelegateLastClassLoader over a class path, which looks in that path before the given
 * parent; warmUp has an empty body.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public  abstract class ClassLoaders {
    public static DelegateLastClassLoader createDelegateLoader(ClassLoader classLoader, String classPath) {
        return new DelegateLastClassLoader(classPath, classLoader);
    }

    public static void warmUp() {
        return;
    }
}
