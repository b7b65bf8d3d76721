/*
 * Request bean of six fields: chanleid, vercode, brand, model, svername and packagename, each with
 * a getter and setter.
 */
package com.solrolor.lib.bean;

public class GetSplashADRequest {
    /**
     * chanleid is a String here but an int in most other request beans of this package.
     */
    private String chanleid;
    private int vercode;
    private String brand;
    private String model;
    private String svername;
    private String packagename;

    public String getBrand() {
        return brand;
    }

    public String getChanleid() {
        return chanleid;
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

    public int getVercode() {
        return vercode;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setChanleid(String chanleid) {
        this.chanleid = chanleid;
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

    public void setVercode(int vercode) {
        this.vercode = vercode;
    }
}
