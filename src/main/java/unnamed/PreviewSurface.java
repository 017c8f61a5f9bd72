/*
 * Reports a preview size and accepts an ImageWrapper3 listener.
 */
package unnamed;

import android.util.Size;

public interface PreviewSurface{
	public Size getSize();

	public void setListener(ImageWrapper3 listener);

};
