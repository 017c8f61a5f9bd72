/*
 * Sends each received Packet's bytes as a TransportEvent through one of two t67 adapters built
 * from a shared Client. The constructor initializes Engine with the context and creates the client
 * from JsonFormats.defaults. It always builds protoAdapter, but builds jsonAdapter only when
 * JsonFormats.names contains the json format name. onEvent picks the adapter by config.mode.
 */
package unnamed;

import android.content.Context;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public final class RequestSender
implements OnEventListener {
    public final RequestConfig config;
    public t67 jsonAdapter;
    public final t67 protoAdapter;

    public RequestSender(Context context, RequestConfig requestConfig) {
        this.config = requestConfig;
        JsonFormats defaults = JsonFormats.defaults;
        Engine.init(context);
        Client client = Engine.instance().create(defaults);
        // Without this match, jsonAdapter stays null, and onEvent then drops every event in mode
        // 0.
        if (JsonFormats.names.contains(new FormatName("json"))) {
            this.jsonAdapter = new t67(new MediaCodecAdapter.Factory(client, 0));
        }
        this.protoAdapter = new t67(new MediaCodecAdapter.Factory(client, 1));
    }

    @Override
    public final void onEvent(Packet packet) {
        int mode = this.config.mode;
        if (mode == 0) {
            t67 adapter = this.jsonAdapter;
            if (adapter != null) {
                d4d transport = (d4d) adapter.get();
                TransportEvent event;
                // A packet kind of 0 is sent with j3a.VERY_LOW, and any other kind with
                // j3a.DEFAULT.
                if (packet.kind != 0) {
                    byte[] bytes = packet.readBytes(mode);
                    event = new TransportEvent(bytes, j3a.DEFAULT, null);
                } else {
                    byte[] bytes = packet.readBytes(mode);
                    event = new TransportEvent(bytes, j3a.VERY_LOW, null);
                }
                transport.a(event, new ErrorLog(5));
            }
            return;
        }
        // Any mode other than 0 uses protoAdapter, which the constructor always sets.
        d4d transport = (d4d) this.protoAdapter.get();
        TransportEvent event;
        if (packet.kind != 0) {
            byte[] bytes = packet.readBytes(mode);
            event = new TransportEvent(bytes, j3a.DEFAULT, null);
        } else {
            byte[] bytes = packet.readBytes(mode);
            event = new TransportEvent(bytes, j3a.VERY_LOW, null);
        }
        transport.a(event, new ErrorLog(5));
    }
}
