/*
 * Request bean with the same eleven fields and types as GetOtherfileRequest, declared in a
 * different order, each with a getter and setter. It has no annotations, so a JSON mapper keys on
 * the Java field names.
 */
package com.solrolor.lib.bean;

public class GetWxOtherfileRequest {


    private String imei;
    /**
     * ftype, chanleid and appvercode are the int fields and start at 0; the others are strings and
     * start as null.
     */
    private int ftype;
    private String md5;
    private String androidid;
    private String packagename;
    private String uniqueid;
    private int chanleid;
    private int appvercode;
    private String brand;
    private String model;
    private String svername;

    public String getAndroidid() {
        return androidid;
    }

    public int getAppvercode() {
        return appvercode;
    }

    public String getBrand() {
        return brand;
    }

    public int getChanleid() {
        return chanleid;
    }

    public int getFtype() {
        return ftype;
    }

    public String getImei() {
        return imei;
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

    public void setAndroidid(String androidid) {
        this.androidid = androidid;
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

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public void setImei(String imei) {
        this.imei = imei;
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
}
