/*
 * Runs the back camera's preview on the SurfaceView and turns the capture bar's gestures into
 * pictures and videos. The camera opens only when the surface exists and onResume has been called,
 * and it is released when either ends. A tap takes a picture; a long press records into
 * saveVideoPath. Either result goes into shot and is shown on photoView with confirm buttons.
 * Cancel then deletes it and restarts the preview; confirm passes it to cameraListener. A non-null
 * videoPath marks the current result as a video.
 */
package com.renverio.renverio.widget.capture.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renverio.renverio.widget.CaptureButton;

import app.module.common.widget.capture.listener.ClickListener;
import app.module.common.widget.capture.listener.TypeListener;
import app.widget.camera.listener.CaptureErrorListener;
import app.widget.camera.listener.CaptureListener;

import java.io.File;

/**
 * The camera screen's view: the back camera's preview with the capture bar under it. A tap takes a
 * picture, a long press records a video into the save path; the shot is shown until it is kept
 * (handed to the capture listener) or thrown away.
 */
@SuppressWarnings("deprecation")
public class CameraView extends FrameLayout implements SurfaceHolder.Callback {
    public final SurfaceView surfaceView;
    public final ImageView photoView;
    public final CaptureLayout captureLayout;

    /**
     * Null whenever the camera is not open; every camera action checks it first.
     */
    public Camera camera;
    public MediaRecorder mediaRecorder;
    /**
     * openCamera runs only while both surfaceReady and resumed are true, whichever of them becomes
     * true last.
     */
    public boolean surfaceReady;
    public boolean resumed;
    public String saveVideoPath;
    /**
     * The default is 1,600,000 bits per second, that is 1.6 Mbit/s.
     */
    public int mediaQuality = 1600000;
    /**
     * Set while a recording or its kept result exists; takePicture and discardShot clear it.
     */
    public String videoPath;
    public Bitmap shot;

    public CaptureListener cameraListener;
    public CaptureErrorListener errorListener;
    public ClickListener leftClickListener;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        // FrameLayout draws later children on top, so the shown shot covers the preview and the
        // capture bar stays above both.
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        photoView = new ImageView(context);
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        photoView.setVisibility(View.GONE);
        addView(photoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        captureLayout = new CaptureLayout(context);
        addView(captureLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        captureLayout.setCaptureListener(new CaptureButton.CaptureListener() {
            @Override
            public void onCaptureStart() {
                startRecord();
            }

            @Override
            public void onZoom(float deltaY) {
                zoom(deltaY);
            }

            @Override
            public void onTooShort(long duration) {
                // Drops the short recording and deletes its file before showing the tip and
                // resetting the button.
                stopRecord(false);
                captureLayout.setTextWithAnimation("录制时间过短");
                captureLayout.restoreCaptureState();
            }

            @Override
            public void onCaptureEnd() {
                takePicture();
            }

            @Override
            public void onRecordFinished(long duration) {
                stopRecord(true);
            }
        });
        captureLayout.setTypeListener(new TypeListener() {
            @Override
            public void cancel() {
                discardShot();
            }

            @Override
            public void confirm() {
                keepShot();
            }
        });
        captureLayout.setLeftClickListener(() -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });
    }

    public void setTip(String tip) {
        captureLayout.setTip(tip);
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
        // Creates the folder if it is missing; the result is not checked, and startRecord does
        // nothing while this path is null.
        new File(path).mkdirs();
    }

    /** What the button does: 257 pictures, 258 videos, 259 both. */
    public void setFeatures(int state) {
        captureLayout.setButtonFeatures(state);
    }

    /** The video bit rate, in bits per second. */
    public void setMediaQuality(int quality) {
        mediaQuality = quality;
    }

    public void setCameraListener(CaptureListener listener) {
        cameraListener = listener;
    }

    public void setErrorListener(CaptureErrorListener listener) {
        errorListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    public void onResume() {
        resumed = true;
        openCamera();
    }

    public void onPause() {
        resumed = false;
        // Stops recording before releasing the camera. This deletes the unfinished file, and
        // releaseRecorder relocks the camera while it is still held.
        stopRecord(false);
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        releaseCamera();
    }

    public final void openCamera() {
        // Returns early if the camera is already open, or if the view is not resumed or the
        // surface is not ready.
        if (camera != null || !resumed || !surfaceReady) {
            return;
        }
        try {
            camera = Camera.open();
            // A 90-degree turn shows the landscape sensor image upright in portrait. The same
            // angle is used for pictures and the video hint.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (Exception e) {
            releaseCamera();
            if (errorListener != null) {
                errorListener.onError();
            }
        }
    }

    public final void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public final void zoom(float deltaY) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        // Dragging up zooms in, one step per 20 px.
        int zoom = parameters.getZoom() + (int) (-deltaY / 20);
        parameters.setZoom(Math.max(0, Math.min(parameters.getMaxZoom(), zoom)));
        camera.setParameters(parameters);
    }

    public final void takePicture() {
        if (camera == null) {
            return;
        }
        // The JPEG callback is the only one used. Camera stops its preview after a picture, and
        // discardShot restarts it.
        camera.takePicture(null, null, (data, cam) -> {
            Bitmap raw = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (raw != null) {
                // Turn the sensor-oriented picture to match the preview and video orientation.
                Matrix matrix = new Matrix();
                matrix.postRotate(90);
                shot = Bitmap.createBitmap(raw, 0, 0, raw.getWidth(), raw.getHeight(), matrix, true);
            } else {
                shot = null;
            }
            // Clears any earlier video path so keepShot reports this result as a picture.
            videoPath = null;
            showShot();
        });
    }

    public final void startRecord() {
        if (camera == null || saveVideoPath == null) {
            return;
        }
        try {
            // The camera must be unlocked before MediaRecorder can use it; releaseRecorder locks
            // it again.
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // Sources must be set before setProfile. The bit rate set after it replaces the
            // profile's own rate.
            mediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH));
            mediaRecorder.setVideoEncodingBitRate(mediaQuality);
            mediaRecorder.setOrientationHint(90);
            // Each recording gets a new file named from the current time in milliseconds.
            videoPath = new File(saveVideoPath, "video_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
            mediaRecorder.setOutputFile(videoPath);
            mediaRecorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            // Releases the recorder, relocks the camera and resets the button, so the preview can
            // go on after a failed start.
            releaseRecorder();
            captureLayout.restoreCaptureState();
            // Mostly the microphone is taken or not allowed.
            if (errorListener != null) {
                errorListener.onPrompt();
            }
        }
    }

    /**
     * Ends the recording; a kept one is shown with its first frame, else its file is removed.
     */
    public final void stopRecord(boolean keep) {
        // Returns without doing anything when no recording is running, as when onPause arrives
        // while idle.
        if (mediaRecorder == null) {
            return;
        }
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when no usable data was recorded; such a recording is then dropped
            // instead of shown.
            keep = false;
        }
        releaseRecorder();
        if (!keep) {
            if (videoPath != null) {
                new File(videoPath).delete();
                videoPath = null;
            }
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            shot = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            // A recording whose frame cannot be read is still kept and shown, with a null shot.
            shot = null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
        showShot();
    }

    public final void releaseRecorder() {
        if (mediaRecorder != null) {
            // reset before release. Relocking is skipped once the camera has been released.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            camera.lock();
        }
    }

    public final void showShot() {
        // shot may be null, which leaves photoView empty but still shows the confirm buttons.
        photoView.setImageBitmap(shot);
        photoView.setVisibility(View.VISIBLE);
        captureLayout.showConfirmButtons();
    }

    public final void discardShot() {
        if (videoPath != null) {
            new File(videoPath).delete();
            videoPath = null;
        }
        shot = null;
        photoView.setVisibility(View.GONE);
        captureLayout.restoreCaptureState();
        if (camera != null) {
            // Restarts the preview that takePicture stopped.
            camera.startPreview();
        }
    }

    /**
     * A video takes precedence and carries its frame as a thumbnail. With no listener, or with
     * neither a video nor a picture, nothing happens, and the shown result is not cleared.
     */
    public final void keepShot() {
        if (cameraListener == null) {
            return;
        }
        if (videoPath != null) {
            cameraListener.onRecordSuccess(videoPath, shot);
        } else if (shot != null) {
            cameraListener.onCaptureSuccess(shot);
        }
    }
}
