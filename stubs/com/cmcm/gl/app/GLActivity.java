// Stand-in for the maker's GL UI toolkit activity (not available here): a plain android.app.Activity.
package com.cmcm.gl.app;

import android.app.Activity;

public class GLActivity extends Activity {
}
