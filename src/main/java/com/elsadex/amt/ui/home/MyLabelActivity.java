/*
 * Lets the user choose up to three labels and returns them as one comma-joined string. Labels
 * passed in the "label" extra are split into curLabelList, which stays index-aligned with the tags
 * in activityMylabelTag because taps remove from both by position. New labels come from tapping
 * this user's history tags, loaded from GreenDaoManager, or from CustomLabelDialog, whose accepted
 * labels are also saved to history. Save posts a TabEvent with the joined string and closes; the
 * trash icon deletes the user's history and hides that row.
 */
package com.elsadex.amt.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import co.lujun.androidtagview.TagView;

import com.elsadex.amt.R;
import com.elsadex.amt.base.BaseActivity;
import com.elsadex.amt.bean.event.TabEvent;
import com.elsadex.amt.bean.step.TagBean;
import com.elsadex.amt.dao.GreenDaoManager;
import com.elsadex.amt.databinding.ActivityMyLabelBinding;
import com.elsadex.amt.dialog.CustomLabelDialog;
import com.elsadex.amt.ui.home.model.MyLabelViewModel;
import com.elsadex.amt.utils.AmtToastUtils;
import com.elsadex.amt.utils.MMKVUtils;
import com.elsadex.amt.utils.ViewGradientDrawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyLabelActivity extends BaseActivity<MyLabelViewModel, ActivityMyLabelBinding> {

    /**
     * An empty or missing label extra means the screen starts with no selected labels.
     */
    public static void showMyLabelActivity(Context context, String label) {
        Intent intent = new Intent(context, MyLabelActivity.class);
        intent.putExtra("label", label);
        context.startActivity(intent);
    }

    @Override
    protected MyLabelViewModel bindModel() {
        return getViewModel(MyLabelViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_label;
    }

    /**
     * Selected labels in display order; every add and remove must also be applied to
     * activityMylabelTag at the same position.
     */
    List<String> curLabelList = new ArrayList<>();
    private String curLabel;
    private String mUserId;

    @Override
    protected void initData() {
        setRightTv(getString(R.string.save), R.color.color_555555);

        ViewGradientDrawable.setViewGradientDrawable(mBinding.activityMylabelCustom, 1, R.color.color_ff97a9, 3, 0);


        // History is read and written per user id taken from MMKV.
        mUserId = MMKVUtils.INSTANCE.decodeString("app_user_id");
        List<TagBean> list = GreenDaoManager.getTag(mUserId);
        if (list.size() > 0) {
            mBinding.historyRl.setVisibility(View.VISIBLE);

            List<String> tags = new ArrayList<>();
            for (int index = 0; index < list.size(); index++) {
                tags.add(list.get(index).getKeywords());
            }
            mBinding.activityHistoryTag.setTags(tags);

            mBinding.activityHistoryTag.setOnTagClickListener(new TagView.OnTagClickListener() {
                @Override
                public void onTagClick(int position, String text) {

                    // A history tag that is already selected is ignored silently, without a toast.
                    for (String value : curLabelList) {
                        if (TextUtils.equals(value, text)) {
                            return;
                        }
                    }
                    // The limit of three applies only to additions; labels loaded from the extra
                    // are all kept even if there are more.
                    if (curLabelList.size() >= 3) {
                        AmtToastUtils.showShort(getString(R.string.mylabel_max_lenght));
                        return;
                    }

                    curLabelList.add(text);
                    mBinding.activityMylabelTag.addTag(text);


                }

                @Override
                public void onTagLongClick(int position, String text) {

                }

                @Override
                public void onSelectedTagDrag(int position, String text) {

                }

                @Override
                public void onTagCrossClick(int position) {

                }
            });
        } else {
            mBinding.historyRl.setVisibility(View.GONE);
        }


        curLabel = getIntent().getStringExtra("label"); //已有标签

        if (!TextUtils.isEmpty(curLabel)) {
            // Worked case: "a,b" gives [a, b]; with Java's split a trailing comma adds nothing, so
            // "a,b," gives the same two labels.
            String[] split = curLabel.split(",");

            curLabelList.addAll(Arrays.asList(split));
            mBinding.activityMylabelTag.setTags(curLabelList);
        }


        mBinding.activityMylabelTag.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // A tap and a cross tap both remove the label at that index, which keeps the list
                // and the tag view aligned.
                curLabelList.remove(position);
                mBinding.activityMylabelTag.removeTag(position);
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {
                curLabelList.remove(position);
                mBinding.activityMylabelTag.removeTag(position);
            }
        });

    }

    @Override
    protected void initClick() {


        mViewModel.onDelayClick(mRightTv, o -> {

            // Joins the labels with a comma after each and then drops the last one: [a, b] becomes
            // "a,b," and then "a,b"; an empty list posts an empty string.
            String value = "";
            for (String label : curLabelList) {

                value = value + label;

                value = value + ",";
            }

            if (!TextUtils.isEmpty(value)) {
                value = value.substring(0, value.length() - 1);
            }

            EventBus.getDefault().post(new TabEvent(value));
            finish();
        });

        mViewModel.onDelayClick(mBinding.activityMylabelCustom, o -> {
            CustomLabelDialog customLabelDialog = new CustomLabelDialog(this);
            // Custom labels pass the same duplicate and three-label checks as history taps, and
            // only accepted ones are stored in history with the current time and user id; the
            // history row on screen is not updated here.
            customLabelDialog.setOnLabelClick(label -> {

                for (String value : curLabelList) {
                    if (TextUtils.equals(value, label)) {
                        return;
                    }
                }
                if (curLabelList.size() >= 3) {
                    AmtToastUtils.showShort(getString(R.string.mylabel_max_lenght));
                    return;
                }
                curLabelList.add(label);
                mBinding.activityMylabelTag.addTag(label);

                //存数据

                TagBean tagBean = new TagBean();
                tagBean.setKeywords(label);
                tagBean.setTime(System.currentTimeMillis());
                tagBean.setUserId(mUserId);

                GreenDaoManager.insertTag(tagBean);


            });
            customLabelDialog.showDialog();
        });

        mViewModel.onDelayClick(mBinding.ivTrash, o -> {
            // Deletes all stored history tags for this user and hides the row; labels already
            // selected stay.
            GreenDaoManager.deleteTagAll(mUserId);
            mBinding.historyRl.setVisibility(View.GONE);
        });
    }


    @Override
    protected void initMonitor() {

    }
}
