/*
 * Builds the default analysis configuration once, when the class loads. It holds a 640 by 480
 * default resolution, surface priority 1, aspect ratio option 0, a resolution selector wrapping a
 * ResolutionPolicy over SizeUtils.DEFAULT_BOUND, and the SDR input dynamic range. All of these are
 * written into the builder's option store, which DeviceInfoFactory.from wraps into DEFAULT_CONFIG.
 */
package unnamed;

import android.util.Size;

public final class ImageAnalysisDefaults {
   public static final AnalysisConfig DEFAULT_CONFIG;

   static {
      Size defaultSize = new Size(640, 480);
      ResolutionPolicy policy = new ResolutionPolicy(SizeUtils.DEFAULT_BOUND);
      DependencyBundle selector = new DependencyBundle(GradientTexture.EMPTY, policy, null);
      AnalysisConfigBuilder builder = new AnalysisConfigBuilder(0);
      CameraOption resolutionOption = ImageOutputOptions.DEFAULT_RESOLUTION;
      ProcessInfo options = builder.options;
      // Every option goes into the builder's shared ProcessInfo, so each insertOption made before
      // DeviceInfoFactory.from ends up in the config.
      options.insertOption(resolutionOption, defaultSize);
      options.insertOption(StreamSpecBuilder.SURFACE_PRIORITY, 1);
      options.insertOption(ImageOutputOptions.ASPECT_RATIO, 0);
      options.insertOption(ImageOutputOptions.RESOLUTION_SELECTOR, selector);
      DynamicRange dynamicRange = DynamicRange.SDR;
      if (dynamicRange.equals(dynamicRange)) {
         options.insertOption(InputOptions.INPUT_DYNAMIC_RANGE, dynamicRange);
         DEFAULT_CONFIG = new AnalysisConfig(DeviceInfoFactory.from(options));
      } else {
         ErrorLog.error("ImageAnalysis currently only supports SDR");
         DEFAULT_CONFIG = null;
      }
   }
}
