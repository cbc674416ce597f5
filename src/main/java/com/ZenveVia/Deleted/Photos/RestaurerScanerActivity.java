/*
 * Shows scan results in a grid and lets the user delete the selected files. onCreate checks the
 * package name, wires the toolbar, grid and loader, then starts a ScanTask with a RestoreHandler
 * built on the main thread. That handler takes the task's messages and refills the items list that
 * the RestoreGridAdapter was built from. The delete menu item opens a confirm dialog whose
 * listeners receive this activity. deleteFiles removes each file, asks the media scanner to rescan
 * its path, then restarts the screen so a new scan runs.
 */
package com.ZenveVia.Deleted.Photos;

import android.content.Intent;
import android.net.Uri;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.recovery.scan.core.adapter.RestoreGridAdapter;
import app.model.FileItem;
import app.restore.ScanTask;
import app.ui.RestoreDialogCancelListener;
import app.ui.RestoreDialogConfirmListener;

import com.ZenveVia.Deleted.R;

import java.io.File;
import java.util.ArrayList;

public class RestaurerScanerActivity extends AppCompatActivity
{

    public RestoreGridAdapter adapter;
    /**
     * The same list object lives for the whole activity; message 1000 refills it in place, so the
     * reference handed to the adapter in onCreate stays the one that is shown.
     */
    public ArrayList<FileItem> items = new ArrayList<>();
    public TextView statusText;
    public ImageView loader;
    public Toolbar toolbar;
    public GridView gridView;
    /**
     * Built in onCreate on the main thread, so its no-argument constructor ties it to the main
     * looper and ScanTask's messages are handled on the UI thread.
     */
    public RestoreHandler handler;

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

        // The five parts are joined and compared with the running package name; on a mismatch
        // throw null raises a NullPointerException, so onCreate stops before the grid or scan is
        // set up.
        if(! getPackageName().equals(chosenAppName))
            throw  null;

        try
        {
            toolbar =  findViewById(R.id.tB);
            setSupportActionBar(toolbar);

            this.handler =  new RestoreHandler();
            this.gridView =  findViewById(R.id.itemGridView);
            this.adapter =  new RestoreGridAdapter(this, this.items);

            this.gridView.setAdapter(this.adapter);

            this.statusText =  findViewById(R.id.itemCheck);

            loader =  findViewById(R.id.chargementScan);

            // The scan animation plays on the loader until message 1000 clears it and fades the
            // loader out.
            loader.startAnimation(AnimationUtils.loadAnimation(this,R.anim.scan_anim));

            (new ScanTask(this, this.handler)).execute("تتم العملية");
        }
        catch (Exception e)
        {

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.item_supprimer, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public void onBackPressed()
    {
      // Back is handed wholly to ExitHelper; super is not called, so this method by itself does
      // not finish the activity.
      ExitHelper.handleBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        if(item.getItemId() ==R.id.menuSupprimer)
        {

            AlertDialog.Builder builder =  new AlertDialog.Builder(this);
            builder.setMessage("هل تريد حذف هذه العناصر بالفعل ؟");
            // Cancel goes to RestoreDialogCancelListener and confirm to
            // RestoreDialogConfirmListener, each given this activity so it can act on it.
            builder.setNegativeButton("لا", new RestoreDialogCancelListener(this));
            builder.setPositiveButton("نعم", new RestoreDialogConfirmListener(this));
            builder.create().show();

            // Returning true marks the item as handled; any other id falls through to super below.
            return true;

        }


        return super.onOptionsItemSelected(item);

    }

    public void deleteFiles(ArrayList<FileItem> files)
    {

        try
        {

            for(int i= 0; i<files.size(); ++i)
            {

                // Each FileItem's path string becomes a File, walked by index; an empty list skips
                // straight to the restart.
                File file =  new File(files.get(i).path);

                // Only a successful delete sends the media-scanner broadcast for that path; a
                // failed delete is passed over without notice.
                if(file.delete())
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

            }

            // Reopen this screen so the list is scanned again
            Intent intent =  getIntent();
            // The intent is read before finish, and startActivity then launches a new instance
            // with it, whose onCreate starts a fresh ScanTask.
            finish();
            startActivity(intent);


        }
        catch (Exception e)
        {

        }
    }


    /**
     * Static accessor that takes the instance explicitly and returns its adapter.
     */
    public static RestoreGridAdapter getAdapter(RestaurerScanerActivity activity)
    {
        return activity.adapter;
    }


    public class RestoreHandler extends Handler
    {

        // 1000: scan finished, 2000: refresh the grid, 3000: progress text
        @Override
        public void handleMessage(Message message)
        {
           try
           {

               super.handleMessage(message);

               int msgFlag= message.what;

               // Scan finished: message.obj is cast to an ArrayList of FileItem and replaces the
               // list's contents, then the grid refreshes and the status text is hidden.
               if(msgFlag==1000)
               {
                   // Fades the loader from opaque to transparent over 500 ms; fillAfter holds the
                   // transparent end state, and the listener then sets it GONE so it stops taking
                   // space.
                   Animation animation =  new AlphaAnimation(1.0f, 0.0f);
                   animation.setDuration(500);
                   animation.setFillAfter(true);
                   animation.setAnimationListener(new RestoreHandler.RestoreFadeOutListener());
                   items.clear();
                   items.addAll((ArrayList<FileItem>)message.obj);
                   adapter.notifyDataSetChanged();
                   statusText.setVisibility(GridView.GONE);
                   // The running scan animation is cleared before the fade starts on the same
                   // view.
                   loader.clearAnimation();
                   loader.startAnimation(animation);

               }
               else if(msgFlag==2000)
               {
                   adapter.notifyDataSetChanged();

               }
               else if(msgFlag ==3000)
               {

                   // obj is turned into text with toString and shown with a fixed suffix as the
                   // progress line.
                   String title = message.obj.toString();
                   statusText.setText(title + " جاري البحث ");

               }
           }
           catch (Exception e)
           {

           }
        }


        class RestoreFadeOutListener implements Animation.AnimationListener
        {

            public RestoreFadeOutListener()
            {

            }

            @Override
            public void onAnimationEnd(Animation animation)
            {

                // Runs once the 500 ms fade ends, taking the loader out of the layout.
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
