/*
 * Holds a signed-in user's uid, nick, avatar and TK values.
 */
package com.dratenor.news.newsclub.login

data class Data(
    val uid: String,
    val nick: String,
    val avatar: String,
    val TK: String
)
