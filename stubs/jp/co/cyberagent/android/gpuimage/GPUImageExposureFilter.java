/* Stand-in for the GPUImage renderer's filter of this name: it keeps the value set, renders nothing. */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageExposureFilter extends GPUImageFilter {
	private float exposure;

	public void setExposure(float exposure) {
		this.exposure = exposure;
	}

	public float getExposure() {
		return exposure;
	}
}
