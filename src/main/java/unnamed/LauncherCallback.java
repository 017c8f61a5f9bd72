/*
 * Launches an activity-result request for a registered key, or in mode 2 adapts another
 * ValueHandler. Modes 0 and 1 run the same steps: find the request code for the string key in the
 * ResultRegistry, record the key as launched, and call onLaunch, undoing the record if onLaunch
 * throws. Mode 2 takes a Unit input and passes the stored key as the value to the wrapped handler.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class LauncherCallback extends ValueHandler {
    public final int mode;
    public final Object registry;
    public final IntentHandler contract;
    public final Object key;

    /**
     * Mode 2 constructor; getClass on valueHandler throws at once on null.
     */
    public LauncherCallback(ValueHandler valueHandler, IntentHandler intentHandler, Object key) {
        super();
        this.mode = 2;
        valueHandler.getClass();
        this.registry = valueHandler;
        this.contract = intentHandler;
        this.key = key;
        ProducerSwitch producerSwitch = new ProducerSwitch(0, this);
        IntentHandler value = (IntentHandler) new BindingHolder(producerSwitch).getValue();
    }

    @Override
    public final void handle(Object value, LaunchOptions options) {
        int mode = this.mode;
        IntentHandler intentHandler = this.contract;
        Object key = this.key;
        Object registry = this.registry;
        switch (mode) {
            case 0:
                ResultRegistry resultRegistry = (ResultRegistry) registry;
                ArrayList arrayList = resultRegistry.launchedKeys;
                LinkedHashMap linkedHashMap = resultRegistry.keyToRequestCode;
                String str = (String) key;
                // A key with no request code takes the failure path below instead of launching.
                Object obj = linkedHashMap.get(str);
                if (obj != null) {
                    int i = ((Number) obj).intValue();
                    // The key is recorded before onLaunch and removed if it throws, so
                    // launchedKeys keeps only launches that started without error.
                    arrayList.add(str);
                    try {
                        resultRegistry.onLaunch(i, intentHandler, value, options);
                        return;
                    } catch (Exception e) {
                        arrayList.remove(str);
                        throw e;
                    }
                }
                Assertions.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", intentHandler, " and input ", value, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                return;
            case 1:
                ResultRegistry resultRegistry2 = (ResultRegistry) registry;
                ArrayList arrayList2 = resultRegistry2.launchedKeys;
                LinkedHashMap linkedHashMap2 = resultRegistry2.keyToRequestCode;
                String str2 = (String) key;
                Object obj2 = linkedHashMap2.get(str2);
                if (obj2 != null) {
                    int i2 = ((Number) obj2).intValue();
                    arrayList2.add(str2);
                    try {
                        resultRegistry2.onLaunch(i2, intentHandler, value, options);
                        return;
                    } catch (Exception e2) {
                        arrayList2.remove(str2);
                        throw e2;
                    }
                }
                Assertions.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", intentHandler, " and input ", value, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                return;
            // Forwarding mode: the cast requires a UnitValue and getClass throws on null, and the
            // wrapped handler receives the stored key rather than that input.
            default:
                ((UnitValue) value).getClass();
                ((ValueHandler) registry).handle(key, options);
                return;
        }
    }

    /**
     * Valid only when registry is a ResultRegistry, as set by the four-argument constructor.
     */
    public void unregister() {
        ((ResultRegistry) this.registry).unregister((String) this.key);
    }

    /**
     * Any i other than 0 or 1 selects the forwarding branch in handle.
     */
    public LauncherCallback(ResultRegistry resultRegistry, String str, IntentHandler intentHandler, int i) {
        super();
        this.mode = i;
        this.registry = resultRegistry;
        this.key = str;
        this.contract = intentHandler;
    }
}
