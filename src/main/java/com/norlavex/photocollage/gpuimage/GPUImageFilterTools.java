/*
 * Turns a chosen effect or enhance entry into a GPUImage filter, and maps a 0–100 slider value
 * onto that filter's parameter. FilterType holds every choice with its display label. FilterList
 * takes a contiguous run of the enum and builds parallel label and type lists, so one list
 * position indexes both. setEffect builds a fresh filter for a type and hands it to the listener
 * before returning, and FilterAdjuster then scales a percentage into the parameter range of the
 * filter it wraps. The only state kept between calls is the filter an adjuster holds.
 */
package com.norlavex.photocollage.gpuimage;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.norlavex.lovecollage.R;

import org.insta.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.*;

public class GPUImageFilterTools {

	/** Effects run from NORMAL to LOOKUP and enhances from CONTRAST to VIGNETTE, in the icons' order. */
	public enum FilterType {
		/**
		 * EnumSet.range walks declaration order, so a constant inserted inside either run joins
		 * that list, and reordering shifts which type each list position maps to. NORMAL through
		 * LOOKUP is 22 constants; CONTRAST through VIGNETTE is 14.
		 */
		NORMAL("Normal"), I_1977("1977"), I_AMARO("Amaro"), I_BRANNAN("Brannan"),
		I_EARLYBIRD("Earlybird"), I_HEFE("Hefe"), I_HUDSON("Hudson"), I_INKWELL("Inkwell"),
		I_LOMO("Lomo"), I_LORDKELVIN("Lord Kelvin"), I_NASHVILLE("Nashville"), I_SIERRA("Sierra"),
		I_SUTRO("Sutro"), I_TOASTER("Toaster"), I_VALENCIA("Valencia"), I_WALDEN("Walden"),
		I_XPROII("XproII"), INVERT("Invert"), GRAYSCALE("Grayscale"), FILTER_GROUP("Grouped"),
		TONE_CURVE("Tone Curve"), LOOKUP("Lookup"),
		CONTRAST("Contrast"), BRIGHTNESS("Brightness"), PIXELATION("Pixelation"), HUE("Hue"),
		GAMMA("Gamma"), SEPIA("Sepia"), SHARPEN("Sharpness"), SOBEL_EDGE_DETECTION("Sobel Edge"),
		EMBOSS("Emboss"), POSTERIZE("Posterize"), EXPOSURE("Exposure"),
		HIGHLIGHT_SHADOW("Highlight Shadow"), MONOCHROME("Monochrome"), VIGNETTE("Vignette");

		/**
		 * This is the label shown in the lists. It is separate from Enum.name(), which returns the
		 * identifier, such as I_LORDKELVIN rather than "Lord Kelvin".
		 */
		private final String name;

		FilterType(String name) {
			this.name = name;
		}
	}

	/**
	 * names.get(i) is always the label of filters.get(i), because the constructor appends to both
	 * lists in the same step.
	 */
	public static class FilterList {
		public List<String> names = new ArrayList<String>();
		public List<FilterType> filters = new ArrayList<FilterType>();

		/**
		 * The constructor is private, so lists come only from listFilter and listEnhance.
		 * EnumSet.range includes both ends, and it throws IllegalArgumentException if from is
		 * declared after to.
		 */
		private FilterList(FilterType from, FilterType to) {
			for (FilterType type : EnumSet.range(from, to)) {
				names.add(type.name);
				filters.add(type);
			}
		}
	}

	public interface OnGpuImageFilterChosenListener {
		void onGpuImageFilterChosenListener(GPUImageFilter filter);
	}

	/**
	 * This gives 22 entries starting with NORMAL at position 0, so position 9 is I_LORDKELVIN,
	 * labelled "Lord Kelvin".
	 */
	public static FilterList listFilter() {
		return new FilterList(FilterType.NORMAL, FilterType.LOOKUP);
	}

	public static FilterList listEnhance() {
		return new FilterList(FilterType.CONTRAST, FilterType.VIGNETTE);
	}

	public static void setEffect(Context context, FilterType type,
			OnGpuImageFilterChosenListener listener) {
		listener.onGpuImageFilterChosenListener(createFilterForType(context, type));
	}

	/**
	 * Each call builds a new instance, so an adjuster wrapping an earlier filter never changes a
	 * later one. NORMAL has no case of its own and falls through to the default, which is the base
	 * GPUImageFilter.
	 */
	private static GPUImageFilter createFilterForType(Context context, FilterType type) {
		switch (type) {
		case I_1977: return new IF1977Filter(context);
		case I_AMARO: return new IFAmaroFilter(context);
		case I_BRANNAN: return new IFBrannanFilter(context);
		case I_EARLYBIRD: return new IFEarlybirdFilter(context);
		case I_HEFE: return new IFHefeFilter(context);
		case I_HUDSON: return new IFHudsonFilter(context);
		case I_INKWELL: return new IFInkwellFilter(context);
		case I_LOMO: return new IFLomofiFilter(context);
		case I_LORDKELVIN: return new IFLordKelvinFilter(context);
		case I_NASHVILLE: return new IFNashvilleFilter(context);
		case I_SIERRA: return new IFSierraFilter(context);
		case I_SUTRO: return new IFSutroFilter(context);
		case I_TOASTER: return new IFToasterFilter(context);
		case I_VALENCIA: return new IFValenciaFilter(context);
		case I_WALDEN: return new IFWaldenFilter(context);
		case I_XPROII: return new IFXproIIFilter(context);
		case INVERT: return new GPUImageColorInvertFilter();
		case GRAYSCALE: return new GPUImageGrayscaleFilter();
		// The three filters are kept in list order (contrast, then Sobel edge, then grayscale),
		// each with its default settings.
		case FILTER_GROUP: return new GPUImageFilterGroup(Arrays.<GPUImageFilter>asList(
				new GPUImageContrastFilter(), new GPUImageSobelEdgeDetection(),
				new GPUImageGrayscaleFilter()));
		case TONE_CURVE: return new GPUImageToneCurveFilter();
		// The lookup table is decoded again on every call, so no two lookup filters share a
		// bitmap.
		case LOOKUP:
			GPUImageLookupFilter lookup = new GPUImageLookupFilter();
			lookup.setBitmap(BitmapFactory.decodeResource(context.getResources(),
					R.drawable.lookup_table));
			return lookup;
		case CONTRAST: return new GPUImageContrastFilter();
		case BRIGHTNESS: return new GPUImageBrightnessFilter();
		case PIXELATION: return new GPUImagePixelationFilter();
		case HUE: return new GPUImageHueFilter();
		case GAMMA: return new GPUImageGammaFilter();
		case SEPIA: return new GPUImageSepiaFilter();
		case SHARPEN: return new GPUImageSharpenFilter();
		case SOBEL_EDGE_DETECTION: return new GPUImageSobelEdgeDetection();
		case EMBOSS: return new GPUImageEmbossFilter();
		case POSTERIZE: return new GPUImagePosterizeFilter();
		case EXPOSURE: return new GPUImageExposureFilter();
		case HIGHLIGHT_SHADOW: return new GPUImageHighlightShadowFilter();
		case MONOCHROME: return new GPUImageMonochromeFilter();
		case VIGNETTE: return new GPUImageVignetteFilter();
		default: return new GPUImageFilter();
		}
	}

	/** Sets the filter's value at start + (end - start) * percentage / 100 of its range. */
	public static class FilterAdjuster {
		private final GPUImageFilter filter;

		public FilterAdjuster(GPUImageFilter filter) {
			this.filter = filter;
		}

		/**
		 * Effect filters and the base filter match no branch and are left unchanged. Nothing
		 * clamps the percentage, so a value outside 0–100 runs past the range ends.
		 */
		public void adjust(int percentage) {
			// Contrast at 50 gives 0 + 2 × 50 / 100 = 1.0, and brightness at 50 gives 0. Posterize
			// at 50 gives 1 + 49 × 0.5 = 25.5, which the int cast truncates to 25.
			// Highlight-shadow sets shadows and highlights from the same percentage.
			if (filter instanceof GPUImageContrastFilter) {
				((GPUImageContrastFilter) filter).setContrast(range(percentage, 0f, 2f));
			} else if (filter instanceof GPUImageBrightnessFilter) {
				((GPUImageBrightnessFilter) filter).setBrightness(range(percentage, -1f, 1f));
			} else if (filter instanceof GPUImagePixelationFilter) {
				((GPUImagePixelationFilter) filter).setPixel(range(percentage, 1f, 100f));
			} else if (filter instanceof GPUImageHueFilter) {
				((GPUImageHueFilter) filter).setHue(range(percentage, 0f, 360f));
			} else if (filter instanceof GPUImageGammaFilter) {
				((GPUImageGammaFilter) filter).setGamma(range(percentage, 0f, 3f));
			} else if (filter instanceof GPUImageSepiaFilter) {
				((GPUImageSepiaFilter) filter).setIntensity(range(percentage, 0f, 2f));
			} else if (filter instanceof GPUImageSharpenFilter) {
				((GPUImageSharpenFilter) filter).setSharpness(range(percentage, -4f, 4f));
			} else if (filter instanceof GPUImageSobelEdgeDetection) {
				((GPUImageSobelEdgeDetection) filter).setLineSize(range(percentage, 0f, 5f));
			} else if (filter instanceof GPUImageEmbossFilter) {
				((GPUImageEmbossFilter) filter).setIntensity(range(percentage, 0f, 4f));
			} else if (filter instanceof GPUImagePosterizeFilter) {
				((GPUImagePosterizeFilter) filter).setColorLevels((int) range(percentage, 1f, 50f));
			} else if (filter instanceof GPUImageExposureFilter) {
				((GPUImageExposureFilter) filter).setExposure(range(percentage, -10f, 10f));
			} else if (filter instanceof GPUImageHighlightShadowFilter) {
				((GPUImageHighlightShadowFilter) filter).setShadows(range(percentage, 0f, 1f));
				((GPUImageHighlightShadowFilter) filter).setHighlights(range(percentage, 0f, 1f));
			} else if (filter instanceof GPUImageMonochromeFilter) {
				((GPUImageMonochromeFilter) filter).setIntensity(range(percentage, 0f, 1f));
			} else if (filter instanceof GPUImageVignetteFilter) {
				((GPUImageVignetteFilter) filter).setVignetteStart(range(percentage, 0f, 1f));
			}
		}

		/**
		 * The product (end - start) × percentage is computed as a float before dividing by 100f,
		 * so nothing is lost to integer division. For example, sharpen at 25 gives -4 + 8 × 25 /
		 * 100 = -2.
		 */
		private static float range(int percentage, float start, float end) {
			return start + (end - start) * percentage / 100f;
		}
	}
}
