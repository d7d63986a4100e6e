/*
 * Stand-in for the GPUImage renderer's view (OpenGL ES is not here): a plain ImageView that shows
 * the picture as given, keeps the filter without rendering it, and saves the picture it shows.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class GPUImageView extends ImageView {
	private Bitmap mBitmap;
	private GPUImageFilter mFilter;

	public GPUImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImage(File file) {
		mBitmap = BitmapFactory.decodeFile(file.getPath());
		setImageBitmap(mBitmap);
	}

	public void setFilter(GPUImageFilter filter) {
		mFilter = filter;
		requestRender();
	}

	public GPUImageFilter getFilter() {
		return mFilter;
	}

	public void requestRender() {
		invalidate();
	}

	public void saveToPictures(File file, GPUImage.OnPictureSavedListener listener) {
		try (OutputStream out = new FileOutputStream(file)) {
			mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot save " + file, e);
		}
		listener.onPictureSaved(Uri.fromFile(file), file.getPath());
	}
}
