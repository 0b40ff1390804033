package app.imageload.api;

/**
 * Downloader 接口：
 *  - 只接受 RequestData
 *  - 不接收 callback 或额外参数
 */
public interface Downloader<T extends Response> {
    /**
     * Takes the request data and returns its reply directly.
     */
    T call(RequestData requestData);
}
