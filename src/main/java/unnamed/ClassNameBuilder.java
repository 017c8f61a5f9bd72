/*
 * Extends Host's build so that the produced destination also carries the Java class name of
 * typeRef; kind picks which destination type the superclass result is cast to.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;

public final class ClassNameBuilder extends Host {
    /**
     * Must be set before build, which reads its Java class name.
     */
    public ClassReference typeRef;
    public final int kind;

    public ClassNameBuilder(HostContext navigator, String route, int kind) {
        super(navigator, route);
        this.kind = kind;
    }

    @Override
    public final NavDestinationHolder build() {
        NavDestinationHolder ret;
        switch (kind) {
            // Kind 0 expects a ClassNameTarget from super.build; every other kind expects a
            // ClassNameDestination, and the cast throws ClassCastException if Host built something
            // else.
            case 0:
                ClassNameTarget cm = (ClassNameTarget) super.build();
                cm.className = JvmClassMapping.getJavaClass(typeRef).getName();
                ret = cm;
                break;
            default:
                ClassNameDestination nq = (ClassNameDestination) super.build();
                nq.className = JvmClassMapping.getJavaClass(typeRef).getName();
                ret = nq;
                break;
        }
        return ret;
    }
}
