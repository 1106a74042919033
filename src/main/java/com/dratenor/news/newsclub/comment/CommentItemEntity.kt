/*
 * Holds one comment entry from the list reply; every field, including time and id, is a plain
 * string, so callers parse any numbers themselves.
 */
package com.dratenor.news.newsclub.comment

data class CommentItemEntity(val uid :String ,
                             val nick :String ,
                             val avatar :String,
                             val at_uid :String,
                             val at_nick :String,
                             val coment :String,
                             val time :String,
                             val id :String
                             )
