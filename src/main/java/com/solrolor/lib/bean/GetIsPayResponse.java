/*
 * Payment-status reply read through Gson: a nested OrderInfoResponse plus integer ispay and state
 * values, each mapped by @SerializedName to the same JSON key.
 */
package com.solrolor.lib.bean;

import com.google.gson.annotations.SerializedName;

public class GetIsPayResponse {
    /**
     * Gson leaves this null when the JSON has no orderinfo object, and leaves the ints at 0 when
     * their keys are absent.
     */
    @SerializedName("orderinfo")
    private OrderInfoResponse orderinfo;
    @SerializedName("ispay")
    private int ispay;
    @SerializedName("state")
    private int state;

    public OrderInfoResponse getOrderinfo() {
        return orderinfo;
    }

    public int getIspay() {
        return ispay;
    }

    public int getState() {
        return state;
    }

    public void setOrderinfo(OrderInfoResponse orderinfo) {
        this.orderinfo = orderinfo;
    }

    public void setIspay(int ispay) {
        this.ispay = ispay;
    }

    public void setState(int state) {
        this.state = state;
    }
}
