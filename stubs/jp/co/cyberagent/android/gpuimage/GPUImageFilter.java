/* Stand-in for the GPUImage renderer's base filter: no shader, nothing is rendered. */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {
}
