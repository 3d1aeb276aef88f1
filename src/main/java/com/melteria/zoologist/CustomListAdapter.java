package com.melteria.zoologist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Adapter whose rows each show one string from the given array inside the custom_list layout.
 */
public class CustomListAdapter extends ArrayAdapter<String> 
{
	// Parameter 1, "this" or "MainActivity.this" depending if this is still the activity.
	// Parameter 2, Always give it your list (string) array
	public CustomListAdapter(Context context, String[] sessions)
	{
		// Every row uses the custom_list layout
	    super(context, R.layout.custom_list, sessions);
	}
	  
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// Setup the inflater for the view
	    LayoutInflater inflater = LayoutInflater.from(getContext());
	    // A fresh row is inflated on every call and convertView is never reused, so each scroll
	    // pays the full inflate cost.
	    View customView = inflater.inflate(R.layout.custom_list, parent, false);

	    // get the item at this position in the list
	    String singleItem = getItem(position);
	    // get the TextView from the row view
	    TextView myText = customView.findViewById(R.id.textView);
	    // Set the text to show
	    myText.setText(singleItem);
		
		return customView;
	}

}
