/*
 * Groups the device, app-build and backup values for an order-info request as private fields. Each
 * field has one getter and one setter, and none of them validates or transforms its argument. The
 * fields match the first part of OrderInfoAppUserRequest, but this class has no user id or token
 * and no string helper.
 */
package com.solrolor.lib.bean;

/**
 * 订单信息请求数据类
 */
public class OrderInfoRequest {

    private String md5;
    private String androidver;           // 安卓系统版本
    private String brand;                // 制造商
    private String model;                // 设备型号
    private String imei;                 // imei码
    private String uniqueid;             // uniqueid
    private String packagename;          // 包名
    private String svername;             // app的版本
    private int vercode;                 // app版本码
    private int chanleid;                // 渠道
    private  String bakid;               // 备份id
    /**
     * A long, so it can carry values beyond the int range; it starts at 0L until setBaktime is
     * called.
     */
    private long baktime;                // 备份时间

    /**
     * No initializer, so it holds 0 until setIsf is called. The int fields vercode and chanleid
     * likewise start at 0, and every String field starts as null.
     */
    private int isf;

    public String getAndroidver() {
        return androidver;
    }

    public String getBakid() {
        return bakid;
    }

    public long getBaktime() {
        return baktime;
    }

    public String getBrand() {
        return brand;
    }

    public int getChanleid() {
        return chanleid;
    }

    public String getImei() {
        return imei;
    }

    public int getIsf() {
        return isf;
    }

    public String getMd5() {
        return md5;
    }

    public String getModel() {
        return model;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getSvername() {
        return svername;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public int getVercode() {
        return vercode;
    }

    public void setAndroidver(String androidver) {
        this.androidver = androidver;
    }

    public void setBakid(String bakid) {
        this.bakid = bakid;
    }

    public void setBaktime(long baktime) {
        this.baktime = baktime;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setChanleid(int chanleid) {
        this.chanleid = chanleid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIsf(int isf) {
        this.isf = isf;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public void setSvername(String svername) {
        this.svername = svername;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public void setVercode(int vercode) {
        this.vercode = vercode;
    }
}
