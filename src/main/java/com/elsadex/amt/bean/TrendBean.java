/*
 * A feed item that serves both ads and regular posts in one adapter list. getItemType reports 1
 * when url is non-empty and 0 otherwise, and the MultiItemEntity adapter uses that value to choose
 * a layout. Most fields are read-only strings. is_attention and the nested my_like and
 * my_collection flags have setters, so follow, like and collect state can change in place. Counts
 * live in the nested dynamic_num object.
 */
package com.elsadex.amt.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 动态；url 不为空的是广告（列表类型 1），其余为普通动态（类型 0）
 */
public class TrendBean implements MultiItemEntity {
    /**
     * Both dynamic_id and id exist as separate strings; neither getter falls back to the other.
     */
    private String dynamic_id;
    private String id;
    /**
     * An int, unlike dynamic_type below, which is a string.
     */
    private int type;
    private int vip;
    /**
     * Text, so compare it with equals, not ==.
     */
    private String dynamic_type;
    private String business_id;
    private String user_business_id;
    private String name;
    private String nickname;
    private String user_name;
    private String head_img;
    private String title;
    private String content;
    private String photo;
    /**
     * Decides getItemType: any non-empty value marks this item as an ad.
     */
    private String url;
    private String video_url;
    private String generate_time;
    private String comment_time;
    private String position;
    private String zone_id;
    private String zone_name;
    private String color;
    private String goods_class_id;
    private String customize_label_name;
    /**
     * A string flag, not an int; setIs_attention replaces the whole value.
     */
    private String is_attention;
    private String wx;
    private String qq;
    private String user_wx;
    private String user_phone;
    private String number;
    /**
     * Null when never assigned, so getDynamic_num().getLike_count() needs a null check on the
     * nested object first.
     */
    private DynamicNumBean dynamic_num;

    public String getDynamic_id() {
        return dynamic_id;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getVip() {
        return vip;
    }

    public String getDynamic_type() {
        return dynamic_type;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public String getUser_business_id() {
        return user_business_id;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUrl() {
        return url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getGenerate_time() {
        return generate_time;
    }

    public String getComment_time() {
        return comment_time;
    }

    public String getPosition() {
        return position;
    }

    public String getZone_id() {
        return zone_id;
    }

    public String getZone_name() {
        return zone_name;
    }

    public String getColor() {
        return color;
    }

    public String getGoods_class_id() {
        return goods_class_id;
    }

    public String getCustomize_label_name() {
        return customize_label_name;
    }

    public String getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(String is_attention) {
        this.is_attention = is_attention;
    }

    public String getWx() {
        return wx;
    }

    public String getQq() {
        return qq;
    }

    public String getUser_wx() {
        return user_wx;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public String getNumber() {
        return number;
    }

    public DynamicNumBean getDynamic_num() {
        return dynamic_num;
    }

    @Override
    public int getItemType() {
        // TextUtils.isEmpty treats null and "" alike, so an unset url gives 0. For example, url
        // "abc" gives 1 and url null gives 0.
        return TextUtils.isEmpty(url) ? 0 : 1;
    }

    /**
     * 统计数（数字字符串）和我是否点赞 / 收藏（0/1）
     */
    public static class DynamicNumBean {
        /**
         * The four counts are strings with no setters, so they cannot be changed after creation.
         * Only the two flags below can.
         */
        private String like_count;
        private String browse_count;
        private String collection_count;
        private String comment_count;
        /**
         * The like and collect flags hold 0 or 1 and read 0 when never set. Their setters let a
         * toggle update the item without reloading.
         */
        private int my_like;
        private int my_collection;

        public String getLike_count() {
            return like_count;
        }

        public String getBrowse_count() {
            return browse_count;
        }

        public String getCollection_count() {
            return collection_count;
        }

        public String getComment_count() {
            return comment_count;
        }

        public int getMy_like() {
            return my_like;
        }

        public void setMy_like(int my_like) {
            this.my_like = my_like;
        }

        public int getMy_collection() {
            return my_collection;
        }

        public void setMy_collection(int my_collection) {
            this.my_collection = my_collection;
        }
    }
}
