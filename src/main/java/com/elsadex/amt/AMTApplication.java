/*
 * Sets up process-wide libraries when the app starts. MultiDex is installed in attachBaseContext,
 * then onCreate initializes the utility library, MMKV, the greenDAO session and the video SDK, and
 * sets logging switches from build flags. A static initializer registers default refresh header
 * and footer factories once, when the class loads. The instance and the DaoSession live in static
 * fields read through getInstance and getDaoSession, which return null until onCreate has run. The
 * static flag getters read MMKV, so they depend on MMKV.initialize having run first.
 */
package com.elsadex.amt;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.aliyun.common.httpfinal.QupaiHttpFinal;
import com.aliyun.sys.AlivcSdkCore;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.elsadex.amt.utils.AmtDBOpenHelper;
import com.elsadex.amt.utils.MMKVUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.mmkv.MMKV;
import com.xxx.ydxhy.amtdao.DaoMaster;
import com.xxx.ydxhy.amtdao.DaoSession;

import java.io.File;

import org.greenrobot.greendao.query.QueryBuilder;

public class AMTApplication extends Application {

    /**
     * Volatile so other threads see the assignment made in onCreate.
     */
    private static volatile AMTApplication instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before onCreate, so classes in secondary dex files can load.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before initDao because initDao passes instance to the open helper; setting it
        // later would pass null.
        instance = this;
        Utils.init(this);
        // Must precede any call to the static getters below, which decode values through
        // MMKVUtils.
        MMKV.initialize(this);
        initDao();
        //初始化debug
        final boolean REAL_IS_DEBUG = (BuildConfig.DEBUG || BuildConfig.LOG_DEBUG);
        // Either build flag turns logging on; with both false, as in the shown BuildConfig, all
        // logging is off.
        initDebug(REAL_IS_DEBUG);
    }

    public static AMTApplication getInstance() {
        return instance;
    }

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Any SmartRefreshLayout without its own header gets a new MaterialHeader built
                // with that layout's context.
                return new MaterialHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Likewise, layouts without their own footer get a ClassicsFooter.
                return new ClassicsFooter(context);
            }
        });
    }


    public static boolean getGuangWang() {
        // Only the exact string "1" gives true; TextUtils.equals treats null as unequal, so a
        // missing value gives false.
        if (TextUtils.equals(MMKVUtils.INSTANCE.decodeString("KEY_guan_wang"), "1")) {
            return true;
        } else {
            return false;
        }

    }

    public static boolean getIm() {
        if (TextUtils.equals(MMKVUtils.INSTANCE.decodeString("KEY_Contact_button_switch"), "1")) {
            return true;
        } else {
            return false;
        }

    }

    public static boolean getGuangGao() {
        // Unlike the other getters, true comes from the stored value "0"; any other value gives
        // false.
        if (TextUtils.equals(MMKVUtils.INSTANCE.decodeString("KEY_Advertisement_switch"), "0")) {
            return true;
        } else {
            return false;
        }

    }

    public static int getAddWx() {
        // Returns 0 on every call and reads no stored setting.
        return 0;
    }

    //#################以下为数据库配置##################
    private static DaoSession mDaoSession;

    /**
     * A previous session is cleared and dropped before a new one is opened on "ptxw.db", so
     * repeated calls leave a single session.
     */
    private void initDao() {
        if (mDaoSession != null) {
            mDaoSession.clear();
            mDaoSession = null;
        }
        AmtDBOpenHelper devOpenHelper = new AmtDBOpenHelper(instance, "ptxw.db");
        // Opening the writable database is where the helper creates or upgrades the schema.
        SQLiteDatabase writableDatabase = devOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(writableDatabase);
        mDaoSession = daoMaster.newSession();
        // Video SDK setup runs as part of database setup, so it happens only when initDao runs.
        initVideo();
    }


    public static DaoSession getDaoSession() {
        return mDaoSession;
    }

    /**
     * 设置greenDao
     * 设置log
     */
    private void initDebug(boolean isDebug) {
        // One flag drives greenDAO query SQL and value logging, migration logging and the LogUtils
        // switch together.
        if (isDebug) {
            // 查询构建器的原始值类型的日志记录
            QueryBuilder.LOG_SQL = true;
            QueryBuilder.LOG_VALUES = true;
            // 打印升级数据库的log
            MigrationHelper.DEBUG = true;

        } else {
            QueryBuilder.LOG_SQL = false;
            QueryBuilder.LOG_VALUES = false;
            // 打印升级数据库的log
            MigrationHelper.DEBUG = false;
        }
        //开启和关闭日志打印
        LogUtils.getConfig().setLogSwitch(isDebug);

    }

    public File getFile() {
        // Uses the hhbb folder under shared DCIM storage, creating it if absent.
        final File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/hhbb/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name is the current time in milliseconds, e.g. 1700000000000.png, so two calls in
        // the same millisecond give the same path.
        final String absolutePath = System.currentTimeMillis() + ".png";

        final File file = new File(dir, absolutePath);
        // Only the File handle is returned; nothing is written to disk.
        return file;
    }

    //视频录制
    private void initVideo() {
        QupaiHttpFinal.getInstance().initOkHttpFinal();
        AlivcSdkCore.register(getApplicationContext());
    }

    public String getVideo(Context context) {
        // Gives the app-specific external files directory plus "Media" and a trailing separator,
        // ready for appending a file name.
        return context.getExternalFilesDir("") + File.separator + "Media" + File.separator;
    }
}
