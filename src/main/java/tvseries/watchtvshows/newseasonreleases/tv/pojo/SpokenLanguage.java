package tvseries.watchtvshows.newseasonreleases.tv.pojo;

/**
 * A spoken language; no field of it is read.
 */
public class SpokenLanguage {
}
