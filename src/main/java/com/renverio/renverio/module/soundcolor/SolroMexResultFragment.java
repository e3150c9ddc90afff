/*
 * Shows the result of a voice test or an imitation test. The result comes either as JSON in the
 * arguments or from SolroMexRepository by id. onViewCreated reads the arguments, sets up the
 * views, then binds the result: identifyType picks the regular layout or the imitation ("fake")
 * layout, and a non-empty url in either result shows the WebView instead of the native views. The
 * regular result starts its audio through MusicPlayer, and the player's callbacks drive the play
 * button's selected state and the rotating avatar background. Either layout can be drawn to a PNG
 * in the screenshot directory; share-only views are switched on before the capture and switched
 * back after it.
 */
package com.renverio.renverio.module.soundcolor;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renverio.renverio.R;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.solromex.IdentifyFakeResult;
import com.renverio.renverio.bean.solromex.IdentifyResult;
import com.renverio.renverio.bean.solromex.IdentifyVoiceBean;
import com.renverio.renverio.bean.solromex.ReadContent;
import com.renverio.renverio.module.solromex.adapter.SolroMexPropertyAdapter;
import com.renverio.renverio.module.solromex.view.SolroMexFakeShotView;
import com.renverio.renverio.module.solromex.view.SolroMexScoreView;
import com.renverio.renverio.module.solromex.view.SolroMexValueView;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.RatingBar;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import audio.AudioPlayCallback;
import app.base.BaseFragment;
import app.config.AppConstants;
import app.main.core.module.soundcolor.ValueLayoutManager;
import app.solromex.api.SolroMexRepository;
import app.util.pair.StringPair;
import app.session.AppPrefs;
import app.session.SessionManager;
import com.app.core.util.ActivityNavigator;
import app.util.ImageLoader;
import app.util.FileUtils;
import app.util.ImageUrlUtils;
import app.util.QrContentUtil;
import app.util.StatusBarUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements AudioPlayCallback so that musicPlayer reports playback events back to this fragment.
 */
public class SolroMexResultFragment extends BaseFragment implements AudioPlayCallback {

    public WebView mWebView;
    public View mLayoutResult;
    public View mLayoutResultFake;
    public ImageView mPlayButton;
    public View mLayoutContent;

    public ImageView mAvatarBg;
    public ImageView mImageViewAvatar;
    public TextView mTextViewMain;
    public ProgressBar mProgressMatchRate1;
    public TextView mMatchRate1;
    public ProgressBar mProgressMatchRate2;
    public TextView mMatchRate2;
    public TextView mBtSolroMexFinish;
    public TextView mRateName1;
    public ImageView mRateAvatar1;
    public TextView mRateName2;
    public ImageView mRateAvatar2;

    public VipHeadView mIvAvatar;
    public VipTextView mTvName;
    public TextView mTvId;
    public ImageView mIvQrCode;
    public View mViewSolroMexWishes;
    public TextView mTvSolroMexWishes;
    public TextView mTvSolroMexWishesService;
    public View mViewLineValue;
    public ImageView mImageViewClose;

    public TextView mConsonant1;
    public TextView mConsonant2;
    public SolroMexScoreView mSolroMexScoreView;
    public TextView mScore;
    public ImageView mIvSolroMexWishes;
    public TextView mTvRenew;
    public TextView mBtnSolroMexWishesService;
    public TextView mBtnSolroMexWishesServiceApply;
    public TextView mNickname;

    /**
     * Edge length in pixels, used as both the width and the height of the generated QR bitmap.
     */
    public int mQrSize;
    public RecyclerView mRvSolroMexValue;
    public Group mLayoutShare;
    public Group mGroupVoice;
    public NestedScrollView mScrollView;
    public SolroMexValueView mSolroMexValue1;
    public SolroMexValueView mSolroMexValue2;
    public SolroMexValueView mSolroMexValue3;
    public TextView mTvFakeFrom, mTvFakeCharacter, mTvFakeContent, mTvFakeVoice, mTvFakeDuanScore, mTvFakeWeiScore,
            mTvFakeMessage, mTvFakeVerifier, mBtnFakeFinish;

    /**
     * Only two values matter here. "imitation" selects the fake-result path, and "voice" shows
     * mGroupVoice. Any other value, null included, takes the regular path.
     */
    public String identifyType;
    /**
     * Null until it is parsed from the arguments or loaded by identifyId. The play and service
     * click handlers and updateWishesVisibility return early while it is null.
     */
    public IdentifyResult identifyResult;
    /**
     * "testIdentify" selects queryIdentify, removeSound and the test-type headline. Any other
     * value selects queryIdentifyDetail, submitAudio and the main-voice headline.
     */
    public String testType;
    /**
     * Only newIdentifyInstance sets this. Loading a result that was not passed in needs it to be
     * non-empty.
     */
    public String identifyId;
    public IdentifyFakeResult fakeResult;
    public View mViewFakeDash;
    public CircleProgressView mProgressFakeDuan;
    public CircleProgressView mProgressFakeWei;
    public RatingBar mRbFakeScore;
    public Button mBtnFakeApply;

    public MusicPlayer musicPlayer;

    /**
     * Makes one full turn every 4 seconds while audio plays. onPrepared starts it, and the stop,
     * interrupt, complete and destroy callbacks cancel it.
     */
    public ValueAnimator rotateAnimator;

    public SolroMexPropertyAdapter propertyAdapter;
    /**
     * When true, closing finishes the host activity; when false, closing removes this fragment
     * from its manager.
     */
    public boolean fromActivity;
    public SolroMexFakeShotView mFakeShotView;

    /**
     * Serializes the result with Gson so it can travel as a string in the Bundle. readArguments
     * parses it back as IdentifyFakeResult or IdentifyResult depending on identifyType, so the
     * object must match that class's JSON shape. No identifyId is stored, so a null result ("null"
     * JSON) leaves nothing to load, and binding ends with the empty-id toast.
     */
    public static SolroMexResultFragment newInstance(String identifyType, Object result, boolean fromActivity, String testType){
        SolroMexResultFragment fragment = new SolroMexResultFragment();
        fragment.putArgument("identifyType", identifyType);
        fragment.putArgument("result", new Gson().toJson(result));
        fragment.putArgument("fromActivity", fromActivity);
        fragment.putArgument("testType", testType);

        return fragment;
    }

    /**
     * Stores no "result" argument, so readArguments parses null and bindResult fetches the result
     * by identifyId. fromActivity is forced to true, so closing finishes the host activity.
     */
    public static SolroMexResultFragment newIdentifyInstance(String identifyType, String testType, String identifyId, boolean allowReview) {
        SolroMexResultFragment fragment = new SolroMexResultFragment();
        fragment.putArgument("identifyType", identifyType);
        fragment.putArgument("testType", testType);
        fragment.putArgument("identifyId", identifyId);
        fragment.putArgument("showReview", allowReview);
        fragment.putArgument("fromActivity", true);
        return fragment;
    }

    /**
     * Defaults to true, and readArguments also falls back to true, because newInstance never sets
     * the "showReview" key.
     */
    public boolean showReview = true;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        return createView(layoutInflater, parent, R.layout.fragment_solro_mex_result);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. initViews reads identifyType and showReview, which readArguments
        // sets. bindResult uses propertyAdapter and musicPlayer, which initViews creates.
        readArguments();
        initViews();
        bindResult();
    }

    /**
     * Binds a result that was already parsed from the arguments; otherwise it fetches one by
     * identifyId, and the subscriber binds it when it arrives.
     */
    public final void bindResult() {
        if (isImitation()) {
            if (null != fakeResult) {
                bindFakeResult();
            } else {
                loadFakeResult();
            }
        } else {
            if (null != identifyResult) {
                bindIdentifyResult();
            } else {
                loadIdentifyResult();
            }
        }
    }

    public final void initViews() {
        StatusBarUtils.setStatusBarColor(activity, getResources().getColor(R.color.color_layout_bg_color));
        // Exactly one of the two result layouts is visible. The other one is INVISIBLE rather than
        // GONE, so it keeps its layout space.
        boolean isImi = isImitation();
        mLayoutResult.setVisibility(isImi ? View.INVISIBLE : View.VISIBLE);
        mLayoutResultFake.setVisibility(isImi ? View.VISIBLE : View.INVISIBLE);

        mViewFakeDash.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        mRvSolroMexValue.setLayoutManager(new ValueLayoutManager(this, activity, 2));
        propertyAdapter = new SolroMexPropertyAdapter(activity);
        mRvSolroMexValue.setAdapter(propertyAdapter);

        boolean voice = TextUtils.equals(identifyType, "voice");
        mGroupVoice.setVisibility(voice ? View.VISIBLE : View.GONE);
        mTvRenew.setVisibility(showReview ? View.VISIBLE : View.GONE);
        mBtSolroMexFinish.setVisibility(showReview ? View.VISIBLE : View.INVISIBLE);

        // Rotates through 0 to 360 degrees with a linear interpolator and infinite repeats, so the
        // spin keeps a constant speed. It is only configured here; onPrepared starts it.
        rotateAnimator = ObjectAnimator.ofFloat(mAvatarBg, "rotation", 0, 360);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setDuration(4000);
        rotateAnimator.setInterpolator(new LinearInterpolator());

        // Created before any bind call, because bindIdentifyResult calls play straight away.
        musicPlayer = new MusicPlayer(activity);
        musicPlayer.setListener(this);

        setupWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");//设置默认UTF-8编码
        mWebView.getSettings().setSupportZoom(true);//设置支持缩放
        mWebView.getSettings().setJavaScriptEnabled(true);//设置支持Javascript交互
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示
        mWebView.setVerticalScrollBarEnabled(false); //垂直不显示
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.getSettings().setUseWideViewPort(false);
        //不保存密码
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
    }

    /**
     * Without arguments, every field keeps its default and showReview stays true. identifyType
     * must be read first, because isImitation decides which class "result" is parsed into. A
     * missing "result" key gives null from Gson, which sends bindResult to the load path.
     */
    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        identifyType = arguments.getString("identifyType");
        if (isImitation()) {
            fakeResult = new Gson().fromJson(arguments.getString("result"), IdentifyFakeResult.class);
        } else {
            identifyResult = new Gson().fromJson(arguments.getString("result"), IdentifyResult.class);
        }
        fromActivity = arguments.getBoolean("fromActivity");
        testType = arguments.getString("testType");
        identifyId = arguments.getString("identifyId");
        showReview = arguments.getBoolean("showReview", true);
    }

    public final boolean isImitation() {
        // TextUtils.equals handles null, so a missing identifyType means a regular result, not an
        // imitation.
        return TextUtils.equals(identifyType, "imitation");
    }

    public final void loadFakeResult() {
        // With no id there is nothing to query, so the user only sees a toast and the layout stays
        // unbound.
        if (TextUtils.isEmpty(identifyId)) {
            showToast("测试ID为空");
            return;
        }
        // On success the loaded result is stored before bindFakeResult runs, because the fake
        // buttons and the screenshot read the field later. Errors go to showError.
        compositeDisposable.add(SolroMexRepository.getInstance().queryFakeIdentify(identifyId)
                .subscribe(identifyFakeResult -> {
                    fakeResult = identifyFakeResult;
                    bindFakeResult();
                }, this::showError));
    }

    public final void loadIdentifyResult() {
        if (TextUtils.isEmpty(identifyId)) {
            showToast("测试ID为空");
            return;
        }
        Single<IdentifyResult> single;
        // The same testType split decides which endpoint submitApply uses later.
        if (TextUtils.equals(testType, "testIdentify")) {
            single = SolroMexRepository.getInstance().queryIdentify(identifyId);
        } else {
            single = SolroMexRepository.getInstance().queryIdentifyDetail(identifyId);
        }
        compositeDisposable.add(single.subscribe(result -> {
            identifyResult = result;
            bindIdentifyResult();
        }, this::showError));
    }

    /**
     * Fills the regular result layout, starts its audio and sets up the wishes and service views.
     * Nothing happens while identifyResult is null.
     */
    public final void bindIdentifyResult() {
        if (null == identifyResult) {
            return;
        }

        // A url means the server renders the result. The native content is hidden, the page loads
        // with the session token appended, and the rest of the binding, audio included, is
        // skipped. For url "a/r" and token "t", the loaded address is "a/r?token=t".
        if (!TextUtils.isEmpty(identifyResult.getUrl())) {
            mLayoutContent.setVisibility(View.INVISIBLE);
            mWebView.setVisibility(View.VISIBLE);
            String url = String.format("%s?token=%s", identifyResult.getUrl(), AppPrefs.getInstance().getToken());
            mWebView.loadUrl(url);
            return;
        }

        mLayoutContent.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.INVISIBLE);

        UserInfoBean userInfoBean = SessionManager.getInstance().getUserInfo();
        BasicUserInfoBean user;
        // For the logged-in user's own result, the header uses the seven fields copied from the
        // session's user info. Otherwise it uses the userData sent with the result.
        if (TextUtils.equals(identifyResult.getUserid(), userInfoBean.get_id())) {
            user = new BasicUserInfoBean();
            user.set_id(userInfoBean.get_id());
            user.setNickname(userInfoBean.getNickname());
            user.setSex(userInfoBean.getSex());
            user.setHead(userInfoBean.getHead());
            user.setHeadFrame(userInfoBean.getHeadFrame());
            user.setVip(userInfoBean.getVip());
            user.setSid(userInfoBean.getSid());
        } else {
            user = identifyResult.getUserData();
        }

        mNickname.setText(user.getNickname());
        mTvName.setVipInfo(user.getNickname(), 0);
        mTvId.setText(String.format("ID:%s", user.getSid()));
        mIvAvatar.setHeadInfo(user.getHead(), "");
        mNickname.setSelected(user.isWoman());

        String type = identifyResult.getType();
        // Test results hide the play button. The headline is a label chosen from type, followed by
        // typeDetail. A type outside the five known ones leaves the label empty, so the text
        // starts with the full-width colon.
        if (TextUtils.equals(testType, "testIdentify")) {
            mPlayButton.setVisibility(View.GONE);
            String typeString = "";
            if (TextUtils.equals(type, "character")) {
                typeString = "性格测试";
            } else if (TextUtils.equals(type, "love")) {
                typeString = "爱情测试";
            } else if (TextUtils.equals(type, "social")) {
                typeString = "社交测试";
            } else if (TextUtils.equals(type, "career")) {
                typeString = "事业测试";
            } else if (TextUtils.equals(type, "psychology")) {
                typeString = "心理测试";
            }

            mTextViewMain.setText(String.format("%s：%s", typeString, identifyResult.getTypeDetail()));
            ImageLoader.load(getContext(), ImageUrlUtils.getAvatarUrl(user.getHead()), mImageViewAvatar);
        } else {
            // Voice results head with the main voice's name and image. Without a main voice, the
            // headline text stays unchanged and the avatar falls back to the user's head image.
            IdentifyVoiceBean mainVoice = identifyResult.getMainVoice();
            if (mainVoice != null) {
                mTextViewMain.setText(String.format("主音：%s", identifyResult.getMainVoice().getName()));
                ImageLoader.load(getContext(), ImageUrlUtils.getVoiceImageUrl(mainVoice.get_id()), mImageViewAvatar);
            } else {
                ImageLoader.load(getContext(), ImageUrlUtils.getAvatarUrl(user.getHead()), mImageViewAvatar);
            }

        }

        mScore.setText(String.valueOf(identifyResult.getScore()));
        mSolroMexScoreView.setScore(identifyResult.getScore());

        List<IdentifyVoiceBean> subVoices = identifyResult.getSubVoices();
        // Sub voices fill at most two consonant slots. With one entry, only mConsonant1 changes;
        // entries after the second are ignored.
        if (subVoices != null && subVoices.size() > 0) {
            mConsonant1.setText(identifyResult.getSubVoices().get(0).getName());
        }

        if (subVoices != null && subVoices.size() > 1) {
            mConsonant2.setText(identifyResult.getSubVoices().get(1).getName());
        }

        List<IdentifyResult.MatchVoicesBean> matchVoices = identifyResult.getMatchVoices();

        // The first two match voices fill the two rate rows. A rate of 72 shows as "72%" (the %%
        // gives a literal percent sign) and sets the bar's progress to 72.
        if (matchVoices != null && matchVoices.size() > 0) {
            mMatchRate1.setText(String.format("%d%%", matchVoices.get(0).getRate()));
            mProgressMatchRate1.setProgress(matchVoices.get(0).getRate());
            mRateName1.setText(matchVoices.get(0).getName());
            ImageLoader.load(getContext(), ImageUrlUtils.getVoiceImageUrl(matchVoices.get(0).get_id()), mRateAvatar1);
        }

        if (matchVoices != null && matchVoices.size() > 1) {
            mMatchRate2.setText(String.format("%d%%", matchVoices.get(1).getRate()));
            mProgressMatchRate2.setProgress(matchVoices.get(1).getRate());
            mRateName2.setText(matchVoices.get(1).getName());
            ImageLoader.load(getContext(), ImageUrlUtils.getVoiceImageUrl(matchVoices.get(1).get_id()), mRateAvatar2);
        }
        mSolroMexValue1.setLabelAndValue("桃花值", identifyResult.getLoveLuckValue());
        mSolroMexValue2.setLabelAndValue("心动值", identifyResult.getHeartValue());
        mSolroMexValue3.setLabelAndValue("交友值", identifyResult.getSocialValue());

        // The QR code encodes the result id together with testType, drawn as a square bitmap of
        // mQrSize pixels.
        String qrContent = QrContentUtil.buildContent(identifyResult.get_id(), testType);
        Bitmap qrBitmap = CodeCreator.createQRCode(qrContent, mQrSize, mQrSize, null);
        mIvQrCode.setImageBitmap(qrBitmap);

        // Each otherResults entry becomes one key/value pair for the property grid. An empty list
        // is passed when there are none, and the divider above the grid is then hidden.
        List<StringPair> propertyItems = new ArrayList<>();
        List<IdentifyResult.KeyValue> otherResults = identifyResult.getOtherResults();
        if (otherResults != null && !otherResults.isEmpty()) {
            for (IdentifyResult.KeyValue keyValue : otherResults) {
                propertyItems.add(new StringPair(keyValue.getK(), keyValue.getV()));
            }
        }
        propertyAdapter.setData2(propertyItems);
        mViewLineValue.setVisibility(propertyItems.isEmpty() ? View.INVISIBLE : View.VISIBLE);

        // false requests the normal, on-screen layout of the wishes views rather than the one used
        // for capture.
        updateWishesVisibility(false);

        // Both service buttons end up hidden after a bind, whatever updateWishesVisibility chose.
        // They come back only when a later updateWishesVisibility call runs, after an apply or a
        // share save.
        mBtnSolroMexWishesService.setVisibility(View.GONE);
        mBtnSolroMexWishesServiceApply.setVisibility(View.GONE);

        // The button is marked as playing before the player confirms it. onPrepared sets the same
        // state again, and onStop, onInterrupt and onComplete clear it.
        mPlayButton.setSelected(true);
        musicPlayer.play(ImageUrlUtils.getAudioUrl(identifyResult.getFileName()));
    }

    /**
     * Fills the imitation layout. The url rule is the same as in bindIdentifyResult: a url shows
     * the WebView with the token and skips everything else.
     */
    public final void bindFakeResult() {
        if (null == fakeResult) {
            return;
        }
        if (!TextUtils.isEmpty(fakeResult.getUrl())) {
            mLayoutContent.setVisibility(View.INVISIBLE);
            mWebView.setVisibility(View.VISIBLE);
            String url = String.format("%s?token=%s", fakeResult.getUrl(), AppPrefs.getInstance().getToken());
            mWebView.loadUrl(url);
            return;
        }
        ReadContent content = fakeResult.getReadingLine();

        mTvFakeCharacter.setText(String.format("%s：", content.getCharacter()));
        mTvFakeFrom.setText(String.format("「%s」", content.getFrom()));
        mTvFakeContent.setText(content.getContent());
        mTvFakeVoice.setText(content.getMainVoice().getName());

        // Each of the two sub-scores appears twice: as a circular progress value and as a number.
        mProgressFakeDuan.setProgress(fakeResult.getDuanqiangScore());
        mProgressFakeWei.setProgress(fakeResult.getWeiyinScore());
        mTvFakeDuanScore.setText(String.valueOf(fakeResult.getDuanqiangScore()));
        mTvFakeWeiScore.setText(String.valueOf(fakeResult.getWeiyinScore()));

        // Maps the score onto five stars as if it were out of 100, using float division. A score
        // of 80 gives 4.0 stars, and 73 gives 3.65.
        mRbFakeScore.setStar(fakeResult.getScore() / 100f * 5);
        // An empty message shows a waiting placeholder. The verifier line is hidden when there is
        // no verifier name.
        mTvFakeMessage.setText(String.format("声音寄语：%s", TextUtils.isEmpty(fakeResult.getMessage()) ? "等待人工鉴定中…" : fakeResult.getMessage()));
        mTvFakeVerifier.setText(String.format("—   %s", fakeResult.getVerifier()));
        mTvFakeVerifier.setVisibility(TextUtils.isEmpty(fakeResult.getVerifier()) ? View.GONE : View.VISIBLE);

        updateFakeButtons();
        // Runs after updateFakeButtons, so the apply button is hidden after every bind. Only later
        // updateFakeButtons calls, after a screenshot or a failed apply, can show it again.
        mBtnFakeApply.setVisibility(View.GONE);
    }

    /**
     * Requires a non-null fakeResult; every caller checks this first. Only the result's owner sees
     * the apply and finish buttons. While an apply request is in flight, the apply button is
     * disabled, and its text and visibility are left as onFakeClicked set them.
     */
    public final void updateFakeButtons() {
        UserInfoBean user = SessionManager.getInstance().getUserInfo();
        if (TextUtils.equals(fakeResult.getUserid(), user.get_id())) {
            if (mBtnFakeApply.isEnabled()) {
                // No message: the button offers to speed up the check. Message and verifier both
                // present: the button is hidden. Message without a verifier: the button offers
                // manual review unless the result is already under review.
                if (TextUtils.isEmpty(fakeResult.getMessage())) {
                    mBtnFakeApply.setVisibility(View.VISIBLE);
                    mBtnFakeApply.setText("加速鉴定");
                } else if (!TextUtils.isEmpty(fakeResult.getVerifier())) {
                    mBtnFakeApply.setVisibility(View.GONE);
                } else {
                    mBtnFakeApply.setVisibility(View.VISIBLE);
                    mBtnFakeApply.setVisibility(fakeResult.isReview() ? View.GONE : View.VISIBLE);
                    mBtnFakeApply.setText("申请人工鉴定");
                }
            }
            mBtnFakeFinish.setVisibility(View.VISIBLE);
        } else {
            mBtnFakeApply.setVisibility(View.GONE);
            mBtnFakeFinish.setVisibility(View.GONE);
        }
    }

    /**
     * Handles clicks on the regular result layout, switching on the view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_view_close:
            case R.id.tv_renew:
                // Close and renew do the same thing. A fragment shown by its own activity finishes
                // that activity; an embedded one removes itself and pops the back stack.
                if (fromActivity) {
                    activity.finish();
                } else {
                    // pop fragment
                    FragmentManager fragmentManager = getFragmentManager();
                    if (null != fragmentManager) {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.remove(this);
                        transaction.commit();
                        fragmentManager.popBackStack();
                    }
                }
                break;
            case R.id.play_button:
                if (identifyResult == null) {
                    return;
                }
                // The selected state stands for "playing". Clicking stops playback or restarts the
                // result's audio from its file name. Clicks are ignored until a result is loaded.
                if (mPlayButton.isSelected()) {
                    musicPlayer.stop();
                    mPlayButton.setSelected(false);
                } else {
                    mPlayButton.setSelected(true);
                    musicPlayer.play(ImageUrlUtils.getAudioUrl(identifyResult.getFileName()));
                }
                break;
            case R.id.bt_solro_mex_finish:
                saveShareImage();
                break;
            // Both service buttons send the same request. They are ignored while the result has
            // not loaded.
            case R.id.btn_sound_color_wishes_service:
            case R.id.btn_sound_color_wishes_service_apply:
                if (identifyResult == null) {
                    return;
                }
                submitApply();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the request to removeSound for test results and to submitAudio for any other testType,
     * keyed by the result id. On success the result is marked as verifying locally, so
     * updateWishesVisibility hides both service buttons and the request cannot be repeated. On
     * failure the state stays unchanged.
     */
    public final void submitApply() {
        Single<ResponseBean> single;
        if (TextUtils.equals(testType, "testIdentify")) {
            single = SolroMexRepository.getInstance().removeSound(identifyResult.get_id());
        } else {
            single = SolroMexRepository.getInstance().submitAudio(identifyResult.get_id());
        }
        compositeDisposable.add(single.subscribe(res -> {
            showToast("已提交申请");
            identifyResult.setVerifying(true);
            updateWishesVisibility(false);
        }, this::showError));
    }

    /**
     * Success and failure both undo what captureShareImage changed for the capture. The share
     * group is hidden again, the finish button comes back, and the wishes views return to their
     * normal state.
     */
    public final void saveShareImage() {
        compositeDisposable.add(captureShareImage().subscribe(path -> {
            showToast(String.format("已保存到%s", path));
            mLayoutShare.setVisibility(View.GONE);
            mBtSolroMexFinish.setVisibility(View.VISIBLE);
            updateWishesVisibility(false);
        }, throwable -> {
            throwable.printStackTrace();
            showError(throwable);
            mLayoutShare.setVisibility(View.GONE);
            mBtSolroMexFinish.setVisibility(View.VISIBLE);
            updateWishesVisibility(false);
        }));
    }

    /**
     * hideAll is true only for the share capture. Any viewer who is not the result's owner is
     * treated as hideAll. Example: an owner with message "m", no verifier and no pending request
     * sees the apply button. In a capture that button is hidden, but the message itself still
     * shows.
     */
    public final void updateWishesVisibility(boolean hideAll) {
        if (identifyResult == null) {
            return;
        }
        boolean messageEmpty = TextUtils.isEmpty(identifyResult.getMessage());
        boolean hasVerifier = !TextUtils.isEmpty(identifyResult.getVerifier());
        UserInfoBean self = SessionManager.getInstance().getUserInfo();
        if (!TextUtils.equals(self.get_id(), identifyResult.getUserid())) {
            hideAll = true;
        }
        // No message yet: in capture mode, or for other viewers, the whole wishes block is hidden.
        // For the owner, a waiting placeholder shows, plus the service button unless a request is
        // pending.
        if (messageEmpty) {
            if (hideAll) {
                mIvSolroMexWishes.setVisibility(View.GONE);
                mViewSolroMexWishes.setVisibility(View.GONE);
                mBtnSolroMexWishesService.setVisibility(View.GONE);
                mBtnSolroMexWishesServiceApply.setVisibility(View.GONE);
                mTvSolroMexWishes.setVisibility(View.GONE);
                mTvSolroMexWishesService.setVisibility(View.GONE);
            } else {
                mIvSolroMexWishes.setVisibility(View.VISIBLE);
                mViewSolroMexWishes.setVisibility(View.VISIBLE);
                mTvSolroMexWishes.setVisibility(View.VISIBLE);
                mTvSolroMexWishes.setText("声音寄语：等待人工鉴定中…");

                mBtnSolroMexWishesService.setVisibility(identifyResult.isVerifying() ? View.GONE : View.VISIBLE);
                mTvSolroMexWishesService.setVisibility(View.GONE);
                mBtnSolroMexWishesServiceApply.setVisibility(View.GONE);
            }
        } else {
            // With a message, the message always shows, and the verifier line shows when there is
            // a verifier. The apply button appears only when there is no verifier and neither
            // hideAll nor verifying applies.
            mIvSolroMexWishes.setVisibility(View.VISIBLE);
            mViewSolroMexWishes.setVisibility(View.VISIBLE);
            mTvSolroMexWishes.setVisibility(View.VISIBLE);

            mTvSolroMexWishes.setText(identifyResult.getMessage());
            mTvSolroMexWishesService.setText(hasVerifier ? String.format("—   %s", identifyResult.getVerifier()) : "");
            mBtnSolroMexWishesService.setVisibility(View.GONE);
            mTvSolroMexWishesService.setVisibility(hasVerifier ? View.VISIBLE : View.GONE);
            mBtnSolroMexWishesServiceApply.setVisibility(hasVerifier || hideAll ? View.GONE : View.VISIBLE);

            if (identifyResult.isVerifying()) {
                mBtnSolroMexWishesService.setVisibility(View.GONE);
                mBtnSolroMexWishesServiceApply.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Switches the views to capture mode as soon as it is called, before anyone subscribes. The
     * 100 ms delay gives layout time to apply those changes. delay runs on RxJava's computation
     * scheduler, so observeOn(mainThread) is required before drawing the view. The PNG is written
     * on the io scheduler and the path is delivered on the main thread.
     */
    public final Observable<String> captureShareImage() {
        mLayoutShare.setVisibility(View.VISIBLE);
        mBtSolroMexFinish.setVisibility(View.INVISIBLE);
        updateWishesVisibility(true);
        // wait briefly for the layout change, render the scroll view and save it as PNG
        return Observable.just(mScrollView)
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::captureScrollView)
                .observeOn(Schedulers.io())
                .map(bitmap -> {
                    // The file is named after the current time in milliseconds, so each save
                    // creates a new file in the screenshot directory.
                    String path = AppConstants.SCREENSHOT_DIR + System.currentTimeMillis() + ".png";
                    FileUtils.saveBitmap(bitmap, path);
                    ActivityNavigator.scanFile(activity, path);
                    return path;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sizes the bitmap to the summed height of the scroll view's children, so it covers the whole
     * content, not just the visible part. A width of 1080 and a child height of 3000 give a
     * 1080×3000 bitmap. Bitmap.createBitmap throws if either size is zero. RGB_565 has no alpha,
     * so the background colour is painted first to fill areas the views leave uncovered.
     */
    public final Bitmap captureScrollView(NestedScrollView scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(getResources().getColor(R.color.color_layout_bg_color));
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * The player is ready, so the button is marked as playing and the avatar background starts
     * spinning.
     */
    @Override
    public void onPrepared(String path) {
        mPlayButton.setSelected(true);
        rotateAnimator.start();
    }

    @Override
    public void onPlaying(String path, long current) {

    }

    /**
     * Each way playback can end clears the playing state. cancel leaves the avatar at its current
     * angle instead of snapping back to zero.
     */
    @Override
    public void onInterrupt(String path) {
        mPlayButton.setSelected(false);
        rotateAnimator.cancel();
    }

    @Override
    public void onStop(String path) {
        mPlayButton.setSelected(false);
        rotateAnimator.cancel();
    }

    @Override
    public void onComplete(String path) {
        mPlayButton.setSelected(false);
        rotateAnimator.cancel();
    }

    /**
     * Handles clicks on the imitation layout. The finish button shows a loading toast until
     * fakeResult exists.
     */
    public void onFakeClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_fake_finish:
                if (null != fakeResult) {
                    saveFakeScreenshot();
                } else {
                    showToast("数据加载中");
                }
                break;
            case R.id.btn_fake_apply:
                if (null == fakeResult) {
                    return;
                }
                // Disabling the button first makes updateFakeButtons leave it alone while the
                // request is in flight. On success it stays disabled with the in-progress label.
                // On failure it is re-enabled and its text and visibility are recomputed.
                mBtnFakeApply.setEnabled(false);
                mBtnFakeApply.setText("鉴定中");
                compositeDisposable.add(SolroMexRepository.getInstance()
                        .cancelSound(fakeResult.get_id())
                        .subscribe(res -> {
                        }, throwable -> {
                            showError(throwable);
                            mBtnFakeApply.setEnabled(true);
                            updateFakeButtons();
                        }));
                break;
        }
    }

    /**
     * Hides both fake buttons before drawing, so the bitmap taken from mLayoutResultFake at its
     * current size does not include them. The bitmap and the result id go to mFakeShotView. After
     * 100 ms, getShot runs on the main thread and the file is saved on the io scheduler. Both
     * outcomes call updateFakeButtons to bring the buttons back.
     */
    public final void saveFakeScreenshot() {
        mBtnFakeFinish.setVisibility(View.GONE);
        mBtnFakeApply.setVisibility(View.GONE);
        int w = mLayoutResultFake.getWidth();
        int h = mLayoutResultFake.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(getResources().getColor(R.color.color_layout_bg_color_2));
        mLayoutResultFake.draw(canvas);
        mFakeShotView.bindData(bmp, fakeResult.get_id());
        compositeDisposable.add(Observable.just(mFakeShotView)
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(SolroMexFakeShotView::getShot)
                .observeOn(Schedulers.io())
                .map(shot -> {
                    String path = AppConstants.SCREENSHOT_DIR + System.currentTimeMillis() + ".png";
                    FileUtils.saveBitmap(shot, path);
                    ActivityNavigator.scanFile(activity, path);
                    return path;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    updateFakeButtons();
                    showToast(String.format("已保存到%s", s));
                }, throwable -> {
                    throwable.printStackTrace();
                    showError(throwable);
                    updateFakeButtons();
                }));

    }

    /**
     * The null checks cover destruction before initViews has created the player and the animator.
     */
    @Override
    public void onDestroy() {
        if (null != musicPlayer) {
            musicPlayer.release();
        }
        if (null != rotateAnimator) {
            rotateAnimator.cancel();
        }
        super.onDestroy();
    }

    /**
     * The WebView is destroyed together with the view hierarchy that holds it.
     */
    @Override
    public void onDestroyView() {
        mWebView.destroy();
        super.onDestroyView();
    }
}
