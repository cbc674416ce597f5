/*
 * Scans for files, shows them in a selectable grid under a banner ad, and restores the chosen
 * ones. onCreate checks the package name, requests the ad, wires the toolbar, grid and loader, and
 * starts a ScanTask that reports to a ScanHandler built on the main thread. The restore menu item
 * passes the adapter's selected items to a RestoreTask that shares that handler. The handler
 * refills the items list when the scan ends, clears selections on code 2000 and updates the status
 * text on 3000.
 */
package com.ZenveVia.Deleted.Photos;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.recovery.scan.core.adapter.ScanGridAdapter;
import app.model.FileItem;
import app.restore.RestoreTask;
import app.restore.ScanTask;
import app.ui.ScanAdCallback;

import com.ZenveVia.Deleted.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class ScanerActivity extends AppCompatActivity
{

    public ScanGridAdapter adapter;
    /**
     * The same list object is kept; message 1000 refills it in place, so the reference given to
     * the adapter in onCreate stays the one shown.
     */
    public ArrayList<FileItem> items = new ArrayList<>();
    public GridView gridView;
    public Toolbar toolbar;
    public TextView statusText;
    public ImageView loader;
    public ScanHandler handler;
    public AdView adView;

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

        setContentView(R.layout.activity_scaner);

        // Refuse to run under any other package name
        String chosenAppName =  namePart1 + namePart2 + namePart3 + namePart4 + namePart5;

        // The five parts are joined and compared with the package name; on a mismatch throw null
        // raises a NullPointerException before the ad, grid or scan are set up.
        if(! getPackageName().equals(chosenAppName))
            throw  null;

        try
        {
            // The ad is looked up and its load requested before the rest of the screen is wired;
            // its listener is attached only after the scan has started.
            this.adView =  findViewById(R.id.adsView2);

            // Start loading the ad in the background.
            adView.loadAd((new AdRequest.Builder()).build());

            toolbar =  findViewById(R.id.tB);
            setSupportActionBar(toolbar);

            this.handler =  new ScanHandler();
            this.gridView =  findViewById(R.id.itemGridView);
            this.adapter =  new ScanGridAdapter(this, this.items);
            this.gridView.setAdapter(this.adapter);
            this.statusText =  findViewById(R.id.itemCheck);
            this.loader =  findViewById(R.id.chargementScan);

            // The scan animation plays on the loader until message 1000 swaps it for a fade.
            this.loader.startAnimation(AnimationUtils.loadAnimation(this,R.anim.scan_anim));
            (new ScanTask(this, this.handler)).execute("الكل");


            // ScanAdCallback gets this activity, which it can reach through the static ad
            // accessors below.
            adView.setAdListener(new ScanAdCallback(this));

        }
        catch (Exception e)
        {

        }

    }

    @Override
    public void onBackPressed()
    {
        // Back is handed wholly to ExitHelper; super is not called, so this method by itself does
        // not finish the activity.
        ExitHelper.handleBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.item_restaurer, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        if(item.getItemId() ==R.id.menuRestaurer)
        {
            // Whatever the adapter reports as selected goes to restoreFiles, and the item is
            // consumed here.
            restoreFiles(this.adapter.getSelectedItems());
            return true;

        }

        return super.onOptionsItemSelected(item);

    }


    /**
     * A new RestoreTask is built on each call and given this.handler, so its messages reach the
     * same ScanHandler as the scan's.
     */
    public void restoreFiles(ArrayList<FileItem> files)
    {

        (new RestoreTask(this, files, this.handler)).execute();
    }

    /**
     * Static getter that takes the instance explicitly.
     */
    public static AdView getAdView(ScanerActivity activity)
    {
        return activity.adView;
    }

    /**
     * Static setter that replaces the instance's ad view.
     */
    public static void setAdView(ScanerActivity activity, AdView adView)
    {
        activity.adView = adView;
    }




    public class ScanHandler extends Handler
    {

        public ScanHandler()
        {


        }

        // 1000: scan finished, 2000: clear selection, 3000: progress text
        @Override
        public void handleMessage(Message message) {

            super.handleMessage(message);

            int msgCheck= message.what;

            // Scan finished: message.obj is cast to an ArrayList of FileItem and replaces the
            // list's contents, the grid refreshes and the status text is hidden.
            if(msgCheck==1000)
            {
                // Fades the loader from opaque to transparent over 500 ms; fillAfter keeps it
                // transparent and the listener then sets it GONE.
                Animation animation =  new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(500);
                animation.setFillAfter(true);
                animation.setAnimationListener(new ScanHandler.FadeOutListener());
                items.clear();
                items.addAll((ArrayList<FileItem>)message.obj);
                adapter.notifyDataSetChanged();
                statusText.setVisibility(GridView.GONE);
                loader.clearAnimation();
                loader.startAnimation(animation);

            }
            else if(msgCheck==2000)
            {
                // Clears the selected flag on every adapter item when that list exists; with a
                // null list only the refresh below runs, so the grid redraws without selection
                // marks.
                if(adapter.items != null)
                {

                    for(int i =  0; i < adapter.items.size(); ++i) {

                        if(adapter.items.get(i).selected)
                            adapter.items.get(i).selected = false;

                    }
                }

                ScanerActivity.this.adapter.notifyDataSetChanged();
            }
            else if(msgCheck==3000)
            {
                // obj's toString plus a fixed suffix becomes the progress line.
                String title = message.obj.toString();

                statusText.setText(title + " جاري البحث ");

            }
        }



       class FadeOutListener implements Animation.AnimationListener
        {

            public FadeOutListener()
            {

            }

            @Override
            public void onAnimationEnd(Animation animation)
            {

               // Runs once the 500 ms fade ends, removing the loader from the layout.
               loader.setVisibility(GridView.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        }



    }

}
