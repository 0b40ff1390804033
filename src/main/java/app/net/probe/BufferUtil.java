/*
 * Byte-level helpers for inspecting received data: a case-insensitive byte comparison, a search
 * for a sub-array that returns the index just past the match, and prefix checks for an HTTP marker
 * and a four-byte magic value. Every byte comparison in findFormByte goes through
 * equalsIgnoreCaseByte, and findFirstPattern passes an empty pattern to findFormByte.
 */
package app.net.probe;

import app.log.async.TraceLogger;

/** 
 * @ClassName: BufferUtil 
 * @Description: buffer 
 */ 

public class BufferUtil {
	
	private static String TAG = "BufferUtil";

	/**
	 * 判断byte是否都是是大写或者是小写，将某个字节大写和小写看成是相等的，其它不变；
	 * */
	public static boolean equalsIgnoreCaseByte(byte lower,byte upper){
		if(lower == upper){
			return true;
		}
		else if(Character.isLetter((char)lower)&&Character.isLetter((char)upper)&&Math.abs(lower-upper)==32){
			return true; 
		}
		return false;
	}
	/**
	 * 在recvByte中找到form子数组；返回下一个位置，如果找不到，返回-1；
	 * */
	public static int findFormByte(byte[] recvByte ,byte[] form){
		TraceLogger.logDebug(TAG, "findFormByte recvData");

		// i is the index of the last byte of the candidate window, so the first window starts at
		// 0. For example, with a 3-byte pattern in 5 bytes, the windows start at 0, 1 and 2, and a
		// match starting at 1 returns 4.
		for (int i = (form.length -1); i < recvByte.length; i++) {
			int j = 0;
			boolean curLoopRet = true;
			for (j = 0; j < form.length; j++) {
				if(!equalsIgnoreCaseByte(recvByte[i - form.length + j +1],form[j])){
					curLoopRet = false;
				}
			}
			if (curLoopRet == true) {
				//找到
				return (i + 1);
			}
		}
		return -1;
	}
	
	public static boolean isHttp(byte[] data) {
		if(data==null||data.length<4)
				return false;
		// Uppercasing means "http" in any case is accepted.
		String prefix=(new String(data)).substring(0, 4).toUpperCase();
		 
		if(!(prefix.charAt(0)=='H'&&prefix.charAt(1)=='T'&&prefix.charAt(2)=='T'&&prefix.charAt(3)=='P')) 
				return false;		
		return true;
	}
	
	/**
	 * 不区分大小写的查找数组
	 * */
	public static int findFirstPattern(byte[] response){
		return findFormByte(response, new byte[]{});
	}

	/**  
	 * @Title: startsWithMagic  
	 * @Description: 判断给定数组的前四个字节是否为魔数
	 * @param source 源数组
	 */
	public static boolean startsWithMagic(byte[] source) {
		// 第一步，参数有效性检查
		if (null == source || source.length < MagicBytes.BYTES.length) {
			return false;
		}
		// Only the first four bytes are compared, whatever the length of MagicBytes.BYTES.
		for (int i = 0; i < 4; i++) {
			if (source[i] != MagicBytes.BYTES[i]) {
				return false;
			}
		}
		return true;
	}
}
