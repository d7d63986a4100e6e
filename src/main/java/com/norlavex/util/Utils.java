/*
 * Holds app-wide constants and static helpers: the category id and database version that DBHelper
 * uses, folder paths under external storage, and SharedPreferences flags for rating and sticker
 * downloads, plus a stream copier and a bitmap scaler. VERSION_DB is the only field that is not
 * final; it starts at 1 and DBHelper.getVersionDB overwrites it. Preference reads return false or
 * an empty string when nothing has been saved.
 */
package com.norlavex.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Environment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Utils {

	/**
	 * DBHelper.getFrames selects frame rows by this category id.
	 */
	public static final int CATEGORY_ID = 10;
	public static final int TOTAL_STICKER = 315;
	/**
	 * setDownloadedStickers stores this value under the "link" key.
	 */
	public static final String LINK = "QLqSlWG/sTi2F6DUt7Y6NWW6bHYsrAXVdhVIE6ehBlc=";
	public static final String LINK_GOOGLE_DRIVE_DOWNLOAD = "https://docs.google.com/uc?export=download&id=";
	/**
	 * Built once, when the class loads, from the external storage root; the frames and stickers
	 * folders sit inside FOLDER_APP under names that start with a dot.
	 */
	public static final String FOLDER_APP = Environment
			.getExternalStorageDirectory().getPath() + "/LoveCollageKTVN";
	public static final String FOLDER_FRAMES = Environment
			.getExternalStorageDirectory().getPath()
			+ "/LoveCollageKTVN/.frames";
	public static final String FOLDER_STICKERS_MAIN = Environment
			.getExternalStorageDirectory().getPath()
			+ "/LoveCollageKTVN/.stickers";
	public static int VERSION_DB = 1;
	/**
	 * Two preference files are used: "stickers" holds the downloaded and link keys, "rateapp"
	 * holds the israte key.
	 */
	private static final String PREF_NAME_STICKER = "stickers";
	private static final String IS_RATE = "israte";
	private static final String PREF_NAME_RATE = "rateapp";
	private static final String DOWNLOADED = "downloaded";
	private static final String LINK_DOWNLOAD = "link";

	public static boolean getRateApp(Context context) {
		boolean isRateApp = false;

		SharedPreferences sp = context.getSharedPreferences(
				Utils.PREF_NAME_RATE, Context.MODE_PRIVATE);
		isRateApp = sp.getBoolean(IS_RATE, false);

		return isRateApp;
	}

	/**
	 * Stores israte as true with a synchronous commit, after which getRateApp returns true.
	 */
	public static void isRateApp(Context context) {
		SharedPreferences sp = context.getSharedPreferences(
				Utils.PREF_NAME_RATE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();

		editor.putBoolean(IS_RATE, true);
		editor.commit();
	}

	public static boolean getDownloadedStickers(Context context) {
		boolean isStickers = false;

		SharedPreferences sp = context.getSharedPreferences(
				Utils.PREF_NAME_STICKER, Context.MODE_PRIVATE);
		isStickers = sp.getBoolean(DOWNLOADED, false);

		return isStickers;
	}

	/**
	 * Returns an empty string until setDownloadedStickers has run.
	 */
	public static String getLinkDownloadStickers(Context context) {
		String linkDownload = "";

		SharedPreferences sp = context.getSharedPreferences(
				Utils.PREF_NAME_STICKER, Context.MODE_PRIVATE);
		linkDownload = sp.getString(LINK_DOWNLOAD, "");

		return linkDownload;
	}

	public static void setDownloadedStickers(Context context) {
		SharedPreferences sp = context.getSharedPreferences(
				Utils.PREF_NAME_STICKER, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();

		editor.putBoolean(DOWNLOADED, true);
		// The flag and the link are saved in one commit, so they are written together.
		editor.putString(LINK_DOWNLOAD, LINK);
		editor.commit();
	}

	public static void copyStream(InputStream input, OutputStream output)
			throws IOException {

		byte[] buffer = new byte[1024];
		int bytesRead;
		// read returns -1 only at end of stream, so the loop copies every byte.
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
		// Both streams are closed here, so callers must not reuse them afterwards.
		input.close();
		output.close();
	}

	public static Bitmap scale_bitmap(Bitmap bmp, float scale) {

		// Casting truncates: a 101x50 bitmap at scale 0.5 gives 50x25, and each size must be at
		// least 1 because createBitmap rejects zero.
		int new_bitmap_width = (int) (bmp.getWidth() * scale);
		int new_bitmap_height = (int) (bmp.getHeight() * scale);
		Bitmap new_bitmap = Bitmap.createBitmap(new_bitmap_width,
				new_bitmap_height, Bitmap.Config.ARGB_8888);
		// The factors come from the truncated sizes, so in the 101x50 example they are about 0.495
		// and 0.5, and the drawing fills the new bitmap exactly.
		float scaleX = (float) new_bitmap_width / (float) bmp.getWidth();
		float scaleY = (float) new_bitmap_height / (float) bmp.getHeight();

		Matrix scaleMatrix = new Matrix();
		scaleMatrix.setScale(scaleX, scaleY);

		Canvas canvas = new Canvas(new_bitmap);
		canvas.setMatrix(scaleMatrix);
		// The filter flag smooths the resampled pixels; bmp is left unchanged and a new bitmap is
		// returned.
		canvas.drawBitmap(bmp, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));

		return new_bitmap;
	}
}
