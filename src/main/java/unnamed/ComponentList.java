/*
 * Holds a private copy of a list of camera Quirk objects and answers queries on it by runtime
 * class. hasComponent and findComponents also match subclasses through isAssignableFrom.
 * findComponent needs the exact class and returns the first match or null. describe joins the
 * simple class names with " | ".
 */
package unnamed;

import androidx.camera.core.impl.Quirk;
import java.util.ArrayList;
import java.util.Iterator;

public final class ComponentList {
    public final ArrayList components;

    public ComponentList(ArrayList arrayList) {
        // Copying the list means later changes to the caller's list do not reach this one.
        this.components = new ArrayList(arrayList);
    }

    public static String describe(ComponentList componentList) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = componentList.components;
        int size = arrayList2.size();
        int i = 0;
        while (i < size) {
            Object next = arrayList2.get(i);
            i++;
            arrayList.add(((Quirk) next).getClass().getSimpleName());
        }
        StringBuilder sb = new StringBuilder();
        Iterator it = arrayList.iterator();
        // An empty list gives an empty string. The separator goes only between names, so quirks A
        // and B give "A | B".
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) " | ");
            }
        }
        return sb.toString();
    }

    public final boolean hasComponent(Class cls) {
        ArrayList arrayList = this.components;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object next = arrayList.get(i);
            i++;
            if (cls.isAssignableFrom(((Quirk) next).getClass())) {
                return true;
            }
        }
        return false;
    }

    public final Quirk findComponent(Class cls) {
        ArrayList arrayList = this.components;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object next = arrayList.get(i);
            i++;
            Quirk component = (Quirk) next;
            // Exact class comparison, unlike the other lookups: an instance of a subclass of cls
            // is not returned here.
            if (component.getClass() == cls) {
                return component;
            }
        }
        return null;
    }

    public final ArrayList findComponents(Class cls) {
        ArrayList arrayList = this.components;
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object next = arrayList.get(i);
            i++;
            Quirk component = (Quirk) next;
            if (cls.isAssignableFrom(component.getClass())) {
                arrayList2.add(component);
            }
        }
        // A new list in the original order, empty when nothing matches.
        return arrayList2;
    }
}
