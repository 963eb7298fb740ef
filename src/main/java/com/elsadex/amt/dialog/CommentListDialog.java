/*
 * Shows a bottom sheet listing a post's comments with paging, liking, replying and an emoji panel
 * for the input box. Construction inflates the layout, builds the emoji pages, binds an
 * EmotionKeyboard and immediately requests page 1, so the context must be an Activity. curPage,
 * mList and the reply fields are shared state. Tapping a comment's text switches the input into
 * reply mode; the send button chooses reply or new comment from isReply, and a successful post
 * resets to comment mode and reloads page 1. Every request is added to one CompositeDisposable,
 * which dismissDialog disposes.
 */
package com.elsadex.amt.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.reflect.TypeToken;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.CommentListAdapter;
import com.elsadex.amt.bean.TrendComment;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.di.callback.BaseNetCallback;
import com.elsadex.amt.di.callback.BaseNullCallback;
import com.elsadex.amt.di.retrofit.Constants;
import com.elsadex.amt.di.retrofit.RxUtils;
import com.elsadex.amt.emoji.EmojiIndicatorView;
import com.elsadex.amt.emoji.EmotionGridViewAdapter;
import com.elsadex.amt.emoji.EmotionKeyboard;
import com.elsadex.amt.emoji.EmotionPagerAdapter;
import com.elsadex.amt.emoji.GlobalOnItemClickManagerUtils;
import com.elsadex.amt.emoji.MyAndroidEmoji;
import com.elsadex.amt.ui.home.UserDetailActivity;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.ViewGradientDrawable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentListDialog {
    private Dialog mDialog;
    private View mView;
    private Context mContext;
    ImageView closeIv;
    LinearLayout mLinearLayout;
    //评论列表数据
    private TextView commentNumTv;
    SmartRefreshLayout mListSrl;
    RecyclerView mListRv;
    CommentListAdapter adapter;
    View emptyView;

    String trendId;
    /**
     * 1-based index of the last requested page. The response callback reads this field, not its
     * page argument, to choose between replacing and appending.
     */
    int curPage = 1;
    /**
     * Backing list handed to the adapter. The like and reply handlers index it with adapter
     * positions, so it must stay in step with the displayed rows.
     */
    List<TrendComment> mList = new ArrayList<>();

    /**
     * Target of the current reply, set when a comment's text is tapped; commentId is only used
     * while isReply is true.
     */
    String commentId,commentName;
    /**
     * False by default; set true by tapping a comment's text and cleared only when a post
     * succeeds.
     */
    boolean isReply;
    TrendComment mListBean;

    /**
     * Created lazily in addSubscribe.
     */
    private CompositeDisposable mCompositeDisposable;
    //底部评论信息
    RelativeLayout bottomRl;
    LinearLayout bottomLl;
    EditText mEditText;
    ImageView mEmoticonToggle;
    private ViewPager vp_complate_emotion_layout;
    private EmojiIndicatorView ll_point_group;
    LinearLayout emojiLl,containerLl;
    TextView commentBtnTv;

    private EmotionPagerAdapter emotionPagerGvAdapter;
    private EmotionKeyboard mEmotionKeyboard;

    public CommentListDialog(Context mContext,String trendId) {
        this.mContext = mContext;
        this.trendId = trendId;
        init();
    }

    private void init(){
        MyAndroidEmoji.init(mContext);
        mDialog = new Dialog(mContext, R.style.dialogTancStyle);
        mView = LinearLayout.inflate(mContext, R.layout.dialog_comment_list, null);

        closeIv = mView.findViewById(R.id.iv_close);
        mLinearLayout = mView.findViewById(R.id.ll);

        commentNumTv = mView.findViewById(R.id.title_tv);
        bottomRl = mView.findViewById(R.id.bottom_rl);
        bottomLl = mView.findViewById(R.id.bottom_ll);
        mEditText = mView.findViewById(R.id.bottom_edit);
        mEmoticonToggle = mView.findViewById(R.id.bottom_emoji);
        vp_complate_emotion_layout = mView.findViewById(R.id.vp_complate_emotion_layout);
        ll_point_group = mView.findViewById(R.id.ll_point_group);
        emojiLl = mView.findViewById(R.id.emoji_ll);
        containerLl = mView.findViewById(R.id.ll_container);

        commentBtnTv = mView.findViewById(R.id.bottom_comment);

        ViewGradientDrawable.setViewGradientDrawable(commentBtnTv,0.0F,0,16,R.color.color_3ab3fa);
        ViewGradientDrawable.setViewGradientDrawable(bottomRl,0.0F,0,25,R.color.color_ffffff);

        // Shown by the adapter in place of rows while the list is empty.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.find_empty_view_comment, null, false);
        mListSrl = (SmartRefreshLayout)mView.findViewById(R.id.listSrl);
        mListRv = (RecyclerView)mView.findViewById(R.id.listRv);
        mListRv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CommentListAdapter(mList);
        adapter.setEmptyView(emptyView);
        mListRv.setAdapter(adapter);
        ViewGradientDrawable.setViewGradientDrawable(mLinearLayout,0,0,10.0F,10.0F,0.0F,0.0F,R.color.color_ffffff);

        initEmotion();

        // The cast requires mContext to be an Activity; any other Context throws
        // ClassCastException here. The builder binds the emoji panel, content container, edit text
        // and toggle button together.
        mEmotionKeyboard = EmotionKeyboard.with((Activity) mContext, false,false)
                .setEmotionView(emojiLl)
                .bindToContent(containerLl)
                .bindToEditText(mEditText)
                .bindToEmotionButton(mEmoticonToggle)
                .build();

        // Uses the same getInstance arguments as the grid listeners in createEmotionGridView, so
        // emoji taps on the grids and this edit text go through the same manager call.
        GlobalOnItemClickManagerUtils.getInstance(mContext,120).attachToEditText(mEditText);

        // Loads page 1 at once. The "count" key is passed to the callback, and onSuccessKey uses
        // it to fill the title.
        getTrendDetailsList(trendId,curPage,"count");

        commentBtnTv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // Trimmed text must be non-empty. The same trimmed text is run through
                // MyAndroidEmoji.ensure and turned back into a String before posting.
                if (TextUtils.isEmpty(mEditText.getText().toString().trim())){
                    AmtToastUtils.showShort("请输入评论内容");
                    return;
                }
                // Reply mode posts under commentId as the parent; otherwise the text becomes a
                // top-level comment on trendId.
                if (isReply){
                    postAddUserDynamicCommentReply(trendId,commentId,MyAndroidEmoji.ensure(mEditText.getText().toString().trim()).toString());
                }else {
                    postComment(trendId,MyAndroidEmoji.ensure(mEditText.getText().toString().trim()).toString());
                }
            }
        });

        mListSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success callback replace mList instead of appending to
                // it.
                curPage = 1;
                getTrendDetailsList(trendId,curPage,"count");
            }
        });
        mListSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request is made. On failure it is stepped
                // back.
                curPage += 1;
                getTrendDetailsList(trendId,curPage,"count");
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int pos) {
                // Read on every child tap, though only the avatar branch uses it; the null checks
                // below cover the case where no user is stored.
                UserInfoBean userInfo = GreenDaoManager.getUserInfo();
                if (view.getId() == R.id.item_comment_praise){//评论点赞
                    postAddUserDynamicCommentLike(mList.get(pos).getId(),pos);
                }else if (view.getId() == R.id.item_comment_content){//回复评论
                    // Enters reply mode: the emoji panel is hidden and the keyboard opened, then
                    // the target is recorded so the send button posts a reply. A later tap on
                    // another comment overwrites the target.
                    mListBean = mList.get(pos);
                    mEmotionKeyboard.hideEmotionLayout(false);
                    mEmotionKeyboard.showSoftInput();
                    isReply = true;
                    commentName = mListBean.getNickname();
                    commentId = mListBean.getId();
                    mEditText.setHint("回复:"+commentName);
                }else if (view.getId() == R.id.item_comment_head){
                    TrendComment item = mList.get(pos);
                    // Tapping your own avatar does nothing, and so does tapping a type 1 user's
                    // avatar when the current user is also type 1. Otherwise the profile opens,
                    // with the type passed as a string.
                    if (userInfo != null && TextUtils.equals(item.getUser_id(),userInfo.getUserId())){
                        return;
                    }
                    if (userInfo!=null&&userInfo.getType()==1&&item.getType()==1){
                        return;
                    }
                    UserDetailActivity.showUserDetailActivity(mContext,item.getUser_id(),String.valueOf(item.getType()));
                }
            }
        });
        closeIv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                dismissDialog();
            }
        });
    }

    private void initEmotion() {
        int screen_width = ScreenUtils.getScreenWidth();
        int padding = SizeUtils.dp2px(12.0F);
        // Seven columns with eight gaps of padding. Example: a width of 1080px with 12dp = 36px
        // gives item_width (1080 - 288) / 7 = 113 after integer division. The height is then 113 *
        // 3 + 36 * 6 = 555: three rows, top and bottom padding of 36 each, and two vertical gaps
        // of 72.
        int item_width = (screen_width - padding * 8) / 7;//(屏幕宽度-8个间距) /列数
        int height_of_single_grid_view = item_width * 3 + padding * 6;//表情的高度+上下左右的高度
        List<GridView> emotionViews= new ArrayList<>();
        List<MyAndroidEmoji.EmojiInfo> emojiList = new ArrayList<>();
        MyAndroidEmoji.init(mContext);//初始化 表情s
        // Batches the emoji into pages of 20, one short of the 21 cells in a 7 by 3 grid. For
        // example, 45 emoji make pages of 20, 20 and 5.
        for (MyAndroidEmoji.EmojiInfo emoji : MyAndroidEmoji.getEmojiList()) {
            emojiList.add(emoji);//收集表情
            if (emojiList.size() == 20) {//20个表情算一页
                emotionViews.add(createEmotionGridView(emojiList,screen_width,padding,item_width,height_of_single_grid_view));//创建一页表情grid
                emojiList=new ArrayList<>();//重 新分配
            }
        }
        // Adds the trailing partial page; without this check, emoji after the last full batch of
        // 20 would never be shown.
        if (emojiList.size() > 0) {
            emotionViews.add(createEmotionGridView(emojiList,screen_width,padding,item_width,height_of_single_grid_view));//创建一页表情grid
        }
        // One indicator dot per page; with no emoji the count is zero and the pager gets an empty
        // adapter.
        ll_point_group.initIndicator(emotionViews.size());//根据个数 创建底部的小圆点

        emotionPagerGvAdapter = new EmotionPagerAdapter(emotionViews);
        vp_complate_emotion_layout.setAdapter(emotionPagerGvAdapter);
        // The pager is sized to exactly one grid page so it shows three rows.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                screen_width, height_of_single_grid_view);
        vp_complate_emotion_layout.setLayoutParams(params);
    }

    private GridView createEmotionGridView(List<MyAndroidEmoji.EmojiInfo> emojiList,int mParentWidth,int ver_padding,int item_width,int item_height) {
        final GridView gv = new GridView(mContext);//创建 一页的表情布局
        gv.setSelector(android.R.color.transparent);//选择器
        gv.setNumColumns(7);
        gv.setPadding(ver_padding, ver_padding, ver_padding, ver_padding);//内边距跟水平边距一样
        gv.setHorizontalSpacing(ver_padding);//水平边距
        gv.setVerticalSpacing(ver_padding*2);//竖直边距
        gv.setLayoutParams(new ViewGroup.LayoutParams(//设置布局参数
                mParentWidth, item_height));//宽
        EmotionGridViewAdapter adapter = new EmotionGridViewAdapter(mContext,emojiList, item_width);
        gv.setAdapter(adapter);
        // Each page's grid takes its listener from getInstance with the same arguments used for
        // the edit text in init.
        gv.setOnItemClickListener(GlobalOnItemClickManagerUtils.getInstance( mContext,120).getOnItemClickListener());
        return gv;
    }

    /**
     * For the host to call on back: if the emotion keyboard consumes the press, the dialog stays
     * open; otherwise it closes.
     */
    public void onBackPressed() {
        if (!isInterceptBackPress()) {
            dismissDialog();
        }
    }
    /**
     * @return 是否拦截 返回键
     */
    public boolean isInterceptBackPress() {
        return mEmotionKeyboard.interceptBackPress();
    }
    /**
     * 显示弹窗
     */
    public void showDialog(){
        mDialog.setContentView(mView);
        Window window = mDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // The animation is written into the window attributes before show.
        window.getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        // The keyboard starts hidden, and the window resizes when it opens so the bottom input bar
        // stays above it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mDialog.show();
    }

    public boolean isShowing() { return mDialog != null ? mDialog.isShowing() : false; }
    /**
     * 隐藏弹窗
     */
    public void dismissDialog(){
        // Disposing first drops pending callbacks so they do not touch views after dismissal. A
        // disposed CompositeDisposable stays disposed, so requests added afterwards are disposed
        // as soon as they are added.
        unSubscribe();
        if (mDialog != null){
            mDialog.dismiss();
        }
    }


    /**
     * 获取动态评论列表
     */
    public void getTrendDetailsList(String dynamicId,int pageNumber,String countKey){
        // page is 1-based and size is Constants.PAGESIZE; the same constant decides below whether
        // more pages exist.
        Map<String, String> map = new ArrayMap<>();
        map.put("page",String.valueOf(pageNumber));
        map.put("size",String.valueOf(Constants.PAGESIZE));
        map.put("dynamic_id",dynamicId);

        addSubscribe(RxUtils.getTrendDetailsList(map).subscribeWith(new BaseNetCallback<List<TrendComment>>(
                new TypeToken<List<TrendComment>>() {},countKey){
            @Override
            public void onSuccess(List<TrendComment> trendBeans, int counts) {
                // Decided by the shared curPage when the response arrives, not by pageNumber. Page
                // 1 replaces the whole list; later pages are appended through the adapter.
                if (curPage == 1){
                    mList.clear();
                    mList.addAll(trendBeans);
                    adapter.setList(mList);
                }else {
                    adapter.addData(trendBeans);
                }
                // A page with fewer than 10 items, which matches "size", means there are no more
                // pages. A full page ends the refresh and load-more states.
                if (trendBeans.size() < Constants.PAGESIZE){
                    // Example: a first page shorter than PAGESIZE ends the refresh with no more
                    // data, so load-more stops; a short later page ends the load-more the same
                    // way.
                    if (curPage == 1){
                        mListSrl.finishRefreshWithNoMoreData();
                    }else {
                        mListSrl.finishLoadMoreWithNoMoreData();
                    }
                }else {
                    mListSrl.finishRefresh();
                    mListSrl.finishLoadMore();
                }
            }

            @Override
            public void onSuccessKey(String key, int counts) {
                // The key string from the callback becomes the title, with the comment-count
                // suffix appended.
                commentNumTv.setText(key+"条评论");
            }

            @Override
            public void onError(String message, int code) {
                // super keeps the base error handling. finishLoadMore(false) reports the load-more
                // as failed rather than complete.
                super.onError(message,code);
                // Only pages above 1 are stepped back, so a failed refresh leaves curPage at 1.
                if (curPage > 1){
                    curPage -= 1;
                }
                mListSrl.finishRefresh();
                mListSrl.finishLoadMore(false);
            }
        }));
    }

    /**
     * 发布评论
     */
    public void postComment(String dynamicId,String content){
        addSubscribe(RxUtils.postComment(dynamicId,content).subscribeWith(new BaseNullCallback(){
            @Override
            public void onSuccess(String msg, int code) {
                // A successful post clears the input, returns to top-level comment mode, and
                // closes both the emoji panel and keyboard. It then reloads page 1 so the new
                // comment and count appear.
                mEditText.setText("");
                mEditText.setHint("发布评论");
                isReply = false;
                mEmotionKeyboard.hideEmotionLayout(false);
                mEmotionKeyboard.hideSoftInput();
                curPage = 1;
                getTrendDetailsList(trendId,curPage,"count");
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
            }
        }));
    }
    /**
     * 回复评论
     */
    public void postAddUserDynamicCommentReply(String dynamicId,String commentId,String content){
        Map<String, String> map = new HashMap<>();
        map.put("dynamic_id",dynamicId);
        // parent_id ties the reply to the comment picked from the list.
        map.put("parent_id",commentId);
        map.put("content",content);
        addSubscribe(RxUtils.postAddUserDynamicCommentReply(map).subscribeWith(new BaseNullCallback(){
            @Override
            public void onSuccess(String msg, int code) {
                // Same reset as postComment, so the next send is a top-level comment unless
                // another comment is tapped.
                mEditText.setText("");
                mEditText.setHint("发布评论");
                isReply = false;
                mEmotionKeyboard.hideEmotionLayout(false);
                mEmotionKeyboard.hideSoftInput();
                curPage = 1;
                getTrendDetailsList(trendId,curPage,"count");
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
            }
        }));
    }

    /**
     * 给评论点赞
     */
    public void postAddUserDynamicCommentLike(String commentId,int pos){
        addSubscribe(RxUtils.postAddUserDynamicCommentLike(commentId).subscribeWith(new BaseNullCallback() {
            @Override
            public void onSuccess(String msg, int code) {
                // pos was captured when the like was tapped, and the toggle is worked out from the
                // local row rather than server data. Example: flag 1 with count "5" becomes flag 0
                // and "4"; flag 0, or any other value, with "5" becomes 1 and "6". The count must
                // parse as an int.
                int praiseNum = mList.get(pos).getIs_comment_like_count();
                String zanNum = mList.get(pos).getComment_like_count();

                if (praiseNum ==1){//取消点赞
                    mList.get(pos).setIs_comment_like_count(0);
                    mList.get(pos).setComment_like_count(String.valueOf(Integer.parseInt(zanNum)-1));
                }else {
                    mList.get(pos).setIs_comment_like_count(1);
                    mList.get(pos).setComment_like_count(String.valueOf(Integer.parseInt(zanNum)+1));
                }
                // Redraws only the changed row instead of the whole list.
                adapter.notifyItemChanged(pos);
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
            }
        }));
    }


    public void addSubscribe(Disposable disposable) {
        // Created on first use; every request is tracked here so dismissDialog can dispose all of
        // them at once.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * RxJava取消注册，以避免内存泄露
     */
    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    /**
     *  RxJava取消注册
     */
    protected boolean remove(Disposable disposable) {
        // Returns false when nothing was ever subscribed; CompositeDisposable.remove also disposes
        // the removed item.
        return mCompositeDisposable != null && mCompositeDisposable.remove(disposable);
    }
}
