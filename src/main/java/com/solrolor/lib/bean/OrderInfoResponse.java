/*
 * Holds the values of an order-info reply: a status, an expiry as both a long endtime and a string
 * enddate, and pricing as a list of nested PayinfoBean entries. It also holds a supported version
 * range and a set of integer flags. Every field is read and written only through its own getter
 * and setter, with no checks between fields. Several fields have initializers, so a freshly built
 * instance already has non-zero values for supermode, maxver, islogin, isfix and ispop before any
 * setter runs.
 */
package com.solrolor.lib.bean;

import java.util.List;

/**
 * 订单信息返回数据类
 */
public class OrderInfoResponse {

    private int status;
    /**
     * Starts at 0L. status, isone, ishh, pricetype, IsFree, isapphd, mfday, paytype, kftype and
     * isf have no initializer and also start at zero. kfkey, pkinfo, enddate and payinfo start as
     * null.
     */
    private long endtime = 0L;
    private String kfkey;
    private int isone;
    private int skipoat = 0;
    private int ishh;
    /**
     * One of the fields whose starting value is 1, along with isfix and ispop.
     */
    private int supermode = 1;
    private String pkinfo;
    private int pricetype;
    /**
     * Null until setPayinfo is called. getPayinfo returns the same list reference that was stored,
     * so a caller that iterates it has to handle null.
     */
    private List<PayinfoBean> payinfo;      // 价格信息
    /**
     * Named with a capital I, unlike every other field; it is reached through getIsFree and
     * setIsFree.
     */
    private int IsFree;
    private int isapphd;
    private long mfday;
    private int paytype;                    // 支付方式
    private int sufacetype = 0;
    /**
     * Starts at -1, so an instance whose setter was never called holds a value distinct from both
     * 0 and 1.
     */
    private int islogin = -1;
    /**
     * Starts as an empty string rather than null, so getRedata returns a non-null value unless
     * setRedata(null) is called.
     */
    private String redata = "";
    private int imlogin = 0;
    private int useser = 0;
    private int minver = 0;         // 最小适配版本号
    /**
     * Starts at -1 while minver starts at 0. An untouched instance therefore reports minver 0 and
     * maxver -1, a pair in which the upper value is below the lower one.
     */
    private int maxver = -1;        // 最大适配版本号
    private int armtype = 0;
    private int beautytype = 0;
    private int isbeauty = 0;
    private int isfix = 1;
    private String enddate;
    private int ispop = 1;
    private int kftype;
    private int isf;

    public int getArmtype() {
        return armtype;
    }

    public int getBeautytype() {
        return beautytype;
    }

    public String getEnddate() {
        return enddate;
    }

    public long getEndtime() {
        return endtime;
    }

    public int getImlogin() {
        return imlogin;
    }

    public int getIsFree() {
        return IsFree;
    }

    public int getIsapphd() {
        return isapphd;
    }

    public int getIsbeauty() {
        return isbeauty;
    }

    public int getIsf() {
        return isf;
    }

    public int getIsfix() {
        return isfix;
    }

    public int getIshh() {
        return ishh;
    }

    public int getIslogin() {
        return islogin;
    }

    public int getIsone() {
        return isone;
    }

    public int getIspop() {
        return ispop;
    }

    public String getKfkey() {
        return kfkey;
    }

    public int getKftype() {
        return kftype;
    }

    public int getMaxver() {
        return maxver;
    }

    public long getMfday() {
        return mfday;
    }

    public int getMinver() {
        return minver;
    }

    public List<PayinfoBean> getPayinfo() {
        return payinfo;
    }

    public int getPaytype() {
        return paytype;
    }

    public String getPkinfo() {
        return pkinfo;
    }

    public int getPricetype() {
        return pricetype;
    }

    public String getRedata() {
        return redata;
    }

    public int getSkipoat() {
        return skipoat;
    }

    public int getStatus() {
        return status;
    }

    public int getSufacetype() {
        return sufacetype;
    }

    public int getSupermode() {
        return supermode;
    }

    public int getUseser() {
        return useser;
    }

    public void setArmtype(int armtype) {
        this.armtype = armtype;
    }

    public void setBeautytype(int beautytype) {
        this.beautytype = beautytype;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public void setImlogin(int imlogin) {
        this.imlogin = imlogin;
    }

    /**
     * The parameter name differs only in case from the field IsFree, so the field can be assigned
     * without this.
     */
    public void setIsFree(int isFree) {
        IsFree = isFree;
    }

    public void setIsapphd(int isapphd) {
        this.isapphd = isapphd;
    }

    public void setIsbeauty(int isbeauty) {
        this.isbeauty = isbeauty;
    }

    public void setIsf(int isf) {
        this.isf = isf;
    }

    public void setIsfix(int isfix) {
        this.isfix = isfix;
    }

    public void setIshh(int ishh) {
        this.ishh = ishh;
    }

    public void setIslogin(int islogin) {
        this.islogin = islogin;
    }

    public void setIsone(int isone) {
        this.isone = isone;
    }

    public void setIspop(int ispop) {
        this.ispop = ispop;
    }

    public void setKfkey(String kfkey) {
        this.kfkey = kfkey;
    }

    public void setKftype(int kftype) {
        this.kftype = kftype;
    }

    public void setMaxver(int maxver) {
        this.maxver = maxver;
    }

    public void setMfday(long mfday) {
        this.mfday = mfday;
    }

    public void setMinver(int minver) {
        this.minver = minver;
    }

    public void setPayinfo(List<PayinfoBean> payinfo) {
        this.payinfo = payinfo;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public void setPkinfo(String pkinfo) {
        this.pkinfo = pkinfo;
    }

    public void setPricetype(int pricetype) {
        this.pricetype = pricetype;
    }

    public void setRedata(String redata) {
        this.redata = redata;
    }

    public void setSkipoat(int skipoat) {
        this.skipoat = skipoat;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSufacetype(int sufacetype) {
        this.sufacetype = sufacetype;
    }

    public void setSupermode(int supermode) {
        this.supermode = supermode;
    }

    public void setUseser(int useser) {
        this.useser = useser;
    }

    /**
     * One price option inside payinfo: a name, an integer type, a price kept as a String, and two
     * integer values t1 and t2. It declares only the five-argument constructor, so it has no
     * no-argument constructor.
     */
    public static class PayinfoBean {

        private String name;
        private int type;
        private String price;
        private int t1;
        private int t2;

        /**
         * Copies the five arguments into the fields as given, with no checks. The price stays a
         * String, so any numeric handling is left to whoever reads getPrice.
         */
        public PayinfoBean(String name, int type, String price, int t1, int t2) {
            this.name = name;
            this.type = type;
            this.price = price;
            this.t1 = t1;
            this.t2 = t2;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public int getT1() {
            return t1;
        }

        public int getT2() {
            return t2;
        }

        public int getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setT1(int t1) {
            this.t1 = t1;
        }

        public void setT2(int t2) {
            this.t2 = t2;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
