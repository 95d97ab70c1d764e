package com.videoclip;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.model.x.launcher.R;

import java.io.File;
import java.io.IOException;

import unnamed.ClipListener;
import unnamed.ClipRequest;
import unnamed.TaskRunnable2;
import unnamed.VideoClipLayoutListener;
import unnamed.ViewMessageHandler;

/**
 * Video trim screen: the video plays over its frame strip, and Done clips the chosen range (of at
 * most 30 s) into the app's Movies folder, showing its progress; the screen closes when it ends.
 */
public class VideoClipActivity extends Activity {
    public static final String EXTRA_PATH = "video_path";
    public int previewWidth;
    public int previewHeight;
    public String previewSource;
    public long videoDuration;
    /** The clip that Done started. */
    public ClipRequest clipRequest;
    int videoWidth;
    int videoHeight;
    private Binding binding;

    // The screen's views.
    public static final class Binding {
        public FrameLayout previewContainer;
        public ClipContainer clipContainer;
        public TextView clipInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        previewSource = getIntent().getStringExtra(EXTRA_PATH);
        binding = new Binding();
        binding.previewContainer = new FrameLayout(this);
        binding.clipContainer = new ClipContainer(this);
        binding.clipInfo = new TextView(this);
        TextView done = new TextView(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipContainer container = getClipContainer();
                clipRequest = new ClipRequest(VideoClipActivity.this);
                clipRequest.inputPath = previewSource;
                clipRequest.inputUri = Uri.parse(previewSource);
                clipRequest.outputPath = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "clip.mp4").getPath();
                clipRequest.clipStart = container.timeAt(container.rangeStartX);
                // The clip ends no later than the maximum clip length after its start.
                clipRequest.clipEnd = Math.min(container.timeAt(container.rangeEndX), clipRequest.clipStart + container.maxClipDuration);
                clipRequest.listener = new ClipListener(VideoClipActivity.this);
                // The clip is cut on the request's thread (TaskRunnable2 case 28), which reports here.
                clipRequest.executor.execute(new TaskRunnable2(clipRequest, 28));
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(binding.previewContainer, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(binding.clipContainer, new LinearLayout.LayoutParams(-1, (int) (60 * getResources().getDisplayMetrics().density)));
        root.addView(binding.clipInfo);
        root.addView(done);
        setContentView(root);
        loadFrames();
        binding.previewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new VideoClipLayoutListener(this, 0));
        binding.clipContainer.getViewTreeObserver().addOnGlobalLayoutListener(new VideoClipLayoutListener(this, 1));
    }

    // Ten frames for a video of up to 30 s, else one for every 3 s, so ten frames fill the strip.
    void loadFrames() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this, Uri.parse(previewSource));
            videoDuration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            videoWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int count = videoDuration > 30000L ? (int) ((videoDuration + 2999L) / 3000L) : 10;
            for (int i = 0; i < count; i++) {
                getClipContainer().getList().add(retriever.getFrameAtTime(videoDuration * i / count * 1000L));
            }
        } catch (RuntimeException e) {
            // an unreadable video leaves the strip empty
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }

    public Binding getBinding() {
        return binding;
    }

    public ClipContainer getClipContainer() {
        return binding.clipContainer;
    }

    // Plays the video scaled to fit the measured preview area.
    public void initPreview(String source) {
        VideoView video = new VideoView(this);
        videoView = video;
        float scale = videoWidth > 0 && videoHeight > 0 ? Math.min(previewWidth / (float) videoWidth, previewHeight / (float) videoHeight) : 1;
        binding.previewContainer.addView(video, new FrameLayout.LayoutParams((int) (videoWidth * scale), (int) (videoHeight * scale), Gravity.CENTER));
        video.setVideoPath(source);
        video.start();
        progressHandler.sendEmptyMessage(0);
    }

    // Shows the length of the chosen range, at most maxClipDuration.
    public void refreshClipInfo() {
        ClipContainer container = getClipContainer();
        long length = Math.min(container.maxClipDuration, container.timeAt(container.rangeEndX) - container.timeAt(container.rangeStartX));
        binding.clipInfo.setText(getString(R.string.video_clip_length, length / 1000f));
    }

    public VideoView videoView;
    public final ViewMessageHandler progressHandler = new ViewMessageHandler(this, 5);

    // Moves the play bar to the playing position on the strip, again every 100 ms.
    public void refreshProgress() {
        ClipContainer container = getClipContainer();
        if (container.videoDuration > 0) {
            float x = container.getFrameFixLeftX() + (float) videoView.getCurrentPosition() * container.totalFramesWidth / container.videoDuration;
            container.moveProgressBar(x, container.getPlayProgressBar());
        }
        progressHandler.sendEmptyMessageDelayed(0, 100);
    }

    @Override
    protected void onDestroy() {
        progressHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
