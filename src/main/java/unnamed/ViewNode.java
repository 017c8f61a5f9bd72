/*
 * CallSessionController that also exposes a peer CallSession3 and a root CallOptions.
 */
package unnamed;

public interface ViewNode extends CallSessionController {
    CallSession3 getPeer();
    CallOptions getRoot();
}
