/*
 * Shows a full-screen loading layout for five seconds, then opens the home screen and finishes.
 * onCreate also creates the static interstitial ad and posts a message asking the static handler
 * to load it; the ad is only shown through displayInterstitial or onReceiveAd, and only once
 * loaded. The delayed jump is a Runnable posted on h and removed in onDestroy, so a screen that
 * ends early opens nothing.
 */
package com.melteria.zoologist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class LoadingActivity extends Activity implements View.OnTouchListener, Runnable
{
	MyHomeView myHomeView;

	@Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.loading);
	    
		myHomeView = findViewById(R.id.home);
		myHomeView.setOnTouchListener(this);
		
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// false queues a load, not a display.
		showAds2(false);
		
		// Start the delayed jump to the home screen
		run();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		return false;
	}
	
	Thread thread = new Thread();
	String name = "org.adblockplus.android";
	String v = "Adblock Plus";
	
    // Opens the home screen once the delay has passed
    Handler h = new Handler(); 
    Runnable r = new Runnable() 
    {
        @Override
        public void run() 
        {
			// Uses Save.activity_home as an intent action; finishing keeps the loading screen out
			// of the back stack.
			startActivity(new Intent(Save.activity_home)); //go to the specified screen
			finish();
        }
    };
   
   /**
    * Does nothing if the ad has not finished loading; onCreate only requests a load.
    */
   public static void displayInterstitial() 
   {
 		if (interstitial.isLoaded() ) 
 		{
 			interstitial.show();

 		}
 	}
   
   public static void loadInterstitial() 
   {
       AdRequest adRequest = new AdRequest.Builder()
                                    .build();
       interstitial.loadAd(adRequest);
    }

    public static void onReceiveAd(InterstitialAd ad) 
    {
    	Log.d("OK", "Received ad");
    		// Shows the ad only when the callback concerns this same static instance.
    		if (ad == interstitial)
    			interstitial.show();
    }
    
    // Create handler
    protected static Handler handler2 = new Handler(){
	    
         @Override
         public void handleMessage(Message msg){
         // HIDE_ADS2 loads the interstitial rather than hiding anything; SHOW_ADS2 shows it if it
         // is loaded.
         switch(msg.what){
            case HIDE_ADS2:
               loadInterstitial();
	            break;
	            // ---
	            case SHOW_ADS2:
	               displayInterstitial();
	            break;
            }
         }
     };
    
    public interface IActivityRequestHandler2{
        public void showAds2(boolean show);
     }
    
    private final static int HIDE_ADS2=0;
    private final static int SHOW_ADS2=1;
     public static InterstitialAd interstitial;
     public static AdView adView2;
     
     public static void HideAdmob()
  	{
  	}
     
    /**
      * Called to load (false) or display (true) the interstitial ad
      */
     public static void showAds2(boolean show){
        handler2.sendEmptyMessage(show ? SHOW_ADS2 : HIDE_ADS2);
     }

	@Override
	public void run() 
	{
   	// Calling run directly starts no thread; it just posts r to run 5000 ms later on h's thread.
   	h.postDelayed(r, 5000); 
	}

	@Override
	protected void onDestroy() {
		// Back or a rotation ends this screen: its pending jump must not open the home screen
		super.onDestroy();
		h.removeCallbacks(r);
	}

}
