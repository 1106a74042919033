// Stand-in for the Weibo SDK's share message: the text and the web page shared to Weibo.
package com.sina.weibo.sdk.share;

public class WeiboMultiMessage {

    public String text;
    public String title;
    public String description;
    public String actionUrl;
    public String imageUrl;
}
