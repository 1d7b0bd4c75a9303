package tvseries.watchtvshows.newseasonreleases.tv.pojo;

/**
 * One crew member from tv/{id}/credits; no field of it is read.
 */
public class Crew {
}
