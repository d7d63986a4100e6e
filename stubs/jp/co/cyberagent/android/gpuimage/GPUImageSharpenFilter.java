/* Stand-in for the GPUImage renderer's filter of this name: it keeps the value set, renders nothing. */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSharpenFilter extends GPUImageFilter {
	private float sharpness;

	public void setSharpness(float sharpness) {
		this.sharpness = sharpness;
	}

	public float getSharpness() {
		return sharpness;
	}
}
