package tvseries.watchtvshows.newseasonreleases.tv.pojo;

/**
 * A production country; no field of it is read.
 */
public class ProductionCountry {
}
