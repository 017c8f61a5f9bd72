/*
 * Constants for video recording: fixed 30 and 120 frames-per-second ranges, and one CaptureConfig
 * built when the class loads.
 */
package unnamed;

import android.util.Range;

public final class VideoRecordConfig {
   /**
    * Lower and upper bounds are equal, so each range pins a single rate.
    */
   public static final Range fps30Range = (new Range<>(30, 30));
   public static final Range fps120Range = (new Range<>(120, 120));
   public static final CaptureConfig captureConfig;

   static {
      CaptureKind captureKind = CaptureKind.VIDEO_RECORD;
      VideoRecordSettings input = new VideoRecordSettings();
      ConfigBuilder builder = new ConfigBuilder(input);
      ConfigOption priorityOption = UseCaseOptions.OPTION_PRIORITY;
      Integer priority = 5;
      MutableOptions options = builder.options;
      // Stores priority 5, the video-record kind, the default stream mode and the default range.
      // The config then wraps OptionsSnapshot.from of these options.
      options.insert(priorityOption, priority);
      options.insert(UseCaseOptions.OPTION_CAPTURE_KIND, captureKind);
      options.insert(CaptureConfig.OPTION_STREAM_MODE, StreamMode.DEFAULT);
      options.insert(ImageOptions.OPTION_RANGE, RangeSetting.DEFAULT);
      captureConfig = new CaptureConfig(OptionsSnapshot.from(options));
   }
}
