/* Stand-in for the GPUImage renderer's filter of this name: it keeps the value set, renders nothing. */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSobelEdgeDetection extends GPUImageFilter {
	private float lineSize;

	public void setLineSize(float lineSize) {
		this.lineSize = lineSize;
	}

	public float getLineSize() {
		return lineSize;
	}
}
