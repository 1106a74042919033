/*
 * Holds the comment list found under data in a list reply.
 */
package com.dratenor.news.newsclub.comment

data class DataEntity(val list: List<CommentItemEntity>)
