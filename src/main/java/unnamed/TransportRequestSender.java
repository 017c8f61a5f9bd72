/*
 * Packages an event into an EventRequest and queues it for delivery on the dispatch config's
 * executor. send first checks that a name and a payload transformer exist, then picks the
 * destination transport for the event's priority. It fills a request builder with the timeout,
 * retry count, name, encoded payload and any product metadata, then submits a SendTask that
 * carries the callback.
 */
package unnamed;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.ProductData;

import java.util.HashMap;

public final class TransportRequestSender {
    public final TransportImpl transport;
    public final String transportName;
    public final DataSource dataSource;
    public final ValueMapper2 transformer;
    public final DispatchConfig dispatchConfig;

    public TransportRequestSender(TransportImpl transport, String transportName, DataSource dataSource, ValueMapper2 transformer, DispatchConfig dispatchConfig) {
        this.transport = transport;
        this.transportName = transportName;
        this.dataSource = dataSource;
        this.transformer = transformer;
        this.dispatchConfig = dispatchConfig;
    }

    public final void send(Event event, ResponseCallback callback) {
        // A missing name or transformer logs an error and drops the event without calling
        // callback.
        if (this.transportName == null) {
            ErrorLog.error("Null transportName");
            return;
        }
        if (this.transformer == null) {
            ErrorLog.error("Null transformer");
            return;
        }
        ExecutorHolder executors = this.dispatchConfig.executorHolder;
        Priority priority = event.getPriority();
        TransportImpl destination = this.transport.resolve(priority);
        TransportRequestSender2 metroBuilder = new TransportRequestSender2();
        metroBuilder.headers = new HashMap<>();
        // Timeout and retry count are read from the config on each send rather than cached in this
        // object.
        metroBuilder.timeout = this.dispatchConfig.timeout.value();
        metroBuilder.retries = this.dispatchConfig.retries.value();
        metroBuilder.name = this.transportName;
        // The transformer turns the payload into a byte array, which is paired with the data
        // source in the encoded body.
        metroBuilder.body = new EncodedBody(this.dataSource, (byte[]) this.transformer.apply(event.getPayload()));
        metroBuilder.extras = null;
        ProductData productData = event.getProductData();
        // Metadata stays unset when the event has no product data.
        if (productData != null) {
            metroBuilder.metadata = productData.toMap();
        }
        EventRequest eventRequest = metroBuilder.build();
        // Delivery runs on the executor, so send can return before the request goes out.
        executors.executor.execute(new SendTask(executors, destination, 0, callback, eventRequest));
    }
}
