/*
 * Receives an input packet and either closes its image, when its request was aborted, or schedules
 * a ProcessingTask for it on the processor's executor. kind picks the variant: kind 0 schedules a
 * task of kind 1, while any other kind schedules a task of kind 0 and logs before closing an
 * aborted packet's image.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ProcessingResultConsumer implements ValueConsumer {
   public final int kind;
   public final ProcessingContext processor;

   public ProcessingResultConsumer(ProcessingContext processor, int kind) {
      this.kind = kind;
      this.processor = processor;
   }

   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      ProcessingContext processor = this.processor;
      InputPacket packet = (InputPacket)value;
      switch (kind) {
         case 0:
            // An aborted request only releases the image.
            if (packet.processingRequest.abortState.aborted) {
               packet.imageProxy.close();
            } else {
               ((Executor)processor.executor).execute(new ProcessingTask(processor, packet, 1));
            }
            return;
         default:
            if (packet.processingRequest.abortState.aborted) {
               AnalyticsLogger.debug("ProcessingNode", "The postview image is closed due to request aborted");
               packet.imageProxy.close();
            } else {
               ((Executor)processor.executor).execute(new ProcessingTask(processor, packet, 0));
            }
            return;
      }
   }
}
