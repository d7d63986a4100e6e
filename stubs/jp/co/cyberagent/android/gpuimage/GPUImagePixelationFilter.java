/* Stand-in for the GPUImage renderer's filter of this name: it keeps the value set, renders nothing. */
package jp.co.cyberagent.android.gpuimage;

public class GPUImagePixelationFilter extends GPUImageFilter {
	private float pixel;

	public void setPixel(float pixel) {
		this.pixel = pixel;
	}

	public float getPixel() {
		return pixel;
	}
}
