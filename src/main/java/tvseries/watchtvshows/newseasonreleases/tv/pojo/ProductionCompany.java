package tvseries.watchtvshows.newseasonreleases.tv.pojo;

/**
 * A production company; no field of it is read.
 */
public class ProductionCompany {
}
