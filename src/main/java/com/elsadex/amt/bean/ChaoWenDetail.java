/*
 * An article detail with title, series name, body content and goods series id, plus related
 * entries held as nested ChaosBean items.
 */
package com.elsadex.amt.bean;

import java.util.List;

/**
 * 潮闻详情，chaos 为相关文章
 */
public class ChaoWenDetail {
    private String title;
    private String series_name;
    private String content;
    private String goods_series_id;
    /**
     * Null when never assigned, rather than an empty list, so iterating it needs a null check
     * first.
     */
    private List<ChaosBean> chaos;

    public String getTitle() {
        return title;
    }

    public String getSeries_name() {
        return series_name;
    }

    public String getContent() {
        return content;
    }

    public String getGoods_series_id() {
        return goods_series_id;
    }

    public List<ChaosBean> getChaos() {
        return chaos;
    }

    /**
     * Has the same four fields as ChaoWen, but it is a separate nested type, so the two cannot be
     * passed for each other.
     */
    public static class ChaosBean {
        private String id;
        private String title;
        private String photo;
        private String series_name;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPhoto() {
            return photo;
        }

        public String getSeries_name() {
            return series_name;
        }
    }
}
