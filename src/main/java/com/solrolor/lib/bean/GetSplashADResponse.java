/*
 * Splash-ad configuration reply: an integer isad, a list of ProportionsBean rows of per-ad-type
 * integer settings, and a list of NsplashsBean rows of string ids per ad type. The nested classes
 * are static, so a JSON mapper can create them without an outer instance. A static helper undoes a
 * two-key character XOR.
 */
package com.solrolor.lib.bean;

import java.util.List;

public class GetSplashADResponse {
    private int isad;
    /**
     * Both lists stay null until set, so callers must check for null before iterating.
     */
    private List<ProportionsBean> proportions;
    private List<NsplashsBean> nsplashs;

    public int getIsad() {
        return isad;
    }

    public List<NsplashsBean> getNsplashs() {
        return nsplashs;
    }

    public List<ProportionsBean> getProportions() {
        return proportions;
    }

    public void setIsad(int isad) {
        this.isad = isad;
    }

    public void setNsplashs(List<NsplashsBean> nsplashs) {
        this.nsplashs = nsplashs;
    }

    public void setProportions(List<ProportionsBean> proportions) {
        this.proportions = proportions;
    }

    // XORs character pairs from the end with two alternating keys
    public static String decode(Object object) {
        String str = (String) object;
        char[] charArray = str.toCharArray();
        // Working back from the last index in steps of two, that character is XORed with 0x21 and
        // the one before it with 0x50. For a length of 4, indices 3 and 1 use 0x21 and indices 2
        // and 0 use 0x50; for an odd length, the break ends the loop after index 0. A null or
        // non-String argument throws.
        for (int length = charArray.length - 1; length >= 0; length -= 2) {
            charArray[length] = (char) (str.charAt(length) ^ 0x21);
            if (length - 1 < 0) {
                break;
            }
            charArray[length - 1] = (char) (str.charAt(length - 1) ^ 0x50);
        }
        return new String(charArray);
    }

    /**
     * One row of five integers: adtype, intervaltime, proportion, frequency and subtype. All are 0
     * until set, and nothing here checks their ranges.
     */
    public static class ProportionsBean {
        private int adtype;
        private int intervaltime;
        private int proportion;
        private int frequency;
        private int subtype;

        public int getAdtype() {
            return adtype;
        }

        public int getFrequency() {
            return frequency;
        }

        public int getIntervaltime() {
            return intervaltime;
        }

        public int getProportion() {
            return proportion;
        }

        public int getSubtype() {
            return subtype;
        }

        public void setAdtype(int adtype) {
            this.adtype = adtype;
        }

        public void setFrequency(int frequency) {
            this.frequency = frequency;
        }

        public void setIntervaltime(int intervaltime) {
            this.intervaltime = intervaltime;
        }

        public void setProportion(int proportion) {
            this.proportion = proportion;
        }

        public void setSubtype(int subtype) {
            this.subtype = subtype;
        }
    }

    /**
     * One row keyed by an integer adtype with four id strings, each null until set.
     */
    public static class NsplashsBean {
        private int adtype;
        /**
         * These field names start with a capital letter, so a mapper that uses field names expects
         * the keys AppId, SplashAdId, SplashSecondAdId and SplashFenshenAdId exactly as written.
         */
        private String AppId;
        private String SplashAdId;
        private String SplashSecondAdId;
        private String SplashFenshenAdId;


        public int getAdtype() {
            return adtype;
        }

        public String getAppId() {
            return AppId;
        }

        public String getSplashAdId() {
            return SplashAdId;
        }

        public String getSplashFenshenAdId() {
            return SplashFenshenAdId;
        }

        public String getSplashSecondAdId() {
            return SplashSecondAdId;
        }

        public void setAdtype(int adtype) {
            this.adtype = adtype;
        }

        public void setAppId(String AppId) {
            this.AppId = AppId;
        }

        public void setSplashAdId(String SplashAdId) {
            this.SplashAdId = SplashAdId;
        }

        public void setSplashFenshenAdId(String splashFenshenAdId) {
            // The assignment needs no this because the parameter name differs from the field only
            // in letter case.
            SplashFenshenAdId = splashFenshenAdId;
        }

        public void setSplashSecondAdId(String splashSecondAdId) {
            SplashSecondAdId = splashSecondAdId;
        }

    }
}
