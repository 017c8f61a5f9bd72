/*
 * ResultListener2 that reacts to any result, ignoring dao and value, by updating the host
 * activity's messageSender queue.
 */
package unnamed;

public final class ToolbarConfigurator implements ResultListener2 {
   public final ConfiguratorHost host;

   public ToolbarConfigurator(ConfiguratorHost host) {
      this.host = host;
   }

   @Override
   public final void onResult(Dao dao, ResultValue value) {
      MessageSender3 sender = ((HostActivity)this.host.activity).messageSender;
      // Pending messages with code 2 are removed before message 22 is sent, so none of them is
      // delivered after this result.
      sender.removeMessages(2);
      sender.sendEmptyMessage(22);
   }
}
