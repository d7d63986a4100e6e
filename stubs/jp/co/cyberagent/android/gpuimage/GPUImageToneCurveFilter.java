/* Stand-in for the GPUImage renderer's filter of this name: no shader, nothing is rendered. */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageToneCurveFilter extends GPUImageFilter {
}
