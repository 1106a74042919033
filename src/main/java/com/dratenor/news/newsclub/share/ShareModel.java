package com.dratenor.news.newsclub.share;

import java.io.Serializable;

/**
 * What one share sends: title, description, image and link. errno 0 marks data that is ready;
 * Serializable because it is passed to WBShareActivity as an intent extra.
 */
public class ShareModel implements Serializable {

    public int errno;
    public String title;
    public String description;
    public String imgUrl;
    public String webUrl;
    /**
     * When true the launcher icon is the thumbnail and imgUrl is not loaded.
     */
    public boolean localImage;

    public boolean isSuccess() {
        return errno == 0;
    }

    public boolean isLocalImage() {
        return localImage;
    }
}
