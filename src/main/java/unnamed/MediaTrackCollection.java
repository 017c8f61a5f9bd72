/*
 * Keyed view over two TrackOutputs, one per MediaSample kind. Both are built from the same
 * MediaFormatBuilder through BindingFactory, with kinds 0 and 1. get4 maps a sample's ordinal to
 * its holder, and getKeys and getValues fetch the AUDIO and VIDEO entries through SupportHelper.
 * containsKey reports whether the owner's media state for that sample is COMPRESSING.
 */
package unnamed;

import java.util.Iterator;

public final class MediaTrackCollection implements KeyedIterable {

   public final MediaFormatBuilder formatBuilder;
   public final BindingHolder audioHolder;
   public final BindingHolder videoHolder;

   public MediaTrackCollection(MediaFormatBuilder formatBuilder) {
      this.formatBuilder = formatBuilder;
      BindingFactory audioProvider = new BindingFactory(formatBuilder, 0);
      this.audioHolder = new BindingHolder(audioProvider);
      BindingFactory videoProvider = new BindingFactory(formatBuilder, 1);
      this.videoHolder = new BindingHolder(videoProvider);
   }

   @Override
   public final Iterator iterator() {
      return SupportHelper.entryIterator$IntrinsicsJvm(this);
   }


   @Override
   public final TrackOutput getValues() {
      return (TrackOutput) SupportHelper.getValueForKey(this, MediaSample.VIDEO);
   }

   @Override
   public final TrackOutput getKeys() {
      return (TrackOutput) SupportHelper.getValueForKey(this, MediaSample.AUDIO);
   }



   @Override
   public final boolean containsKey(MediaSample sample) {
      sample.getClass();
      // formatBuilder.owner must be a MenuCallbackHandler whose mediaSet is a MediaStateTracker;
      // otherwise these casts throw ClassCastException.
      MenuCallbackHandler menuHandler = (MenuCallbackHandler) this.formatBuilder.owner;
      MediaState state = ((MediaStateTracker) menuHandler.mediaSet).getState(sample);
      return state == MediaState.COMPRESSING;
   }

   @Override
   public final TrackOutput get4(MediaSample sample) {
      sample.getClass();
      // Ordinal 0 selects audioHolder and ordinal 1 videoHolder; any further MediaSample constant
      // reaches throwNoWhenBranchMatched.
      int category = sample.ordinal();
      switch (category) {
         case 0:
            return (TrackOutput) this.audioHolder.getValue();
         case 1:
            return (TrackOutput) this.videoHolder.getValue();
         default:
            Unreachable.throwNoWhenBranchMatched();
            return null;
      }
   }

}
