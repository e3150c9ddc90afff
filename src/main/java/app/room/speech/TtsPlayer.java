/*
 * Speaks text by synthesizing MP3 audio with the NLS SpeechSynthesizer and playing the file
 * through the TRTC audio effect manager. speakWithMode first gets a token on an io thread;
 * synthesize then configures a synthesizer, and its TtsCallback writes the received audio to a
 * cache file and starts playback when synthesis completes. Primary requests replace the previous
 * primary request and always play under primaryMusicId, are not published, and report completion
 * to this player; other requests get increasing ids and are published. The released flag and each
 * callback's cancelled flag make late callbacks do nothing after stopSpeaking or release.
 */
package app.room.speech;

import android.text.TextUtils;

import com.alibaba.idst.util.NlsClient;
import com.alibaba.idst.util.SpeechSynthesizer;
import com.alibaba.idst.util.SpeechSynthesizerCallback;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.trtc.TRTCCloud;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.room.TTSSDKToken;

import app.callback.ValueCallback;
import app.config.AppConstants;
import app.session.AppPreferences;
import app.api.GiftListApi;
import app.ui.toast.ToastUtils;
import app.util.FileUtils;

import com.socks.library.KLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

public class TtsPlayer implements TXAudioEffectManager.TXMusicPlayObserver {

    /**
     * Holds only the latest primary request's synthesizer, so stopSpeaking and release can stop
     * it. Non-primary synthesizers are not kept.
     */
    public SpeechSynthesizer synthesizer;
    /**
     * release sets this to null, and synthesize creates a new client on the next request.
     */
    public NlsClient client = new NlsClient();
    public String voice = "Ruoxi";
    /**
     * The token subscription from the latest speakWithMode call. release disposes it.
     */
    public Disposable disposable;
    /**
     * The cloud from the latest speakWithMode call. release uses it to stop playback.
     */
    public TRTCCloud cloud;

    public int pitchRate;
    public int volume = 50;
    public int speechRate;

    /**
     * The last id given to a non-primary clip. It is pre-incremented per clip in
     * onSynthesisCompleted and reset to 99 by release.
     */
    public int musicIdCounter = 99;
    /**
     * The one fixed id for primary clips, so a new clip or a stop call can address whichever
     * primary clip is playing.
     */
    public int primaryMusicId = 100;

    public ValueCallback<Integer> completionCallback;

    /**
     * The latest primary request's callback. Cancelling it stops that request's audio from being
     * written or played.
     */
    public TtsCallback currentCallback;

    /**
     * Set by release and cleared by every speakWithMode call. All callbacks check it, so one
     * release silences every pending request until the next speak.
     */
    public boolean released;

    /**
     * The token shared by all requests. It is also saved as JSON in AppPreferences.
     */
    public TTSSDKToken token;

    public TtsPlayer(){
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, and does so
     * thread-safely.
     */
    private static class InstanceHolder{
        public static TtsPlayer instance = new TtsPlayer();

        public static TtsPlayer getInstance(){
            return instance;
        }
    }

    public static TtsPlayer getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void onStart(int id, int errCode) {

    }

    @Override
    public void onPlayProgress(int id, long curPtsMS, long durationMS) {

    }

    @Override
    public void onComplete(int id, int errCode) {
        // Only primary clips register this observer, and onTaskFailed also calls this for primary
        // failures. The callback always receives 11, whatever the id or error code.
        if(completionCallback != null){
            completionCallback.onValue(11);
        }
    }

    /**
     * 设置一个播放结束的回调
     */
    public void setCompletionCallback(ValueCallback<Integer> completionCallback) {
        this.completionCallback = completionCallback;
    }

    /**
     * 设置播放音量
     * @param volume 音量
     */
    public TtsPlayer setVolume(int volume){
        this.volume = volume;
        return this;
    }

    /**
     * 播放tts文字，如果正在播放其他tts，则会被覆盖
     * @param trtcCloud TRTC
     * @param text 播放的文字
     */
    public void speak(TRTCCloud trtcCloud, String text){
        speakWithMode(trtcCloud, text, false);
    }

    /**
     * 设置语音高低
     * @param pitchRate 音高
     */
    public TtsPlayer setPitchRate(int pitchRate){
        this.pitchRate = pitchRate;
        return this;
    }

    public void speakWithMode(TRTCCloud trtcCloud, final String text, final boolean primary){
        this.cloud = trtcCloud;

        // Clearing the flag makes this request's callbacks run again after an earlier release.
        released = false;

        //停掉之前的合成语音播放
        trtcCloud.getAudioEffectManager().stopPlayMusic(primaryMusicId);

        // Token order: the in-memory token, then the JSON saved in preferences, then a blocking
        // network call whose result is saved back. No observeOn is applied, so synthesize runs on
        // the io thread. If getting the token fails, a toast is shown and nothing is synthesized.
        disposable = Single.create((SingleOnSubscribe<Object>) emitter -> {
            if(token != null && !token.isExpire()){
                emitter.onSuccess(token);
                return;
            }
            String ttsSetting = AppPreferences.getInstance().getTtsSetting();
            if(!TextUtils.isEmpty(ttsSetting)) {
                token = App.getGson().fromJson(ttsSetting, TTSSDKToken.class);
                if (!token.isExpire()){
                    emitter.onSuccess(token);
                    return;
                }
            }
            try {
                TTSSDKToken token = App.getManager().createService(GiftListApi.class).getTtsToken().blockingGet();
                // The local variable hides the field, so the field is set through TtsPlayer.this.
                TtsPlayer.this.token = token;
                AppPreferences.getInstance().setTtsSetting(App.getGson().toJson(token));
                emitter.onSuccess(token);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(o -> synthesize(trtcCloud, primary, text), er -> ToastUtils.show("服务器异常！"));
    }

    public final void synthesize(TRTCCloud trtcCloud, boolean primary, String text) {

        // Each request gets its own callback and its own output file.
        TtsCallback ttsCallback = new TtsCallback(trtcCloud, primary);

        if(primary) {
            //如果是重要的音频，就需要停掉之前已经存在的播放
            if(currentCallback != null){
                // Only the previous primary request is cancelled. Non-primary requests keep
                // running.
                currentCallback.cancel();
            }
            currentCallback = ttsCallback;
        }

        if(client == null){
            client = new NlsClient();
        }

        SpeechSynthesizer synthesizer = client.createSynthesizerRequest(ttsCallback);
        // Uses the token that the token step has just confirmed or fetched.
        synthesizer.setToken(token.getId());
        synthesizer.setAppkey("YOUR_NLS_APP_KEY");
        synthesizer.setVoice(voice);
        synthesizer.setSpeechRate(speechRate);
        synthesizer.setText(text);
        synthesizer.setSampleRate("16000");
        synthesizer.setFormat("mp3");
        synthesizer.setVolume(volume);
        synthesizer.setPitchRate(pitchRate);
        if(primary) {
            //保存主要的用于停掉播放
            this.synthesizer = synthesizer;
        }
        long ret = synthesizer.start();
        //合成start调用结果，小于0代表调用失败
        if(ret < 0){
            ToastUtils.show("语音合成失败！");
            synthesizer.stop();
        }
    }

    /**
     * Stops the primary request at every stage: synthesis, pending writes and playback.
     * Non-primary clips that are already playing keep going.
     */
    public void stopSpeaking(TRTCCloud trtcCloud){
        if(synthesizer!=null) {
            synthesizer.stop();
        }
        if(currentCallback != null){
            currentCallback.cancel();
        }
        trtcCloud.getAudioEffectManager().stopPlayMusic(primaryMusicId);
    }

    /**
     * 设置语音播放语速
     * @param speechRate 语速
     */
    public TtsPlayer setSpeechRate(int speechRate){
        this.speechRate = speechRate;
        return this;
    }

    /**
     * 设置语音播放风格
     * @param voice 语音风格
     */
    public TtsPlayer setVoice(String voice){
        this.voice = voice;
        return this;
    }

    public void release(){
        // Set first, so callbacks that arrive during teardown already return early.
        released = true;
        if(client!=null) {
            client.release();
        }

        client = null;
        if(disposable!= null && !disposable.isDisposed()){
            disposable.dispose();
        }

        disposable = null;

        completionCallback = null;

        if(synthesizer != null){
            synthesizer.stop();
            synthesizer = null;
        }
        if(currentCallback != null){
            currentCallback.cancel();
            currentCallback = null;
        }
        if(cloud != null){
            // Only the most recent non-primary id and the primary id are stopped. Earlier
            // non-primary clips are not addressed.
            cloud.getAudioEffectManager().stopPlayMusic(musicIdCounter);
            cloud.getAudioEffectManager().stopPlayMusic(primaryMusicId);
            cloud = null;
        }
        musicIdCounter = 99;
    }

    private class TtsCallback implements SpeechSynthesizerCallback {

        public boolean primary;
        public File outputFile;
        public TRTCCloud cloud;
        public boolean cancelled;

        public TtsCallback(TRTCCloud trtcCloud, boolean primary) {
            this.cloud = trtcCloud;
            this.primary = primary;
            // The file is named after the creation time in milliseconds, with .mp3, under
            // audioCacheDir.
            outputFile = new File(AppConstants.audioCacheDir + System.currentTimeMillis() + ".mp3");

        }

        public void cancel(){
            // Only sets a flag. The synthesizer keeps running, but this callback ignores
            // everything it reports afterwards.
            cancelled = true;
        }

        @Override
        public void onTaskFailed(String response, int httpStatus) {
            KLog.e("onTaskFailed" + response + "  " + httpStatus);
            // Cancelled or released requests fail without a toast.
            if(cancelled || released){
                return;
            }
            ToastUtils.show("语音合成失败！");
            if(primary){
                // Primary failures still trigger the completion callback, so a listener waiting
                // for speech to end is not left waiting.
                TtsPlayer.this.onComplete(primaryMusicId, httpStatus);
            }
        }

        @Override
        public void onChannelClosed(String s, int code) {

        }

        @Override
        public void onMetaInfo(String s, int code) {

        }

        @Override
        public void onBinaryReceived(byte[] data, int task_id) {
            if(cancelled || released){
                return;
            }
            // Each received chunk is written to this callback's outputFile. The stream is closed
            // in finally even if the write throws.
            ByteArrayInputStream stream = new ByteArrayInputStream(data);
            try {
                FileUtils.writeStream(outputFile, stream, true);
            } finally {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onSynthesisStarted(String s, int code) {

        }

        @Override
        public void onSynthesisCompleted(String s, int code) {
            if(cancelled || released){
                return;
            }
            int id;
            if(primary){
                id = primaryMusicId;
            } else {
                // Pre-incremented, so each non-primary clip gets a new id. For example, with the
                // counter at 105 the next clip gets 106.
                id = ++musicIdCounter;
            }

            // Any primary clip still playing is stopped, even when the new clip is non-primary.
            cloud.getAudioEffectManager().stopPlayMusic(primaryMusicId);

            TXAudioEffectManager.AudioMusicParam audioMusicParam = new TXAudioEffectManager.AudioMusicParam(id, outputFile.getAbsolutePath());
            // TRTC sends published music to remote users, so only non-primary clips are heard
            // remotely. Primary clips play locally only.
            audioMusicParam.publish = !primary;
            if(primary) {
                // The observer is registered for primary clips only, which is why onComplete sees
                // only primary playback.
                cloud.getAudioEffectManager().setMusicObserver(primaryMusicId, TtsPlayer.this);
            }
            cloud.getAudioEffectManager().startPlayMusic(audioMusicParam);
            outputFile = null;
        }
    }
}
