/*
 * Declares an activity that adds no behaviour to the platform defaults.
 */
package com.draromex.upaye;

import android.app.Activity;

public class MainActivity extends Activity {
}
