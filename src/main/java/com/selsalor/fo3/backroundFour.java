/*
 * Shows the backround4 layout as a static screen with no listeners or state.
 */
package com.selsalor.fo3;

import android.app.Activity;
import android.os.Bundle;

public class backroundFour extends Activity{
	protected void onCreate(Bundle savedInstanceState) {
				
				super.onCreate(savedInstanceState);
				this.setContentView(R.layout.backround4);
}
}
