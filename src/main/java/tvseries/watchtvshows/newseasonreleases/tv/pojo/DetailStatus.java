package tvseries.watchtvshows.newseasonreleases.tv.pojo;

/**
 * Movie details, kept only as the type of the never-written "detail" pref; no field of it is read.
 */
public class DetailStatus {
}
