/*
 * Captures the total and free byte counts of the file system holding a given file, read once
 * through StatFs when the object is built.
 */
package com.mi.drariro.sdk.base.network.monitor;

import android.os.StatFs;

import java.io.File;

public class StorageStats {

    /**
     * 总容量
     */
    private long totalBytes;

    /**
     * 剩余容量
     */
    private long freeBytes;

    /**
     * 文件
     */
    private File file;

    /**
     * @param file 指定文件
     * @return 文件的容量信息
     */
    public static StorageStats fromFile(File file) {

        StorageStats ret = new StorageStats();
        ret.setFile(file);
        try {
            StatFs statFs = new StatFs(file.getAbsolutePath());
            // Block values are stored in long variables before multiplying, so the byte counts do
            // not overflow int. For example, 1000 blocks of 4096 bytes give 4096000.
            long blockSize = statFs.getBlockSize();
            long blockCount = statFs.getBlockCount();
            long availableBlock = statFs.getAvailableBlocks();

            ret.setTotalBytes(blockCount * blockSize);
            ret.setFreeBytes(availableBlock * blockSize);

        } catch (Exception e) {
            ret.setFreeBytes(0);
            ret.setTotalBytes(0);
        }

        return ret;
    }

    /**
     * 设置文件
     * @param file 文件
     */
    public void setFile(File file) {
        this.file = file;
    }

    /**
     * 获得空闲容量
     * @return 空闲容量，单位字节
     */
    public long getFreeBytes() {
        return freeBytes;
    }

    /**
     * 设置空闲容量
     * @param free 空闲容量，单位字节
     */
    public void setFreeBytes(long free) {
        freeBytes = free;
    }

    /**
     * 获得总容量
     * @return 总容量，单位字节
     */
    public long getTotalBytes() {
        return totalBytes;
    }

    @Override
    public String toString() {
        // The output has the form "[path : free / total]", with "NULL" in place of a missing file.
        return String.format("[%s : %d / %d]", file == null ? "NULL" : file.getAbsolutePath(),
            getFreeBytes(), getTotalBytes());
    }

    /**
     * 设置总容量
     * @param total 总容量，单位字节
     */
    public void setTotalBytes(long total) {
        totalBytes = total;
    }
}
