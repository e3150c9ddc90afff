/*
 * Wraps recording with background music and forwards each BgmEngineControl call to one inner
 * engine: a BgmHeadsetEngine when a headset is plugged in, otherwise a BgmSpeakerEngine. The
 * constructor registers for headset-plug and Bluetooth connection broadcasts. When the detected
 * route changes, the inner engine is rebuilt and receives the stored max duration, callback and
 * ear-monitor setting. Settings made before an engine exists are kept in fields for switchEngine
 * to apply. release unregisters the receiver and releases the inner engine.
 */
package com.renverio.renverio.audio.record.bgm;

import bgm.BgmRecordCallback;
import bgm.BgmEngineControl;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.renverio.renverio.App;

import app.callback.ValueCallback;
import app.util.CommonUtils;

public class BgmEngine extends BroadcastReceiver implements BgmEngineControl {
    public BgmEngineControl engine;
    public Context context;
    /**
     * Which kind of inner engine is current; refreshRoute compares it with the detected route.
     */
    public boolean headsetMode;
    /**
     * ACTION_HEADSET_PLUG is a sticky broadcast, so the first onReceive can report the state
     * already in place. While this flag is true, refreshRoute keeps that first call from reaching
     * stateCallback.
     */
    public boolean initialCheck = true;
    public int durationSeconds = 180;
    public boolean earMonitor;
    public BgmRecordCallback listener;
    /**
     * Receives headsetMode after a broadcast-driven route check.
     */
    public ValueCallback<Boolean> stateCallback;

    public boolean isHeadsetMode() {
        return headsetMode;
    }

    /**
     * The receiver is registered before refreshRoute(true) builds the first engine.
     */
    public BgmEngine(Context context) {
        this.context = context;
        registerReceiver();
        refreshRoute(true);
    }

    public BgmEngine setStateCallback(ValueCallback<Boolean> callback) {
        stateCallback = callback;
        return this;
    }

    /**
     * The old engine is released before the new one is built. The new engine then gets
     * durationSeconds, listener and earMonitor, so values set earlier survive a switch.
     */
    public final void switchEngine(boolean headsetMode) {
        this.headsetMode = headsetMode;
        if (engine != null) {
            engine.release();
        }
        if (this.headsetMode) {
            engine = new BgmHeadsetEngine(context);
        } else {
            engine = new BgmSpeakerEngine(context);
        }
        engine.setMaxDuration(durationSeconds);
        engine.setCallback(listener);
        engine.setEarMonitor(earMonitor);
    }

    /**
     * Returns early when checkNotBusyInternal(false) fails; at init that leaves engine null, and
     * every forwarding call does nothing until a later broadcast builds one. At init the engine is
     * always built. Later it is rebuilt only when the headset state differs or no engine exists.
     * For example, plugging in a headset while the speaker engine runs makes newHeadset true
     * against headsetMode false, so a BgmHeadsetEngine is built.
     */
    public final void refreshRoute(boolean init) {
        App app = App.getInstance();
        if (!app.checkNotBusyInternal(false)) {
            return;
        }

        boolean newHeadset = App.getInstance().checkNotBusyInternal(false) && CommonUtils.isHeadsetPlugged(this.context);
        if (init) {
            switchEngine(newHeadset);
        } else {
            if (this.headsetMode != newHeadset || engine == null) {
                switchEngine(newHeadset);
            }
        }
        // Reports only for broadcast-driven checks after the first one, and reports even when no
        // switch happened.
        if (!init && !initialCheck && stateCallback != null) {
            stateCallback.onValue(this.headsetMode);
        }
    }

    /**
     * Listens for wired headset plugs and Bluetooth connection state changes.
     */
    public final void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        intentFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        context.registerReceiver(this, intentFilter);
    }

    public boolean isEarMonitor() {
        return earMonitor;
    }

    public void stopRecording() {
        if (engine != null) {
            engine.finishRecord();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
            // Only fully connected or disconnected states trigger a check. Connecting states and a
            // missing extra, read as -1, are ignored.
            final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, -1);
            if (state == BluetoothAdapter.STATE_CONNECTED || state == BluetoothAdapter.STATE_DISCONNECTED) {
                refreshRoute(false);
            }
        } else if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
            refreshRoute(false);
        }
        // Cleared after any broadcast, including ignored Bluetooth states, so later route changes
        // reach stateCallback.
        initialCheck = false;
    }

    @Override
    public void release() {
        // Unregistering first stops broadcasts from rebuilding an engine during release.
        context.unregisterReceiver(this);
        if (engine != null) {
            engine.release();
        }
    }

    @Override
    public void finishRecord() {
        if (engine != null) {
            engine.finishRecord();
        }
    }

    /**
     * Kept in a field as well, so an engine built later starts with the same limit.
     */
    @Override
    public void setMaxDuration(int durationSeconds) {
        this.durationSeconds = durationSeconds;
        if (engine != null) {
            engine.setMaxDuration(durationSeconds);
        }
    }

    @Override
    public void setMusicPath(String path) {
        if (engine != null) {
            engine.setMusicPath(path);
        }
    }

    @Override
    public void pauseMusic() {
        if (engine != null) {
            engine.pauseMusic();
        }
    }

    @Override
    public void setRecordPath(String path) {
        if (engine != null) {
            engine.setRecordPath(path);
        }
    }

    @Override
    public void prepare() {
        if (engine != null) {
            engine.prepare();
        }
    }

    /**
     * Returns false, and getMusicDuration returns 0, when no engine has been built.
     */
    @Override
    public boolean isMusicPlaying() {
        if (engine != null) {
            return engine.isMusicPlaying();
        }
        return false;
    }

    @Override
    public void playMusic() {
        if (engine != null) {
            engine.playMusic();
        }
    }

    @Override
    public void startRecord() {
        if (engine != null) {
            engine.startRecord();
        }
    }

    @Override
    public void seekMusic(int position) {
        if (engine != null) {
            engine.seekMusic(position);
        }
    }

    @Override
    public void setEarMonitor(boolean open) {
        this.earMonitor = open;
        if (engine != null) {
            engine.setEarMonitor(open);
        }
    }

    @Override
    public void resumeMusic() {
        if (engine != null) {
            engine.resumeMusic();
        }
    }

    @Override
    public void setMusicVolume(float volume) {
        if (engine != null) {
            engine.setMusicVolume(volume);
        }
    }

    @Override
    public int getMusicDuration() {
        if (engine != null) {
            return engine.getMusicDuration();
        }
        return 0;
    }

    @Override
    public void setCallback(BgmRecordCallback callback) {
        this.listener = callback;
        if (engine != null) {
            engine.setCallback(callback);
        }
    }
}
