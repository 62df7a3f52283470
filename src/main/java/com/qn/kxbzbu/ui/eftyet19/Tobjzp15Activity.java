/*
 * Displays one screen by inflating its layout resource in onCreate, with no further setup.
 */
package com.qn.kxbzbu.ui.eftyet19;

import android.app.Activity;
import android.os.Bundle;

import com.qn.kxbzbu.R;

public class Tobjzp15Activity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kxbz_com_qn_kxbzbu_ui_eftyet19_activity_tobjzp15);

	}

}
