/* Stand-in for the GPUImage renderer's filter of this name: it keeps the value set, renders nothing. */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHueFilter extends GPUImageFilter {
	private float hue;

	public void setHue(float hue) {
		this.hue = hue;
	}

	public float getHue() {
		return hue;
	}
}
