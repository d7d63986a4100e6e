/*
 * Checks the Utils helpers one at a time: the rating and sticker-download preference flags, stream
 * copying, bitmap scaling, and loading of each font asset.
 */
package com.norlavex.util;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;

import com.norlavex.lovecollage.Fonts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void rateFlagIsSetByIsRateApp() {
		assertFalse(Utils.getRateApp(context));
		Utils.isRateApp(context);
		assertTrue(Utils.getRateApp(context));
	}

	@Test
	public void setDownloadedStickersStoresFlagAndLink() {
		assertFalse(Utils.getDownloadedStickers(context));
		assertEquals("", Utils.getLinkDownloadStickers(context));
		Utils.setDownloadedStickers(context);
		assertTrue(Utils.getDownloadedStickers(context));
		assertEquals(Utils.LINK, Utils.getLinkDownloadStickers(context));
	}

	@Test
	public void copyStreamCopiesEveryByteAndClosesBoth() throws IOException {
		byte[] data = new byte[3000];
		// The fixed seed 1 gives the same 3000 bytes on every run.
		new Random(1).nextBytes(data);
		// Both streams override close to record the call, since closing the byte-array streams has
		// no visible effect otherwise.
		boolean[] closed = new boolean[2];
		ByteArrayOutputStream output = new ByteArrayOutputStream() {
			@Override
			public void close() {
				closed[1] = true;
			}
		};
		Utils.copyStream(new ByteArrayInputStream(data) {
			@Override
			public void close() {
				closed[0] = true;
			}
		}, output);
		assertArrayEquals(data, output.toByteArray());
		assertTrue(closed[0] && closed[1]);
	}

	@Test
	public void scaleBitmapTruncatesSizes() {
		// Scaling 1001×600 by 0.5 gives 500.5 × 300. The width is truncated to 500, not rounded to
		// 501.
		Bitmap scaled = Utils.scale_bitmap(Bitmap.createBitmap(1001, 600, Bitmap.Config.ARGB_8888), 0.5f);
		assertEquals(500, scaled.getWidth());
		assertEquals(300, scaled.getHeight());
	}

	@Test
	public void everyFontLoads() {
		for (String font : Fonts.ResourceFonts) {
			// The font path is the failure message, so a font that does not load is named in the
			// report.
			assertNotNull(font, Typeface.createFromAsset(context.getAssets(), font));
		}
	}
}
