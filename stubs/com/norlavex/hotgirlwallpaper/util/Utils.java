/*
 * Stand-in for the maker's decoder of the app's hidden links. The decoding is not written: it
 * hands its argument back unchanged.
 */
package com.norlavex.hotgirlwallpaper.util;

public class Utils {

	public static String KingDecode(String text) {
		return text;
	}
}
