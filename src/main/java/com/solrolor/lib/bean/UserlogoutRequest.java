/*
 * Holds the package name, version code, channel, user id and token for a logout request in private
 * fields, each with a getter and a setter that store the value unchanged.
 */
package com.solrolor.lib.bean;

/**
 * 用户登出请求数据类
 */
public class UserlogoutRequest {

    private String packagename;                // 包名
    private int vercode;                       // app版本
    /**
     * Declared as a String here, while the other request classes hold chanleid as an int, so an
     * int channel id has to be converted before it is passed to setChanleid.
     */
    private String chanleid;                   // 渠道
    private String uid;                        // 用户id
    private String token;                      // token

    public String getChanleid() {
        return chanleid;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public int getVercode() {
        return vercode;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVercode(int vercode) {
        this.vercode = vercode;
    }

    public void setChanleid(String chanleid) {
        this.chanleid = chanleid;
    }
}
