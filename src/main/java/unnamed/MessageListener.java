/*
 * Single-method callback that receives a Message, so it can be implemented with a lambda.
 */
package unnamed;

public interface MessageListener {
  void onMessage(Message message);
}
