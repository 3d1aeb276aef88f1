/*
 * Full-screen home screen: onCreate hides the title and status bar, shows the layout and makes
 * this activity the touch listener of its home view, so a touch starts the Save.activity_main
 * action.
 */
package com.melteria.zoologist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Home screen shown after loading. A touch anywhere opens the session list.
 */
public class HomeActivity extends Activity implements View.OnTouchListener
{
	MyHomeView myHomeView;

	@Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.activity_home);

		myHomeView = findViewById(R.id.home);
		myHomeView.setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		startActivity(new Intent(Save.activity_main)); //go to the specified screen
		// Returning false leaves the event unconsumed, so the view's own touch handling still
		// runs.
		return false;
	}
}
