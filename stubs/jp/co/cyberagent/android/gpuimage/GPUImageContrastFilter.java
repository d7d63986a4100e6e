/* Stand-in for the GPUImage renderer's filter of this name: it keeps the value set, renders nothing. */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageContrastFilter extends GPUImageFilter {
	private float contrast;

	public void setContrast(float contrast) {
		this.contrast = contrast;
	}

	public float getContrast() {
		return contrast;
	}
}
