/*
 * Keeps a shared, static list of relative TrueType font paths, all under the fonts/ folder.
 */
package com.norlavex.lovecollage;

public class Fonts {
	/**
	 * Holds 35 paths. Code that stores a position in this array depends on the order staying
	 * fixed. final only fixes the reference, so the array's elements can still be reassigned by
	 * any caller.
	 */
	public static final String[] ResourceFonts = new String[] { "fonts/Architectureregular.ttf",
			"fonts/alix.ttf", "fonts/almargo.ttf", "fonts/chlorinap.ttf", "fonts/Circle3d.ttf",
			"fonts/circulate.ttf", "fonts/ghostmeat.ttf", "fonts/hilo.ttf",
			"fonts/intuitive.ttf", "fonts/junction.ttf", "fonts/keenton.ttf",
			"fonts/Aztekbold.ttf", "fonts/killswitch.ttf", "fonts/neocyr.ttf",
			"fonts/pinyon.ttf", "fonts/strato.ttf", "fonts/symlogy.ttf", "fonts/watertoy.ttf",
			"fonts/Antiqueregular.ttf", "fonts/Circleregular.ttf", "fonts/AlexBrushRegular.ttf",
			"fonts/Ardeco.ttf", "fonts/Ayuma2yk.ttf", "fonts/carolingia.ttf", "fonts/daniel.ttf",
			"fonts/DeadlyInked.ttf", "fonts/FlorenceRegular.ttf", "fonts/font9.ttf",
			"fonts/JamesFajardo.ttf", "fonts/KingthingsInkydinky.ttf", "fonts/Lastu2.ttf",
			"fonts/LEGOLF.ttf", "fonts/Looong.ttf", "fonts/MitreSquU.ttf", "fonts/seriously.ttf" };
}
