/*
 * Applies GPU image filters to one image file named in the launching intent and saves the result
 * as a JPEG. The horizontal list shows adjustable enhancements and reveals the seek bar, while the
 * second list shows plain effects. Both route the chosen filter through switchFilterTo, which
 * keeps mFilter and mFilterAdjuster paired, and onProgressChanged drives that adjuster. Saving
 * reports back through onPictureSaved, which either returns the path to the caller or reloads the
 * saved file as the new base image, depending on isChangeEffect set just before the save.
 */
package com.norlavex.lovecollage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.norlavex.bitmaps.ImageCache;
import com.norlavex.photocollage.gpuimage.GPUImageFilterTools;

import java.io.File;
import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class EffectActivity extends Activity implements GPUImage.OnPictureSavedListener, SeekBar.OnSeekBarChangeListener {

	private GPUImageView mGPUImageView;
	private String mPathImage;
	private GPUImageFilterTools.FilterList listFilter;
	private GPUImageFilterTools.FilterList listEnhance;
	private ListView mHListView;
	private ListView mListView;
	private GPUImageFilter mFilter;
	private SeekBar mSeekBar;
	private GPUImageFilterTools.FilterAdjuster mFilterAdjuster;
	public static boolean AAAA = false;
	private LinearLayout llSeekbar;
	private AdapterImageEnhance adapterEnhance;
	private TextView tvTitleEnhance;
	private Button btnClose;
	private Button btnDone;
	private Button btnCancel;
	private Button btnSave;
	/**
	 * Read only in onPictureSaved: true makes the saved file the new image to keep editing, false
	 * hands the path back and closes the screen.
	 */
	private boolean isChangeEffect = false;//de xem minh khi nao can ghi de luon ,khi nao ko can ghi de
	/**
	 * Index-aligned with listFilter.names: the loop that builds the effect rows reads
	 * IconEffects[i] for every name, so a filter list longer than these 22 icons throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final int[] IconEffects = new int[] { R.drawable.ic_effect_normal,
			R.drawable.ic_effect_1977, R.drawable.ic_effect_amaro, R.drawable.ic_effect_brannan,
			R.drawable.ic_effect_earlybird, R.drawable.ic_effect_hefe, R.drawable.ic_effect_hudson,
			R.drawable.ic_effect_inkwell, R.drawable.ic_effect_lomo, R.drawable.ic_effect_lordkelvin,
			R.drawable.ic_effect_nashville, R.drawable.ic_effect_sierra, R.drawable.ic_effect_sutro,
			R.drawable.ic_effect_toaster, R.drawable.ic_effect_valencia, R.drawable.ic_effect_walden,
			R.drawable.ic_effect_xproll, R.drawable.ic_effect_invert, R.drawable.ic_effect_grayscale,
			R.drawable.ic_effect_grouped, R.drawable.ic_effect_tonecurve, R.drawable.ic_effect_lookup };
	/**
	 * Index-aligned with listEnhance.names in the same way, holding 14 icons.
	 */
	private static final int[] IconEnhances = new int[] { R.drawable.ic_enhance_contrast,
			R.drawable.ic_enhance_brightness, R.drawable.ic_enhance_pixel, R.drawable.ic_enhance_hue,
			R.drawable.ic_enhance_gamma, R.drawable.ic_enhance_sepia, R.drawable.ic_enhance_sharpness,
			R.drawable.ic_enhance_sobeledge, R.drawable.ic_enhance_emboss, R.drawable.ic_enhance_posterize,
			R.drawable.ic_enhance_exposure, R.drawable.ic_enhance_highlightshadow,
			R.drawable.ic_enhance_monochrome, R.drawable.ic_enhance_vignette };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws, so this
		// order is required.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_effect);
		mGPUImageView = findViewById(R.id.gpuimage);
		mHListView = findViewById(R.id.activity_effect_hlveffect);
		mListView = findViewById(R.id.activity_effect_listviewenhance);
		llSeekbar = findViewById(R.id.activity_effect_llseekbar);
		btnSave = findViewById(R.id.activity_effect_btnsave);
		mSeekBar = findViewById(R.id.activity_effect_seekBar);
		tvTitleEnhance = findViewById(R.id.activity_effect_title_enhance);
		btnClose = findViewById(R.id.activity_effect_btnclose);
		btnDone = findViewById(R.id.activity_effect_btndone);
		btnCancel = findViewById(R.id.activity_effect_btncancel);
		mSeekBar.setOnSeekBarChangeListener(this);
		// The slider stays hidden until an enhancement is picked, since plain effects have nothing
		// to adjust.
		llSeekbar.setVisibility(View.INVISIBLE);
		Bundle bundle = getIntent().getExtras();
		// The extra is used directly as a filesystem path for new File; if the intent carries no
		// extras, getExtras returns null and this line throws.
		mPathImage = bundle.getString("uriImage");
		mGPUImageView.setImage(new File(mPathImage));
		listFilter = GPUImageFilterTools.listFilter();
		listEnhance = GPUImageFilterTools.listEnhance();
		ArrayList<EnhanceItems> mListEnhance = new ArrayList<EnhanceItems>();

		// Pairs each enhancement name with its icon by position; the same position later selects
		// the filter in listEnhance.filters.
		for (int i = 0; i < listEnhance.names.size(); i++) {
			EnhanceItems item = new EnhanceItems();
			item.setName(listEnhance.names.get(i));
			item.setIcon(IconEnhances[i]);
			mListEnhance.add(item);
		}
		ArrayList<EffectItems> mListEffect = new ArrayList<EffectItems>();

		for (int i = 0; i < listFilter.names.size(); i++) {
			EffectItems item = new EffectItems();
			item.setName(listFilter.names.get(i));
			item.setIcon(IconEffects[i]);
			mListEffect.add(item);
		}
		adapterEnhance = new AdapterImageEnhance(this, mListEnhance);
		mHListView.setAdapter(adapterEnhance);
		mHListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position,
					long id) {
				llSeekbar.setVisibility(View.VISIBLE);
				tvTitleEnhance.setText(listEnhance.names.get(position));
				GPUImageFilterTools.setEffect(EffectActivity.this, listEnhance.filters.get(position),
						new GPUImageFilterTools.OnGpuImageFilterChosenListener() {

							@Override
							public void onGpuImageFilterChosenListener(final GPUImageFilter filter) {
								switchFilterTo(filter);
								// The enhancement at position 2 starts the slider and adjuster at
								// 0; every other enhancement starts at 50.
								if (position == 2) {
									// setProgress only notifies onProgressChanged when the value
									// actually changes, so the adjuster is also set directly to
									// cover the case where the slider already held this value.
									mSeekBar.setProgress(0);
									if (mFilterAdjuster != null)
										mFilterAdjuster.adjust(0);
									mGPUImageView.requestRender();
								} else {
									mSeekBar.setProgress(50);
									if (mFilterAdjuster != null)
										mFilterAdjuster.adjust(50);
									mGPUImageView.requestRender();
								}
							}
						});

			}
		});
		mListView.setAdapter(new AdapterImageEffect(this, mListEffect));
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position,
					long id) {
				// Effects have no adjustable parameter, so the slider is hidden again.
				llSeekbar.setVisibility(View.INVISIBLE);
				GPUImageFilterTools.setEffect(EffectActivity.this, listFilter.filters.get(position),
						new GPUImageFilterTools.OnGpuImageFilterChosenListener() {

							@Override
							public void onGpuImageFilterChosenListener(final GPUImageFilter filter) {
								switchFilterTo(filter);
								mGPUImageView.requestRender();
							}
						});
			}
		});
		// Save bakes the current filter into a new file and keeps editing on it, letting an
		// enhancement be stacked on top of an effect.
		btnSave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			 isChangeEffect = true;
			 done();
			 llSeekbar.setVisibility(View.INVISIBLE);
			}
		});
		btnClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Done saves and, through onPictureSaved, returns the saved path to the caller.
		btnDone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				 isChangeEffect = false;
				 done();
			}
		});
		// Cancel discards the current adjustment by reapplying the first entry of the effects
		// list.
		btnCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				llSeekbar.setVisibility(View.INVISIBLE);
				GPUImageFilterTools.setEffect(EffectActivity.this, listFilter.filters.get(0),
						new GPUImageFilterTools.OnGpuImageFilterChosenListener() {

							@Override
							public void onGpuImageFilterChosenListener(final GPUImageFilter filter) {
								switchFilterTo(filter);
								mGPUImageView.requestRender();
							}
						});
			}
		});
	}
	@Override
	protected void onDestroy() {
		// Only a hint to the VM, which may ignore it.
		System.gc();
		super.onDestroy();
	}
	private void done() {
		// Named by the current millisecond count, so saves made in different milliseconds get
		// distinct files in the disk cache directory.
		String fileName = System.currentTimeMillis() + ".jpg";
		File file = ImageCache.getDiskCacheDir(EffectActivity.this, fileName);
		// Completion is reported through onPictureSaved because this activity is passed as the
		// listener.
		mGPUImageView.saveToPictures(file, this);
	}

	/**
	 * Replaces the filter only when none is set yet or the new one is of a different class. For
	 * example, picking brightness while a contrast filter is active swaps both the filter and its
	 * adjuster. Picking contrast again keeps the existing instance and adjuster and drops the new
	 * object. A null filter is ignored once one is set.
	 */
	private void switchFilterTo(final GPUImageFilter filter) {
		if (mFilter == null || (filter != null && !mFilter.getClass().equals(filter.getClass()))) {
			mFilter = filter;
			mGPUImageView.setFilter(mFilter);
			mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(mFilter);

		}
	}

	@Override
	public void onPictureSaved(Uri uri,String path) {
		// isChangeEffect false: return the path with RESULT_OK and finish.
		if(!isChangeEffect){
		Intent data = new Intent();
		data.putExtra("path", path);
		setResult(Activity.RESULT_OK, data);
		finish();
		}else{
			// isChangeEffect true: load the saved file as the new base image, then reset to the
			// first effect as Cancel does.
			mGPUImageView.setImage(new File(path));
			GPUImageFilterTools.setEffect(EffectActivity.this, listFilter.filters.get(0),
					new GPUImageFilterTools.OnGpuImageFilterChosenListener() {

						@Override
						public void onGpuImageFilterChosenListener(final GPUImageFilter filter) {
							switchFilterTo(filter);
							mGPUImageView.requestRender();
						}
					});
		}
	}

	/**
	 * Builds rows with an icon and a name for the effects list, recycling views through a
	 * ViewHolder stored in the row tag.
	 */
	public class AdapterImageEffect extends BaseAdapter {
		private Context mContext;
		private ArrayList<EffectItems> mData;

		public AdapterImageEffect(Context context, ArrayList<EffectItems> arraylist) {
			mContext = context;
			mData = arraylist;
		}

		@Override
		public int getCount() {
			return mData.size();
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public EffectItems getItem(int position) {
			return mData.get(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			final EffectItems item = getItem(position);
			ViewHolder holder;
			// A null convertView means no recycled row is available, so the layout is inflated and
			// its views cached once; recycled rows reuse the cached holder.
			if (convertView == null) {
				convertView = ((LayoutInflater) mContext
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
						R.layout.row_effect_item, parent, false);
				holder = new ViewHolder();
				holder.iconEffect = convertView.findViewById(R.id.row_effect_itemicon);
				holder.tvNameEffect = convertView
						.findViewById(R.id.row_effect_itemtextname);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.iconEffect.setImageResource(item.getIcon());
			holder.tvNameEffect.setText(item.getName());
			return convertView;
		}

		class ViewHolder {
			ImageView iconEffect;
			TextView tvNameEffect;
		}
	}

	/**
	 * Shows only an icon per row; the enhancement's name appears in tvTitleEnhance once the row is
	 * tapped.
	 */
	public class AdapterImageEnhance extends BaseAdapter {
		private Context mContext;
		private ArrayList<EnhanceItems> mData;

		public AdapterImageEnhance(Context context, ArrayList<EnhanceItems> arraylist) {
			mContext = context;
			mData = arraylist;
		}

		@Override
		public int getCount() {
			return mData.size();
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public EnhanceItems getItem(int position) {
			return mData.get(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			final EnhanceItems item = getItem(position);
			ViewHolder holder;
			if (convertView == null) {
				convertView = ((LayoutInflater) mContext
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
						R.layout.row_enhance_item, parent, false);
				holder = new ViewHolder();
				holder.iconEnhance = convertView
						.findViewById(R.id.row_enhance_itemicon);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.iconEnhance.setImageResource(item.getIcon());
			return convertView;
		}

		class ViewHolder {
			ImageView iconEnhance;
		}

	}

	/**
	 * Runs for both user drags and programmatic setProgress calls, since fromUser is ignored, and
	 * re-renders even when no adjuster exists yet.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (mFilterAdjuster != null) {
			mFilterAdjuster.adjust(progress);
		}
		mGPUImageView.requestRender();
	}

	/**
	 * Empty, but required by SeekBar.OnSeekBarChangeListener.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}
}
