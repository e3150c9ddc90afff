/*
 * Runs the bottom-sheet golden egg game inside a room: it shows the player's card balance and
 * hammer price, sends hit requests, and plays hammer and egg SVGA animations. It also shows the
 * prize rules, today's and lucky rankings, the personal win record, and a gift picker for getting
 * more cards. A hit flows from hitHammer to requestEgg, which stores the result.
 * showAcquisitionDialog shows the prize only once both result and the externally set resultReady
 * flag are present, then resetEgg returns the egg to idle. The three paged lists share one
 * pageSize and keep their own page counters, updated only when a page actually returns rows.
 */
package com.renverio.renverio.module.room.egg;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.RoomGiftUserBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.egg.GoldenEggConfig;
import com.renverio.renverio.bean.egg.GoldenEggResult;
import com.renverio.renverio.bean.egg.GoldenEggSetting;
import com.renverio.renverio.bean.egg.RuleItem;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog;

import app.base.ViewListPagerAdapter;
import app.callback.ValueCallback;
import app.session.AppPrefs;
import app.session.SessionManager;
import app.common.core.module.room.egg.GiftDialogDismissCallback;
import app.common.core.module.room.egg.GoldenEggApi;
import app.common.core.module.room.egg.HammerAnimationCallback;
import app.common.core.module.room.egg.HammerParseCompletion;
import app.common.core.module.room.egg.LuckyRankLoadMoreListener;
import app.common.core.module.room.egg.LuckyRankRefreshListener;
import app.common.core.module.room.egg.RecordLoadMoreListener;
import app.common.core.module.room.egg.RecordRefreshListener;
import app.common.core.module.room.egg.TodayRankLoadMoreListener;
import app.common.core.module.room.egg.TodayRankRefreshListener;
import app.room.socket.RoomRemoteManager;
import app.user.data.UserRepository;
import app.ui.tabs.TabsController;
import app.ui.toast.ToastUtils;
import com.socks.library.KLog;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Most view fields are read by the code here without being assigned, so they must be bound to the
 * layout before initViews runs, or the first call on them throws.
 */
public class RoomGoldenEggDialog extends BaseDialog {

    public View mLayoutRule;
    public SmartRefreshLayout mRefreshLayoutToday;
    public EmptyView mEmptyToday;
    public SmartRefreshLayout mRefreshLayoutLucky;
    public EmptyView mEmptyLucky;
    public RecyclerView mRecyclerRule;
    public SVGAImageView mSVGAHammer;
    public SVGAImageView mSVGAEgg;
    public MagicIndicator mMagicIndicator;
    public ViewPager mViewPager;
    public View mLayoutWinning;
    public View mLayoutRecord;
    public ImageView mRuleBack;
    public TextView mTextViewCoin;
    public TextView mOrdinaryPrice;
    public View mEmptyRecord;
    public RecyclerView mRecyclerRecord;
    public SmartRefreshLayout mRefreshLayoutRecord;
    public ImageView mImageViewBg;
    public ImageView mImageViewEgg;
    public ImageView mOrdinaryButton;

    /**
     * Selects the egg drawable in currentHammerRes; resetEgg puts it back to 0 after every
     * finished or failed hit.
     */
    public int tabIndex = 0;
    /**
     * Titles for the two ranking pages, in the same order as the views added in initTabs.
     */
    public String[] tabTitles = new String[]{"今日榜单", "幸运榜单"};
    public GoldenEggWinningRecordAdapter recordAdapter;
    /**
     * Set only through setResultReady; showAcquisitionDialog needs both this flag and a non-null
     * result, so the prize can't appear before whatever sets the flag has run.
     */
    public boolean resultReady;
    public GoldenEggResult result;
    /**
     * Blocks a second hit while one is in flight; cleared only by resetEgg.
     */
    public boolean isRequesting;
    /**
     * Last page loaded into the record list, so a load-more can ask for the next one; it stays put
     * when a page comes back empty or fails.
     */
    public int recordPage = 1;
    public int pageSize = 20;
    public int mColorTabNormal;
    public int mColorTabIndicator;
    public int mColorTabSelected;
    /**
     * Same paging role as recordPage, for the today and lucky ranking lists.
     */
    public int todayPage = 1;
    public int luckyPage = 1;
    public GoldenEggWinningListAdapter todayAdapter;
    public GoldenEggWinningListAdapter luckyAdapter;
    public GoldenEggRuleItemDecoration itemDecoration;
    public GoldenEggSetting setting;
    public ValueCallback<GoldenEggResult> resultCallback;
    /**
     * Egg id given at construction; it is hit once when the dialog is shown and then cleared in
     * requestEgg.
     */
    public String pendingEggId;
    /**
     * Receiver for gifts and card purchases; when empty, sendGoldenEggGift falls back to the
     * logged-in user's id.
     */
    public String targetUserId;
    public String roomId;

    public RoomGoldenEggDialog(Context context) {
        this(context, null);
    }

    /**
     * Pass a non-empty pendingEggId to have the dialog start hitting that egg as soon as it is
     * shown.
     */
    public RoomGoldenEggDialog(Context context, String pendingEggId) {
        super(context);
        this.recordAdapter = new GoldenEggWinningRecordAdapter(context);
        this.todayAdapter = new GoldenEggWinningListAdapter(context);
        this.luckyAdapter = new GoldenEggWinningListAdapter(context);
        itemDecoration = new GoldenEggRuleItemDecoration(context);
        this.pendingEggId = pendingEggId;
    }

    /**
     * The static helpers below expose the dialog's state and private flow to code that holds only
     * a dialog reference.
     */
    public static int getTabIndex(RoomGoldenEggDialog dialog) {
        return dialog.tabIndex;
    }

    /**
     * Post-increment: returns the index as it was before the bump, so from 0 it returns 0 and
     * leaves tabIndex at 1.
     */
    public static int nextTabIndex(RoomGoldenEggDialog dialog) {
        return dialog.tabIndex++;
    }

    public static void tryShowAcquisition(RoomGoldenEggDialog dialog) {
        dialog.showAcquisitionDialog();
    }

    public static int getCurrentHammerRes(RoomGoldenEggDialog dialog) {
        return dialog.currentHammerRes();
    }

    public static int getTodayPage(RoomGoldenEggDialog dialog) {
        return dialog.todayPage;
    }

    public static int getLuckyPage(RoomGoldenEggDialog dialog) {
        return dialog.luckyPage;
    }

    public static int getRecordPage(RoomGoldenEggDialog dialog) {
        return dialog.recordPage;
    }

    /**
     * Returns the value it stored, so a caller can set and test the flag in one expression.
     */
    public static boolean setResultReady(RoomGoldenEggDialog dialog, boolean resultReady) {
        dialog.resultReady = resultReady;
        return resultReady;
    }

    public static void requestLuckyRanking(RoomGoldenEggDialog dialog, int page) {
        dialog.loadLuckyRanking(page);
    }

    public static void requestTodayRanking(RoomGoldenEggDialog dialog, int page) {
        dialog.loadTodayRanking(page);
    }

    public static void requestSendGift(RoomGoldenEggDialog dialog, List list, GiftBean gift, int count, String type) {
        dialog.sendGoldenEggGift(list, gift, count, type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_golden_egg;
    }

    @Override
    public void initViews() {
        // Layout managers are set before initTabs and initRecordList attach adapters to these
        // lists.
        mRecyclerRule.setLayoutManager(new LinearLayoutManager(context));
        mSVGAHammer.setCallback(new HammerAnimationCallback(this));
        mRecyclerRecord.setLayoutManager(new LinearLayoutManager(context));
        initTabs();
        initRecordList();
    }

    @Override
    public void onDialogShown() {
        // Settings load asynchronously, and hitHammer returns early with a toast while setting is
        // still null.
        loadSettings();
        if (!TextUtils.isEmpty(pendingEggId)) {
            // Shows a static egg image in place of the SVGA egg, then hits with an empty hammer
            // type so requestEgg takes the pending-egg branch.
            mImageViewEgg.setImageResource(currentHammerRes());
            mSVGAEgg.setVisibility(View.INVISIBLE);
            hitHammer("");
        }
    }

    /**
     * Maps tabIndex to an egg drawable: 0 gives ic_res_63, 1 gives ic_res_64, and any other value,
     * negative ones included, gives ic_res_65.
     */
    public final int currentHammerRes() {
        int res;
        switch (tabIndex) {
            case 0:
                res = R.mipmap.ic_res_63;
                break;
            case 1:
                res = R.mipmap.ic_res_64;
                break;
            default:
                res = R.mipmap.ic_res_65;
                break;
        }
        return res;
    }

    /**
     * Returns this so it can be chained with setTargetUserId and setResultCallback before show().
     */
    public RoomGoldenEggDialog setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomGoldenEggDialog setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
        return this;
    }

    /**
     * Load-more starts disabled and is turned on by loadRecords only when fewer rows are shown
     * than the server's total.
     */
    public final void initRecordList() {
        mRecyclerRecord.setAdapter(recordAdapter);
        mRefreshLayoutRecord.setOnRefreshListener(new RecordRefreshListener(this));
        mRefreshLayoutRecord.setOnLoadMoreListener(new RecordLoadMoreListener(this));
        mRefreshLayoutRecord.setNoMoreData(true);
        // Added once here because an adapter swap in applyRules keeps decorations; adding it there
        // would stack copies on each rules load.
        mRecyclerRule.addItemDecoration(itemDecoration);
    }

    /**
     * Builds two ViewPager pages from one layout, so both pages look up the same ids; the fields
     * are filled from each inflated copy separately.
     */
    public final void initTabs() {
        ViewListPagerAdapter adapter = new ViewListPagerAdapter();
        List<View> views = new ArrayList<>();
        // Inflated with attachToRoot false because the pager adapter adds the views itself.
        View todayView = getLayoutInflater().inflate(R.layout.dialog_room_golden_egg_2, mViewPager, false);
        View luckyView = getLayoutInflater().inflate(R.layout.dialog_room_golden_egg_2, mViewPager, false);
        mRefreshLayoutToday = todayView.findViewById(R.id.refresh_layout_today);
        mEmptyToday = todayView.findViewById(R.id.empty_today);
        RecyclerView todayRecycler = todayView.findViewById(R.id.today_recycler);
        todayRecycler.setLayoutManager(new LinearLayoutManager(context));
        mRefreshLayoutLucky = luckyView.findViewById(R.id.refresh_layout_today);
        mEmptyLucky = luckyView.findViewById(R.id.empty_today);
        RecyclerView luckyRecycler = luckyView.findViewById(R.id.today_recycler);
        luckyRecycler.setLayoutManager(new LinearLayoutManager(context));
        views.add(todayView);
        views.add(luckyView);
        adapter.setViews(views);
        mViewPager.setAdapter(adapter);
        // The indicator is wired to the pager with tabTitles, so the titles must match the pager
        // pages in count and order.
        TabsController controller = new TabsController.TabsControllerBuilder(context, mMagicIndicator, mViewPager, tabTitles, mColorTabNormal, mColorTabSelected, mColorTabIndicator)
                .build();
        controller.show();
        todayRecycler.setAdapter(todayAdapter);
        // Display mode 1 sets the lucky list apart from the today list, which keeps the adapter's
        // default mode.
        luckyAdapter.setDisplayMode(1);
        luckyRecycler.setAdapter(luckyAdapter);

        mRefreshLayoutToday.setOnRefreshListener(new TodayRankRefreshListener(this));
        mRefreshLayoutToday.setOnLoadMoreListener(new TodayRankLoadMoreListener(this));
        // Both ranking lists start with load-more off until a loaded page shows the server has
        // more rows.
        mRefreshLayoutToday.setNoMoreData(true);
        mRefreshLayoutLucky.setOnRefreshListener(new LuckyRankRefreshListener(this));
        mRefreshLayoutLucky.setOnLoadMoreListener(new LuckyRankLoadMoreListener(this));
        mRefreshLayoutLucky.setNoMoreData(true);

    }

    /**
     * The subscription goes into disposables so the response can't update views after those are
     * disposed; errors go to logError.
     */
    public final void loadSettings() {
        disposables.add(GoldenEggApi.getInstance().getSetting()
                .subscribe(this::applySetting,
                        this::logError));
    }

    /**
     * Despite the name, this fetches the rule config that applyRules turns into the rules list; it
     * runs each time the rules panel is opened.
     */
    public final void loadTopRankList() {
        disposables.add(GoldenEggApi.getInstance().getConfig(null)
                .subscribe(this::applyRules,
                        KLog::e));
    }

    /**
     * A null setting is ignored, which leaves any earlier one in place, so a failed refresh never
     * blanks the balance or price labels.
     */
    public final void applySetting(GoldenEggSetting setting) {
        if (null == setting) {
            return;
        }
        this.setting = setting;
        mTextViewCoin.setText(String.valueOf(setting.getWishCardCount()));
        mOrdinaryPrice.setText(String.valueOf(setting.getNormalHammerPrice()));
    }

    /**
     * Splits prizes into two lists of type-0 rule rows. Only the exact hammer type "normal" goes
     * to "normal"; everything else, including null, goes to "magic". For example, types normal,
     * magic and gold give 1 normal row and 2 magic rows. Both keys are always present, even for
     * null or empty input.
     */
    public Map<String, List<RuleItem>> groupPrizesByHammer(List<GoldenEggConfig.Prize> prizes) {
        Map<String, List<RuleItem>> origin = new HashMap<>();
        List<RuleItem> normal = new ArrayList<>();
        List<RuleItem> magic = new ArrayList<>();
        origin.put("normal", normal);
        origin.put("magic", magic);
        if (null != prizes && prizes.size() > 0) {
            for (GoldenEggConfig.Prize prize : prizes) {
                RuleItem item = new RuleItem(0);
                item.setPrize(prize);
                if (TextUtils.equals("normal", prize.getHammerType())) {
                    normal.add(item);
                } else {
                    magic.add(item);
                }
            }
        }
        return origin;
    }

    /**
     * Builds the flat list the rule adapter shows: one type-1 rule row, a type-2 header "普通锤" with
     * the normal prizes under it, then a header "魔法锤" with the rest. With 2 normal and 3 magic
     * prizes that gives 1+1+2+1+3 = 8 rows.
     */
    public final void applyRules(GoldenEggConfig config) {
        if (null == config) {
            return;
        }
        List<RuleItem> items = new ArrayList<>();
        RuleItem ruleItem = new RuleItem(1);
        ruleItem.setRule(config.getSetting());
        items.add(ruleItem);
        Map<String, List<RuleItem>> records = groupPrizesByHammer(config.getList());

        RuleItem normal = new RuleItem(2);
        normal.setGroupName("普通锤");
        items.add(normal);
        // Safe to add without a null check because groupPrizesByHammer always puts both keys.
        items.addAll(records.get("normal"));
        RuleItem magic = new RuleItem(2);
        magic.setGroupName("魔法锤");
        items.add(magic);
        items.addAll(records.get("magic"));
        BaseRvAdapter<RuleItem, BaseRvAdapter.BaseViewHolder> adapter = new GoldenEggRuleAdapter(context);
        adapter.setData2(items);
        // The decoration gets the same list as the adapter so it can draw each row according to
        // the item at that position.
        itemDecoration.setItems(items);
        mRecyclerRule.setAdapter(adapter);
    }

    @Override
    public void applyWindow(Window window) {
        super.applyWindow(window);
        // Anchors the window to the bottom and applies the slide animation style, so the dialog
        // opens as a bottom sheet.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.StyleRoomMagicVoiceDialog);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // Full width with content height, so the sheet is only as tall as its layout.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }


    /**
     * One handler for the clickable views, which open or close the rule, winning and record panels
     * or start actions.
     */
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_rule_back:
                mLayoutRule.setVisibility(View.GONE);
                break;
            case R.id.iv_close:
                mLayoutWinning.setVisibility(View.GONE);
                break;
            case R.id.iv_record_button:
                mLayoutRecord.setVisibility(View.GONE);
                break;
            case R.id.iv_rule_button:
                // Reloads the rules on every open, so the list reflects the current server config.
                loadTopRankList();
                mLayoutRule.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_ordinary:
                // Only the normal hammer is hit from here; a magic hit would need
                // hitHammer("magic").
                hitHammer("normal");
                break;
            case R.id.tv_coin:
                showGiftPicker("");
                break;
            case R.id.rl_left_tab:
                // Each ranking list loads its first page only when empty, so reopening the panel
                // keeps rows and pages already loaded.
                if (isTodayListEmpty()) {
                    loadTodayRanking(1);
                }
                if (isLuckyListEmpty()) {
                    loadLuckyRanking(1);
                }
                mLayoutWinning.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_right_tab:
                mLayoutRecord.setVisibility(View.VISIBLE);
                if (isRecordListEmpty()) {
                    loadRecords(1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Needs settings loaded. The price comes from the hammer type: "normal" and "magic" use their
     * own prices, and any other type, including the empty string used for pending eggs, costs 0. A
     * normal price of 10 with 8 cards opens the gift picker prefixed "幸运卡不足," in place of a hit.
     */
    public final void hitHammer(String hammerType) {
        if (null == setting) {
            showToast("正在初始化资源");
            return;
        }
        long price = 0;
        if (TextUtils.equals(hammerType, "normal")) {
            price = setting.getNormalHammerPrice();
        } else if (TextUtils.equals(hammerType, "magic")) {
            price = setting.getMagicHammerPrice();
        }
        if (price > setting.getWishCardCount()) {
            showGiftPicker("幸运卡不足,");
        } else {
            // A repeated tap while a hit is in flight is dropped here, after the card check has
            // already passed.
            if (isRequesting) {
                return;
            }
            isRequesting = true;
            // The network request starts before the animation, so the server result and the hammer
            // animation run in parallel and meet in showAcquisitionDialog.
            requestEgg(hammerType);
            // Rewinds the egg animation to its first frame and stops it there, so the hammer plays
            // over a still egg.
            mSVGAEgg.stepToFrame(0, false);
            new SVGAParser(context).decodeFromAssets(getHammerSvgPath(hammerType), new HammerParseCompletion(this));
        }
    }

    public final void requestEgg(String hammerType) {
        Single<GoldenEggResult> request;
        // a pending egg id takes precedence and is used only once
        if (!TextUtils.isEmpty(pendingEggId)) {
            request = GoldenEggApi.getInstance().hitPendingEgg(pendingEggId);
            pendingEggId = null;
        } else {
            request = GoldenEggApi.getInstance().hitEgg(hammerType);
        }
        // A result with an empty name counts as a hit without a prize: its message is shown as a
        // toast, the hammer animation is stopped, and the egg resumes its idle loop.
        disposables.add(request.subscribe(result -> {
            if (null == result) {
                return;
            }
            if (TextUtils.isEmpty(result.getName())) {
                ToastUtils.show(result.getMsg());
                mSVGAHammer.stopAnimation();
                mSVGAHammer.setVisibility(View.VISIBLE);
                mSVGAEgg.startAnimation();
            } else {
                this.result = result;
                // Only typed hits carry a card cost, so for a pending egg (empty type) neither the
                // label nor the cached setting count changes.
                if (!TextUtils.isEmpty(hammerType)) {
                    mTextViewCoin.setText(String.valueOf(this.result.getWishCardCount()));
                    setting.setWishCardCount(this.result.getWishCardCount());
                }
                // Shows the prize only if resultReady is already true; otherwise the stored result
                // waits for a later call.
                showAcquisitionDialog();
            }
        }, e -> {
            // On failure, resetEgg clears isRequesting so the player can hit again.
            ToastUtils.showError(e);
            resetEgg();
        }));
    }

    /**
     * Any type other than "normal" picks the magic hammer animation, the empty pending-egg type
     * included.
     */
    public final String getHammerSvgPath(String hammerType) {
        return TextUtils.equals(hammerType, "normal")
                ? "svga/room_egg_ordinary_hammer.svga"
                : "svga/room_egg_magic_hammer.svga";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press closes the topmost open panel, in the order rule, winning, record,
        // and is consumed. Only when none is open does it fall through to the dialog's default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mLayoutRule.getVisibility() == View.VISIBLE) {
                mLayoutRule.setVisibility(View.GONE);
                return true;
            } else if (mLayoutWinning.getVisibility() == View.VISIBLE) {
                mLayoutWinning.setVisibility(View.GONE);
                return true;
            } else if (mLayoutRecord.getVisibility() == View.VISIBLE) {
                mLayoutRecord.setVisibility(View.GONE);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the egg to idle so a new hit can start: it clears the request, readiness flag and
     * result, puts tabIndex back to 0, removes the static egg image shown for pending eggs, and
     * restarts the looping egg SVGA.
     */
    public final void resetEgg() {
        isRequesting = false;
        resultReady = false;
        result = null;
        tabIndex = 0;
        mImageViewEgg.setImageDrawable(null);
        mSVGAEgg.setVisibility(View.VISIBLE);
        mSVGAEgg.startAnimation();
    }

    public RoomGoldenEggDialog setResultCallback(ValueCallback<GoldenEggResult> callback) {
        this.resultCallback = callback;
        return this;
    }

    /**
     * Acts only when both flags line up, so it can be called from the request success and from the
     * animation side, and whichever finishes last shows the prize. The callback is notified before
     * the prize dialog opens, then resetEgg clears the state, so later calls do nothing until the
     * next hit.
     */
    public final void showAcquisitionDialog() {
        if (resultReady && null != result) {
            if (null != resultCallback) {
                resultCallback.onValue(result);
            }
            new GoldenEggAcquisitionDialog(context)
                    .setResult(result).show();
            resetEgg();
        }
    }

    /**
     * Load-more is turned off first and turned back on only if fewer rows are shown than the
     * server's total. With pageSize 20 and a total of 45, page 2 shows 40, so more stay available;
     * page 3 brings it to 45 and load-more stays off.
     */
    public final void loadTodayRanking(int page) {
        disposables.add(GoldenEggApi.getInstance().getTodayRank(page, pageSize)
                .subscribe(rank -> {
                    mRefreshLayoutToday.finishRefresh();
                    mRefreshLayoutToday.finishLoadMore();
                    mRefreshLayoutToday.setNoMoreData(true);
                    if (rank != null && null != rank.getList() && rank.getList().size() > 0) {
                        mEmptyToday.setVisibility(View.GONE);
                        // The page counter moves only when rows came back, so an empty or failed
                        // page is asked for again on the next load-more.
                        this.todayPage = page;
                        if (todayPage == 1) {
                            // Page 1 replaces the list, which lets pull-to-refresh drop stale
                            // rows; later pages append.
                            todayAdapter.setData2(rank.getList());
                        } else {
                            todayAdapter.addData(rank.getList());
                        }

                        if (todayAdapter.getData().size() < rank.getTotalCount()) {
                            mRefreshLayoutToday.setNoMoreData(false);
                        }
                    } else {
                        // An empty response keeps any rows already shown and shows the empty view
                        // only when the list has none.
                        if (isTodayListEmpty()) {
                            showTodayEmpty();
                        }
                    }
                }, e -> {
                    mRefreshLayoutToday.finishRefresh();
                    mRefreshLayoutToday.finishLoadMore();
                    mRefreshLayoutToday.setNoMoreData(true);
                    if (isTodayListEmpty()) {
                        showTodayEmpty();
                    }
                }));
    }

    /**
     * Stops paging after page 100 / pageSize: with pageSize 20 that is page 5, so page 4 still
     * allows load-more and page 5 does not. The server's total count is not used here.
     */
    public final void loadLuckyRanking(int page) {
        disposables.add(GoldenEggApi.getInstance().getLuckyRank(page, pageSize)
                .subscribe(rank -> {
                    mRefreshLayoutLucky.finishRefresh();
                    mRefreshLayoutLucky.finishLoadMore();
                    if (rank != null && null != rank.getList() && rank.getList().size() > 0) {
                        mEmptyLucky.setVisibility(View.GONE);
                        this.luckyPage = page;
                        if (luckyPage == 1) {
                            luckyAdapter.setData2(rank.getList());
                        } else {
                            luckyAdapter.addData(rank.getList());
                        }

                        // the lucky list is capped at 100 entries
                        mRefreshLayoutLucky.setNoMoreData(page >= 100 / pageSize);
                    } else {
                        if (isLuckyListEmpty()) {
                            showLuckyEmpty();
                        }
                    }
                }, e -> {
                    mRefreshLayoutLucky.finishRefresh();
                    mRefreshLayoutLucky.finishLoadMore();
                    mRefreshLayoutLucky.setNoMoreData(true);
                    if (isLuckyListEmpty()) {
                        showLuckyEmpty();
                    }
                }));
    }

    /**
     * These checks treat a null adapter list the same as an empty one.
     */
    public final boolean isTodayListEmpty() {
        return null == todayAdapter.getData() || todayAdapter.getData().size() == 0;
    }

    public final boolean isLuckyListEmpty() {
        return null == luckyAdapter.getData() || luckyAdapter.getData().size() == 0;
    }

    public final boolean isRecordListEmpty() {
        return null == recordAdapter.getData() || recordAdapter.getData().size() == 0;
    }

    public final void showTodayEmpty() {
        mEmptyToday.setVisibility(View.VISIBLE);
        // Showing the empty state also turns off load-more, so an empty list can't trigger a
        // page-2 request.
        mRefreshLayoutToday.setNoMoreData(true);
    }

    public final void showLuckyEmpty() {
        mEmptyLucky.setVisibility(View.VISIBLE);
        mRefreshLayoutLucky.setNoMoreData(true);
    }

    public final void showRecordEmpty() {
        mEmptyRecord.setVisibility(View.VISIBLE);
    }

    /**
     * When the app config doesn't allow buying lucky cards, only an info dialog opens, with prefix
     * put in front of its text. Otherwise a gift dialog opens with the current user as its only
     * recipient.
     */
    public final void showGiftPicker(String prefix) {
        if (!AppPrefs.getInstance().getConfig().isLuckyCardCanBuy()) {
            new CommonMsgDialog(context)
                    .setTitle("温馨提示")
                    .setContent(prefix + "幸运卡只能在APP中通过活跃获得哦～")
                    .setOkText("我知道了")
                    .show();
        } else {
            RoomGiftDialog dialog = new RoomGiftDialog(context, true, true);
            dialog.setDismissCallback(new GiftDialogDismissCallback(this, dialog));
            // A card purchase is paid with coins through buyCardWithCoin, then the picker closes.
            dialog.setCardListener((users, gift, count) -> {
                buyCardWithCoin(users, gift, count);
                dialog.dismiss();
            });
            // Sends the chosen gift with type "1" through sendGoldenEggGift, then closes the
            // picker.
            dialog.setDismissCallback((users, gift, count) -> {
                sendGoldenEggGift(users, gift, count, "1");
                dialog.dismiss();
            });
            RoomGiftUserBean userBean = new RoomGiftUserBean();
            // The recipient entry is built from the session's user info, so a user must be logged
            // in here.
            UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
            BasicUserInfoBean basicUserInfoBean = new BasicUserInfoBean();
            basicUserInfoBean.set_id(userInfo.get_id());
            basicUserInfoBean.setNickname(userInfo.getNickname());
            basicUserInfoBean.setHead(userInfo.getHead());
            basicUserInfoBean.setVip(userInfo.getVip());
            userBean.setUser(basicUserInfoBean);
            // Marks this entry with position -11, apart from any seat-based positions.
            userBean.setPosition(-11);
            ArrayList<RoomGiftUserBean> userBeans = new ArrayList<>();
            userBeans.add(userBean);
            dialog.setUserList(userBeans);
            // Preselects the last entry, here the only one: the current user.
            dialog.setSelectLast(true);
            dialog.show();
        }
    }

    /**
     * Same paging rules as loadTodayRanking: load-more turns on only while fewer rows are shown
     * than record.getTotalCount(), and page 1 replaces the list.
     */
    public void loadRecords(int page) {
        disposables.add(GoldenEggApi.getInstance().getRecords(page, pageSize).subscribe(record -> {
            mRefreshLayoutRecord.setNoMoreData(true);
            mRefreshLayoutRecord.finishLoadMore();
            mRefreshLayoutRecord.finishRefresh();
            if (null != record.getList() && record.getList().size() > 0) {
                mEmptyRecord.setVisibility(View.GONE);
                this.recordPage = page;
                if (recordPage == 1) {
                    recordAdapter.setData2(record.getList());
                } else {
                    recordAdapter.addData(record.getList());
                }

                if (recordAdapter.getData().size() < record.getTotalCount()) {
                    mRefreshLayoutRecord.setNoMoreData(false);
                }
            } else {
                if (isRecordListEmpty()) {
                    showRecordEmpty();
                }
            }
        }, e -> {
            mRefreshLayoutRecord.setNoMoreData(true);
            mRefreshLayoutRecord.finishLoadMore();
            mRefreshLayoutRecord.finishRefresh();
            if (isRecordListEmpty()) {
                showRecordEmpty();
            }
        }));
    }


    /**
     * Joins the recipients' ids with commas; an entry with no user adds no id, but the comma
     * before it was already written. The gift goes to targetUserId, or to the logged-in user when
     * that is empty. A successful reply is ignored, and errors are logged and shown as a toast.
     */
    public final void sendGoldenEggGift(List<RoomGiftUserBean> users, GiftBean gift, int count, String type) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < users.size(); i++) {
            if (i != 0) {
                builder.append(",");
            }
            final BasicUserInfoBean user = users.get(i).getUser();
            if (user == null) {
                continue;
            }
            builder.append(user.get_id());
        }
        UserInfoBean userInfo = SessionManager.getInstance().getUserInfo();
        final String toId = TextUtils.isEmpty(targetUserId) ? userInfo.get_id() : targetUserId;
        disposables.add(RoomRemoteManager.getInstance().sendGift(gift.get_id(), count, builder.toString(), toId, type).subscribe(response -> {
        }, e -> {
            KLog.e(e);
            showToast(e.getMessage());
        }));
    }

    /**
     * Buys the chosen cards with coins for targetUserId, sending the comma-joined recipient ids
     * built the same way as in sendGoldenEggGift. Only a card named "幸运卡" reloads the settings,
     * which refreshes the balance label and the cached count that hitHammer checks. Errors are
     * shown as a toast.
     */
    public final void buyCardWithCoin(List<RoomGiftUserBean> users, CardConfigBean gift, int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < users.size(); i++) {
            if (i != 0) {
                builder.append(",");
            }
            final BasicUserInfoBean user = users.get(i).getUser();
            if (user == null) {
                continue;
            }
            builder.append(user.get_id());
        }
        disposables.add(UserRepository.instance().buyCard(gift, targetUserId, builder.toString(), "coin", count)
                .subscribe(response -> {
                    if (TextUtils.equals(gift.getName(), "幸运卡")) {
                        loadSettings();
                    }
                }, ToastUtils::showError));
    }
}
