/*
 * Hosts a two-tab pager of received comments and received praise. Tab titles come from string
 * resources in initData, and the pages are built in onLazyAfterView. The selected tab's title is
 * drawn at size 16 and the other at 14, first for the starting tab 0 and then on every tab
 * selection. The remaining lifecycle overrides only call their super methods.
 */
package com.elsadex.amt.ui.app;

import android.os.Bundle;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.viewpage.ChildTabsAdapter;
import com.elsadex.amt.base.BaseFragment;
import com.elsadex.amt.databinding.FragmentMessageBinding;
import com.elsadex.amt.ui.app.model.MessageViewModel;
import com.elsadex.amt.ui.message.ReceiveCommentFragment;
import com.elsadex.amt.ui.message.ReceivePraiseFragment;

public class MessageFragment extends BaseFragment<MessageViewModel, FragmentMessageBinding> {
    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    protected MessageViewModel bindModel() {
        return getViewModel(this, MessageViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    private ChildTabsAdapter childTabsAdapter;
    /**
     * Titles for the comment tab (0) and the praise tab (1); onLazyAfterView reads them, so
     * initData must fill them first.
     */
    private String[] tabStr = new String[2];

    @Override
    protected void initClick() {
    }

    @Override
    protected void initMonitor() {
    }

    @Override
    protected void initData() {
        tabStr[0] = getString(R.string.receive_comment);
        tabStr[1] = getString(R.string.receive_praise);
    }

    @Override
    public void onLazyAfterView() {
        super.onLazyAfterView();
        //Tab
        childTabsAdapter = new ChildTabsAdapter(this, mBinding.messageVP);
        Bundle bundle = new Bundle();
        bundle.putString("catename", tabStr[0]);
        childTabsAdapter.addTab(ReceiveCommentFragment.class, bundle);
        Bundle bundle1 = new Bundle();
        bundle1.putString("catename", tabStr[1]);
        childTabsAdapter.addTab(ReceivePraiseFragment.class, bundle1);
        mBinding.messageTl.setViewPager(mBinding.messageVP);
        mBinding.messageVP.setCurrentItem(0);
        // With two pages, a limit of 2 keeps the unselected page alive.
        mBinding.messageVP.setOffscreenPageLimit(2);
        // Matches the starting page 0, so its title is enlarged before any selection event
        // arrives.
        mBinding.messageTl.getTitleView(0).setTextSize(16);
        mBinding.messageTl.getTitleView(1).setTextSize(14);
        mBinding.messageTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only two tabs exist, so any position other than 0 means the praise tab is
                // selected.
                if (position == 0) {
                    mBinding.messageTl.getTitleView(0).setTextSize(16);
                    mBinding.messageTl.getTitleView(1).setTextSize(14);
                } else {
                    mBinding.messageTl.getTitleView(0).setTextSize(14);
                    mBinding.messageTl.getTitleView(1).setTextSize(16);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBar(mBinding.messageTl).statusBarDarkFont(true).init();
    }

    @Override
    public void onLazyBeforeView() {
        super.onLazyBeforeView();
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

}
