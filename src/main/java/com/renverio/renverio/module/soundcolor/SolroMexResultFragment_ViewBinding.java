/*
 * Binds the result screen's layout into fields of SolroMexResultFragment. These cover content and
 * scroll containers, a WebView, the voice-score widgets, a share card, wishes-service controls and
 * a second result section whose ids are prefixed fake. Eight clickable views get their own
 * listener objects and are also stored in this binding so unbind can detach them. The constructor
 * ends by reading a pixel dimension into mQrSize. Unbind clears every view field set here and
 * removes the eight listeners; a second call throws.
 */
package com.renverio.renverio.module.soundcolor;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.renverio.renverio.module.solromex.view.SolroMexFakeShotView;
import com.renverio.renverio.module.solromex.view.SolroMexScoreView;
import com.renverio.renverio.module.solromex.view.SolroMexValueView;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.RatingBar;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.solromex.ResultClickListenerOne;
import app.solromex.ResultClickListenerTwo;
import app.solromex.ResultClickListenerThree;
import app.solromex.ResultClickListenerFour;
import app.solromex.ResultClickListenerFive;
import app.solromex.ResultClickListenerSix;
import app.solromex.FakeClickListenerOne;
import app.solromex.FakeClickListenerTwo;

/**
 * Ids and the dimension are resolved through the R class imported at the top of this file, so
 * every id named below must exist in that resource set.
 */
public class SolroMexResultFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses a null value to refuse a
     * second call.
     */
    public SolroMexResultFragment target;
    /**
     * Each of these eight fields holds the same object as the matching fragment field for a
     * clickable view. unbind nulls the fragment fields before it detaches listeners, so these
     * copies are what it uses.
     */
    public View viewRenew;
    public View viewClose;
    public View viewPlay;
    public View viewFinish;
    public View viewWishesService;
    public View viewWishesServiceApply;
    /**
     * The two fake-section views carry descriptions naming onFakeClicked rather than onClick; the
     * description only appears in lookup error messages.
     */
    public View viewFakeApply;
    public View viewFakeFinish;

    /**
     * Fields are assigned in layout-reading order. If one lookup throws, the constructor exits
     * with every earlier fragment field already set and no binding object to unbind them.
     */
    public SolroMexResultFragment_ViewBinding(SolroMexResultFragment solroMexResultFragment, View view) {
        this.target = solroMexResultFragment;
        // Plain findRequiredView does no type check, so mLayoutContent, mLayoutResult,
        // mLayoutResultFake, mViewLineValue, mViewSolroMexWishes and mViewFakeDash accept any
        // View class.
        solroMexResultFragment.mLayoutContent = Utils.findRequiredView(view, R.id.layout_content, "field 'mLayoutContent'");
        // The typed lookup accepts NestedScrollView or any subclass; a plain ScrollView under this
        // id would fail the class check.
        solroMexResultFragment.mScrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        solroMexResultFragment.mWebView = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'mWebView'", WebView.class);
        // Each clickable view takes four steps: untyped lookup, cast into the fragment field,
        // store the view here, then attach a listener built with this binding and the fragment.
        View renewView = Utils.findRequiredView(view, R.id.tv_renew, "field 'mTvRenew' and method 'onClick'");
        solroMexResultFragment.mTvRenew = Utils.castView(renewView, R.id.tv_renew, "field 'mTvRenew'", TextView.class);
        this.viewRenew = renewView;
        renewView.setOnClickListener(new ResultClickListenerOne(this, solroMexResultFragment));
        solroMexResultFragment.mLayoutResult = Utils.findRequiredView(view, R.id.layout_result, "field 'mLayoutResult'");
        solroMexResultFragment.mLayoutResultFake = Utils.findRequiredView(view, R.id.layout_result_fake, "field 'mLayoutResultFake'");
        // Group only controls the visibility of the views it references, so hiding mGroupVoice
        // hides that set without touching the layout tree.
        solroMexResultFragment.mGroupVoice = Utils.findRequiredViewAsType(view, R.id.group_voice, "field 'mGroupVoice'", Group.class);
        View closeView = Utils.findRequiredView(view, R.id.image_view_close, "field 'mImageViewClose' and method 'onClick'");
        solroMexResultFragment.mImageViewClose = Utils.castView(closeView, R.id.image_view_close, "field 'mImageViewClose'", ImageView.class);
        this.viewClose = closeView;
        // The close listener, like the other seven, receives both this binding and the fragment;
        // what the click triggers is decided inside the listener class.
        closeView.setOnClickListener(new ResultClickListenerTwo(this, solroMexResultFragment));
        solroMexResultFragment.mImageViewAvatar = Utils.findRequiredViewAsType(view, R.id.image_view_avatar, "field 'mImageViewAvatar'", ImageView.class);
        solroMexResultFragment.mNickname = Utils.findRequiredViewAsType(view, R.id.nickname, "field 'mNickname'", TextView.class);
        solroMexResultFragment.mTextViewMain = Utils.findRequiredViewAsType(view, R.id.text_view_main, "field 'mTextViewMain'", TextView.class);
        // Play is declared as an ImageView, so an image button in the layout passes the check
        // because ImageButton extends ImageView.
        View playView = Utils.findRequiredView(view, R.id.play_button, "field 'mPlayButton' and method 'onClick'");
        solroMexResultFragment.mPlayButton = Utils.castView(playView, R.id.play_button, "field 'mPlayButton'", ImageView.class);
        this.viewPlay = playView;
        playView.setOnClickListener(new ResultClickListenerThree(this, solroMexResultFragment));
        // The voice-score widgets come in pairs bound to ids ending in 1 and 2, so the layout must
        // provide both members of each pair or binding stops there.
        solroMexResultFragment.mConsonant1 = Utils.findRequiredViewAsType(view, R.id.consonant_1, "field 'mConsonant1'", TextView.class);
        solroMexResultFragment.mConsonant2 = Utils.findRequiredViewAsType(view, R.id.consonant_2, "field 'mConsonant2'", TextView.class);
        solroMexResultFragment.mScore = Utils.findRequiredViewAsType(view, R.id.score, "field 'mScore'", TextView.class);
        solroMexResultFragment.mSolroMexScoreView = Utils.findRequiredViewAsType(view, R.id.solro_mex_score_view, "field 'mSolroMexScoreView'", SolroMexScoreView.class);
        solroMexResultFragment.mMatchRate1 = Utils.findRequiredViewAsType(view, R.id.match_rate_1, "field 'mMatchRate1'", TextView.class);
        solroMexResultFragment.mMatchRate2 = Utils.findRequiredViewAsType(view, R.id.match_rate_2, "field 'mMatchRate2'", TextView.class);
        // These are plain ProgressBar checks, so any ProgressBar subclass in the layout is
        // accepted.
        solroMexResultFragment.mProgressMatchRate1 = Utils.findRequiredViewAsType(view, R.id.progress_match_rate_1, "field 'mProgressMatchRate1'", ProgressBar.class);
        solroMexResultFragment.mProgressMatchRate2 = Utils.findRequiredViewAsType(view, R.id.progress_match_rate_2, "field 'mProgressMatchRate2'", ProgressBar.class);
        solroMexResultFragment.mRateName1 = Utils.findRequiredViewAsType(view, R.id.rate_name_1, "field 'mRateName1'", TextView.class);
        solroMexResultFragment.mRateName2 = Utils.findRequiredViewAsType(view, R.id.rate_name_2, "field 'mRateName2'", TextView.class);
        solroMexResultFragment.mRateAvatar1 = Utils.findRequiredViewAsType(view, R.id.rate_avatar_1, "field 'mRateAvatar1'", ImageView.class);
        solroMexResultFragment.mRateAvatar2 = Utils.findRequiredViewAsType(view, R.id.rate_avatar_2, "field 'mRateAvatar2'", ImageView.class);
        solroMexResultFragment.mAvatarBg = Utils.findRequiredViewAsType(view, R.id.avatar_bg, "field 'mAvatarBg'", ImageView.class);
        solroMexResultFragment.mViewLineValue = Utils.findRequiredView(view, R.id.view_line_value, "field 'mViewLineValue'");
        // A RecyclerView and three fixed SolroMexValueView slots are bound side by side; all four
        // ids are required.
        solroMexResultFragment.mRvSolroMexValue = Utils.findRequiredViewAsType(view, R.id.rv_solro_mex_value, "field 'mRvSolroMexValue'", RecyclerView.class);
        solroMexResultFragment.mSolroMexValue1 = Utils.findRequiredViewAsType(view, R.id.solro_mex_value_1, "field 'mSolroMexValue1'", SolroMexValueView.class);
        solroMexResultFragment.mSolroMexValue2 = Utils.findRequiredViewAsType(view, R.id.solro_mex_value_2, "field 'mSolroMexValue2'", SolroMexValueView.class);
        solroMexResultFragment.mSolroMexValue3 = Utils.findRequiredViewAsType(view, R.id.solro_mex_value_3, "field 'mSolroMexValue3'", SolroMexValueView.class);
        // mLayoutShare is another Group, so it toggles the share card's avatar, name, id and QR
        // views only if the layout lists them in the group.
        solroMexResultFragment.mLayoutShare = Utils.findRequiredViewAsType(view, R.id.layout_share, "field 'mLayoutShare'", Group.class);
        // VipHeadView and VipTextView are checked by class, so the layout must use these widgets
        // or subclasses of them under these ids.
        solroMexResultFragment.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        solroMexResultFragment.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        solroMexResultFragment.mTvId = Utils.findRequiredViewAsType(view, R.id.tv_id, "field 'mTvId'", TextView.class);
        solroMexResultFragment.mIvQrCode = Utils.findRequiredViewAsType(view, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
        // The finish view is declared as a TextView, so a Button in the layout also passes because
        // Button extends TextView.
        View finishView = Utils.findRequiredView(view, R.id.bt_solro_mex_finish, "field 'mBtSolroMexFinish' and method 'onClick'");
        solroMexResultFragment.mBtSolroMexFinish = Utils.castView(finishView, R.id.bt_solro_mex_finish, "field 'mBtSolroMexFinish'", TextView.class);
        this.viewFinish = finishView;
        finishView.setOnClickListener(new ResultClickListenerFour(this, solroMexResultFragment));
        solroMexResultFragment.mIvSolroMexWishes = Utils.findRequiredViewAsType(view, R.id.iv_solro_mex_wishes, "field 'mIvSolroMexWishes'", ImageView.class);
        solroMexResultFragment.mViewSolroMexWishes = Utils.findRequiredView(view, R.id.view_solro_mex_wishes, "field 'mViewSolroMexWishes'");
        // Lookups go by id, not field name: this id is spelled sound_color while the field says
        // SolroMex, and renaming either side must keep the id in the layout.
        View wishesServiceView = Utils.findRequiredView(view, R.id.btn_sound_color_wishes_service, "field 'mBtnSolroMexWishesService' and method 'onClick'");
        solroMexResultFragment.mBtnSolroMexWishesService = Utils.castView(wishesServiceView, R.id.btn_sound_color_wishes_service, "field 'mBtnSolroMexWishesService'", TextView.class);
        this.viewWishesService = wishesServiceView;
        wishesServiceView.setOnClickListener(new ResultClickListenerFive(this, solroMexResultFragment));
        solroMexResultFragment.mTvSolroMexWishes = Utils.findRequiredViewAsType(view, R.id.tv_solro_mex_wishes, "field 'mTvSolroMexWishes'", TextView.class);
        solroMexResultFragment.mTvSolroMexWishesService = Utils.findRequiredViewAsType(view, R.id.tv_solro_mex_wishes_service, "field 'mTvSolroMexWishesService'", TextView.class);
        // The apply button follows the same four-step pattern as the service button above, with
        // its own listener object.
        View wishesApplyView = Utils.findRequiredView(view, R.id.btn_sound_color_wishes_service_apply, "field 'mBtnSolroMexWishesServiceApply' and method 'onClick'");
        solroMexResultFragment.mBtnSolroMexWishesServiceApply = Utils.castView(wishesApplyView, R.id.btn_sound_color_wishes_service_apply, "field 'mBtnSolroMexWishesServiceApply'", TextView.class);
        this.viewWishesServiceApply = wishesApplyView;
        wishesApplyView.setOnClickListener(new ResultClickListenerSix(this, solroMexResultFragment));
        solroMexResultFragment.mTvFakeFrom = Utils.findRequiredViewAsType(view, R.id.tv_fake_from, "field 'mTvFakeFrom'", TextView.class);
        solroMexResultFragment.mTvFakeCharacter = Utils.findRequiredViewAsType(view, R.id.tv_fake_character, "field 'mTvFakeCharacter'", TextView.class);
        solroMexResultFragment.mTvFakeContent = Utils.findRequiredViewAsType(view, R.id.tv_fake_content, "field 'mTvFakeContent'", TextView.class);
        solroMexResultFragment.mTvFakeVoice = Utils.findRequiredViewAsType(view, R.id.tv_fake_voice, "field 'mTvFakeVoice'", TextView.class);
        solroMexResultFragment.mViewFakeDash = Utils.findRequiredView(view, R.id.view_fake_dash, "field 'mViewFakeDash'");
        // Two CircleProgressView rings each pair with a TextView score beside them, under the duan
        // and wei ids.
        solroMexResultFragment.mProgressFakeDuan = Utils.findRequiredViewAsType(view, R.id.progress_fake_duan, "field 'mProgressFakeDuan'", CircleProgressView.class);
        solroMexResultFragment.mTvFakeDuanScore = Utils.findRequiredViewAsType(view, R.id.tv_fake_duan_score, "field 'mTvFakeDuanScore'", TextView.class);
        solroMexResultFragment.mProgressFakeWei = Utils.findRequiredViewAsType(view, R.id.progress_fake_wei, "field 'mProgressFakeWei'", CircleProgressView.class);
        solroMexResultFragment.mTvFakeWeiScore = Utils.findRequiredViewAsType(view, R.id.tv_fake_wei_score, "field 'mTvFakeWeiScore'", TextView.class);
        // The RatingBar named here is the one imported from the app's widget package, not the
        // Android framework class, and the class check enforces that.
        solroMexResultFragment.mRbFakeScore = Utils.findRequiredViewAsType(view, R.id.rb_fake_score, "field 'mRbFakeScore'", RatingBar.class);
        solroMexResultFragment.mTvFakeMessage = Utils.findRequiredViewAsType(view, R.id.tv_fake_message, "field 'mTvFakeMessage'", TextView.class);
        solroMexResultFragment.mTvFakeVerifier = Utils.findRequiredViewAsType(view, R.id.tv_fake_verifier, "field 'mTvFakeVerifier'", TextView.class);
        // Unlike the finish view, fake apply is cast to Button, so a plain TextView under this id
        // would fail the class check.
        View fakeApplyView = Utils.findRequiredView(view, R.id.btn_fake_apply, "field 'mBtnFakeApply' and method 'onFakeClicked'");
        solroMexResultFragment.mBtnFakeApply = Utils.castView(fakeApplyView, R.id.btn_fake_apply, "field 'mBtnFakeApply'", Button.class);
        this.viewFakeApply = fakeApplyView;
        fakeApplyView.setOnClickListener(new FakeClickListenerOne(this, solroMexResultFragment));
        View fakeFinishView = Utils.findRequiredView(view, R.id.btn_fake_finish, "field 'mBtnFakeFinish' and method 'onFakeClicked'");
        solroMexResultFragment.mBtnFakeFinish = Utils.castView(fakeFinishView, R.id.btn_fake_finish, "field 'mBtnFakeFinish'", TextView.class);
        this.viewFakeFinish = fakeFinishView;
        fakeFinishView.setOnClickListener(new FakeClickListenerTwo(this, solroMexResultFragment));
        solroMexResultFragment.mFakeShotView = Utils.findRequiredViewAsType(view, R.id.fake_shot_view, "field 'mFakeShotView'", SolroMexFakeShotView.class);
        // The only non-view value bound here: a pixel size read from the given dimension resource,
        // rounded to a whole pixel by getDimensionPixelSize.
        solroMexResultFragment.mQrSize = view.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_bottom_margin);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Reading target into a local before nulling it makes the first call clear it, so any
        // later call sees null and reaches the throw below.
        SolroMexResultFragment solroMexResultFragment = this.target;
        if (solroMexResultFragment != null) {
            this.target = null;
            // Every view field the constructor assigned is nulled here, so the fragment keeps no
            // reference into the old view tree.
            solroMexResultFragment.mLayoutContent = null;
            solroMexResultFragment.mScrollView = null;
            solroMexResultFragment.mWebView = null;
            solroMexResultFragment.mTvRenew = null;
            solroMexResultFragment.mLayoutResult = null;
            solroMexResultFragment.mLayoutResultFake = null;
            solroMexResultFragment.mGroupVoice = null;
            solroMexResultFragment.mImageViewClose = null;
            solroMexResultFragment.mImageViewAvatar = null;
            solroMexResultFragment.mNickname = null;
            solroMexResultFragment.mTextViewMain = null;
            solroMexResultFragment.mPlayButton = null;
            solroMexResultFragment.mConsonant1 = null;
            solroMexResultFragment.mConsonant2 = null;
            solroMexResultFragment.mScore = null;
            solroMexResultFragment.mSolroMexScoreView = null;
            solroMexResultFragment.mMatchRate1 = null;
            solroMexResultFragment.mMatchRate2 = null;
            solroMexResultFragment.mProgressMatchRate1 = null;
            solroMexResultFragment.mProgressMatchRate2 = null;
            solroMexResultFragment.mRateName1 = null;
            solroMexResultFragment.mRateName2 = null;
            solroMexResultFragment.mRateAvatar1 = null;
            solroMexResultFragment.mRateAvatar2 = null;
            solroMexResultFragment.mAvatarBg = null;
            solroMexResultFragment.mViewLineValue = null;
            solroMexResultFragment.mRvSolroMexValue = null;
            solroMexResultFragment.mSolroMexValue1 = null;
            solroMexResultFragment.mSolroMexValue2 = null;
            solroMexResultFragment.mSolroMexValue3 = null;
            solroMexResultFragment.mLayoutShare = null;
            solroMexResultFragment.mIvAvatar = null;
            solroMexResultFragment.mTvName = null;
            solroMexResultFragment.mTvId = null;
            solroMexResultFragment.mIvQrCode = null;
            solroMexResultFragment.mBtSolroMexFinish = null;
            solroMexResultFragment.mIvSolroMexWishes = null;
            solroMexResultFragment.mViewSolroMexWishes = null;
            solroMexResultFragment.mBtnSolroMexWishesService = null;
            solroMexResultFragment.mTvSolroMexWishes = null;
            solroMexResultFragment.mTvSolroMexWishesService = null;
            solroMexResultFragment.mBtnSolroMexWishesServiceApply = null;
            solroMexResultFragment.mTvFakeFrom = null;
            solroMexResultFragment.mTvFakeCharacter = null;
            solroMexResultFragment.mTvFakeContent = null;
            solroMexResultFragment.mTvFakeVoice = null;
            solroMexResultFragment.mViewFakeDash = null;
            solroMexResultFragment.mProgressFakeDuan = null;
            solroMexResultFragment.mTvFakeDuanScore = null;
            solroMexResultFragment.mProgressFakeWei = null;
            solroMexResultFragment.mTvFakeWeiScore = null;
            solroMexResultFragment.mRbFakeScore = null;
            solroMexResultFragment.mTvFakeMessage = null;
            solroMexResultFragment.mTvFakeVerifier = null;
            solroMexResultFragment.mBtnFakeApply = null;
            solroMexResultFragment.mBtnFakeFinish = null;
            solroMexResultFragment.mFakeShotView = null;
            // Listeners come off only after the fragment fields are cleared; mQrSize is not reset
            // and keeps its value after unbind.
            this.viewRenew.setOnClickListener(null);
            this.viewRenew = null;
            this.viewClose.setOnClickListener(null);
            this.viewClose = null;
            this.viewPlay.setOnClickListener(null);
            this.viewPlay = null;
            this.viewFinish.setOnClickListener(null);
            this.viewFinish = null;
            this.viewWishesService.setOnClickListener(null);
            this.viewWishesService = null;
            this.viewWishesServiceApply.setOnClickListener(null);
            this.viewWishesServiceApply = null;
            this.viewFakeApply.setOnClickListener(null);
            this.viewFakeApply = null;
            // Each listener is built with the fragment, so leaving one attached would keep the
            // fragment reachable from a view that may outlive it.
            this.viewFakeFinish.setOnClickListener(null);
            this.viewFakeFinish = null;
            return;
        }
        // Reached when unbind runs a second time on the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
