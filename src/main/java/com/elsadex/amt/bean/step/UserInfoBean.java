package com.elsadex.amt.bean.step;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

/**
 * 当前登录用户 / 用户详情，本地只存一行
 */
@Entity
public class UserInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    private String userId;
    private String token;
    private int type;
    private int vip;
    private int vip_status;
    private String vip_begin_time;
    private String vip_end_time;
    private String is_perfect;
    private String phone;
    private String password;
    private String openid;
    private String wx_nickname;
    private String nickname;
    private String name;
    private String head_img;
    private String background;
    private String photo;
    private String sex;
    private String age;
    private String date_birth;
    private String wx;
    private String qq;
    private String tel;
    private String ad_url;
    private String announcement;
    private String end_time;
    private String login_time;
    private int is_auth;
    private String is_attention;
    private String goods_class_id;
    private String number;
    private String merchants_label;
    @Generated(hash = 968808075)
    public UserInfoBean(String userId, String token, int type, int vip, int vip_status, String vip_begin_time, String vip_end_time, String is_perfect, String phone, String password, String openid, String wx_nickname, String nickname, String name, String head_img, String background, String photo, String sex, String age, String date_birth, String wx, String qq, String tel, String ad_url, String announcement, String end_time, String login_time, int is_auth, String is_attention, String goods_class_id, String number, String merchants_label) {
        this.userId = userId;
        this.token = token;
        this.type = type;
        this.vip = vip;
        this.vip_status = vip_status;
        this.vip_begin_time = vip_begin_time;
        this.vip_end_time = vip_end_time;
        this.is_perfect = is_perfect;
        this.phone = phone;
        this.password = password;
        this.openid = openid;
        this.wx_nickname = wx_nickname;
        this.nickname = nickname;
        this.name = name;
        this.head_img = head_img;
        this.background = background;
        this.photo = photo;
        this.sex = sex;
        this.age = age;
        this.date_birth = date_birth;
        this.wx = wx;
        this.qq = qq;
        this.tel = tel;
        this.ad_url = ad_url;
        this.announcement = announcement;
        this.end_time = end_time;
        this.login_time = login_time;
        this.is_auth = is_auth;
        this.is_attention = is_attention;
        this.goods_class_id = goods_class_id;
        this.number = number;
        this.merchants_label = merchants_label;
    }
    @Generated(hash = 865651947)
    public UserInfoBean() {
    }
    public String getUserId() {
        return this.userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getToken() {
        return this.token;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public int getType() {
        return this.type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public int getVip() {
        return this.vip;
    }
    public void setVip(int vip) {
        this.vip = vip;
    }
    public int getVip_status() {
        return this.vip_status;
    }
    public void setVip_status(int vip_status) {
        this.vip_status = vip_status;
    }
    public String getVip_begin_time() {
        return this.vip_begin_time;
    }
    public void setVip_begin_time(String vip_begin_time) {
        this.vip_begin_time = vip_begin_time;
    }
    public String getVip_end_time() {
        return this.vip_end_time;
    }
    public void setVip_end_time(String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }
    public String getIs_perfect() {
        return this.is_perfect;
    }
    public void setIs_perfect(String is_perfect) {
        this.is_perfect = is_perfect;
    }
    public String getPhone() {
        return this.phone;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public String getPassword() {
        return this.password;
    }
    public void setPassword(String password) {
        this.password = password;
    }
    public String getOpenid() {
        return this.openid;
    }
    public void setOpenid(String openid) {
        this.openid = openid;
    }
    public String getWx_nickname() {
        return this.wx_nickname;
    }
    public void setWx_nickname(String wx_nickname) {
        this.wx_nickname = wx_nickname;
    }
    public String getNickname() {
        return this.nickname;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getHead_img() {
        return this.head_img;
    }
    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }
    public String getBackground() {
        return this.background;
    }
    public void setBackground(String background) {
        this.background = background;
    }
    public String getPhoto() {
        return this.photo;
    }
    public void setPhoto(String photo) {
        this.photo = photo;
    }
    public String getSex() {
        return this.sex;
    }
    public void setSex(String sex) {
        this.sex = sex;
    }
    public String getAge() {
        return this.age;
    }
    public void setAge(String age) {
        this.age = age;
    }
    public String getDate_birth() {
        return this.date_birth;
    }
    public void setDate_birth(String date_birth) {
        this.date_birth = date_birth;
    }
    public String getWx() {
        return this.wx;
    }
    public void setWx(String wx) {
        this.wx = wx;
    }
    public String getQq() {
        return this.qq;
    }
    public void setQq(String qq) {
        this.qq = qq;
    }
    public String getTel() {
        return this.tel;
    }
    public void setTel(String tel) {
        this.tel = tel;
    }
    public String getAd_url() {
        return this.ad_url;
    }
    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }
    public String getAnnouncement() {
        return this.announcement;
    }
    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }
    public String getEnd_time() {
        return this.end_time;
    }
    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
    public String getLogin_time() {
        return this.login_time;
    }
    public void setLogin_time(String login_time) {
        this.login_time = login_time;
    }
    public int getIs_auth() {
        return this.is_auth;
    }
    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }
    public String getIs_attention() {
        return this.is_attention;
    }
    public void setIs_attention(String is_attention) {
        this.is_attention = is_attention;
    }
    public String getGoods_class_id() {
        return this.goods_class_id;
    }
    public void setGoods_class_id(String goods_class_id) {
        this.goods_class_id = goods_class_id;
    }
    public String getNumber() {
        return this.number;
    }
    public void setNumber(String number) {
        this.number = number;
    }
    public String getMerchants_label() {
        return this.merchants_label;
    }
    public void setMerchants_label(String merchants_label) {
        this.merchants_label = merchants_label;
    }
}
