/*
 * Holds event-name constants in a companion object, so they are read as
 * UmengEvent.UMENG_Event_Login without an instance. Each value equals its own field name.
 */
package com.dratenor.news.newsclub.umeng

class UmengEvent {

    companion object {

        val UMENG_Event_Login: String = "UMENG_Event_Login"

        val UMENG_Event_Publish: String = "UMENG_Event_Publish"

        val UMENG_Event_Share: String = "UMENG_Event_Share"

        val UMENG_Event_mine_Like_list: String = "UMENG_Event_mine_Like_list"
        val UMENG_Event_mine_Unlike_list: String = "UMENG_Event_mine_Unlike_list"
        val UMENG_Event_mine_Top_list: String = "UMENG_Event_mine_Top_list"

    }
}
