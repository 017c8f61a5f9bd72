/*
 * Result consumer that closes its held resource whenever accept is called, whatever the event.
 * Both switch branches read a static field of ImageProcessingUtil and then close, and any
 * exception from close propagates out of accept.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

public final class CloseAction implements ResultConsumer {
    public final int variant;
    public final Resource resource;

    public CloseAction(Resource unusedResource, Resource resource, int variant) {
        this.variant = variant;
        this.resource = resource;
    }

    @Override
    public final void accept(ResultEvent event) throws Exception {
        AutoCloseable closeable = this.resource;
        switch (this.variant) {
            case 0:
                int imageCount = ImageProcessingUtil.a;
                closeable.close();
                return;
            default:
                int imageCount2 = ImageProcessingUtil.a;
                closeable.close();
                return;
        }
    }
}
