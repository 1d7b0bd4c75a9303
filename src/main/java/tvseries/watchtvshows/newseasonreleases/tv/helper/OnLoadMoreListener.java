/*
 * Single-method callback: onLoad, taking no arguments and returning nothing.
 */
package tvseries.watchtvshows.newseasonreleases.tv.helper;

public interface OnLoadMoreListener {
    void onLoad();
}
