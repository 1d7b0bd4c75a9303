/*
 * Empty class, with no fields, constructors or methods.
 */
package tvseries.watchtvshows.newseasonreleases.tv.helper;

public class YoutubeConnector {
}
