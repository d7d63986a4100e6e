/* Stand-in for the GPUImage renderer's filter of this name: it keeps the values set, renders nothing. */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHighlightShadowFilter extends GPUImageFilter {
	private float shadows;
	private float highlights;

	public void setShadows(float shadows) {
		this.shadows = shadows;
	}

	public void setHighlights(float highlights) {
		this.highlights = highlights;
	}

	public float getShadows() {
		return shadows;
	}

	public float getHighlights() {
		return highlights;
	}
}
