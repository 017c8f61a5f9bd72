/*
 * A BaseEventHandler with one callback that receives a MediaPeriodApi.
 */
package unnamed;

public interface EventHandler4 extends BaseEventHandler {
	void handle(MediaPeriodApi mediaPeriod);
}
