package unnamed;

public final class VideoFormat {
   public final int width;
   public final int height;
   public static final VideoFormat HD = new VideoFormat(1280, 720);
   public static final VideoFormat SD = new VideoFormat(720, 480);
   public static final VideoFormat LOW_RES = new VideoFormat(640, 360);

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (other instanceof VideoFormat) {
         VideoFormat fmt = (VideoFormat) other;
         return width == fmt.width && height == fmt.height;
      } else {
         return false;
      }
   }

   public VideoFormat(int width, int height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public final int hashCode() {
      // The trailing 30 is the fixed frame-rate term. For example, 640x360 gives (640 * 31 + 360)
      // * 31 + 30 = 20200 * 31 + 30 = 626230.
      return (this.width * 31 + this.height) * 31 + 30;
   }

   @Override
   public final String toString() {
      return "VideoFormat(width=" + this.width + ", height=" + this.height + ", frameRate=30)";
   }

}
