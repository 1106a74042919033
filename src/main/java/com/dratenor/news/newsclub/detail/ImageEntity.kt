/*
 * Holds one image entry: its index and image value, both strings.
 */
package com.dratenor.news.newsclub.detail

data class ImageEntity(
        val image_index: String,
        val image: String
)
