/* Stand-in for the GPUImage renderer's filter of this name: it keeps the value set, renders nothing. */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageVignetteFilter extends GPUImageFilter {
	private float vignetteStart;

	public void setVignetteStart(float vignetteStart) {
		this.vignetteStart = vignetteStart;
	}

	public float getVignetteStart() {
		return vignetteStart;
	}
}
