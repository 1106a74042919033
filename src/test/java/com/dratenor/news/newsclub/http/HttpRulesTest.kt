/*
 * Checks request signing in HttpParamsUtils and how BaseCallBack turns answers into outcomes. The
 * local sign helper takes the MD5 hex of the plain text plus HttpParamsUtils.SIGN. It then hashes
 * that digest again with a fixed string placed between its first and last 16 hex characters. The
 * callback test drives onResponse and onFailure directly on a Probe, which records which hook ran.
 */
package com.dratenor.news.newsclub.http

import com.dratenor.news.newsclub.AppTest
import com.dratenor.news.newsclub.R
import com.dratenor.news.newsclub.common.base.BaseModel
import com.dratenor.news.newsclub.manager.isLogin
import com.dratenor.news.newsclub.user.UserApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.Response
import java.io.IOException
import java.security.MessageDigest

class HttpRulesTest : AppTest() {
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun sign(plain: String): String {
        val first = md5(plain + HttpParamsUtils.SIGN)
        return md5(first.substring(0, 16) + "kMW,ofM,S=)F4qr(.Qt" + first.substring(16))
    }

    @Test
    fun signSortsKeysLeavesOutEmptyValuesAndHashesTwice() {
        // The value for c is empty, so it is dropped; sorting gives "a=1&b=2". The map's insertion
        // order b, c, a therefore does not matter.
        assertEquals(sign("a=1&b=2"), HttpParamsUtils.getSign(linkedMapOf("b" to "2", "c" to "", "a" to "1")))
        // encryptParams adds the common fields (TK empty while logged out) and signs them all.
        val signed = HttpParamsUtils.encryptParams(mapOf("lastId" to "", "uid" to "7"))
        assertEquals("1.1.1", signed["uversion"])
        // Rebuilds the signed text by leaving out sign and empty values and sorting the keys. Each
        // sorted entry prints as key=value, joined with "&".
        val plain = signed.filterKeys { it != "sign" }.filterValues { it.isNotEmpty() }.toSortedMap().entries.joinToString("&")
        assertEquals(sign(plain), signed["sign"])
    }

    private class Probe : BaseCallBack<BaseModel>() {
        var outcome = ""
        override fun onSuccess(response: Response<BaseModel>) { outcome = "ok" }
        override fun onFail(call: Call<BaseModel>, msg: String?) { outcome = "fail $msg" }
        override fun callLogin() { super.callLogin(); outcome = "login" }
    }

    /**
     * The call is only a handle passed to the callbacks; it is never executed.
     */
    private val call: Call<BaseModel> = ApiClient.mRetrofit.create(UserApi::class.java).userTitleDel(emptyMap())

    private fun answer(errno: Int, errmsg: String?) = Probe().apply {
        // Wraps a body carrying the given errno and errmsg in a successful HTTP response.
        onResponse(call, Response.success(BaseModel().also { it.errno = errno; it.errmsg = errmsg }))
    }.outcome

    @Test
    fun callbackOutcomesFollowErrno() {
        assertEquals("ok", answer(0, "ok"))
        assertEquals("fail 签名错误", answer(2, "签名错误"))
        // errno 0 with a null errmsg fails with the default network message.
        assertEquals("fail 网络异常，请重试", answer(0, null))
        loginAs("wx-code-101", "101", "林小川")
        // errno 1 routes to callLogin. Its super call logs the user out, so isLogin is false
        // afterwards.
        assertEquals("login", answer(1, "请先登录"))
        assertFalse(isLogin())
        val offline = Probe().apply { onFailure(call, IOException("refused")) }.outcome
        // A transport failure reports the app's network_connect_error string.
        assertEquals("fail " + RuntimeEnvironment.getApplication().getString(R.string.network_connect_error), offline)
    }
}
