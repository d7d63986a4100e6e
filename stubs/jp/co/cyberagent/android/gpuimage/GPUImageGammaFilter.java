/* Stand-in for the GPUImage renderer's filter of this name: it keeps the value set, renders nothing. */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGammaFilter extends GPUImageFilter {
	private float gamma;

	public void setGamma(float gamma) {
		this.gamma = gamma;
	}

	public float getGamma() {
		return gamma;
	}
}
