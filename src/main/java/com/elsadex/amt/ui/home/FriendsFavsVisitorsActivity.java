/*
 * Hosts four tabs over a ViewPager for one user: fans, attention, comment and collect, in that
 * index order. Each tab fragment gets userId and type in its arguments, and the comment tab also
 * gets the user bean. The bar title combines the selected tab's label with that tab's count from
 * the UserDetailsDataCount extra. The title is set once for the starting tab and again each time a
 * tab is selected or a page changes. The starting tab comes from the "item" extra.
 */
package com.elsadex.amt.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.viewpage.TabsAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.UserDetailsDataCount;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.databinding.ActivityFriendsFavsBinding;
import com.elsadex.amt.ui.home.model.FriendsFavsViewModel;
import com.elsadex.amt.ui.me.AttentionShopFragment;
import com.elsadex.amt.utils.HelpUtil;

public class FriendsFavsVisitorsActivity extends BaseActivity<FriendsFavsViewModel, com.elsadex.amt.databinding.ActivityFriendsFavsBinding> implements OnTabSelectListener {

    /**
     * Records the current tab index. It is only written here.
     */
    private int mPosition;
    int curItem = 0;
    /**
     * tabStr labels go to the fragments as "catename". tabStr2 labels are used in the bar title.
     * Both follow the tab order.
     */
    String[] tabStr = new String[4];
    String[] tabStr2 = new String[4];
    TabsAdapter tabsAdapter;
    private String userId, type;
    private UserInfoBean mUserInfo;
    UserDetailsDataCount mUserDetailsDataCount;

    /**
     * item picks the starting tab: 0 fans, 1 attention, 2 comment, 3 collect. detailsDataCount
     * supplies the counts shown in the title.
     */
    public static void show(Context context, int item, String userId, String type, UserDetailsDataCount detailsDataCount, UserInfoBean userInfoBean) {
        Intent intent = new Intent(context, FriendsFavsVisitorsActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("userId", userId);
        intent.putExtra("type", type);
        intent.putExtra("numbers", detailsDataCount);
        intent.putExtra("user", userInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected FriendsFavsViewModel bindModel() {
        return getViewModel(this, FriendsFavsViewModel.class);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        curItem = intent.getIntExtra("item", 0);
        userId = intent.getStringExtra("userId");
        type = intent.getStringExtra("type");
        // Both beans arrive as Serializable extras from show. The counts bean must be present
        // because setBarLeftTvv reads it on every title update.
        mUserInfo = (UserInfoBean) intent.getSerializableExtra("user");
        mUserDetailsDataCount = (UserDetailsDataCount) intent.getSerializableExtra("numbers");
        tabStr[0] = getString(R.string.user_fans);
        tabStr[1] = getString(R.string.user_attention);
        tabStr[2] = getString(R.string.user_comment);
        tabStr[3] = getString(R.string.user_collect);
        tabStr2[0] = getString(R.string.user_fans2);
        tabStr2[1] = getString(R.string.user_attention2);
        tabStr2[2] = getString(R.string.user_comment2);
        tabStr2[3] = getString(R.string.user_collect2);
        // Tabs must be added in the same order as tabStr and the count choice in setBarLeftTvv,
        // because all three are matched by index.
        tabsAdapter = new TabsAdapter(this, mBinding.activityViewPager);
        Bundle bundle0 = new Bundle();
        bundle0.putString("catename", tabStr[0]);
        bundle0.putString("userId", userId);
        bundle0.putString("type", type);
        tabsAdapter.addTab(FansFragment.class, bundle0);
        Bundle bundle1 = new Bundle();
        bundle1.putString("catename", tabStr[1]);
        bundle1.putString("userId", userId);
        bundle1.putString("type", type);
        tabsAdapter.addTab(AttentionShopFragment.class, bundle1);
        Bundle bundle2 = new Bundle();
        bundle2.putString("catename", tabStr[2]);
        bundle2.putString("userId", userId);
        bundle2.putString("type", type);
        bundle2.putSerializable("user", mUserInfo);
        tabsAdapter.addTab(CommentFragment.class, bundle2);
        Bundle bundle3 = new Bundle();
        bundle3.putString("catename", tabStr[3]);
        bundle3.putString("userId", userId);
        bundle3.putString("type", type);
        tabsAdapter.addTab(CollectFragment.class, bundle3);

        // Linked after all tabs are added, so the tab strip is built from the full set of pages.
        mBinding.activityTabLayout.setViewPager(mBinding.activityViewPager);
        // The title is set for the starting tab before the pager moves to it. For curItem 2, the
        // title uses tabStr2[2] and the comment count.
        setBarLeftTvv(curItem, tabStr2[curItem]);
        mBinding.activityViewPager.setCurrentItem(curItem);
        // With four pages, a limit of 4 keeps all of them attached instead of rebuilding them on
        // swipes.
        mBinding.activityViewPager.setOffscreenPageLimit(4);
    }

    private void setBarLeftTvv(int position, String catename) {

        // The count strings are parsed as int for the current tab. For position 1 with an
        // attention count of "12", the title gets 12. Positions outside 0 to 3 fall through to 0.
        setBarTitle(HelpUtil.formatString(R.string.friends_title,catename, position == 0 ? Integer.parseInt(mUserDetailsDataCount.getFan_count()) :
                position == 1 ? Integer.parseInt(mUserDetailsDataCount.getAttention_count()) :
                        position == 2 ? Integer.parseInt(mUserDetailsDataCount.getComment_count()) :
                                position == 3 ? Integer.parseInt(mUserDetailsDataCount.getCollection_count()) : 0));

    }

    @Override
    protected void initClick() {
        mBinding.activityTabLayout.setOnTabSelectListener(this);
        mBinding.activityViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // A swipe updates the title the same way a tab tap does in onTabSelect.
                mPosition = position;
                setBarLeftTvv(mPosition, tabStr2[position]);

            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    public void onTabSelect(int position) {
        mPosition = position;
        setBarLeftTvv(position, tabStr2[position]);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_friends_favs;
    }
}
