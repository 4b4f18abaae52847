/*
 * Decimal arithmetic on doubles and conversions by a factor of 100 for money amounts. Each
 * arithmetic method turns its doubles into BigDecimal through Double.toString, computes, and
 * returns a double. toYuan and toFen parse strings and use the one-argument div and mul, while
 * changeF2Y formats an integer string with two decimals.
 */
package com.galdelio.library_base.utils;

import com.galdelio.library_log.LoggerUtil;

import java.math.BigDecimal;

/**
 * 金额转化
 */
public class MoneyTrans {

	// 默认除法运算精度
	private static final int DEF_DIV_SCALE = 10;


	public static double add(double v1, double v2) {
		// Double.toString gives the shortest decimal form, so add(0.1, 0.2) returns 0.3 where
		// plain double addition gives 0.30000000000000004.
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.add(b2).doubleValue();
	}

	/**
	 * 提供精确的减法运算。
	 * 
	 * @param v1 被减数
	 * @param v2 减数
	 * @return 两个参数的差
	 */
	public static double reduce(double v1, double v2) {
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.subtract(b2).doubleValue();
	}

	/**
	 * 提供精确的乘法运算。
	 * 
	 * @param v1 被乘数
	 * @param v2 乘数
	 * @return 两个参数的积
	 */
	public static double mul(double v1, double v2) {
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.multiply(b2).doubleValue();
	}

	/**
	 * 提供精确的除法运算
	 */
	public static double div(double v1, double v2, int scale) {
		if (scale < 0) {
			throw new IllegalArgumentException(
					"The scale must be a positive integer or zero");
		}
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		// Rounds half up at scale decimals; a zero divisor makes divide throw ArithmeticException.
		return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/**
	 * 提供精确的乘法运算。
	 */
	public static double mul(double v1) {
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(100));
		return b1.multiply(b2).doubleValue();
	}

	/**
	 * 提供精确的除法运算。
	 */
	public static double div(double v1) {
		// Example: 1234 becomes 12.34.
		return div(v1, 100, DEF_DIV_SCALE);
	}

	public static String toYuan(String mon) {
		return String.valueOf(div(Double.parseDouble(mon)));
	}

	public static long toFen(String mon) {
		LoggerUtil.i("money strToint :" + mon);
		// The cast truncates toward zero: "12.345" becomes 1234.5 and then 1234.
		return (long)(mul(Double.parseDouble(mon)));
	}

	public static String toAdd(String s1, String s2){
		double d1 = Double.parseDouble(s1);
		double d2 = Double.parseDouble(s2);
		double sum = add(d1, d2);
		// The double is concatenated, so "1" and "2" give "3.0".
		return sum + "";
	}
	public static String changeF2Y(String amount){
		if(amount.contains(".")){
			// Decimals are cut off, so "1234.9" is treated as "1234".
			amount = amount.substring(0, amount.indexOf("."));
		}
		if(!amount.matches("\\-?[0-9]+")){
			try {
				throw new Exception("金额格式有误");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		int flag = 0;
		String amString = amount;
		// The sign is removed here and restored at the end; an empty amount throws at charAt.
		if(amString.charAt(0)=='-'){
			flag = 1;
			amString = amString.substring(1);
		}
		StringBuffer result = new StringBuffer();
		// Example: "5" gives "0.05" and "-50" gives "-0.50".
		if(amString.length()==1){
			result.append("0.0").append(amString);
		}else {
			if (amString.length()==2) {
				result.append("0.").append(amString);
			}else {
				// Digits before the last two are appended last-first and then reversed back, so
				// "123456" gives "1234.56" with no separators.
				String intString = amString.substring(0,amString.length()-2);
				for(int i=1;i<=intString.length();i++){
					if( (i-1)%3 == 0 && i!= 1){
						result.append(intString.substring(intString.length()-i,intString.length()-i+1));
					}else{
						result.append(intString.substring(intString.length()-i,intString.length()-i+1));
					}
				}
				result.reverse().append(".").append(amString.substring(amString.length()-2));
			}

		}
		if(flag == 1){
			return "-"+result.toString();
		}else{
			return result.toString();
		}
	}

}
