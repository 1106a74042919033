/*
 * Pairs one page of title entries with the lastId string returned alongside them.
 */
package com.dratenor.news.newsclub.detail

data class DataEntity(val lastId: String, val list: List<TitleListEntity>)
