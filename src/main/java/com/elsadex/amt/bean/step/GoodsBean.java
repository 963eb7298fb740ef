package com.elsadex.amt.bean.step;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;
import org.greenrobot.greendao.annotation.Generated;

/**
 * 商品分类（接口 getGoodsClass 返回，本地缓存）
 */
@Entity
public class GoodsBean {
    @Id
    private String id;
    private String name;
    /**
     * 筛选页的选中状态，不入库
     */
    @Transient
    private boolean sel;
    @Generated(hash = 1440664291)
    public GoodsBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
    @Generated(hash = 1939725103)
    public GoodsBean() {
    }
    public String getId() {
        return this.id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public boolean isSel() {
        return sel;
    }
    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
