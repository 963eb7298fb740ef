package com.elsadex.amt.bean.step;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

/**
 * 定位记录
 */
@Entity
public class LocationBean {
    @Id(autoincrement = true)
    private Long id;
    @Generated(hash = -771407414)
    public LocationBean(Long id) {
        this.id = id;
    }
    @Generated(hash = 1304191762)
    public LocationBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
