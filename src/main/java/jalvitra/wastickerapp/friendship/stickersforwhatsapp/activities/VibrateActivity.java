/*
 * Runs a timed counter from 0 to 100 percent, vibrating once per half-second step for a duration
 * chosen from three tabs, while a Lottie animation plays at a matching speed. The Start button
 * posts the ticker Runnable on a Handler. Each tick updates the count, vibrates and reposts
 * itself; at 100 the counter resets, stops, opens TestActivity and requests an interstitial.
 * Whether a run is active is read from binding.anim.isAnimating(), which updateButtons, the back
 * callback and the Start button all rely on. stopCleaning pauses the animation and removes pending
 * ticks, and runs on pause and on completion.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import jalvitra.wastickerapp.friendship.stickersforwhatsapp.R;

import ads.ActivityVibrateBinding;
import ads.Analytics;

public class VibrateActivity extends AppCompatActivity {
    public VibrateActivity activity;
    public OnBackPressedDispatcher backPressedDispatcher;
    public ActivityVibrateBinding binding;
    public Handler handler;
    /**
     * ticker keeps this value across runs, and stopping does not reset it, so a restarted run
     * continues from where it stopped. Only reaching 100 resets it to 0.
     */
    public int progress;
    /**
     * The gap between ticks. From a fresh start, ticks fire for progress 0 through 100, so the
     * final tick comes about 101 × 500 ms = 50.5 s after Start.
     */
    public final int delayMillis = 500; // milliseconds
    /**
     * The selected tab sets this to 100, 300 or 700 ms. ticker reads it on every vibration.
     */
    public int vibrationDuration = 100; // milliseconds
    public Vibrator vibrator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Manual binding as in TestActivity. id tracks the view being checked so that a missing
        // one is named in the exception. The root view must be a ScrollView.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_vibrate, null, false);
        int id = R.id.anim;
        LottieAnimationView anim = ViewBindings.findChildViewById(view, R.id.anim);
        if (anim != null) {
            id = R.id.banner_container;
            if (ViewBindings.findChildViewById(view, R.id.banner_container) != null) {
                id = R.id.count;
                AppCompatTextView count = ViewBindings.findChildViewById(view, R.id.count);
                if (count != null) {
                    id = R.id.notes;
                    AppCompatTextView notes = ViewBindings.findChildViewById(view, R.id.notes);
                    if (notes != null) {
                        id = R.id.start;
                        AppCompatTextView start = ViewBindings.findChildViewById(view, R.id.start);
                        if (start != null) {
                            id = R.id.tabLayout;
                            TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tabLayout);
                            if (tabLayout != null) {
                                ScrollView root = (ScrollView) view;
                                binding = new ActivityVibrateBinding(root, anim, count, notes, start, tabLayout);
                                setContentView(root);

                                // Handler() binds to the current thread's Looper, which is the
                                // main thread here, so ticks run on the UI thread and can update
                                // views.
                                handler = new Handler();

                                ActionBar actionBar = getSupportActionBar();
                                Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
                                backPressedDispatcher = getOnBackPressedDispatcher();
                                OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
                                    @Override
                                    public void handleOnBackPressed() {
                                        if (binding.anim.isAnimating()) {
                                            // Pressing back is blocked while the animation runs,
                                            // which is the same condition the code treats as an
                                            // active run.
                                            Toast.makeText(activity, "Please stop cleaner to exit.", Toast.LENGTH_SHORT).show();
                                            return;
                                        } else {
                                            finish();
                                        }
                                    }
                                };
                                backPressedDispatcher.addCallback(onBackPressedCallback);
                                vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);


                                updateButtons();
                                // Applies the Low tab's settings directly. The listener is
                                // attached only after the tabs are added, so it is not called for
                                // the first tab becoming selected.
                                updateAnimation(.1f);

                                TabLayout.Tab lowTab = binding.tabLayout.newTab();
                                lowTab.setText("Low");
                                // The integer tags carry the level that onTabSelected reads back.
                                lowTab.setTag(1);
                                binding.tabLayout.addTab(lowTab);
                                TabLayout.Tab mediumTab = binding.tabLayout.newTab();
                                mediumTab.setText("Medium");
                                mediumTab.setTag(2);
                                binding.tabLayout.addTab(mediumTab);
                                TabLayout.Tab highTab = binding.tabLayout.newTab();
                                highTab.setText("High");
                                highTab.setTag(3);
                                binding.tabLayout.addTab(highTab);

                                binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                    @Override
                                    public void onTabUnselected(TabLayout.Tab tab) {
                                    }

                                    @Override
                                    public void onTabReselected(TabLayout.Tab tab) {
                                    }

                                    @Override
                                    public void onTabSelected(TabLayout.Tab tab) {
                                        // Level 1 sets 100 ms at speed 0.1, level 2 sets 300 ms at
                                        // 0.3, and level 3 sets 700 ms at 1.0. Any other tag
                                        // leaves both unchanged.
                                        int level = (Integer) tab.getTag();
                                        switch (level) {
                                            case 1:
                                                vibrationDuration = 100;
                                                updateAnimation(.1f);

                                                break;
                                            case 2:
                                                vibrationDuration = 300;
                                                updateAnimation(.3f);
                                                break;
                                            case 3:
                                                vibrationDuration = 700;
                                                updateAnimation(1f);
                                                break;
                                        }
                                    }


                                });



                                binding.start.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Whether a run is active is judged by the animation: if
                                        // it is playing, the run stops. Otherwise the animation
                                        // starts, any pending tick is removed so that only one
                                        // repost chain exists, and the first tick is posted after
                                        // delayMillis.
                                        if (binding.anim.isAnimating()) {
                                            stopCleaning();
                                        } else {
                                            binding.anim.playAnimation();
                                            handler.removeCallbacks(ticker);
                                            handler.postDelayed(ticker, delayMillis);
                                            updateButtons();
                                            Analytics.logEvent("cleaning_started");
                                        }


                                    }
                                });
                                return;
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }


    /**
     * Reloads the same animation file on every call and sets its speed. It then plays or pauses
     * according to what isAnimating reports after the reload.
     */
    public final void updateAnimation(float speed) {
        String folderName = "lottie_json";
        String jsonFileName = "vibrator.json";

        binding.anim.setImageAssetsFolder(folderName);
        binding.anim.setAnimation(folderName + "/" + jsonFileName);
        binding.anim.setSpeed(speed);
        if (binding.anim.isAnimating()) {
            binding.anim.playAnimation();
        } else {
            binding.anim.pauseAnimation();
        }

    }


    /**
     * The button label and the visibility of the notes follow isAnimating: Stop with notes shown
     * while running, Start with notes hidden otherwise. INVISIBLE keeps the notes' space in the
     * layout.
     */
    public final void updateButtons() {
        if (binding.anim.isAnimating()) {
            binding.start.setText("Stop");
            binding.notes.setVisibility(View.VISIBLE);

        } else {
            binding.notes.setVisibility(View.INVISIBLE);
            binding.start.setText("Start");
        }

    }

    /**
     * Does not reset progress, so the count label keeps showing the last value reached.
     */
    public final void stopCleaning() {
        binding.anim.pauseAnimation();
        handler.removeCallbacks(ticker);
        updateButtons();
    }

    // Counts progress up to 100, vibrating on each step, then opens TestActivity
    public final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // At 100, no vibration happens and nothing is reposted; the label shows 0% before
            // TestActivity starts. During a run the label therefore steps through 0% to 99%.
            if (progress == 100) {
                progress = 0;
                binding.count.setText(String.format("%s%%", progress));
                stopCleaning();

                // TestActivity is started, and an interstitial is requested right after, with this
                // activity passed in.
                startActivity(new Intent(activity,TestActivity.class));
                Analytics.showInterstitial(activity);

                Analytics.logEvent("cleaning_completed");

            } else {
                binding.count.setText(String.format("%s%%", progress));
                // Each step vibrates for the currently selected duration, so switching tabs during
                // a run takes effect on the next tick.
                vibrator.vibrate(VibrationEffect.createOneShot(vibrationDuration, VibrationEffect.DEFAULT_AMPLITUDE));
                progress++;
                handler.postDelayed(this, delayMillis);

            }
        }
    };

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the screen stops the run and removes pending ticks, so no vibration or
        // TestActivity launch happens while the activity is in the background.
        stopCleaning();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through the dispatcher, so it is blocked during a run just like the
        // system back press.
        if (item.getItemId() == android.R.id.home) {
            backPressedDispatcher.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
