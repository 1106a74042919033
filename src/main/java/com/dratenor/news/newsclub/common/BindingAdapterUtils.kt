/*
 * Data-binding adapters that layouts call by attribute name. Two set TextView text, and the rest
 * use Glide to load an image URL into an ImageView, each with its own placeholder drawable sized
 * for that slot.
 */
package com.dratenor.news.newsclub.common

import android.databinding.BindingAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dratenor.news.newsclub.R

/**
 * A null value leaves the view with empty text, since TextView treats null text as empty.
 */
@BindingAdapter("adapterText")
fun setText(textView: TextView, text: String?) {
    textView.text = text
}

@BindingAdapter("textText")
fun setTextViewText(textView: TextView, text: String?) {
    textView.text = text
}

/**
 * Glide ties the request to the view's lifecycle and shows the placeholder until the image loads.
 * Every adapter below follows this pattern and differs only in its placeholder resource.
 */
@BindingAdapter("avatarSmall")
fun setAvatarSmall(circleImageView: ImageView, imageUrl: String?) {
    Glide.with(circleImageView).load(imageUrl)
        .apply(RequestOptions.placeholderOf(R.mipmap.avatar_small30))
        .into(circleImageView)
}

@BindingAdapter("avatarMiddle")
fun setAvatarMiddle(circleImageView: ImageView, imageUrl: String?) {
    Glide.with(circleImageView).load(imageUrl)
        .apply(RequestOptions.placeholderOf(R.mipmap.avatar_middle50))
        .into(circleImageView)
}

@BindingAdapter("avatarMiddles")
fun setAvatarMiddles(circleImageView: ImageView, imageUrl: String?) {
    Glide.with(circleImageView).load(imageUrl)
        .apply(RequestOptions.placeholderOf(R.mipmap.avatar_middle66))
        .into(circleImageView)
}

@BindingAdapter("avatarBig")
fun setAvatarbig(circleImageView: ImageView, imageUrl: String?) {
    Glide.with(circleImageView).load(imageUrl)
        .apply(RequestOptions.placeholderOf(R.mipmap.avatar_big120))
        .into(circleImageView)
}

/**
 * Used for list item thumbnails; itemSmallThumbnail below differs only in its smaller default
 * image.
 */
@BindingAdapter("itemThumbnail")
fun setListItemThumbnail(imageView: ImageView, url: String?) {
    Glide.with(imageView)
        .load(url).apply(RequestOptions.placeholderOf(R.mipmap.img_default_284_166))
        .into(imageView)
}

@BindingAdapter("itemSmallThumbnail")
fun setListItemSmallThumbnail(imageView: ImageView, url: String?) {
    Glide.with(imageView)
        .load(url).apply(RequestOptions.placeholderOf(R.mipmap.img_default_138_80))
        .into(imageView)
}
