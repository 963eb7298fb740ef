/*
 * Static helpers over the application's shared greenDAO session that store and read user, goods,
 * zone, search, tag, chat and location rows, each method fetching its DAO from
 * AMTApplication.getDaoSession() on every call. Storing a user also writes the user id and token
 * into MMKV and, while no alias is saved yet, registers the user id as the JPush alias. Inserts
 * use insertOrReplace, so a row whose key already exists is overwritten rather than duplicated.
 * The DAO session must be ready before any method here runs.
 */
package com.elsadex.amt.dao;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.elsadex.amt.AMTApplication;
import com.elsadex.amt.bean.step.ChatDbBean;
import com.elsadex.amt.bean.step.GoodsBean;
import com.elsadex.amt.bean.step.LocationBean;
import com.elsadex.amt.bean.step.SearchBean;
import com.elsadex.amt.bean.step.TagBean;
import com.elsadex.amt.bean.step.UserInfoBean;
import com.elsadex.amt.bean.step.ZoneBean;
import com.elsadex.amt.utils.MMKVUtils;
import com.xxx.ydxhy.amtdao.ChatDbBeanDao;
import com.xxx.ydxhy.amtdao.SearchBeanDao;
import com.xxx.ydxhy.amtdao.TagBeanDao;
import com.xxx.ydxhy.amtdao.ZoneBeanDao;

import java.util.List;

/**
 * greendao 数据管理类
 */
public class GreenDaoManager {

    /**
     * The context is ignored and nothing is kept; every member is static, so an instance holds no
     * state.
     */
    public GreenDaoManager(Context mContext) {

    }

    /**
     * 存入用户数据
     */
    public static void insert(UserInfoBean userInfoBean) {
        // The alias is written only once: when KEY_ALIAS already holds a value, a later user keeps
        // the earlier alias in both MMKV and JPush, while app_user_id and app_token below are
        // overwritten on every call.
        if (TextUtils.isEmpty(MMKVUtils.INSTANCE.decodeString("KEY_ALIAS"))) {
            MMKVUtils.INSTANCE.encode("KEY_ALIAS", userInfoBean.getUserId());
            JPushInterface.setAlias(AMTApplication.getInstance(), 1, userInfoBean.getUserId());
        }
        MMKVUtils.INSTANCE.encode("app_user_id", userInfoBean.getUserId());
        MMKVUtils.INSTANCE.encode("app_token", userInfoBean.getToken());
        // The MMKV keys are written before the row, so they are already set if this database call
        // fails.
        AMTApplication.getDaoSession().getUserInfoBeanDao().insertOrReplace(userInfoBean);
    }

    /**
     * 更新用户数据
     */
    public static void update(UserInfoBean user) {
        if (user == null) {
            return;
        }
        AMTApplication.getDaoSession().getUserInfoBeanDao().update(user);

    }

    /**
     * 获取用户数据
     */
    public static UserInfoBean getUserInfo() {
        // unique() returns null when no user row exists and throws if more than one does, so this
        // expects at most one stored user.
        return AMTApplication.getDaoSession().getUserInfoBeanDao().queryBuilder().unique();
    }

    public static void deleteAll() {
        AMTApplication.getDaoSession().getUserInfoBeanDao().deleteAll();
    }

    public static void insertGoods(List<GoodsBean> goodsBeans) {
        if (goodsBeans != null) {
            // A null list is skipped; otherwise the whole list is written in one transaction.
            AMTApplication.getDaoSession().getGoodsBeanDao().insertOrReplaceInTx(goodsBeans);
        }
    }

    public static List<GoodsBean> getGoods() {
        return AMTApplication.getDaoSession().getGoodsBeanDao().queryBuilder().list();
    }

    public static void insertZone(List<ZoneBean> baseAdapters) {
        AMTApplication.getDaoSession().getZoneBeanDao().insertOrReplaceInTx(baseAdapters);
    }

    public static List<ZoneBean> getZone(String userId) {
        // Matches the given string against the Id property, not against a user-id column.
        return AMTApplication.getDaoSession().getZoneBeanDao().queryBuilder().where(ZoneBeanDao.Properties.Id.eq(userId)).list();
    }

    public static List<ZoneBean> getZoneAll() {
        return AMTApplication.getDaoSession().getZoneBeanDao().queryBuilder().list();
    }

    public static void insertSearch(SearchBean search) {
        AMTApplication.getDaoSession().getSearchBeanDao().insertOrReplace(search);
    }

    public static List<SearchBean> getSearch() {
        // Newest first by the Time property.
        return AMTApplication.getDaoSession().getSearchBeanDao().queryBuilder().orderDesc(SearchBeanDao.Properties.Time).list();
    }

    public static void deleteSearchAll() {
        AMTApplication.getDaoSession().getSearchBeanDao().deleteAll();
    }

    public static void insertTag(TagBean search) {
        AMTApplication.getDaoSession().getTagBeanDao().insertOrReplace(search);
    }

    public static List<TagBean> getTag(String userId) {
        return AMTApplication.getDaoSession().getTagBeanDao().queryBuilder().where(TagBeanDao.Properties.UserId.eq(userId)).list();
    }

    public static void deleteTagAll(String userId) {
        // Loads this user's tags first, then deletes exactly those rows in one transaction; other
        // users' tags stay.
        AMTApplication.getDaoSession().getTagBeanDao().deleteInTx(getTag(userId));
    }

    public static void insertChat(ChatDbBean chatDbbean) {
        AMTApplication.getDaoSession().getChatDbBeanDao().insertOrReplace(chatDbbean);
    }

    public static ChatDbBean getChat(String userId) {
        // Returns null when the user has no chat row.
        return AMTApplication.getDaoSession().getChatDbBeanDao().queryBuilder().where(ChatDbBeanDao.Properties.UserId.eq(userId)).unique();
    }

    public static void insertLocation(LocationBean locationBean) {
        AMTApplication.getDaoSession().getLocationBeanDao().insertOrReplace(locationBean);
    }

    public static List<LocationBean> getLocation() {
        return AMTApplication.getDaoSession().getLocationBeanDao().queryBuilder().list();
    }
}
