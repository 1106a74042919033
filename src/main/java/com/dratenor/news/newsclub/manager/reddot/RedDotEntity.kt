package com.dratenor.news.newsclub.manager.reddot

// 小红点提示
data class RedDotEntity(
        var topList:String,         //抢占
        var likeList:String,        //点赞
        var unlikeList:String,
        var MainTab_Msg:String)
