/*
 * Stand-in for the app's backend, written from the app's calls (the Retrofit *Api interfaces and
 * their models): a small HTTP server on 127.0.0.1 that checks each call's sign and keeps users,
 * news, titles, votes, comments and red dots in memory, loaded from the class-path resource
 * backend/seed.json. It also serves the update file, placeholder images and a plain detail page.
 */
package com.dratenor.news.newsclub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

public class BackendServer {
    private static final String SIGN = "91f3408679cecb7aebdc0fdd493154e1";
    private static final String SALT = "kMW,ofM,S=)F4qr(.Qt";
    private static final int PAGE_SIZE = 20;
    private static final String MAIN_TAB = "MainTab_Msg";
    private static final String[] RED_KEYS = {"topList", "likeList", "unlikeList", MAIN_TAB};
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4ceEBAATcAnkKobA+AAAAAElFTkSuQmCC");

    private static BackendServer shared;

    private final HttpServer server;
    private final String url;
    private final Gson gson = new Gson();

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();   // login code -> uid
    private final Map<String, String> tokens = new HashMap<>();  // TK -> uid
    private final Map<String, News> news = new LinkedHashMap<>();
    private final Map<String, Title> titles = new LinkedHashMap<>();
    private final List<Vote> votes = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final Map<String, Map<String, String>> redDots = new HashMap<>();
    private JsonObject update;
    private long seq;
    private boolean loading;

    static class User { String uid, nick, avatar, sex, intro, token; }
    static class News { String id, orgTitle, source, img, content; long created; }
    static class Title { String id, newsId, uid, title; long created, topMs, topSince; }
    static class Vote { String id, uid, titleId; boolean like; long created; }
    static class Comment { String id, titleId, uid, atUid, text; long created; }

    public static synchronized BackendServer shared() {
        if (shared == null) {
            try {
                shared = new BackendServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("newsclub.host", shared.url());
        }
        return shared;
    }

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", ex -> {
            try {
                handle(ex);
            } finally {
                ex.close();
            }
        });
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        reset();
        server.start();
    }

    public String url() {
        return url;
    }

    public synchronized void reset() {
        users.clear(); codes.clear(); tokens.clear(); news.clear(); titles.clear();
        votes.clear(); comments.clear(); redDots.clear();
        seq = 0;
        long now = System.currentTimeMillis();
        JsonObject seed;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.uid = str(o, "uid"); u.nick = str(o, "nick"); u.avatar = str(o, "avatar");
            u.sex = str(o, "sex"); u.intro = str(o, "intro"); u.token = str(o, "token");
            users.put(u.uid, u);
            codes.put(str(o, "code"), u.uid);
            tokens.put(u.token, u.uid);
            seen(u.uid);
        }
        for (JsonElement e : seed.getAsJsonArray("news")) {
            JsonObject o = e.getAsJsonObject();
            News n = new News();
            n.id = str(o, "id"); n.orgTitle = str(o, "org_title"); n.source = str(o, "source");
            n.img = str(o, "img"); n.content = str(o, "content"); n.created = ago(o, now);
            news.put(n.id, n);
            seen(n.id);
        }
        for (JsonElement e : seed.getAsJsonArray("titles")) {
            JsonObject o = e.getAsJsonObject();
            Title t = new Title();
            t.id = str(o, "id"); t.newsId = str(o, "news"); t.uid = str(o, "uid"); t.title = str(o, "title");
            t.created = ago(o, now); t.topMs = Long.parseLong(str(o, "top_ms"));
            titles.put(t.id, t);
            seen(t.id);
        }
        for (JsonElement e : seed.getAsJsonArray("votes")) {
            JsonObject o = e.getAsJsonObject();
            Vote v = new Vote();
            v.id = str(o, "id"); v.uid = str(o, "uid"); v.titleId = str(o, "title");
            v.like = "like".equals(str(o, "type")); v.created = ago(o, now);
            votes.add(v);
            seen(v.id);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = str(o, "id"); c.titleId = str(o, "title"); c.uid = str(o, "uid");
            c.atUid = titles.get(c.titleId).uid; c.text = str(o, "coment"); c.created = ago(o, now);
            comments.add(c);
            seen(c.id);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("reddots").entrySet()) {
            for (Map.Entry<String, JsonElement> d : e.getValue().getAsJsonObject().entrySet()) {
                dots(e.getKey()).put(d.getKey(), d.getValue().getAsString());
            }
        }
        update = seed.getAsJsonObject("update");
        loading = true;
        for (String id : news.keySet()) retop(id);
        loading = false;
    }

    public synchronized String tokenFor(String loginCode) {
        return userForCode(loginCode).token;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if ("GET".equals(ex.getRequestMethod())) {
            serveGet(ex, path);
            return;
        }
        Map<String, String> p = parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
        Map<String, Object> reply;
        synchronized (this) {
            try {
                reply = call(path, p);
            } catch (RuntimeException e) {
                reply = fail(2, "参数错误");
            }
        }
        if (reply == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveGet(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/img/")) {
            send(ex, 200, "image/png", PNG);
            return;
        }
        if (path.equals("/files/" + update.get("file").getAsString())) {
            try (InputStream in = BackendServer.class.getResourceAsStream("/backend/" + update.get("file").getAsString())) {
                send(ex, 200, "application/vnd.android.package-archive", readAll(in));
            }
            return;
        }
        if (path.startsWith("/h5/detail/")) {
            String page;
            synchronized (this) {
                Title t = titles.get(path.substring("/h5/detail/".length()));
                page = t == null ? null : "<html><head><meta charset=\"utf-8\"><title>" + t.title + "</title></head><body><h1>"
                        + t.title + "</h1><h2>" + news.get(t.newsId).orgTitle + "</h2>" + news.get(t.newsId).content + "</body></html>";
            }
            if (page != null) {
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String body) throws UnsupportedEncodingException {
        Map<String, String> p = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            p.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return p;
    }

    // Keys with non-empty values, sorted, joined key=value with &, plus SIGN; MD5; then MD5 of
    // md5[0..16] + salt + md5[16..], as HttpParamsUtils.getSign makes it.
    static String sign(Map<String, String> p) {
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!e.getKey().equals("sign") && e.getValue() != null && !e.getValue().isEmpty()) keys.add(e.getKey());
        }
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String k : keys) {
            if (sb.length() > 0) sb.append('&');
            sb.append(k).append('=').append(p.get(k));
        }
        String md5 = md5(sb + SIGN);
        return md5(md5.substring(0, 16) + SALT + md5.substring(16));
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- calls ----

    private Map<String, Object> call(String path, Map<String, String> p) {
        switch (path) {
            case "/api/uc/log": case "/api/ctrl/up": case "/api/news/detail": case "/api/title/index":
            case "/api/title/danmu": case "/api/index/index": case "/api/index/lstitle": case "/api/news/rank":
            case "/api/comment/index": case "/api/uc/brief": case "/api/uc/titlelist": case "/api/uc/titledel":
            case "/api/uc/likelist": case "/api/uc/unlikelist": case "/api/uc/toplist": case "/api/title/pub":
            case "/api/title/pubsucc": case "/api/title/like": case "/api/title/unlike": case "/api/title/comment":
            case "/api/uc/redget": case "/api/uc/reddel":
                break;
            default:
                return null;
        }
        if (!sign(p).equalsIgnoreCase(val(p, "sign"))) return fail(2, "签名错误");
        User me = users.get(tokens.get(val(p, "TK")));
        String id = val(p, "news_title_id");
        switch (path) {
            case "/api/uc/log": return login(p);
            case "/api/ctrl/up": return ok(updateRecord());
            case "/api/news/detail": return detail(id, me);
            case "/api/title/index": return titleIndex(id, p, me);
            case "/api/title/danmu": return danmu(id, me);
            case "/api/index/index": return homeIndex(p, me);
            case "/api/index/lstitle": return quickInfo(me);
            case "/api/news/rank": return rank(p, me);
            case "/api/comment/index": return commentList(id);
        }
        if (me == null) return fail(1, "请先登录");
        switch (path) {
            case "/api/uc/brief": return ok(brief(me, latest(me)));
            case "/api/uc/titlelist": return myTitles(me, p, false);
            case "/api/uc/toplist": return myTitles(me, p, true);
            case "/api/uc/titledel": return deleteTitle(me, id);
            case "/api/uc/likelist": return voteList(me, p, true);
            case "/api/uc/unlikelist": return voteList(me, p, false);
            case "/api/title/pub": return publish(me, id, val(p, "title"));
            case "/api/title/pubsucc": return published(me, id);
            case "/api/title/like": return vote(me, id, true);
            case "/api/title/unlike": return vote(me, id, false);
            case "/api/title/comment": return comment(me, id, val(p, "comment"));
            case "/api/uc/redget": return ok(dots(me.uid));
            default: return redDel(me, val(p, "key"));
        }
    }

    private Map<String, Object> login(Map<String, String> p) {
        if (!"wx".equals(val(p, "logintype"))) return fail(2, "不支持的登录方式");
        if (val(p, "code").isEmpty()) return fail(2, "登录失败，请重试");
        User u = userForCode(val(p, "code"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("uid", u.uid);
        d.put("nick", u.nick);
        d.put("avatar", abs(u.avatar));
        d.put("TK", u.token);
        return ok(d);
    }

    private User userForCode(String code) {
        User u = users.get(codes.get(code));
        if (u == null) {
            u = new User();
            u.uid = String.valueOf(++seq);
            u.nick = "用户" + u.uid;
            u.avatar = "/img/avatar-" + u.uid + ".png";
            u.sex = "0";
            u.intro = "";
            users.put(u.uid, u);
            codes.put(code, u.uid);
        }
        if (u.token == null) {
            u.token = "tk-" + UUID.randomUUID().toString().replace("-", "");
            tokens.put(u.token, u.uid);
        }
        return u;
    }

    private Map<String, Object> updateRecord() {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("update", update.get("update").getAsString());
        d.put("new_version", update.get("new_version").getAsString());
        d.put("apk_url", url + "/files/" + update.get("file").getAsString());
        d.put("update_log", update.get("update_log").getAsString());
        return d;
    }

    private Map<String, Object> detail(String id, User me) {
        Title t = titles.get(id);
        if (t == null && news.containsKey(id)) t = top(id);
        if (t == null) return fail(2, "内容不存在");
        News n = news.get(t.newsId);
        Map<String, Object> d = item(t, me);
        d.put("org_title", n.orgTitle);
        d.put("source", n.source);
        d.put("titlebar", t.title);
        d.put("button", top(t.newsId) == t ? "已占领榜首" : "我要上头条");
        d.put("beat", d.get("defeat"));
        d.put("top_all_time", String.valueOf(topAll(t)));
        d.put("comment_count", d.get("comment"));
        d.put("person_count", d.get("person"));
        d.put("content", n.content);
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("image_index", "0");
        image.put("image", abs(n.img));
        d.put("image_list", Collections.singletonList(image));
        d.put("url", h5(t.id));
        return ok(d);
    }

    private Map<String, Object> titleIndex(String id, Map<String, String> p, User me) {
        String newsId = newsOf(id);
        if (newsId == null) return fail(2, "内容不存在");
        // Pages here count from 1 (the detail screen asks for page=1); 0 or none is the first too.
        int page = Math.max(0, num(p, "page", 1) - 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Title t : page(ranked(newsId), page, num(p, "size", PAGE_SIZE))) list.add(item(t, me));
        return ok(listData(list, null));
    }

    private Map<String, Object> danmu(String id, User me) {
        String newsId = newsOf(id);
        if (newsId == null) return fail(2, "内容不存在");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Title t : titles.values()) if (t.newsId.equals(newsId)) list.add(item(t, me));
        return ok(list);
    }

    private Map<String, Object> homeIndex(Map<String, String> p, User me) {
        List<Title> tops = new ArrayList<>();
        for (News n : newestFirst(new ArrayList<>(news.values()), x -> x.id)) {
            Title t = top(n.id);
            if (t != null) tops.add(t);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Title t : page(tops, num(p, "page", 0), num(p, "size", PAGE_SIZE))) list.add(item(t, me));
        return ok(listData(list, null));
    }

    private Map<String, Object> quickInfo(User me) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Title t : page(newestFirst(new ArrayList<>(titles.values()), x -> x.id), 0, 10)) {
            Map<String, Object> row = item(t, me);
            row.put("uid", t.id);  // the ticker opens the detail with this field as its id
            list.add(row);
        }
        return ok(listData(list, null));
    }

    private Map<String, Object> rank(Map<String, String> p, User me) {
        String type = val(p, "type");
        long days = "day".equals(type) ? 1 : "7day".equals(type) ? 7 : "30day".equals(type) ? 30 : 0;
        if (days == 0) return fail(2, "榜单类型错误");
        long since = System.currentTimeMillis() - days * 86400000L;
        List<Title> in = new ArrayList<>();
        for (Title t : titles.values()) if (t.created >= since) in.add(t);
        in.sort(rankOrder());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Title t : page(in, num(p, "page", 0), num(p, "size", PAGE_SIZE))) list.add(item(t, me));
        return ok(listData(list, null));
    }

    private Map<String, Object> commentList(String id) {
        if (!titles.containsKey(id)) return fail(2, "内容不存在");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Comment c : newestFirst(new ArrayList<>(comments), x -> x.id)) {
            if (!c.titleId.equals(id)) continue;
            User u = users.get(c.uid), at = users.get(c.atUid);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", c.id);
            row.put("uid", u.uid);
            row.put("nick", u.nick);
            row.put("avatar", abs(u.avatar));
            row.put("at_uid", at.uid);
            row.put("at_nick", at.nick);
            row.put("coment", c.text);
            row.put("time", time(c.created));
            list.add(row);
        }
        return ok(listData(list, null));
    }

    private Map<String, Object> myTitles(User me, Map<String, String> p, boolean topOnly) {
        List<Title> mine = new ArrayList<>();
        for (Title t : newestFirst(new ArrayList<>(titles.values()), x -> x.id)) {
            if (t.uid.equals(me.uid) && (!topOnly || topAll(t) > 0)) mine.add(t);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        String last = val(p, "lastId");
        for (Title t : after(mine, x -> x.id, last, num(p, "size", PAGE_SIZE))) {
            list.add(item(t, me));
            last = t.id;
        }
        Map<String, Object> d = listData(list, last);
        d.put("header", header(me));
        return ok(d);
    }

    private Map<String, Object> voteList(User me, Map<String, String> p, boolean like) {
        List<Vote> mine = new ArrayList<>();
        for (Vote v : newestFirst(new ArrayList<>(votes), x -> x.id)) {
            if (v.like == like && titles.get(v.titleId).uid.equals(me.uid)) mine.add(v);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        String last = val(p, "lastId");
        for (Vote v : after(mine, x -> x.id, last, num(p, "size", PAGE_SIZE))) {
            User voter = users.get(v.uid);
            Map<String, Object> row = item(titles.get(v.titleId), me);
            row.put("nick", voter.nick);
            row.put("avatar", abs(voter.avatar));
            row.put("uid", voter.uid);
            row.put("time", time(v.created));
            list.add(row);
            last = v.id;
        }
        Map<String, Object> d = listData(list, last);
        d.put("header", header(me));
        return ok(d);
    }

    private Map<String, Object> deleteTitle(User me, String id) {
        Title t = titles.get(id);
        if (t == null) return fail(2, "内容不存在");
        if (!t.uid.equals(me.uid)) return fail(2, "只能删除自己的标题");
        titles.remove(id);
        votes.removeIf(v -> v.titleId.equals(id));
        comments.removeIf(c -> c.titleId.equals(id));
        retop(t.newsId);
        return ok("");
    }

    private Map<String, Object> publish(User me, String id, String text) {
        String newsId = newsOf(id);
        if (newsId == null) return fail(2, "内容不存在");
        text = text.trim();
        if (text.isEmpty()) return fail(2, "标题不能为空");
        if (text.codePointCount(0, text.length()) > 30) return fail(2, "标题不能超过30个字");
        Title t = new Title();
        t.id = String.valueOf(++seq);
        t.newsId = newsId;
        t.uid = me.uid;
        t.title = text;
        t.created = System.currentTimeMillis();
        titles.put(t.id, t);
        retop(newsId);
        return ok(t.id);
    }

    private Map<String, Object> published(User me, String id) {
        Title t = titles.get(id);
        if (t == null) return fail(2, "内容不存在");
        return ok(brief(users.get(t.uid), t));
    }

    private Map<String, Object> vote(User me, String id, boolean like) {
        Title t = titles.get(id);
        if (t == null) return fail(2, "内容不存在");
        if (voteOf(me, t) != null) return fail(2, "已经投过票了");
        Vote v = new Vote();
        v.id = String.valueOf(++seq);
        v.uid = me.uid;
        v.titleId = t.id;
        v.like = like;
        v.created = System.currentTimeMillis();
        votes.add(v);
        if (!t.uid.equals(me.uid)) dot(t.uid, like ? "likeList" : "unlikeList");
        retop(t.newsId);
        return ok("");
    }

    private Map<String, Object> comment(User me, String id, String text) {
        Title t = titles.get(id);
        if (t == null) return fail(2, "内容不存在");
        if (text.trim().isEmpty()) return fail(2, "评论不能为空");
        Comment c = new Comment();
        c.id = String.valueOf(++seq);
        c.titleId = t.id;
        c.uid = me.uid;
        c.atUid = t.uid;
        c.text = text.trim();
        c.created = System.currentTimeMillis();
        comments.add(c);
        return ok(c.id);
    }

    private Map<String, Object> redDel(User me, String key) {
        Map<String, String> d = dots(me.uid);
        if (!d.containsKey(key)) return fail(2, "参数错误");
        d.put(key, "0");
        if ("0".equals(d.get("topList")) && "0".equals(d.get("likeList")) && "0".equals(d.get("unlikeList"))) {
            d.put(MAIN_TAB, "0");
        }
        return ok("");
    }

    // ---- state helpers ----

    private Map<String, String> dots(String uid) {
        Map<String, String> d = redDots.get(uid);
        if (d == null) {
            d = new LinkedHashMap<>();
            for (String k : RED_KEYS) d.put(k, "0");
            redDots.put(uid, d);
        }
        return d;
    }

    private void dot(String uid, String key) {
        dots(uid).put(key, "1");
        dots(uid).put(MAIN_TAB, "1");
    }

    // Moves the top of a news item to its best title, keeping how long each title held it.
    private void retop(String newsId) {
        long now = System.currentTimeMillis();
        Title top = top(newsId);
        for (Title t : titles.values()) {
            if (t.newsId.equals(newsId) && t != top && t.topSince > 0) {
                t.topMs += now - t.topSince;
                t.topSince = 0;
            }
        }
        if (top != null && top.topSince == 0) {
            top.topSince = now;
            if (!loading) dot(top.uid, "topList");
        }
    }

    private String newsOf(String id) {
        Title t = titles.get(id);
        if (t != null) return t.newsId;
        return news.containsKey(id) ? id : null;
    }

    private Comparator<Title> rankOrder() {
        return (a, b) -> {
            int c = Integer.compare(count(b, true), count(a, true));
            if (c == 0) c = Integer.compare(count(a, false), count(b, false));
            return c != 0 ? c : Long.compare(Long.parseLong(a.id), Long.parseLong(b.id));
        };
    }

    private List<Title> ranked(String newsId) {
        List<Title> list = new ArrayList<>();
        for (Title t : titles.values()) if (t.newsId.equals(newsId)) list.add(t);
        list.sort(rankOrder());
        return list;
    }

    private Title top(String newsId) {
        List<Title> list = ranked(newsId);
        return list.isEmpty() ? null : list.get(0);
    }

    private int count(Title t, boolean like) {
        int n = 0;
        for (Vote v : votes) if (v.titleId.equals(t.id) && v.like == like) n++;
        return n;
    }

    private Vote voteOf(User me, Title t) {
        if (me == null) return null;
        for (Vote v : votes) if (v.titleId.equals(t.id) && v.uid.equals(me.uid)) return v;
        return null;
    }

    private long topAll(Title t) {
        return t.topMs + (t.topSince > 0 ? System.currentTimeMillis() - t.topSince : 0);
    }

    private Title latest(User u) {
        for (Title t : newestFirst(new ArrayList<>(titles.values()), x -> x.id)) if (t.uid.equals(u.uid)) return t;
        return null;
    }

    // One row with every field the app's list models read (home, rank, my lists, title index, danmu).
    private Map<String, Object> item(Title t, User me) {
        User u = users.get(t.uid);
        News n = news.get(t.newsId);
        List<Title> ranked = ranked(t.newsId);
        Set<String> authors = new HashSet<>();
        for (Title x : ranked) authors.add(x.uid);
        int comment = 0;
        for (Comment c : comments) if (c.titleId.equals(t.id)) comment++;
        int defeat = ranked.size() - 1 - ranked.indexOf(t);
        boolean isTop = ranked.get(0) == t;
        boolean canVote = voteOf(me, t) == null;
        long topAll = topAll(t);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", t.id);
        row.put("news_title_id", t.id);
        row.put("nick", u.nick);
        row.put("avatar", abs(u.avatar));
        row.put("uid", u.uid);
        row.put("title", t.title);
        row.put("time", time(t.created));
        row.put("create_timestamp", String.valueOf(t.created));
        row.put("img", abs(n.img));
        row.put("url", link(t));
        row.put("like", String.valueOf(count(t, true)));
        row.put("unlike", String.valueOf(count(t, false)));
        row.put("comment", String.valueOf(comment));
        row.put("defeat", String.valueOf(defeat));
        row.put("defeat_desc", "击败" + defeat + "人");
        row.put("person", String.valueOf(authors.size()));
        row.put("need_like", String.valueOf(isTop ? 0 : count(ranked.get(0), true) - count(t, true) + 1));
        row.put("is_top", isTop ? "1" : "0");
        row.put("top_desc", topAll > 0 ? "占领榜首" + duration(topAll) : "未占领榜首");
        row.put("can_like", canVote ? "1" : "0");
        row.put("can_unlike", canVote ? "1" : "0");
        return row;
    }

    private Map<String, Object> header(User u) {
        int like = 0, unlike = 0, top = 0;
        for (Title t : titles.values()) {
            if (!t.uid.equals(u.uid)) continue;
            like += count(t, true);
            unlike += count(t, false);
            if (topAll(t) > 0) top++;
        }
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("nick", u.nick);
        h.put("intro", u.intro);
        h.put("like", String.valueOf(like));
        h.put("like_desc", like + "人点赞");
        h.put("unlike", String.valueOf(unlike));
        h.put("unlike_desc", unlike + "人点踩");
        h.put("top", String.valueOf(top));
        h.put("top_desc", "占领榜首" + top + "次");
        return h;
    }

    // The profile record (uc/brief, title/pubsucc): the user's counters and one of their titles.
    private Map<String, Object> brief(User u, Title t) {
        Map<String, Object> h = header(u);
        Map<String, Object> row = t == null ? null : item(t, null);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("uid", u.uid);
        d.put("like", h.get("like"));
        d.put("unlike", h.get("unlike"));
        d.put("top", h.get("top"));
        d.put("nick", u.nick);
        d.put("avatar", abs(u.avatar));
        d.put("sex", u.sex);
        d.put("intro", u.intro);
        d.put("title", t == null ? "" : t.title);
        d.put("beat", row == null ? "0" : row.get("defeat"));
        d.put("need_like", row == null ? "0" : row.get("need_like"));
        d.put("url", row == null ? "" : row.get("url"));
        return d;
    }

    private static Map<String, Object> listData(List<Map<String, Object>> list, String lastId) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("lastId", lastId != null ? lastId : list.isEmpty() ? "" : (String) list.get(list.size() - 1).get("id"));
        d.put("list", list);
        return d;
    }

    private interface Id<T> { String of(T t); }

    private static <T> List<T> newestFirst(List<T> list, Id<T> id) {
        list.sort((a, b) -> Long.compare(Long.parseLong(id.of(b)), Long.parseLong(id.of(a))));
        return list;
    }

    // Items of a newest-first list after the cursor id (ids grow with time).
    private static <T> List<T> after(List<T> newestFirst, Id<T> id, String lastId, int size) {
        List<T> out = new ArrayList<>();
        for (T x : newestFirst) {
            if (out.size() >= size) break;
            if (lastId.isEmpty() || Long.parseLong(id.of(x)) < Long.parseLong(lastId)) out.add(x);
        }
        return out;
    }

    private static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.min(list.size(), Math.max(0, page) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    // ---- small helpers ----

    private String abs(String path) {
        return path.startsWith("/") ? url + path : path;
    }

    private String h5(String titleId) {
        return url + "/h5/detail/" + titleId;
    }

    // The in-app link WebViewActivity opens: topnews://<host>/details?titleStr=..&newsTitleId=..&url=..
    // (it splits the decoded query on & and =, so those two are given in their full-width forms).
    private String link(Title t) {
        try {
            String title = t.title.replace('&', '＆').replace('=', '＝');
            return "topnews://news/details?titleStr=" + URLEncoder.encode(title, "UTF-8").replace("+", "%20")
                    + "&newsTitleId=" + t.id + "&url=" + h5(t.id);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    private static String duration(long ms) {
        long min = ms / 60000, d = min / 1440, h = min % 1440 / 60, m = min % 60;
        return (d > 0 ? d + "天" : "") + (d > 0 || h > 0 ? h + "小时" : "") + m + "分钟";
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("errno", 0);
        r.put("errmsg", "ok");
        r.put("data", data);
        return r;
    }

    private static Map<String, Object> fail(int errno, String msg) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("errno", errno);
        r.put("errmsg", msg);
        return r;
    }

    private static String val(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v;
    }

    private static int num(Map<String, String> p, String key, int dflt) {
        try {
            return Integer.parseInt(val(p, key));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static long ago(JsonObject o, long now) {
        return now - o.get("age_min").getAsLong() * 60000L;
    }

    private void seen(String id) {
        seq = Math.max(seq, Long.parseLong(id));
    }
}
