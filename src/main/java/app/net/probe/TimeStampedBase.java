/*
 * Abstract serializable base that gives profile classes a long timeStamp, which is 0 until
 * setTimeStamp is called.
 */
package app.net.probe;

import java.io.Serializable;

/** 
 * @ClassName: TimeStampedBase 
 * @Description: 时间时间戳基类 
 */ 

public abstract class TimeStampedBase implements Serializable {

	/**  时间时间戳 */
	private long timeStamp = 0;

	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	public long getTimeStamp() {
		return timeStamp;
	}
}
