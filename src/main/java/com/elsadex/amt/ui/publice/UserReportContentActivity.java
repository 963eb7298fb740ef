/*
 * Shows a single-choice list of report reasons for one category and submits the choice. The
 * category type picks the title and which string array fills the list. That list is built before
 * the adapter is created. Submitting puts user id, title, type and chosen text into a map for
 * setReport. When mReportData reports 1, the screen opens the result screen, finishes the category
 * screen and closes itself.
 */
package com.elsadex.amt.ui.publice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.elsadex.amt.R;
import com.elsadex.amt.adapter.ReportListAdapter;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.Report;
import com.elsadex.amt.databinding.ActivityUserReportContentBinding;
import com.elsadex.amt.ui.publice.model.UserReportViewModel;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.HelpUtil;
import com.elsadex.amt.utils.RecyclerViewDivider;
import com.elsadex.amt.utils.ViewGradientDrawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserReportContentActivity extends BaseActivity<UserReportViewModel, ActivityUserReportContentBinding> {
    String userId;
    String title;
    int type;
    List<Report> list;
    private ReportListAdapter reportListAdapter;
    String content;
    private String userType;

    public static void showUserReportContentActivity(Context context,String userId,int type,String userType) {
        Intent intent = new Intent(context, UserReportContentActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("type", type);
        intent.putExtra("userType", userType);
        context.startActivity(intent);
    }

    @Override
    protected UserReportViewModel bindModel() {
        return getViewModel(UserReportViewModel.class);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        userId = intent.getStringExtra("user_id");
        type = intent.getIntExtra("type",0);
        userType = intent.getStringExtra("userType");
        // Type 2 reads the report1 array, while types 1, 3 and 4 read the report array with
        // different titles.
        if (type == 1) {
            title = getString(R.string.report_title1);
            getList();
        } else if (type == 2) {
            title = getString(R.string.report_title2);
            getList1();
        } else if (type == 3) {
            title = getString(R.string.report_title4);
            getList();
        } else if (type == 4) {
            title = getString(R.string.report_title5);
            getList();
        }
        // The bar title is the category title followed by a shared suffix string.
        setBarTitle(title+getString(R.string.report_title));
        ViewGradientDrawable.setViewGradientDrawable(mBinding.publicBtnTv,0,0,22, R.color.color_40a1ff);
        HelpUtil.setViewCompat(mBinding.publicBtnTv,3,0);

        LinearLayoutManager undertakeWaitLinearLayoutManager=new LinearLayoutManager(this);
        mBinding.publicRecyclerviewRv.setHasFixedSize(true);
        mBinding.publicRecyclerviewRv.setLayoutManager(undertakeWaitLinearLayoutManager);
        RecyclerViewDivider divider = new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(this, R.color.color_f0f0f0));
        mBinding. publicRecyclerviewRv.addItemDecoration(divider);
        // The list from getList or getList1 must already exist here, because the click handler
        // reads the same list instance.
        reportListAdapter=new ReportListAdapter(list);
        mBinding.publicRecyclerviewRv.setAdapter(reportListAdapter);
        reportListAdapter.setList(list);
    }

    @Override
    protected void initClick() {
        reportListAdapter.setOnItemClickListener(((adapter, view, position) -> {
            Report report = list.get(position);
            // Tapping an already selected row only re-records its title and skips the redraw.
            if (report.isSel()) {
                content = report.getTitle();
                return;
            }
            // All rows are cleared before the tapped one is set, so at most one reason is selected
            // at a time.
            for (Report report1 : list) {
                report1.setSel(false);
            }
            report.setSel(true);
            content = report.getTitle();
            reportListAdapter.notifyDataSetChanged();
        }));
        mViewModel.onDelayClick(mBinding.publicBtnTv,view -> {
            // content stays null until a row is tapped, so submitting without a choice only shows
            // a hint toast.
            if (TextUtils.isEmpty(content)) {
                AmtToastUtils.showShort(getString(R.string.report_sel_hint));
                return;
            }
            showLoadingDialog("");
            Map<String,String> map = new HashMap<>();
            map.put("user_id",userId);
            map.put("title",title);
            // The type is sent as an empty string when no user type was passed in.
            map.put("type",!TextUtils.isEmpty(userType)?userType:"");
            map.put("text",content);
            mViewModel.setReport(map);
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mReportData.observe(this,integer -> {
            dismissDialog();
            // Only a value of 1 counts as success. Null or any other value just dismisses the
            // loading dialog and leaves the screen open for another try.
            if (integer !=null && integer ==1) {
                WithdrawalResultActivity.showWithdrawalResultActivity(this,3);
                // Closing the category screen as well means going back from the result screen
                // skips the whole report flow.
                ActivityUtils.finishActivity(UserReportActivity.class);
                finish();
            }
        });
    }

    /**
     * Builds one unselected Report per string in the report array and replaces the list.
     */
    private void getList() {
        String[] reports = getResources().getStringArray(R.array.report);
        list = new ArrayList<>();
        for (String s:reports) {
            Report report = new Report();
            report.setTitle(s);
            report.setSel(false);
            list.add(report);
        }
    }

    /**
     * Same as getList but reads the report1 array, which is used only for type 2.
     */
    private void getList1() {
        String[] reports = getResources().getStringArray(R.array.report1);
        list = new ArrayList<>();
        for (String s:reports) {
            Report report = new Report();
            report.setTitle(s);
            report.setSel(false);
            list.add(report);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_report_content;
    }
}
