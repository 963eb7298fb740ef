package com.elsadex.amt.bean.step;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.Generated;

/**
 * 自定义标签历史，每个用户的关键词唯一
 */
@Entity(indexes = {@Index(value = "userId, keywords", unique = true)})
public class TagBean {
    @Id(autoincrement = true)
    private Long id;
    private String keywords;
    private long time;
    private String userId;
    @Generated(hash = 1148436291)
    public TagBean(Long id, String keywords, long time, String userId) {
        this.id = id;
        this.keywords = keywords;
        this.time = time;
        this.userId = userId;
    }
    @Generated(hash = 1452918090)
    public TagBean() {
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
    public String getUserId() {
        return this.userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
