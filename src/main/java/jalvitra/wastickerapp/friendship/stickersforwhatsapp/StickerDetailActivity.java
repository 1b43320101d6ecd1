/*
 * Detail screen for one sticker pack, received as an intent extra: name, publisher, total size,
 * tray icon, a grid of sticker previews and an install button. Each resume starts an
 * InstallCheckTask that checks in the background whether the pack is installed and recolours the
 * button; each pause cancels it. Back handling shares a counter in the RATECOUNT preferences with
 * RateDialogFragment: until it goes above 4, leaving the screen shows a rate prompt, and rating
 * sets it straight to 5 so the prompt stops.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.lang.ref.WeakReference;

import jalvitra.wastickerapp.friendship.stickersforwhatsapp.adapter.StickerPreviewAdapter;
import jalvitra.wastickerapp.friendship.stickersforwhatsapp.custome.BaseActivity;
import jalvitra.wastickerapp.friendship.stickersforwhatsapp.utils.StickerPack;
import jalvitra.wastickerapp.friendship.stickersforwhatsapp.utils.StickerPackInstalledChecker;
import jalvitra.wastickerapp.friendship.stickersforwhatsapp.utils.StickerUriBuilder;

public class StickerDetailActivity extends BaseActivity {
    StickerPack stickerPack;
    TextView installButton;
    RecyclerView stickerRecyclerView;
    /**
     * Set on the first onBackPressed call; the rate dialog only appears from the second call
     * onward.
     */
    boolean backPressedOnce = false;
    Handler handler=new Handler();
    /**
     * Posted 500 ms after each back press and removed at the start of the next one, so only the
     * latest press has a pending run.
     */
    Runnable exitRunnable=new DelayedExitRunnable(StickerDetailActivity.this);
    /**
     * Starts at 0, so the first setNumColumns call always applies, even with the grid's starting
     * value of 3.
     */
    private int numColumns;
    private StickerPreviewAdapter stickerAdapter;
    private GridLayoutManager gridLayoutManager;
    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new PreviewLayoutListener(this);
    private InstallCheckTask installCheckTask;
    Toolbar toolbar;

   @Override
    public void onBackPressed() {
        // Cancels the exit posted by an earlier press before deciding what this press does.
        handler.removeCallbacks(exitRunnable);
       SharedPreferences rateCount=getSharedPreferences("RATECOUNT",0);
       int countRate=rateCount.getInt("rateClick",0);
       // A count of 5 or more, reached either after five prompts or after rateApp stored 5,
       // finishes the screen without asking.
       if (countRate > 4) {
           finish();
       }
        else{
            if(backPressedOnce){
                // Show AlertDialog
                SharedPreferences.Editor editor=rateCount.edit();
                // Counts this prompt; for example, a count of 2 becomes 3, and after the prompt
                // with count 4 the stored 5 makes the next back press finish directly.
                editor.putInt("rateClick",countRate+1);
                editor.commit();
                RateDialogFragment df = new RateDialogFragment();
                df.show(getSupportFragmentManager(),"RateTag");
            }
            backPressedOnce = true;
            handler.postDelayed(exitRunnable, 500);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_sticker);
        AdView adView=new AdView(StickerDetailActivity.this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.main_bnr));
        AdRequest ad=new AdRequest.Builder().build();
        adView.loadAd(ad);
        ((LinearLayout)findViewById(R.id.llPreviewId)).addView(adView);

        // The pack must come in the "sticker_pack" extra; the adapter and the text setters below
        // use it with no null check.
        this.stickerPack = getIntent().getParcelableExtra("sticker_pack");
        TextView stickerPackNameTextView = findViewById(R.id.txtStickerPackNameId);
        TextView authorTextView = findViewById(R.id.txtAuthorId);
        ImageView trayImageView = findViewById(R.id.imgPreviewLogoId);


        installButton = findViewById(R.id.btnAddToWhatsappId);
       //tool bar
        toolbar=findViewById(R.id.toolbarPreviewId);
        toolbar.setTitle(R.string.title_sticker_details);
        setSupportActionBar(toolbar);
        //show back arrow
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Three columns to start; setNumColumns can change the span later.
        this.gridLayoutManager = new GridLayoutManager(this, 3);
        stickerRecyclerView = findViewById(R.id.recyclerStickerListId);
        stickerRecyclerView.setLayoutManager(gridLayoutManager);
        stickerAdapter = new StickerPreviewAdapter(StickerDetailActivity.this, getLayoutInflater(), R.drawable.prob_errore, getResources().getDimensionPixelSize(R.dimen.image_size),
                getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_padding), stickerPack);
        stickerRecyclerView.setAdapter(stickerAdapter);
        // The listener stays registered for this activity; the field keeps the same instance it
        // was added with.
        stickerRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        stickerPackNameTextView.setText(stickerPack.name);
        // Builds publisher, a dot separator and the total size in short form, such as a publisher
        // name, the dot, then "1.2 MB".
        authorTextView.setText(stickerPack.publisher+"  "+getResources().getString(R.string.dot)+"  "+Formatter.formatShortFileSize(this,stickerPack.getTotalSize()));
        trayImageView.setImageURI(StickerUriBuilder.buildUri(stickerPack.identifier , stickerPack.trayImageFile));

        installButton.setOnClickListener(new InstallClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here by returning true without calling super; unlike
        // onBackPressed, each press increments the counter and shows the dialog without a 500 ms
        // double-press step.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            SharedPreferences rateCount=getSharedPreferences("RATECOUNT",0);
            int countRate=rateCount.getInt("rateClick",0);
            if (countRate > 4) {
                finish();
            }
            else {
                SharedPreferences.Editor editor=rateCount.edit();
                editor.putInt("rateClick",countRate+1);
                editor.commit();
                // Show AlertDialog
                RateDialogFragment df = new RateDialogFragment();
                df.show(getSupportFragmentManager(),"RateTag");
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // cancel(true) stops a check still running; a cancelled AsyncTask never calls
        // onPostExecute, so the button is not updated after the screen is paused.
        if (installCheckTask != null && !installCheckTask.isCancelled()) {
            installCheckTask.cancel(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An AsyncTask can run only once, so each resume builds a new task, and the install state
        // is checked again, for example after returning from WhatsApp.
        installCheckTask = new InstallCheckTask(this);
        installCheckTask.execute(stickerPack);
    }

    /**
     * Chooses colour and label from the result; true shows the already-installed style, false
     * shows the install style.
     */
    private void updateInstallButton(Boolean isInstalled) {
        if (isInstalled) {
            this.installButton.setBackgroundColor(ContextCompat.getColor(this, R.color.already_install_color));
            this.installButton.setText(R.string.txt_already_install);
        } else {
            this.installButton.setBackgroundColor(ContextCompat.getColor(this, R.color.install_color));
            this.installButton.setText(R.string.txt_install);
        }
    }


    /**
     * Changes the span count and redraws the preview grid only when the count really changes, so
     * repeated calls with the same count do nothing.
     */
    void setNumColumns(int numColumns) {
        if (this.numColumns != numColumns) {
            gridLayoutManager.setSpanCount(numColumns);
            this.numColumns = numColumns;
            if(this.stickerAdapter!=null){
                this.stickerAdapter.notifyDataSetChanged();}

        }
    }

    /**
     * Holds the activity through a WeakReference so a running check does not keep a closed screen
     * in memory.
     */
    static class InstallCheckTask extends AsyncTask<StickerPack, Void, Boolean> {

        private final WeakReference<StickerDetailActivity> activityRef;

        InstallCheckTask(StickerDetailActivity activity) {
            super();

            activityRef = new WeakReference<>(activity);
        }

        @Override
        protected final Boolean doInBackground(StickerPack... stickerPack) {
            StickerPack pack = stickerPack[0];
            StickerDetailActivity activity = activityRef.get();
            if (activity == null) {
                // If the activity is already gone, the check is skipped and false is returned;
                // onPostExecute then finds no activity and does nothing.
                return false;
            }
            return StickerPackInstalledChecker.isInstalled(activity, pack.identifier);
        }

        @Override
        protected void onPostExecute(Boolean isInstalled) {
            StickerDetailActivity activity = activityRef.get();
            if (activity != null) {
                activity.updateInstallButton(isInstalled);
            }
        }
    }


    /**
     * Rate prompt shared by both back paths, with rate, no-thanks and later buttons, each wired to
     * its own listener that receives this fragment.
     */
    @SuppressLint("ValidFragment")
    public static class RateDialogFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState){
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.rate_title);
            builder.setMessage(R.string.rate_messages);
            builder.setCancelable(true);
            builder.setPositiveButton(R.string.rate_us, new RateNowListener(this));
            builder.setNegativeButton(R.string.nothanks, new RateNoThanksListener(this));
            builder.setNeutralButton(R.string.later, new RateLaterListener(this));

            return builder.create();
        }

        /**
         * Dismisses the dialog and then finishes the host activity; getActivity is used without a
         * null check, so the fragment must still be attached.
         */
        final void dismissAndFinish() {

            dismiss();
            getActivity().finish();

        }
        final void rateApp(){
            SharedPreferences rateCount=getActivity().getSharedPreferences("RATECOUNT",0);
            SharedPreferences.Editor editor=rateCount.edit();
            // Storing 5 puts the counter above the threshold of 4, so later back presses finish at
            // once with no prompt.
            editor.putInt("rateClick",5);
            editor.commit();

            // Rate Now and GOTO Appstore
            String strLink = "market://details?id="+getActivity().getPackageName();
            final String appPackage = getActivity().getPackageName();
            // Opens the store app's market: link first; if no app handles it,
            // ActivityNotFoundException falls back to the Play Store web page for the same
            // package.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strLink));
                startActivity(intent);
            } catch (ActivityNotFoundException anf) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage));
                startActivity(intent);
            }
        }
    }
}
