/* Stand-in for the GPUImage renderer's GPUImage class: only the listener that the code implements. */
package jp.co.cyberagent.android.gpuimage;

import android.net.Uri;

public class GPUImage {

	public interface OnPictureSavedListener {
		void onPictureSaved(Uri uri, String path);
	}
}
