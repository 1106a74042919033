package com.dratenor.news.newsclub.test.danmu.model;

/**
 * One danmu entry as the screens fill it: who sent it (name, avatar, userId), its text, a type
 * and a level.
 */
public class DanmakuEntity {

    private int type;
    private String name;
    private String avatar;
    private int level;
    private String text;
    private String userId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
