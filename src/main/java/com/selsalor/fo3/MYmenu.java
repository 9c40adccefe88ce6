/*
 * Shows the main menu layout, asks the ad banner for a fresh ad, and sets up four buttons that
 * each start another screen by intent action string. Every button also plays one shared click
 * sound. The MediaPlayer behind that sound is created in onCreate, used by all four listeners and
 * released in onDestroy, so it lives exactly as long as this activity.
 */
package com.selsalor.fo3;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.admob.android.ads.AdView;

public class MYmenu extends Activity{
	
	/**
	 * Shared click sound; it is created once in onCreate rather than once per tap.
	 */
	MediaPlayer mpbuttonclick;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.main);
			
		//Load ad banner.
		AdView adView = (AdView)this.findViewById(R.id.ad);
        adView.requestFreshAd();
        
        //Button click sound.
        mpbuttonclick = MediaPlayer.create(MYmenu.this,R.raw.buttonthree);

        //Create buttons.    	
		Button btutorial1 = (Button)this.findViewById(R.id.tutorial1);
		btutorial1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {							
				// Android finds the target activity by this action string, so it must match an
				// action the app declares in its manifest.
				Intent gotutorialone = new Intent("com.selsalor.fo3.TUTORIALONE");	
				startActivity(gotutorialone);
				mpbuttonclick.start();				
			}
		});
		
		Button btutorial2 = (Button)this.findViewById(R.id.tutorial2);
		btutorial2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {							
				Intent gotutorialtwo = new Intent("com.selsalor.fo3.BACKROUNDTWO");				
				startActivity(gotutorialtwo);
				mpbuttonclick.start();			
			}
		});
		
		// findViewById returns null if the main layout has no view with this id, and the
		// setOnClickListener call below would then throw.
		Button btutorial3 = (Button)this.findViewById(R.id.christmaspic3);
		btutorial3.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {							
				Intent gotutorialthree = new Intent("com.selsalor.fo3.BACKROUNDTHREE");				
				startActivity(gotutorialthree);
				mpbuttonclick.start();			
			}
		});
		
		Button btutorial4 = (Button)this.findViewById(R.id.christmaspic4);
		btutorial4.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {							
				Intent gotutorialfour = new Intent("com.selsalor.fo3.BACKROUNDFOUR");				
				startActivity(gotutorialfour);
				mpbuttonclick.start();			
			}
		});		
		
}

	protected void onDestroy() {
		super.onDestroy();
		// Frees the player from onCreate; it cannot be started again after this.
		mpbuttonclick.release();
	}
}
