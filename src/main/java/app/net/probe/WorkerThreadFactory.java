/*
 * Thread factory that names each thread it creates "thread_pool_worker" and makes it non-daemon,
 * so the JVM waits for those threads before exiting.
 */
package app.net.probe;

import java.util.concurrent.ThreadFactory;

/** 
 * @ClassName: WorkerThreadFactory 
 * @Description: 定义线程工厂类，以提示命名工作线程 
 */ 

final class WorkerThreadFactory implements ThreadFactory  {
	public final Thread newThread(Runnable r) {
		final Thread t = new Thread(r, "thread_pool_worker");
		t.setDaemon(false);
		return t;
	}
}
