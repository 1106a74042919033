// Stand-in for the danmaku (bullet comment) library's wall interface: what a helper hands entries to.
package com.anbetter.danmuku.view;

import com.anbetter.danmuku.model.DanMuModel;

public interface IDanMuParent {

    /**
     * Queues an entry; toFront puts it before the entries still waiting.
     */
    void add(DanMuModel danMuModel, boolean toFront);

    /**
     * Drops the waiting and the running entries.
     */
    void release();
}
