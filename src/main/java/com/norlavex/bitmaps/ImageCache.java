package com.norlavex.bitmaps;

import android.content.Context;

import java.io.File;

public class ImageCache {

	/**
	 * The file or folder uniqueName in the app's external cache folder, or in its internal cache
	 * folder where there is no external one.
	 */
	public static File getDiskCacheDir(Context context, String uniqueName) {
		File cacheDir = context.getExternalCacheDir();
		return new File(cacheDir != null ? cacheDir : context.getCacheDir(), uniqueName);
	}
}
