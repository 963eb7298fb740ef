package com.elsadex.amt.bean.step;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

/**
 * 专区（接口 getClassZone 返回，本地缓存）
 */
@Entity
public class ZoneBean {
    @Id
    private String id;
    private String name;
    private String color;
    private String img_url;
    private int flag;
    @Generated(hash = -1996932901)
    public ZoneBean(String id, String name, String color, String img_url, int flag) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.img_url = img_url;
        this.flag = flag;
    }
    @Generated(hash = 536343193)
    public ZoneBean() {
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
    public String getColor() {
        return this.color;
    }
    public void setColor(String color) {
        this.color = color;
    }
    public String getImg_url() {
        return this.img_url;
    }
    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
    public int getFlag() {
        return this.flag;
    }
    public void setFlag(int flag) {
        this.flag = flag;
    }
}
