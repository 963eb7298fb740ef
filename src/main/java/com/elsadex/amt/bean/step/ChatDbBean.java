package com.elsadex.amt.bean.step;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;
import org.greenrobot.greendao.annotation.Generated;

/**
 * 聊天记录（按用户 id 保存）
 */
@Entity
public class ChatDbBean {
    @Id(autoincrement = true)
    private Long id;
    @Unique
    private String userId;
    @Generated(hash = -239037822)
    public ChatDbBean(Long id, String userId) {
        this.id = id;
        this.userId = userId;
    }
    @Generated(hash = 970304398)
    public ChatDbBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getUserId() {
        return this.userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
