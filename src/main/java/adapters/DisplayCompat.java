/*
 * Groups static one-line accessors for Android configuration, window layout, inset and blend-mode
 * values with an instance role as a supplier of fixed error texts. Each static helper reads or
 * writes a single field, returns a BlendMode constant or casts its argument. The instance state is
 * only the kind, which get uses to pick a message, so nothing is computed until get is called.
 */
package adapters;

import android.content.res.Configuration;
import android.graphics.BlendMode;
import android.graphics.Insets;
import android.view.WindowManager;
import android.window.OnBackInvokedDispatcher;

import functions.Supplier;

public final class DisplayCompat implements Supplier
{
	/**
	 * Selects the message get returns: 0 to 11 each have their own text, and any other value gets
	 * the default.
	 */
	public final int kind;

	public DisplayCompat(int kind) {
		this.kind = kind;
	}

	public static int getColorMode(Configuration config) {
		return config.colorMode;
	}
	public static int getInsetLeft(Insets insets) {
		return insets.left;
	}

	public static BlendMode getColorBurnBlendMode() {
		return BlendMode.COLOR_BURN;
	}
	/**
	 * Assigns straight to the given Configuration object, so the caller's instance is changed in
	 * place.
	 */
	public static void setColorMode(Configuration config, int value) {
		config.colorMode = value;
	}
	/**
	 * Like setColorMode, this mutates the passed layout params; the change matters only once those
	 * params are applied to a window.
	 */
	public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams lp, int value) {
		lp.layoutInDisplayCutoutMode = value;
	}
	public static BlendMode getHardLightBlendMode() {
		return BlendMode.HARD_LIGHT;
	}
	public static BlendMode getSoftLightBlendMode() {
		return BlendMode.SOFT_LIGHT;
	}
	public static int getInsetBottom(Insets insets) {
		return insets.bottom;
	}
	public static BlendMode getExclusionBlendMode() {
		return BlendMode.EXCLUSION;
	}

	public static BlendMode getDifferenceBlendMode() {
		return BlendMode.DIFFERENCE;
	}
	public static int getInsetRight(Insets insets) {
		return insets.right;
	}

	public static int getInsetTop(Insets insets) {
		return insets.top;
	}
	/**
	 * A plain cast: a non-null object of another type throws ClassCastException, while null passes
	 * through unchanged.
	 */
	public static OnBackInvokedDispatcher asBackInvokedDispatcher(Object object) {
		return (OnBackInvokedDispatcher)object;
	}
	@Override
	public Object get() {
		switch (kind) {
		case 0: return "BackgroundSource don't found. Can't create Color";
		case 1: return "ColorSource don't found. Can't create Gradient";
		case 2: return "ColorSource don't found. Set one of: color, gradient";
		case 3: return "Failed to parse all colors. Check if colors are specified correctly.";
		case 4: return "Not all colors were parsed, check if the colors are specified correctly";
		case 5: return "BackgroundSource don't found. Can't create Image";
		case 6: return "BackgroundSource don't found. Set one of: color, gradient";
		case 7: return "ResourceSource don't found. Set one of: html, xml";
		case 8: return "ResourceSource don't found. Set one of: base64, url, payload";
		case 9: return "BrokenCreativeDetector algorithms is empty";
		case 10: return "Not all BrokenCreativeDetector algorithms were applied, check if the algorithms are specified correctly";
		case 11: return "PlaceholderSource don't found. Set one of: name, color, gradient";
		// Negative kinds and any kind above 11 land here.
		default: return "ColorSource don't found. Can't parse color";
		}
	}
}
