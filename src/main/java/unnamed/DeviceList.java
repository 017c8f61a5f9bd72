package unnamed;

import java.util.List;

/** The audio routes a call's audio backend offers (ComponentFactory4.getFlow), as the speaker button reads them. */
public final class DeviceList {
    public final List<CallEndpoint> devices;

    public DeviceList(List<CallEndpoint> devices) {
        this.devices = devices;
    }
}
