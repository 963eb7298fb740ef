package com.elsadex.amt.bean.step;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;
import org.greenrobot.greendao.annotation.Generated;

/**
 * 搜索历史，关键词唯一
 */
@Entity
public class SearchBean {
    @Id(autoincrement = true)
    private Long id;
    @Unique
    private String keywords;
    private long time;
    @Generated(hash = 153002907)
    public SearchBean(Long id, String keywords, long time) {
        this.id = id;
        this.keywords = keywords;
        this.time = time;
    }
    @Generated(hash = -629127426)
    public SearchBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getKeywords() {
        return this.keywords;
    }
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
    public long getTime() {
        return this.time;
    }
    public void setTime(long time) {
        this.time = time;
    }
}
