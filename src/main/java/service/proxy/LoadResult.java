package service.proxy;

/** What a successful load hands to LoadCallback.onLoadSuccess. */
public class LoadResult {
}
