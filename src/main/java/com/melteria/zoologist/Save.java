/*
 * Static state shared by the screens: the current session and card, and the names used as intent
 * actions to open each screen.
 */
package com.melteria.zoologist;

public class Save 
{
	public static int session;
	public static int card = 1;
	
	public static String activity_home = "com.melteria.zoologist.HomeActivity";
	public static String activity_main = "com.melteria.zoologist.MainActivity";
	public static String activity_session = "com.melteria.zoologist.SessionActivity";
	public static String activity_info = "com.melteria.zoologist.InfoActivity";
}
