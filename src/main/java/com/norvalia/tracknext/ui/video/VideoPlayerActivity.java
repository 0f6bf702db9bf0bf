/*
 * The progress bar stays up until the video is prepared or fails. The screen also closes when back
 * is pressed, or right away, before anything is set up, when the intent carries no URL.
 */
package com.norvalia.tracknext.ui.video;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Plays the help video whose URL HelpActivity passes in VIDEO_INTENT, and closes when it ends.
 */
@AndroidEntryPoint
public class VideoPlayerActivity extends Hilt_VideoPlayerActivity {

    private static final String _tag = VideoPlayerActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        LoggerUtility.i(_tag, "Open_" + _tag);

        final ProgressBar progressBar = findViewById(R.id.progress_bar);
        VideoView videoView = findViewById(R.id.videoView);
        String videoUrl = getIntent().getStringExtra("VIDEO_INTENT");
        // A missing or empty URL ends the screen before any listener is attached or playback
        // starts.
        if (videoUrl == null || videoUrl.isEmpty()) {
            finish();
            return;
        }
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setOnPreparedListener(mediaPlayer -> progressBar.setVisibility(View.GONE));
        videoView.setOnCompletionListener(mediaPlayer -> CommonUtility.finishActivity(this));
        // Returning true marks the error as handled, so VideoView shows no error dialog of its own
        // and does not call the completion listener; the toast is the only feedback.
        videoView.setOnErrorListener((mediaPlayer, what, extra) -> {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.default_error), Toast.LENGTH_SHORT).show();
            return true;
        });
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.start();
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen through the same helper as playback completion.
        CommonUtility.finishActivity(this);
    }
}
