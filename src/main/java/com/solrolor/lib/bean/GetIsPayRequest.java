/*
 * Request body of thirteen fields: device identifiers, model and brand, the Android version name,
 * an integer version code, the package name, a prepay id and a token, each with a getter and
 * setter. Every field carries a Gson @SerializedName equal to its Java name, so the JSON keys stay
 * fixed even if a field is renamed.
 */
package com.solrolor.lib.bean;

import com.google.gson.annotations.SerializedName;

public class GetIsPayRequest {

    /**
     * Gson writes and reads this field under the key uniqueid, whatever the Java field is called.
     */
    @SerializedName("uniqueid")
    private String uniqueid;
    @SerializedName("pkey")
    private String pkey;
    /**
     * channelid is a String here, while the other request beans in this package name it chanleid
     * and type it as int, except GetSplashADRequest, where it is also a String.
     */
    @SerializedName("channelid")
    private String channelid;
    @SerializedName("imei")
    private String imei;
    @SerializedName("androidid")
    private String androidid;
    @SerializedName("uid")
    private String uid;
    @SerializedName("model")
    private String model;
    @SerializedName("brand")
    private String brand;
    @SerializedName("androidvername")
    private String androidvername;
    /**
     * vercode is the only numeric field. Gson writes it as a JSON number, and it is 0 until set.
     */
    @SerializedName("vercode")
    private int vercode;
    @SerializedName("packagename")
    private String packagename;
    /**
     * This key keeps its camel case, unlike the all-lowercase keys around it, so the JSON has
     * exactly prepayId.
     */
    @SerializedName("prepayId")
    private String prepayId;
    @SerializedName("token")
    private String token;

    public String getUniqueid() {
        return uniqueid;
    }

    public String getPkey() {
        return pkey;
    }

    public String getChannelid() {
        return channelid;
    }

    public String getImei() {
        return imei;
    }

    public String getAndroidid() {
        return androidid;
    }

    public String getUid() {
        return uid;
    }

    public String getModel() {
        return model;
    }

    public String getBrand() {
        return brand;
    }

    public String getAndroidvername() {
        return androidvername;
    }

    public int getVercode() {
        return vercode;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getToken() {
        return token;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public void setPkey(String pkey) {
        this.pkey = pkey;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setAndroidid(String androidid) {
        this.androidid = androidid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setAndroidvername(String androidvername) {
        this.androidvername = androidvername;
    }

    public void setVercode(int vercode) {
        this.vercode = vercode;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
