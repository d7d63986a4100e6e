/*
 * Runs EffectActivity under Robolectric with a 40×30 JPEG passed as the "uriImage" extra. It
 * checks the effect and enhance lists, the slider panel, and the save, done, cancel and close
 * buttons through the views they change. start() builds a new activity before each test, and pick
 * and click stand in for user taps. The list with id activity_effect_listviewenhance holds the 22
 * effects, as the count check shows, and activity_effect_hlveffect holds the 14 enhances.
 */
package com.norlavex.lovecollage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.norlavex.photocollage.gpuimage.GPUImageFilterTools;

import org.insta.IFAmaroFilter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.function.Function;

import jp.co.cyberagent.android.gpuimage.*;

@RunWith(RobolectricTestRunner.class)
public class EffectActivityTest {
	private EffectActivity activity;
	private GPUImageView image;
	private ListView effects;
	private ListView enhances;
	private SeekBar seekBar;

	@Before
	public void start() throws Exception {
		File picture = File.createTempFile("picture", ".jpg");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		Intent intent = new Intent().putExtra("uriImage", picture.getPath());
		// setup() takes the activity through create, start and resume, so the views are laid out
		// and the picture is loaded before any test looks at them.
		activity = Robolectric.buildActivity(EffectActivity.class, intent).setup().get();
		image = activity.findViewById(R.id.gpuimage);
		effects = activity.findViewById(R.id.activity_effect_listviewenhance);
		enhances = activity.findViewById(R.id.activity_effect_hlveffect);
		seekBar = activity.findViewById(R.id.activity_effect_seekBar);
	}

	private View panel() {
		return activity.findViewById(R.id.activity_effect_llseekbar);
	}

	private void pick(ListView list, int position) {
		// The row view passed in is freshly built by the adapter, and the position serves as both
		// position and id. The activity's item listener must therefore work from the position
		// alone.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	private void click(int button) {
		activity.findViewById(button).performClick();
	}

	@Test
	public void opensWithPictureListsAndHiddenPanel() {
		assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
		// These counts equal the sizes of listFilter and listEnhance.
		assertEquals(22, effects.getAdapter().getCount());
		assertEquals(14, enhances.getAdapter().getCount());
		// Row 9 shows the enum's display label "Lord Kelvin", not the constant's identifier.
		View row = effects.getAdapter().getView(9, null, effects);
		assertEquals("Lord Kelvin", ((TextView) row.findViewById(R.id.row_effect_itemtextname)).getText().toString());
		assertNotNull(((ImageView) row.findViewById(R.id.row_effect_itemicon)).getDrawable());
		// Enhance rows are bare ImageViews, while effect rows carry both a name and an icon.
		assertNotNull(((ImageView) enhances.getAdapter().getView(13, null, enhances)).getDrawable());
		assertEquals(View.INVISIBLE, panel().getVisibility());
	}

	@Test
	public void effectRowSetsItsFilterAndHidesPanel() {
		// An enhance is picked first so the panel is showing. Picking effect row 2 (I_AMARO) must
		// then hide it again.
		pick(enhances, 0);
		pick(effects, 2);
		assertTrue(image.getFilter() instanceof IFAmaroFilter);
		assertEquals(View.INVISIBLE, panel().getVisibility());
	}

	@Test
	public void enhanceRowShowsPanelAtFiftyAndSliderAdjusts() {
		pick(enhances, 0);
		assertEquals(View.VISIBLE, panel().getVisibility());
		assertEquals("Contrast", ((TextView) activity.findViewById(R.id.activity_effect_title_enhance)).getText().toString());
		assertEquals(50, seekBar.getProgress());
		// This test keeps a reference to the filter. The check after setProgress(100) then proves
		// the slider adjusts the same instance the view holds: 0 + 2 × 100 / 100 = 2.0. At 50 the
		// value is 0 + 2 × 50 / 100 = 1.0.
		GPUImageContrastFilter contrast = (GPUImageContrastFilter) image.getFilter();
		assertEquals(1.0f, contrast.getContrast(), 1e-6f);
		seekBar.setProgress(100);
		assertEquals(2.0f, contrast.getContrast(), 1e-6f);
	}

	@Test
	public void pixelationStartsAtZero() {
		// Pixelation opens at progress 0 rather than 50, so its pixel size is 1 + 99 × 0 / 100 =
		// 1.
		pick(enhances, 2);
		assertEquals(0, seekBar.getProgress());
		assertEquals(1f, ((GPUImagePixelationFilter) image.getFilter()).getPixel(), 1e-6f);
	}

	@Test
	public void saveReloadsSavedFileWithNormalFilter() {
		Bitmap before = ((BitmapDrawable) image.getDrawable()).getBitmap();
		pick(enhances, 1);
		click(R.id.activity_effect_btnsave);
		assertFalse(activity.isFinishing());
		assertNotSame(before, ((BitmapDrawable) image.getDrawable()).getBitmap());
		// The test compares exact classes rather than using instanceof, because every filter here
		// is a GPUImageFilter.
		assertEquals(GPUImageFilter.class, image.getFilter().getClass());
		assertEquals(View.INVISIBLE, panel().getVisibility());
		assertEquals(1, activity.getExternalCacheDir().list().length);
	}

	@Test
	public void doneReturnsSavedJpegPath() throws Exception {
		click(R.id.activity_effect_btndone);
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		String path = shadowOf(activity).getResultIntent().getStringExtra("path");
		assertEquals(activity.getExternalCacheDir(), new File(path).getParentFile());
		assertTrue(path.endsWith(".jpg"));
		byte[] bytes = Files.readAllBytes(new File(path).toPath());
		// 0xFF 0xD8 is the JPEG start-of-image marker. Together with the 40×30 decoded size, it
		// shows the returned path holds the saved picture.
		assertEquals((byte) 0xFF, bytes[0]);
		assertEquals((byte) 0xD8, bytes[1]);
		Bitmap saved = BitmapFactory.decodeFile(path);
		assertEquals(40, saved.getWidth());
		assertEquals(30, saved.getHeight());
	}

	@Test
	public void cancelSetsNormalAndHidesPanel() {
		// Hue is picked so the panel is visible and a non-plain filter is set before cancel resets
		// both.
		pick(enhances, 3);
		click(R.id.activity_effect_btncancel);
		assertEquals(GPUImageFilter.class, image.getFilter().getClass());
		assertEquals(View.INVISIBLE, panel().getVisibility());
	}

	@Test
	public void closeEndsWithoutResult() {
		click(R.id.activity_effect_btnclose);
		assertTrue(activity.isFinishing());
		// Finishing without calling setResult leaves the default RESULT_CANCELED and no result
		// intent.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
		assertNull(shadowOf(activity).getResultIntent());
	}

	/**
	 * The helper first checks the label at this position in listEnhance, so a reordered enum fails
	 * here with the row's name. type.cast then fails if the view holds another filter class. The
	 * getter returns Number so that posterize's int level fits too.
	 */
	private <T extends GPUImageFilter> void assertRange(int position, String name, Class<T> type,
			Function<T, Number> value, float start, float end) {
		assertEquals(name, GPUImageFilterTools.listEnhance().names.get(position));
		pick(enhances, position);
		T filter = type.cast(image.getFilter());
		// For Pixelation, which opens at 0, this call changes nothing, so the start value checked
		// is the one set when the row was picked.
		seekBar.setProgress(0);
		assertEquals(name, start, value.apply(filter).floatValue(), 1e-4f);
		seekBar.setProgress(100);
		assertEquals(name, end, value.apply(filter).floatValue(), 1e-4f);
	}

	@Test
	public void enhancesAdjustOverTheirRangesInIconOrder() {
		assertRange(0, "Contrast", GPUImageContrastFilter.class, GPUImageContrastFilter::getContrast, 0f, 2f);
		assertRange(1, "Brightness", GPUImageBrightnessFilter.class, GPUImageBrightnessFilter::getBrightness, -1f, 1f);
		assertRange(2, "Pixelation", GPUImagePixelationFilter.class, GPUImagePixelationFilter::getPixel, 1f, 100f);
		assertRange(3, "Hue", GPUImageHueFilter.class, GPUImageHueFilter::getHue, 0f, 360f);
		assertRange(4, "Gamma", GPUImageGammaFilter.class, GPUImageGammaFilter::getGamma, 0f, 3f);
		assertRange(5, "Sepia", GPUImageSepiaFilter.class, GPUImageSepiaFilter::getIntensity, 0f, 2f);
		assertRange(6, "Sharpness", GPUImageSharpenFilter.class, GPUImageSharpenFilter::getSharpness, -4f, 4f);
		assertRange(7, "Sobel Edge", GPUImageSobelEdgeDetection.class, GPUImageSobelEdgeDetection::getLineSize, 0f, 5f);
		assertRange(8, "Emboss", GPUImageEmbossFilter.class, GPUImageEmbossFilter::getIntensity, 0f, 4f);
		assertRange(9, "Posterize", GPUImagePosterizeFilter.class, GPUImagePosterizeFilter::getColorLevels, 1f, 50f);
		assertRange(10, "Exposure", GPUImageExposureFilter.class, GPUImageExposureFilter::getExposure, -10f, 10f);
		assertRange(11, "Highlight Shadow", GPUImageHighlightShadowFilter.class, GPUImageHighlightShadowFilter::getShadows, 0f, 1f);
		// Highlight Shadow is checked twice, once for each parameter that adjust sets from the
		// same percentage.
		assertRange(11, "Highlight Shadow", GPUImageHighlightShadowFilter.class, GPUImageHighlightShadowFilter::getHighlights, 0f, 1f);
		assertRange(12, "Monochrome", GPUImageMonochromeFilter.class, GPUImageMonochromeFilter::getIntensity, 0f, 1f);
		assertRange(13, "Vignette", GPUImageVignetteFilter.class, GPUImageVignetteFilter::getVignetteStart, 0f, 1f);
	}
}
