/*
 * Pack list screen: it shows the packs passed in the intent in a two-column grid under a banner ad
 * and a toolbar. On each resume InstallCheckTask checks every pack in the background, stores the
 * result on each pack, then gives the list back to the adapter and redraws; each pause cancels the
 * task. populateList must run before refreshFirstItem, because it creates the layout manager and
 * adapter that method uses.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp;

import android.os.AsyncTask;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jalvitra.wastickerapp.friendship.stickersforwhatsapp.adapter.StickerPackAdapter;
import jalvitra.wastickerapp.friendship.stickersforwhatsapp.custome.BaseActivity;
import jalvitra.wastickerapp.friendship.stickersforwhatsapp.utils.StickerPack;
import jalvitra.wastickerapp.friendship.stickersforwhatsapp.utils.StickerPackInstalledChecker;
import jalvitra.wastickerapp.friendship.stickersforwhatsapp.viewholder.StickerViewHolder;

public class StickerListPackActivity extends BaseActivity {
    private RecyclerView packRecyclerView;
    private StickerPackAdapter packAdapter;
    private InstallCheckTask installCheckTask;
    private ArrayList<StickerPack> stickerPacks;
    GridLayoutManager layoutManager;
    Toolbar toolbar;

    /**
     * Sets the adapter before the two-column layout manager, then adds a PackListLayoutListener
     * for this activity.
     */
    private void populateList(List<StickerPack> stickerPackList) {
        this.packAdapter = new StickerPackAdapter(this, stickerPackList);
        this.packRecyclerView.setAdapter(packAdapter);
        layoutManager = new GridLayoutManager(this, 2);
        packRecyclerView.setLayoutManager(layoutManager);
        packRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new PackListLayoutListener( this));
    }

    /**
     * Uses the first visible view holder only as a readiness check: if that row is not laid out
     * yet, it returns with no change; otherwise the adapter's per-row sticker limit is set to 6.
     */
    final void refreshFirstItem() {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        StickerViewHolder holder = (StickerViewHolder)this.packRecyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition);
        if (holder == null) {
            return;
        }
        packAdapter.setMaxNumberOfStickersInARow(6);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pack_list_sticker);
        AdView adView=new AdView(StickerListPackActivity.this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.main_bnr));
        AdRequest ad=new AdRequest.Builder().build();
        adView.loadAd(ad);
        ((LinearLayout)findViewById(R.id.llPackListId)).addView(adView);
        this.packRecyclerView = findViewById(R.id.recyclerViewPackListId);
        // The list must come in the "sticker_pack_list" extra; populateList and onResume use it
        // with no null check.
        this.stickerPacks = getIntent().getParcelableArrayListExtra("sticker_pack_list");
        populateList(this.stickerPacks);
        //tool bar
        toolbar=findViewById(R.id.toolbarListId);
        toolbar.setTitle(R.string.title_sticker_list);
        setSupportActionBar(toolbar);
        //show back arrow
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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
        if (installCheckTask != null && !installCheckTask.isCancelled()) {
            installCheckTask.cancel(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.installCheckTask = new InstallCheckTask(this);
        // toArray copies only references, so the task sets the installed flag on the same
        // StickerPack objects this activity holds.
        this.installCheckTask.execute(stickerPacks.toArray(new StickerPack[stickerPacks.size()]));
    }

    static class InstallCheckTask extends AsyncTask<StickerPack, Void, List<StickerPack>> {
        private final WeakReference<StickerListPackActivity> activityRef;

        InstallCheckTask(StickerListPackActivity activity) {
            // A weak reference so the background check does not keep a closed activity alive.
            activityRef = new WeakReference<>(activity);
        }

        @Override
        protected final List<StickerPack> doInBackground(StickerPack...stickerPacks) {
            StickerListPackActivity activity = activityRef.get();
            if (activity == null) {
                // With no activity there is nothing to check against, so the packs are returned
                // unchanged.
                return Arrays.asList(stickerPacks);
            }

            for (StickerPack stickerPack : stickerPacks) {
                // Each pack is checked by identifier, one after another on the background thread.
                stickerPack.setInstalled(StickerPackInstalledChecker.isInstalled(activity, stickerPack.identifier));
            }

            return Arrays.asList(stickerPacks);
        }

        @Override
        protected void onPostExecute(List<StickerPack> stickerPacks) {
            StickerListPackActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Hands the adapter the list built in doInBackground, which is backed by the same pack
            // objects, then redraws the whole grid.
            activity.packAdapter.setStickerPackList(stickerPacks);
            activity.packAdapter.notifyDataSetChanged();
        }
    }
}
