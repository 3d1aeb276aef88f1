package com.melteria.zoologist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The full-screen view with id home that each screen's activity listens to for touches.
 */
public class MyHomeView extends View
{
	public MyHomeView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
