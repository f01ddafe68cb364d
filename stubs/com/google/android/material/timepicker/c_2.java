package com.google.android.material.timepicker;

/** Stand-in for a Material time-picker view (package-private in material; obfuscated): q() lays its children out again (M: RadialViewGroup.updateLayoutParams). */
public interface c_2 {
	void q();
}
