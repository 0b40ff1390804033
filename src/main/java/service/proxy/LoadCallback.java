/*
 * Callback contract for a load outcome: success carries a LoadResult, failure carries nothing.
 */
package service.proxy;

public interface LoadCallback {
    public void onLoadSuccess(LoadResult data);

    public void onLoadFailed();
}
