/*
 * Holds one user's profile as string fields, plus a female flag derived from the sex field.
 */
package com.dratenor.news.newsclub.user

/**
 * Every field is a non-null String, so numeric-looking values such as like counts stay unparsed
 * here.
 */
data class  UserDataEntity (val uid: String
                            , val like: String
                            , val unlike: String
                            , val top: String
                            , val nick: String
                            , val avatar: String
                            , val sex: String
                            , val intro: String
                            , val title: String
                            , val beat: String
                            , val need_like: String
                            , val url: String) {

    // A positive sex value counts as female; unparsable values count as not female
    val isFamale : Boolean get() {
        // Recomputed on each access, with no caching.
        var sexInt = 0;
        try {
            // For example, "1" gives true, while "0", "-2" or "abc" give false; parse errors are
            // swallowed, so this getter never throws.
            sexInt = Integer.parseInt(sex)
        } catch (exp: Exception){}
        return sexInt > 0
    }
}
