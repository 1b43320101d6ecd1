/*
 * Plays a looping audio track from a raw resource while a Lottie animation runs, with one button
 * toggling play and pause and another returning to MainActivity. onCreate binds the views,
 * prepares the MediaPlayer and registers the back and click handlers. onPause pauses playback and
 * onDestroy releases the player. Both the system back press and the action bar's up arrow go
 * through the same dispatcher callback, which refuses to finish while music is playing.
 */
package jalvitra.wastickerapp.friendship.stickersforwhatsapp.activities;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.io.IOException;
import java.util.Objects;

import jalvitra.wastickerapp.friendship.stickersforwhatsapp.R;

import ads.ActivityTestBinding;

public class TestActivity extends AppCompatActivity {
    /**
     * Held so the anonymous listeners can pass the activity as a Context for toasts and intents.
     */
    public TestActivity activity;
    public ActivityTestBinding binding;
    public OnBackPressedDispatcher backPressedDispatcher;

    /**
     * Created in onCreate and set to null in onDestroy after release. The back callback and the
     * play button call it without a null check.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Manual view binding: each required child is looked up in turn, and id tracks the view
        // currently being checked. If any lookup returns null, control drops to the end of the
        // method and the exception names that view's resource. notes and banner_container must
        // exist but are not kept in the binding.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_test, null, false);
        int id = R.id.anim;
        LottieAnimationView anim = ViewBindings.findChildViewById(view, R.id.anim);
        if (anim != null) {
            id = R.id.banner_container;
            if (ViewBindings.findChildViewById(view, R.id.banner_container) != null) {
                id = R.id.home;
                AppCompatTextView home = ViewBindings.findChildViewById(view, R.id.home);
                if (home != null) {
                    id = R.id.notes;
                    if (ViewBindings.findChildViewById(view, R.id.notes) != null) {
                        id = R.id.test;
                        AppCompatTextView test = ViewBindings.findChildViewById(view, R.id.test);
                        if (test != null) {
                            // The root view must be a LinearLayoutCompat; any other root type
                            // throws ClassCastException.
                            LinearLayoutCompat root = (LinearLayoutCompat) view;
                            binding = new ActivityTestBinding(root, anim, home, test);
                            setContentView(root);

                            ActionBar actionBar = getSupportActionBar();
                            // Throws if the theme provides no action bar.
                            Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);


                            backPressedDispatcher = getOnBackPressedDispatcher();
                            // The callback is enabled from the start, so it handles every back
                            // press for this activity.
                            OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
                                @Override
                                public void handleOnBackPressed() {
                                    // Pressing back while music is playing only shows a toast and
                                    // keeps the activity open; otherwise the activity finishes.
                                    if (mediaPlayer.isPlaying()) {
                                        Toast.makeText(activity, "Please stop music to exit.", Toast.LENGTH_SHORT).show();
                                        return;
                                    } else {
                                        finish();
                                    }
                                }
                            };
                            backPressedDispatcher.addCallback(onBackPressedCallback);


                            String folderName = "lottie_json";
                            String jsonFileName = "music1.json";
                            binding.anim.setImageAssetsFolder(folderName);
                            binding.anim.setAnimation(folderName+"/"+jsonFileName);
                            // The animation is loaded paused, so it starts only together with the
                            // music from the play button.
                            binding.anim.pauseAnimation();



                            // The descriptor gives an offset and length inside the app package, so
                            // the player reads only this resource's bytes.
                            AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.test);

                            mediaPlayer = new MediaPlayer();
                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            mediaPlayer.setLooping(true);
                            // The descriptor may be closed once setDataSource has returned, which
                            // is why afd is closed before prepare. If any step fails, the error is
                            // only printed and the player stays unprepared.
                            try {
                                mediaPlayer.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(), afd.getLength());
                                afd.close();
                                mediaPlayer.prepare();
                            } catch (IOException | IllegalArgumentException | IllegalStateException e) {
                                e.printStackTrace();
                            }


                            binding.test.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The toggle follows the player's state. If it is playing, the
                                    // animation and audio are paused and the button reads Play;
                                    // otherwise both start and the button reads Pause.
                                    if (mediaPlayer.isPlaying()) {
                                        try {
                                            binding.anim.pauseAnimation();
                                            mediaPlayer.pause();
                                            binding.test.setText("Play");
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        binding.anim.playAnimation();
                                        mediaPlayer.start();
                                        binding.test.setText("Pause");
                                    }
                                }
                            });

                            binding.home.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(activity, MainActivity.class);
                                    // NEW_TASK combined with CLEAR_TASK clears the current task
                                    // before MainActivity starts, so this activity and the ones
                                    // below it leave the back stack.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                            });
                            return;
                        }
                    }
                }
            }
        }
        // id names the first required view that was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing on leave keeps the button label and the animation in step with the player. It
        // also lets back work after the user returns, because the player is no longer playing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            try {
                binding.anim.pauseAnimation();
                mediaPlayer.pause();
                binding.test.setText("Play");

            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // Releasing frees the player's resources. Setting the field to null marks it as
            // released for the null check in onPause.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is routed through the dispatcher, so it gets the same playing check as the
        // system back press. The item is then still passed to super.
        if (item.getItemId() == android.R.id.home) {
            backPressedDispatcher.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
