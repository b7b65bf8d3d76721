/*
 * Holds the package name, channel id and version for an upgrade check in private fields with plain
 * accessors; Gson maps packageX to the JSON key package.
 */
package com.solrolor.lib.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 版本升级请求数据类
 */
public class UpgradeRequest {

    @SerializedName("package")
    private String packageX;                // 包名
    private int chanleid;                   // 渠道id
    /**
     * An int here, unlike the String ver in UpgradeResponse.
     */
    private int ver;                        // app的版本

    public int getChanleid() {
        return chanleid;
    }

    public String getPackageX() {
        return packageX;
    }

    public int getVer() {
        return ver;
    }

    public void setChanleid(int chanleid) {
        this.chanleid = chanleid;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }
}
