// Stand-in for the danmaku (bullet comment) library's model: the text one entry shows.
package com.anbetter.danmuku.model;

public class DanMuModel {

    private final CharSequence text;

    public DanMuModel(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }
}
