/*
 * Shows a splash layout while playing a gunfire sound. A background thread waits about four
 * seconds, starts the activity registered for the CLEARSCREEN action, then finishes this one. The
 * sound pauses and resumes with the activity, and onDestroy releases the player and interrupts the
 * timer thread.
 */
package com.selsalor.fo3;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

public class myMain extends Activity {
	
	MediaPlayer mpsplash;
	Thread logotimer;
	    /** Called when the activity is first created. */
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	    	
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.splash);
	        
	        //Gunfire sound.
	        mpsplash = MediaPlayer.create(myMain.this,R.raw.gunfire);
	        mpsplash.start();
	              
	        //Start program, use timer to show splash image.
	        
	        logotimer = new Thread(){
	        	public void run(){
	        		
	        		//Show logo for ~4 seconds
	        		
	        		int logotimer = 0;
	        		try{
	        			// Forty sleeps of 100 ms bring the counter to 4000, so the wait is about
	        			// four seconds plus scheduling delay.
	        			while(logotimer < 4000){
	        				sleep(100);
	        				logotimer = logotimer + 100;    				
	        				}
	        			Intent gotomenu = new Intent("com.selsalor.fo3.CLEARSCREEN");
	        			startActivity(gotomenu);
	        		}
	        		catch(InterruptedException e){
	        			// An interrupt, such as the one sent from onDestroy, skips startActivity,
	        			// so the next screen is not opened.
	        			e.printStackTrace();	        			
	        		}
	        		finally{
	        		// Runs whether or not the wait completed, so the splash screen always closes
	        		// itself.
	        		finish();
	        		}        		
	        	}
	        };

	      logotimer.start();
	    }    
    
	    protected void onDestroy() {
	    	super.onDestroy();
	        mpsplash.release(); 
	        // Stops a pending wait so that a destroyed splash does not go on to open the menu.
	        logotimer.interrupt();
	}

protected void onPause() {
	super.onPause();
	// Paused rather than released, so onResume can continue the same sound.
	mpsplash.pause();
	
}

protected void onResume() {
	super.onResume();
	mpsplash.start();
}

protected void onStart() {
	super.onStart();
}
protected void onStop() {
	super.onStop();
}

}
