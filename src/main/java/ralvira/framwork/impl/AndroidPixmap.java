/*
 * Holds a decoded bitmap and the format it actually has. dispose recycles the bitmap, after which
 * it must not be drawn again.
 */
package ralvira.framwork.impl;

import android.graphics.Bitmap;

import ralvira.framwork.Graphics.PixmapFormat;
import ralvira.framwork.Pixmap;

public class AndroidPixmap implements Pixmap {
	Bitmap bitmap;
	PixmapFormat format;

	public AndroidPixmap(Bitmap bitmap, PixmapFormat format) {
		this.bitmap = bitmap;
		this.format = format;
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}

	public PixmapFormat getFormat() {
		return format;
	}

	public void dispose() {
		bitmap.recycle();
	}
}
