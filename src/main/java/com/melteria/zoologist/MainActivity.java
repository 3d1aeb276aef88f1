package com.melteria.zoologist;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

/**
 * Session list. Picking row N sets Save.session to N and opens its question screen.
 */
public class MainActivity extends ListActivity
{
	@Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

		String[] sessions = new String[10];
		for (int i = 0; i < sessions.length; i++) {
			sessions[i] = "Session " + (i + 1);
		}
		setListAdapter(new CustomListAdapter(MainActivity.this, sessions));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Save.session = position + 1;
		startActivity(new Intent(Save.activity_session)); //go to the specified screen
	}
}
