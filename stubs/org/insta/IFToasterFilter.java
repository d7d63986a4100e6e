/* Stand-in for the Instagram-style effect filter of this name: no shader, nothing is rendered. */
package org.insta;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class IFToasterFilter extends GPUImageFilter {

	public IFToasterFilter(Context context) {
	}
}
