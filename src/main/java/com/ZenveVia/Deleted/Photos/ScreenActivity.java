/*
 * Splash screen: after a package-name check it waits splashDelay milliseconds on a main-thread
 * Handler, then runs ScreenToMainRunnable with this activity.
 */
package com.ZenveVia.Deleted.Photos;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ScreenToMainRunnable;

import com.ZenveVia.Deleted.R;

public class ScreenActivity extends AppCompatActivity
{

    // Splash delay in milliseconds
    public static int splashDelay=  4000;

    // SEGMENE 1
    public String namePart1 = "com.B";

    // SEGMENE 2
    public String namePart2 = "ackU";

    // SEGMENE 3
    public String namePart3 = "p.De";

    // SEGMENE 4
    public String namePart4 = "let";

    // SEGMENT 5
    public String namePart5 = "ed";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	
        setContentView(R.layout.activity_screen);
	
        // Refuse to run under any other package name
	    String chosenAppName =  namePart1 + namePart2 + namePart3 + namePart4 + namePart5;
	
        // The joined parts must equal the package name; otherwise throw null raises a
        // NullPointerException and no delayed runnable is ever posted.
        if(! getPackageName().equals(chosenAppName))
            throw  null;

        try
        {
            (new Handler()).postDelayed(new ScreenToMainRunnable(this), ScreenActivity.splashDelay);

        }
        catch (Exception e)
        {

        }

    }

}
