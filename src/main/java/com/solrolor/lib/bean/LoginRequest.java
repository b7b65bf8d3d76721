/*
 * Request bean of ten fields, each with a getter and setter. It has the same fields as
 * GetVerificationCodeRequest plus mcode, with chanleid and vercode as ints and the rest as
 * strings.
 */
package com.solrolor.lib.bean;

public class LoginRequest {
    private String androidid;
    private int chanleid;
    private String imei;
    /**
     * mcode is the only field that GetVerificationCodeRequest does not also have.
     */
    private String mcode;
    private String model;
    private String packagename;
    private String pkey;
    private String uniqueid;
    private String username;
    /**
     * Like chanleid, vercode is 0 until set, while the unset string fields stay null.
     */
    private int vercode;

    public String getAndroidid() {
        return androidid;
    }

    public int getChanleid() {
        return chanleid;
    }

    public String getImei() {
        return imei;
    }

    public String getMcode() {
        return mcode;
    }

    public String getModel() {
        return model;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getPkey() {
        return pkey;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public String getUsername() {
        return username;
    }

    public int getVercode() {
        return vercode;
    }

    public void setAndroidid(String androidid) {
        this.androidid = androidid;
    }

    public void setChanleid(int chanleid) {
        this.chanleid = chanleid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public void setPkey(String pkey) {
        this.pkey = pkey;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVercode(int vercode) {
        this.vercode = vercode;
    }
}
