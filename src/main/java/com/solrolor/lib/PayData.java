/*
 * Plain holder for one payment's price type, ids and pay time.
 */
package com.solrolor.lib;

public class PayData {
	public int priceType;
	public String uniqueId;
	public long payTime;
	public String payId;
}
