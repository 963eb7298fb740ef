/*
 * Upgrades the greenDAO database by backing up the listed tables, dropping and recreating all
 * tables through DaoMaster, and copying the kept rows back. A table whose DAO is not in the list
 * passed to migrate gets no backup, so its rows are lost on an upgrade.
 */
package com.elsadex.amt.utils;

import android.content.Context;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.xxx.ydxhy.amtdao.ChatDbBeanDao;
import com.xxx.ydxhy.amtdao.DaoMaster;
import com.xxx.ydxhy.amtdao.GoodsBeanDao;
import com.xxx.ydxhy.amtdao.LocationBeanDao;
import com.xxx.ydxhy.amtdao.SearchBeanDao;
import com.xxx.ydxhy.amtdao.TagBeanDao;
import com.xxx.ydxhy.amtdao.UserInfoBeanDao;
import com.xxx.ydxhy.amtdao.ZoneBeanDao;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级时保留旧数据：先备份各表，重建所有表后再把数据拷回
 */
public class AmtDBOpenHelper extends DaoMaster.OpenHelper {

    public AmtDBOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The listener lets MigrationHelper drop and rebuild the tables with DaoMaster's generated
        // SQL, which follows the current entity definitions.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, UserInfoBeanDao.class, GoodsBeanDao.class, ZoneBeanDao.class, SearchBeanDao.class,
                TagBeanDao.class, ChatDbBeanDao.class, LocationBeanDao.class);
    }
}
