/*
 * Holds the device, app-build, channel and user values for a save-order request, each in a private
 * field with a plain getter and setter. Through its annotation, Gson writes and reads packageX
 * under the key package. uid starts as an empty string instead of null. A static helper, unrelated
 * to the fields, rebuilds a string by XOR-ing its characters with two alternating constants.
 */
package com.solrolor.lib.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 订单请求数据类
 */
public class SaveOrderRequest {

    private int appvercode;
    private String brand;                   // 品牌
    private String uniqueid;                // uniqueid
    /**
     * Needed because package cannot be a Java identifier; Gson uses the annotated name instead of
     * packageX.
     */
    @SerializedName("package")
    private String packageX;                // 包名
    private String imei;                    // imei
    private String model;                   // 设备的型号
    private String ver;                     // App的版本
    private int chanleid;                   // 渠道id
    private int type;
    private String md5;
    private String machinemac;              // 设备的mac地址
    private String svername;                // app的版本
    /**
     * getUid returns this empty string, not null, until setUid replaces it.
     */
    private String uid = "";                // 用户id

    public int getAppvercode() {
        return appvercode;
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

    public String getMachinemac() {
        return machinemac;
    }

    public String getMd5() {
        return md5;
    }

    public String getModel() {
        return model;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSvername() {
        return svername;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public String getVer() {
        return ver;
    }

    public void setAppvercode(int appvercode) {
        this.appvercode = appvercode;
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

    public void setMachinemac(String machinemac) {
        this.machinemac = machinemac;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public void setSvername(String svername) {
        this.svername = svername;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    /**
     * Casts its argument to String, so a non-String throws ClassCastException and null throws
     * NullPointerException. From the last index backward, one character is XOR-ed with 0x2d and
     * the one before it with 0x33. For length 5, indexes 4, 2 and 0 take 0x2d, and indexes 3 and 1
     * take 0x33. The result has the input's length, and running the method on its own output gives
     * the input back.
     */
    public static String decodeXorSaveOrderString(Object object) {
        String string = (String) object;
        int length = string.length();
        char[] charArray = new char[length];
        int i = length - 1;
        // XOR alternately with two keys, starting from the last character
        while (i >= 0) {
            char current = string.charAt(i);
            int previous = i - 1;
            charArray[i] = (char) (current ^ 0x2d);
            if (previous < 0) {
                break;
            }
            i -= 2;
            charArray[previous] = (char) (string.charAt(previous) ^ 0x33);
        }
        return new String(charArray);
    }
}
